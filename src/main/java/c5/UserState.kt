package c5

import b5.RedPacketUser
import model.UserInfo

/**
 * What the mine tab shows of the signed-in user: the SDK user and the red-packet account.
 */
class UserState {
    /**
     * Both are null until set, and either may be set without the other.
     */
    var user: UserInfo? = null
    var redPacketUser: RedPacketUser? = null
}
