package com.lorsalin.video.base

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.coin.sdk.entity.AppType
import com.lorsalin.coin.sdk.entity.CustomerServiceType
import com.lorsalin.video.App
import com.lorsalin.video.net.IpInfo
import com.lorsalin.video.net.PaymentConfig

/**
 * The app's own settings (the coin SDK keeps its own in PrefsStore): remote config, balances,
 * counters and one-time flags, one stored name per value.
 */
object AppSettings {
    /**
     * Stored names are kept for existing installs: renaming one loses the saved value, and each
     * config name must also stay in resetSession's keep set.
     */
    private const val INIT_ENABLED = "init_enabled"
    private const val AD_ENABLED = "ad_enable"
    private const val TARGET_VERSION_CODE = "target_version_code"
    private const val ONE_CIRCLE_NOT_IBU = "one_circle_not_ibu"
    private const val ONE_CIRCLE = "one_circle"
    private const val OS_AD_ENABLED = "os_ad_enabled"
    private const val OS_CHARGE_ENABLED = "os_charge_enabled"
    private const val SCENE_SHOW_INTERVAL = "scene_show_interval"
    private const val DAILY_NOTIFY_TIME_POINTS = "daily_notify_time_points"
    private const val RED_RAIN_TIME_POINTS = "red_rain_time_points_v1"
    private const val NV_NO_ADUR = "nv_no_adur"
    private const val PAYMENT_CONFIG = "payment_config"
    private const val IP_INFO = "ip_info"
    private const val COIN = "coin"
    private const val RED_BAG = "red_bag"
    private const val TOTAL_WITHDRAWAL = "total_withdrawal"
    private const val NEW_USER = "new_user"

    /**
     * One Gson for the values stored as JSON (payment config, IP info).
     */
    private val gson = Gson()

    /**
     * Fetched from App.instance on every access, so this object holds no Context of its own.
     */
    private val prefs: SharedPreferences
        get() = App.instance.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /** False until the user accepts the privacy terms; App.onCreate sets up the SDKs only when true. */
    fun isInitEnabled(): Boolean = prefs.getBoolean(INIT_ENABLED, false)

    /**
     * apply() writes to disk in the background; reads right after it already see the new value.
     */
    fun setInitEnabled(enabled: Boolean) = prefs.edit().putBoolean(INIT_ENABLED, enabled).apply()

    /**
     * Ads count as on until the remote config turns them off.
     */
    fun isAdEnabled(): Boolean = prefs.getBoolean(AD_ENABLED, true)

    fun setAdEnabled(enabled: Boolean) = prefs.edit().putBoolean(AD_ENABLED, enabled).apply()

    fun setTargetVersionCode(code: Int) = prefs.edit().putInt(TARGET_VERSION_CODE, code).apply()

    fun setOneCircleNotIbu(seconds: Long) = prefs.edit().putLong(ONE_CIRCLE_NOT_IBU, seconds).apply()

    fun setOneCircle(seconds: Long) = prefs.edit().putLong(ONE_CIRCLE, seconds).apply()

    /**
     * One hour when never set. CountDownHelper takes this value modulo, so a stored 0 would divide
     * by zero.
     */
    fun getOneCircle(): Long = prefs.getLong(ONE_CIRCLE, 3600L)

    fun setOsAdEnabled(enabled: Boolean) = prefs.edit().putBoolean(OS_AD_ENABLED, enabled).apply()

    fun setOsChargeEnabled(enabled: Boolean) = prefs.edit().putBoolean(OS_CHARGE_ENABLED, enabled).apply()

    fun setSceneShowInterval(seconds: Int) = prefs.edit().putInt(SCENE_SHOW_INTERVAL, seconds).apply()

    /** Hours of the day ("10,18") at which the daily notification is shown. */
    fun setDailyNotifyTimePoints(points: String) = prefs.edit().putString(DAILY_NOTIFY_TIME_POINTS, points).apply()

    /**
     * The !! holds because a non-null default is given and the setter only stores non-null
     * strings.
     */
    fun getDailyNotifyTimePoints(): String = prefs.getString(DAILY_NOTIFY_TIME_POINTS, "10,18")!!

    /** Hours of the day at which the red rain is announced; empty for none. */
    fun setRedRainTimePointsV1(points: String) = prefs.edit().putString(RED_RAIN_TIME_POINTS, points).apply()

    fun getRedRainTimePoints(): String = prefs.getString(RED_RAIN_TIME_POINTS, "")!!

    fun setNvNoAdur(seconds: Int) = prefs.edit().putInt(NV_NO_ADUR, seconds).apply()

