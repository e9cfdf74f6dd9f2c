/*
 * An OkHttp callback that passes a successful response body as text to Config.applyConfig; error
 * statuses and network failures are dropped without effect.
 */
package com.lorsalin.video.common

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Takes the promotion config answer into AppSettings. */
class ConfigCallback : Callback {
    override fun onResponse(call: Call, response: Response) {
        // use closes the response and its body on every path.
        response.use {
            if (it.isSuccessful) {
                Config.applyConfig(it.body?.string().orEmpty())
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
    }
}
