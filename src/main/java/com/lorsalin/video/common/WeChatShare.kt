/*
 * Shares web pages to WeChat through its open SDK, creating and registering the IWXAPI client on
 * first use and reusing it afterwards. shareAppLink decodes the launcher icon, flattens it onto
 * white and hands it to shareWebpage. shareWebpage builds the page object, the message and the
 * request, then sends it.
 */
package com.lorsalin.video.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.lorsalin.video.App
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yt.vid.eo.R

object WeChatShare {

    private var api: IWXAPI? = null

    /**
     * A null bitmap yields a blank 150 by 150 bitmap; otherwise the output matches the input size,
     * and transparent pixels end up white because the canvas is filled before drawing.
     */
    private fun addWhiteBackground(bitmap: Bitmap?): Bitmap {
        val output = Bitmap.createBitmap(
            bitmap?.width ?: 150,
            bitmap?.height ?: 150,
            Bitmap.Config.ARGB_8888
        )
        bitmap ?: return output

        val canvas = Canvas(output)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, Paint())
        return output
    }

    fun getAPI(): IWXAPI {
        // Created lazily and registered once; later calls reuse the same client.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(App.instance, "YOUR_WECHAT_APP_ID", true)
            api!!.registerApp("YOUR_WECHAT_APP_ID")
        }
        return api!!
    }

    fun isWeChatInstalled() = getAPI().isWXAppInstalled

    fun shareWebpage(
        toSession: Boolean,
        bitmap: Bitmap?,
        url: String?,
        transaction: String?,
        desc: String,
    ) {
        // Without WeChat installed, a toast is shown and nothing is sent.
        if (!isWeChatInstalled()) {
            CommonUtils.showToastRes(R.string.please_install_wechat_first)
            return
        }
        try {
            val webpage = WXWebpageObject().apply {
                webpageUrl = url
            }
            val msg = WXMediaMessage(webpage).apply {
                title = if (toSession) {
                    App.instance.getString(com.qq.e.R.string.app_name)
                } else {
                    desc
                }
                description = desc
                // The thumbnail is scaled to 150 by 150; a null bitmap throws here and the catch
                // below prints it, so no request is sent.
                thumbData = CommonUtils.bitmapToByteArray(Bitmap.createScaledBitmap(bitmap!!, 150, 150, true), true)
            }
            val req = SendMessageToWX.Req().apply {
                this.transaction = transaction
                message = msg
                // toSession selects a chat session share with the app name as title; otherwise a
                // timeline post titled with the description.
                scene = if (toSession) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            }
            getAPI().sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun shareAppLink(toSession: Boolean, appUrl: String?) {
        val launcherIcon =
            BitmapFactory.decodeResource(App.instance.resources, R.mipmap.ic_launcher)
        val bitmap = addWhiteBackground(launcherIcon)
        // The current time in ms is passed as the request's transaction id.
        shareWebpage(
            toSession,
            bitmap,
            appUrl,
            System.currentTimeMillis().toString(),
            "跟我一起赚零花钱吧，金豆红包无限畅领!"
        )
    }


}
