package b5

/**
 * The user's red-packet account: red-bag balance in cents, level, and whether the user is new.
 */
class RedPacketUser(val balance: Long, val level: Int, val isNew: Boolean)
