/*
 * Shows red-bag and coin totals that count up through animators, and credits them to UserManager
 * only when the user confirms through the close or OK button. The "more" button plays a rewarded
 * video. When it closes with a reward, extra red and coin amounts are requested concurrently and
 * added to the totals, and updateViews re-animates from the previously shown numbers.
 * setRewardFlags must run before show, because updateViews reads the flags on the first show. Each
 * show also tries an interstitial ad.
 */
package com.lorsalin.video.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.common.AdLoader
import com.lorsalin.video.common.AdManager
import com.lorsalin.video.common.AdReportTracker
import com.lorsalin.video.common.CommonUtils
import com.lorsalin.video.common.getCoinReward
import com.lorsalin.video.common.requestRewardTime
import com.lorsalin.video.common.showWatchAdGoldTip
import com.lorsalin.video.common.showWatchAdRewardTip
import com.lorsalin.video.databinding.DialogRewardResultBinding
import com.lorsalin.video.entity.AppReward
import com.lorsalin.video.flowbus.FlowBus
import com.lorsalin.video.flowbus.GotRedAndCoinEvent
import com.lorsalin.video.net.EventLogger
import com.lorsalin.video.ui.viewmodel.UserManager
import com.lorsalin.video.utils.RefreshHelper
import com.lorsalin.video.view.NativeAdView
import com.yt.vid.eo.R
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 奖励结果弹窗
 */
