/*
 * Base activity that sets the status-bar layout and icon color in onCreate from two overridable
 * flags. It owns one lazily created loading dialog that showLoading and hideLoading share.
 */
package com.lorsalin.video.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lorsalin.video.common.ActivityStack
import com.lorsalin.video.dialog.LoadingDialog
import com.yt.vid.eo.R

open class BaseActivity : AppCompatActivity() {
    private val mLoadingDialog by lazy { LoadingDialog(this) }

    fun hideLoading() {
        mLoadingDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setShowInStatusBar replaces all system UI flags, so it must run before setLightMode adds
        // the light-status-bar flag.
        if (showInStatusBar()) {
            setShowInStatusBar()
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        }
        setLightMode(isLightMode())
    }

    override fun onDestroy() {
        // Dismissing here avoids leaving the dialog's window attached to a destroyed activity.
        hideLoading()
        ActivityStack.remove(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Dropping the saved fragment state stops the fragment manager from recreating fragments
        // on restore.
        outState.remove("android:support:fragments")
    }

    /**
     * 是否需要全屏
     */
    open fun showInStatusBar(): Boolean {
        return false
    }

    /**
     * 通知栏是否需要浅色模式
     */
    open fun isLightMode(): Boolean {
        return false
    }

    /**
     * 亮 / 暗颜色变换
     */
    protected fun setLightMode(isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //只有6.0以上版本，起效果
            val decorView = window.decorView
            if (isLight) {
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    protected fun setShowInStatusBar() {
        // Lets content draw behind a transparent status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    fun showLoading(message: String? = null) {
        // Dismissing first lets repeated calls reuse the one dialog and just swap its message.
        hideLoading()
        mLoadingDialog.setMessage(message)
        mLoadingDialog.show()
    }
}
