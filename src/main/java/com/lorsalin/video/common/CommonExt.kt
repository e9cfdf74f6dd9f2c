package com.lorsalin.video.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.bumptech.glide.Glide
import com.lorsalin.video.App
import java.math.BigDecimal
import java.math.RoundingMode

/** Coins (and red-bag balance units) per yuan. */
private const val COINS_PER_YUAN = 10000L

/**
 * 100 cents per yuan, so one cent is 100 coins.
 */
private const val CENTS_PER_YUAN = 100L

/**
 * Truncates to two decimals, never rounds up: 12345 coins gives "1.23". toPlainString avoids
 * exponent form: 100.00 strips to 1E+2 but prints "100".
 */
private fun Long.toYuanText(unit: Long): String =
    BigDecimal(this).divide(BigDecimal(unit), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

/** Cents as yuan text, e.g. 30 -> "0.3". */
val Long.centToYuan: String
    get() = toYuanText(CENTS_PER_YUAN)

/** Coins as yuan text, e.g. 5000 -> "0.5". */
val Long.coinToYuan: String
    get() = toYuanText(COINS_PER_YUAN)

/**
 * Same text as coinToYuan.
 */
fun Long.toYuan(): String = coinToYuan

/** Coins as cents, the unit of withdrawal items. */
fun Long.toCoinAmount(): Long = this / (COINS_PER_YUAN / CENTS_PER_YUAN)

/** A red-bag interval in cents as coins. */
fun intervalToCoin(cents: Long): Long = cents * (COINS_PER_YUAN / CENTS_PER_YUAN)

/** A withdrawal amount in cents as yuan text. */
fun Long.formatAmount(): String = centToYuan

/** A red-bag balance as yuan text. */
fun Long.formatBalance(): String = coinToYuan

/** A percentage with at most one decimal, e.g. 33.33 -> "33.3". */
fun Double.formatNumber(): String =
    BigDecimal(this).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

/**
 * Uses the application's density, e.g. 10dp at density 3 gives 30px.
 */
fun Float.dpToPx(): Float = this * App.instance.resources.displayMetrics.density

/**
 * Both dpToPx functions would compile to the same static method taking a float; the JvmName keeps
 * them apart.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Float = dp.dpToPx()

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun Array<out View>.setOnClick(listener: (View) -> Unit) {
    forEach { it.setOnClickListener(listener) }
}

fun loadImage(view: ImageView, url: String) {
    Glide.with(view).load(url).into(view)
}

fun showToast(text: String?) {
    // Null or empty text shows nothing.
    if (!text.isNullOrEmpty()) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The string is resolved through the application context.
 */
fun showToast(resId: Int) = showToast(App.instance.getString(resId))

fun showToastRes(resId: Int) = showToast(resId)

fun toastRes(resId: Int) = showToast(resId)

/** A toast of styled text placed by gravity (17 is Gravity.CENTER). */
fun showSpannableToast(text: CharSequence, gravity: Int) {
    val toast = Toast.makeText(App.instance, text, Toast.LENGTH_SHORT)
    toast.setGravity(gravity, 0, 0)
    toast.show()
}

fun showCenteredText(text: CharSequence, gravity: Int) = showSpannableToast(text, gravity)

/** A longer toast for tips the backend sends with a reward. */
fun showTips(activity: Activity, tips: String) {
    Toast.makeText(activity, tips, Toast.LENGTH_LONG).show()
}

/** Announces a reward: its title and amount, centered. */
fun showReward(activity: Activity, title: String?, amount: Long) {
    // A null title leaves just " +amount", e.g. " +50".
    val toast = Toast.makeText(activity, "${title.orEmpty()} +$amount", Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

/** The activity a (possibly wrapped) context belongs to, or null. */
fun getActivity(context: Context?): ComponentActivity? {
    var c = context
    // Unwraps wrapper layers (a dialog's themed context, say) until an activity. An application
    // context ends the loop with null.
    while (c is ContextWrapper) {
        if (c is ComponentActivity) {
            return c
        }
        c = c.baseContext
    }
    return null
}
