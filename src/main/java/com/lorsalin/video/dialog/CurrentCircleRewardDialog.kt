/*
 * Shows a reward dialog with red-bag and coin amounts, an approximate yuan value and, when
 * showNext is true, a countdown to the next circle reward. The countdown view is reset to zero,
 * then a coroutine collects the circle reward countdown flow through CurrentRewardTimeCollector,
 * which writes each value into countDownBinding. Both buttons dismiss the dialog, and the confirm
 * button and show() also log analytics events.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import analytics.Analytics
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.common.CountDownHelper
import com.lorsalin.video.common.toYuan
import com.lorsalin.video.databinding.LayoutCashRewardDialogBinding
import com.lorsalin.video.databinding.LayoutDialogCountDownBinding

class CurrentCircleRewardDialog(
    context: Context,
    redBag: Long,
    coin: Long,
    showNext: Boolean
) : BaseDialog(context) {
    private val binding: LayoutCashRewardDialogBinding =
        LayoutCashRewardDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * Binds the countdown layout onto the same root view, so its views must exist inside the cash
     * reward layout; it is internal so the collector can reach it.
     */
    internal val countDownBinding: LayoutDialogCountDownBinding = LayoutDialogCountDownBinding.bind(binding.root)

    init {
        setContentView(binding.root)

        binding.close.setOnClickListener(this::onCloseClick)
        binding.bothBtn.setOnClickListener(this::onBothClick)

        binding.redBagValue.text = "+$redBag"
        binding.coinValue.text = "+$coin"
        // Coin amounts under 100 show a fixed 0.01, so coin 50 displays ≈¥0.01 instead of the
        // toYuan result.
        binding.moreTag.text = "≈¥${if (coin < 100) 0.01 else coin.toYuan()}"
        binding.coinGroup.isVisible = AppSettings.openCoinUnit
        arrayOf(countDownBinding.countDown, countDownBinding.countDownTips, countDownBinding.nextTips).forEach {
            it.isVisible = showNext
        }
        // The timer is started and the flow collected even when showNext is false; the hidden
        // views still receive updates.
        countDownBinding.countDown.start()
        countDownBinding.countDown.setTime(0L)

        window?.apply {
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(dialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        launch {
            CountDownHelper.circleRewardCountDown()
                .collect(CurrentRewardTimeCollector(this@CurrentCircleRewardDialog))
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onBothClick(view: View) {
        Analytics.onEvent("po_get_done_dia_click")
        dismiss()
    }

    override fun show() {
        Analytics.onEvent("po_get_done_dia_show")
        super.show()
    }
}