    /** Coins (the coin unit, coin rewards, the coin section) are on in a gold app. */
    val openCoinUnit: Boolean
        get() = isGoldApp()

    /**
     * Same answer as openCoinUnit; both follow isGoldApp.
     */
    fun coinEnabled(): Boolean = isGoldApp()

    /** The coin SDK's app type for this install: Y is the gold app. */
    fun isGoldApp(): Boolean = LuckyCoinSdk.getInstance().appType == AppType.Y

    /** Red-bag items can be withdrawn only while ads are on. */
    fun isRedItemEnabled(): Boolean = isAdEnabled()

    fun savePaymentConfig(config: PaymentConfig) =
        prefs.edit().putString(PAYMENT_CONFIG, gson.toJson(config)).apply()

    /**
     * With nothing stored yet, a default PaymentConfig is returned.
     */
    fun paymentConfig(): PaymentConfig =
        prefs.getString(PAYMENT_CONFIG, null)?.let { gson.fromJson(it, PaymentConfig::class.java) }
            ?: PaymentConfig()

    fun saveIpInfo(info: IpInfo) = prefs.edit().putString(IP_INFO, gson.toJson(info)).apply()

    /** The customer-service contact shown on the mine tab (the QQ list). */
    fun customerServiceType(): CustomerServiceType = CustomerServiceType.IN

    /** The customer-service contact shown after a coin withdrawal (the WeChat list). */
    fun customerServiceKey(): CustomerServiceType = CustomerServiceType.OUT

    /**
     * 0 when never stored or after clearLogin.
     */
    fun getCoin(): Long = prefs.getLong(COIN, 0L)

    fun setCoin(value: Long) = prefs.edit().putLong(COIN, value).apply()

    fun getRedBag(): Long = prefs.getLong(RED_BAG, 0L)

    fun setRedBag(value: Long) = prefs.edit().putLong(RED_BAG, value).apply()

    /** Running total of withdrawn amounts, in cents. */
    fun getTotalWithdrawal(): Long = prefs.getLong(TOTAL_WITHDRAWAL, 0L)

    fun setTotalWithdrawal(value: Long) = prefs.edit().putLong(TOTAL_WITHDRAWAL, value).apply()

    /**
     * Both names read and write the same stored total.
     */
    fun getTotalWithdrawn(): Long = getTotalWithdrawal()

    fun setTotalWithdrawn(value: Long) = setTotalWithdrawal(value)

    /**
     * Counters under caller-chosen names start at 0, and resetSession drops them.
     */
    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getIntValue(key: String): Int = getInt(key)

    fun putIntValue(key: String, value: Int) = putInt(key, value)

    /**
     * One-time flags read false until setFlag. resetSession clears them, so each fires again after
     * a reset.
     */
    fun isFlagSet(key: String): Boolean = prefs.getBoolean(key, false)

    fun setFlag(key: String) = prefs.edit().putBoolean(key, true).apply()

    fun isShown(key: String): Boolean = isFlagSet(key)

    fun setShown(key: String) = setFlag(key)

    /** Marks this user as a new user that has been checked (and rewarded) once. */
    fun markNewUserChecked() = prefs.edit().putBoolean(NEW_USER, true).apply()

    /**
     * Login state lives in the coin SDK's access token, not in these settings.
     */
    fun isLoggedIn(): Boolean = LuckyCoinSdk.getInstance().accessToken.isNotEmpty()

    /** Drops what belongs to the logged-in user: balances. */
    fun clearLogin() = prefs.edit().remove(COIN).remove(RED_BAG).apply()

    /** Drops the session: balances, counters and one-time flags; remote config and consent stay. */
    fun resetSession() {
        // Every stored name not listed here is removed, including caller-chosen counter and flag
        // keys. A new config value must be added here to survive a reset.
        val keep = setOf(
            INIT_ENABLED, AD_ENABLED, TARGET_VERSION_CODE, ONE_CIRCLE_NOT_IBU, ONE_CIRCLE, OS_AD_ENABLED,
            OS_CHARGE_ENABLED, SCENE_SHOW_INTERVAL, DAILY_NOTIFY_TIME_POINTS, RED_RAIN_TIME_POINTS,
            NV_NO_ADUR, PAYMENT_CONFIG, IP_INFO
        )
        // One editor for all removals, so the whole reset lands in a single apply.
        val editor = prefs.edit()
        prefs.all.keys.filter { it !in keep }.forEach { editor.remove(it) }
        editor.apply()
    }
}