class RewardResultDialog(
    context: Context,
    private var redReward: Long,
    private var coinReward: Long,
    private val rewardCallback: ((Result<AppReward>) -> Unit)? = null,
) : BaseDialog(context) {
    private val binding = DialogRewardResultBinding.inflate(LayoutInflater.from(context))
    /**
     * The 0→0 range is only a placeholder; updateViews sets the real range before every start.
     */
    private var redAnimator = ValueAnimator.ofInt(0, 0).apply {
        addUpdateListener { updateRedBagValue(it.animatedValue as Int) }
        duration = 1000
    }
    private var coinAnimator = ValueAnimator.ofInt(0, 0).apply {
        addUpdateListener { updateCoinValue(it.animatedValue as Int) }
        duration = 1000
    }
    /**
     * Holds the last target given to the animator, not the frame on screen, so the next refresh
     * counts up from it: shown 50 and a new total of 80 animates 50→80 over 1000 ms.
     */
    private var shownRedValue = 0
    private var shownCoinValue = 0

    init {
        setContentView(binding.root)
        // Both buttons credit the full current totals, including extras won through moreBtn, then
        // report success and dismiss.
        CommonUtils.setOnClickListeners(binding.close, binding.okBtn) {
            val rewards = AppReward(redReward, coinReward)
            UserManager.addRedBag(redReward)
            UserManager.addCoin(coinReward)
            FlowBus.post(GotRedAndCoinEvent.event, rewards)
            rewardCallback?.invoke(Result.success(rewards))
            dismiss()
        }
        binding.moreBtn.setOnClickListener {
            if(CommonUtils.isFastClick(it)) return@setOnClickListener
            val activity = CommonUtils.findActivity(context) ?: return@setOnClickListener
            AdManager.showRewardVideo(activity, object : AdReportTracker() {
                override fun onAdShown() {
                    // The gold tip is used only for coin-only rewards; every other flag
                    // combination gets the reward tip.
                    if (hasCoin && !hasRed) showWatchAdGoldTip() else showWatchAdRewardTip()
                }

                override fun onAdFailed(msg: String) {
                    super.onAdFailed(msg)
                    // The dialog stays open after this failure, so confirming later still invokes
                    // the same callback with success.
                    rewardCallback?.invoke(Result.failure(IOException("no_ad")))
                    CommonUtils.showToast(R.string.failed_to_load_ad)
                }

                override fun onCloseAndRewardedSimple() {
                    super.onCloseAndRewardedSimple()
                    scope.launch {
                        // The red and coin requests run concurrently. A disabled reward type
                        // short-circuits to 0L or null without a request.
                        val redDeferred = async { if (hasRed) requestRewardTime(0) else 0L }
                        val coinDeferred = async {
                            if (!hasCoin) null else {
                                // These report fields are filled in right before getCoinReward is
                                // called so that it receives them.
                                reportInfo.taskCode = "VC0002"
                                reportInfo.rewardType = 4
                                reportInfo.baseAmount = 0L
                                getCoinReward(reportInfo, context)
                            }
                        }
                        // Awaiting coins first does not serialize the work, because both deferreds
                        // are already running.
                        val rewardInfo = coinDeferred.await()
                        val coins = rewardInfo?.amount ?: 0L
                        val redAmount = redDeferred.await()
                        // Failure only when both came back empty. With red 30 and no coin info, 30
                        // red and 0 coins are still added.
                        if (rewardInfo == null && redAmount <= 0) {
                            rewardCallback?.invoke(Result.failure(IOException("no_reward")))
                            CommonUtils.showToast(R.string.failed_to_receive)
                        } else {
                            // These events are logged with the coin amount, which may be 0 when
                            // only red was granted.
                            EventLogger.logRewardStart(coins)
                            EventLogger.logRewardSuccess(coins)
                            EventLogger.logRewardCoin(coins)
                            // Extras only grow the pending totals. Nothing reaches UserManager
                            // until confirm.
                            this@RewardResultDialog.redReward += redAmount
                            this@RewardResultDialog.coinReward += coins
                            updateViews()
                        }
                    }
                }
            })
        }
        window?.apply {
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setOnShowListener {
            dismissListener?.invoke()
            CommonUtils.findActivity(context)
                ?.let { activity -> AdManager.showInterstitialAd(activity) }
        }
    }

    private var dismissListener: (() -> Unit)? = null

    /**
     * The views are updated after super.show(), so the first show animates from 0 up to the
     * constructor amounts.
     */
    override fun show() {
        super.show()
        updateViews()
    }

    /**
     * Both flags default to true, which applies when setRewardFlags is never called.
     */
    private var hasRed = true
    private var hasCoin = true

    /**
     * Returns this so the call can be chained before show().
     */
    fun setRewardFlags(
        hasRed: Boolean,
        hasCoin: Boolean,
    ): RewardResultDialog {
        this.hasRed = hasRed
        this.hasCoin = hasCoin
        return this
    }

    private fun updateViews() {
        RefreshHelper.getInstance().refresh()
        // With both flags set, zero amounts hide their group. Otherwise visibility follows the
        // flags alone, whatever the amount.
        if (hasRed && hasCoin) {
            binding.redGroup.visibility = if(redReward > 0) View.VISIBLE else View.GONE
            binding.coinGroup.visibility = if(coinReward > 0) View.VISIBLE else View.GONE
        } else {
            binding.redGroup.visibility = if (hasRed) View.VISIBLE else View.GONE
            binding.coinGroup.visibility = if (hasCoin) View.VISIBLE else View.GONE
        }
        redAnimator.setIntValues(shownRedValue, redReward.toInt())
        redAnimator.start()
        coinAnimator.setIntValues(shownCoinValue, coinReward.toInt())
        coinAnimator.start()
        // Recorded at once, not when the animation ends, so a refresh during an animation starts
        // from the new target.
        shownRedValue = redReward.toInt()
        shownCoinValue = coinReward.toInt()
        // Every call, including the one after each extra reward, loads a fresh native ad into the
        // card.
        CommonUtils.findActivity(context)?.let { activity ->
            val sid = activity.getString(R.string.native_sid)
            AdLoader.create(sid).load(activity) { ad ->
                binding.root.postDelayed({
                    binding.cardView.visibility = View.VISIBLE
                    val nativeView = NativeAdView(activity)
                    // The ad's close button dismisses the whole dialog without crediting the
                    // rewards.
                    nativeView.findViewById<View>(R.id.ad_close).setOnClickListener { dismiss() }
                    binding.cardView.removeAllViews()
                    binding.cardView.addView(
                        nativeView.bindAd(ad, sid, null)
                    )
                }, 500)
            }
        }

    }

    private fun updateRedBagValue(newValue: Int) {
        // Each animation frame writes the value with a leading plus sign.
        binding.redBagValue.text = "+$newValue"
    }

    private fun updateCoinValue(newValue: Int) {
        binding.coinValue.text = "+$newValue"
    }
}
