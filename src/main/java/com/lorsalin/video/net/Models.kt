package com.lorsalin.video.net

import api.ApiError
import com.google.gson.annotations.SerializedName

/** Which withdrawal channels are open. */
data class PaymentConfig(
    @SerializedName("wechat") val isWechatEnabled: Boolean = true,
    @SerializedName("alipay") val isAliPayEnabled: Boolean = false,
)

/** Where the device's public IP is. */
data class IpInfo(
    val ip: String? = null,
    val province: String? = null,
    val city: String? = null,
)

/** The app API's answer: code "0" and data on success, an error code and message otherwise. */
class BaseResponse<T>(
    val code: String? = null,
    val msg: String? = null,
    val data: T? = null,
) {
    /**
     * Only the exact string "0" counts as success; a null code is a failure.
     */
    fun isSuccess(): Boolean = code == SUCCESS

    /**
     * Null on success, so a non-null result always means the call failed.
     */
    fun error(): ApiError? = if (isSuccess()) null else ApiError(code, msg, null)

    private companion object {
        const val SUCCESS = "0"
    }
}
