package device

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings

/** Ids of this install and device. */
object DeviceInfo {
    /**
     * Used when the manifest has no meta-data or no CHANNEL entry.
     */
    private const val DEFAULT_CHANNEL = "official"

    /** The release channel: the manifest's CHANNEL meta-data. */
    fun getChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: DEFAULT_CHANNEL

    /**
     * Returns ANDROID_ID, or an empty string when the system returns none.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The OAID needs the phone makers' MSA service, which the app does not ship: there is none. */
    fun getOaid(context: Context): String? = null
}
