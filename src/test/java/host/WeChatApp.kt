package host

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.yt.vid.eo.wxapi.WXEntryActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.tencent.mm.opensdk.channel.a.a as MMessageChecksum

/**
 * The WeChat app, played by Robolectric: its package (with the certificate the WeChat SDK checks)
 * on the package manager, and the reply intent it would send.
 */
object WeChatApp {

    private val app get() = RuntimeEnvironment.getApplication()

    fun install() {
        // Read from the SDK by reflection, so the installed package passes the SDK's check
        // whatever value it carries.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
        })
    }

    /** WeChat's answer after the user allowed the login: it starts WXEntryActivity with this. */
    fun allows(code: String) {
        val bundle = Bundle()
        // The tests expect the backend to use this code as the new user's openId.
        SendAuth.Resp().apply { this.code = code; state = "wechat_lucky_coin" }.toBundle(bundle)
        val content = "weixin://sendresp"
        val version = 638058496
        // The checksum is made with the SDK's own routine from the same content, version and
        // package, so the SDK takes the intent as WeChat's.
        val intent = Intent(app, WXEntryActivity::class.java).putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", MMessageChecksum.a(content, version, "com.tencent.mm"))
        // Only create() runs; WXEntryActivity handles the reply when it is created.
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).create()
    }
}
