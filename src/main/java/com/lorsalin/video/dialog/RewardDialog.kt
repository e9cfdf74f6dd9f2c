/*
 * Shows a full-screen reward popup that the user cannot cancel, with red-bag and coin amounts, and
 * turns the user's choice into server reward requests whose outcome reaches resultCallback as a
 * Result<AppReward>. Callers chain the setters after construction, so those setters overwrite the
 * defaults chosen in init, and then show the dialog. The main button either runs a caller-supplied
 * receiveAction or plays a rewarded video. After the video, the red-bag and coin claims run
 * concurrently, and their combined result leads to a RewardResultDialog, a plain success or a
 * failure. While the dialog is shown, it posts DialogShowEvent true and then false on FlowBus and
 * fills a card with a native ad.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.`milavia`.ad.sdk.FunNativeAd2
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.common.AdLoader
import com.lorsalin.video.common.AdManager
import com.lorsalin.video.common.AdReportTracker
import com.lorsalin.video.common.CommonUtils
import com.lorsalin.video.common.getCoinReward
import com.lorsalin.video.common.requestRewardTime
import com.lorsalin.video.databinding.DialogRewardBinding
import com.lorsalin.video.entity.AppReward
import com.lorsalin.video.entity.MaxAppReward
import com.lorsalin.video.flowbus.DialogShowEvent
import com.lorsalin.video.flowbus.FlowBus
import com.lorsalin.video.flowbus.GotRedAndCoinEvent
import com.lorsalin.video.net.EventLogger
import com.lorsalin.video.net.apiService
import com.lorsalin.video.net.awaitData
import com.lorsalin.video.net.toJsonBody
import com.lorsalin.video.ui.viewmodel.UserManager
import com.lorsalin.video.utils.AdPreloader
import com.lorsalin.video.view.NativeAdView
import com.yt.vid.eo.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AdRequest
import model.AdResult

/**
 * redBagAmount and coinAmount are displayed as "+N", and a value of zero or less hides its group.
 * taskCode and redBagAmount are also sent as the task and base amount of the claims made after the
 * video.
 */
class RewardDialog(
    context: Context,
    private val taskCode: String,
    private val redBagAmount: Long,
    private val coinAmount: Long,
    private var resultCallback: ((Result<AppReward>) -> Unit)? = null
) : BaseDialog(context) {
    private val binding = DialogRewardBinding.inflate(LayoutInflater.from(context))
    /**
     * When false, the red-bag part of a video reward comes from requestRewardTime instead of a
     * server post.
     */
    private var adReward = false

    /**
     * Sent unchanged as "round" in every reward request this dialog makes.
     */
    private var round = 0

    /**
     * When set, it replaces the whole rewarded-video flow of the main button.
     */
    private var receiveAction: ((RewardDialog) -> Unit)? = null
    /**
     * Written by the background fetch in setShowOnlyRed and read when the only-red-bag link is
     * claimed. It stays 0 until that fetch has finished.
     */
    private var amount = 0L

    /**
     * Old children are removed before the ad view is added, so each loaded ad replaces the
     * previous one instead of stacking under it.
     */
    private fun showAdCard(context: Context, sid: String, ad: FunNativeAd2) {
        binding.cardView.visibility = View.VISIBLE
        val adView = NativeAdView(context = context)
        // The close button inside the ad view hides only the card and leaves the dialog open.
        adView.findViewById<View>(R.id.ad_close).setOnClickListener(this::hideAdCard)
        binding.cardView.removeAllViews()
        binding.cardView.addView(adView.bind(ad, sid, null))
    }

    private fun hideAdCard(v: View) {
        binding.cardView.removeAllViews()
        binding.cardView.visibility = View.GONE
    }

    fun setAdReward(adReward: Boolean): RewardDialog {
        this.adReward = adReward
        return this
    }

    /**
     * A null resource id hides the description line.
     */
    fun setDesc(@StringRes desc: Int?): RewardDialog {
        if (desc != null) {
            binding.desc.setText(desc)
            binding.desc.visibility = View.VISIBLE
        } else {
            binding.desc.visibility = View.GONE
        }
        return this
    }

    fun setTitleRes(title: Int): RewardDialog {
        binding.title.setText(title)
        return this
    }

    fun setReceiveAction(action: ((RewardDialog) -> Unit)?): RewardDialog {
        this.receiveAction = action
        return this
    }

    fun setMainBtnText(@StringRes mainBtnText: Int): RewardDialog {
        binding.mainBtn.setText(mainBtnText)
        return this
    }

    fun setRound(round: Int): RewardDialog {
        this.round = round
        return this
    }

    fun setCoinTipVisible(visible: Boolean): RewardDialog {
        binding.coinTip.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Enabling this fetches the claimable amount in the background and only then reveals the link
     * with that number. If the response is null, the amount falls back to
     * MaxAppReward.defaultReward(). The click listener is attached at once, while the link stays
     * hidden until the fetch ends.
     */
    fun setShowOnlyRed(show: Boolean): RewardDialog {
        if (show) {
            scope.launch {
                withContext(Dispatchers.IO) {
                    val rewardResp = awaitData(
                        apiService().postMaxReward(
                            "VC0002",
                            AdManager.rewardAd?.userId ?: "",
                            AdManager.rewardAd?.let { it.coin.toInt().toString() } ?: ""
                        )
                    )
                    amount = (rewardResp ?: MaxAppReward.defaultReward()).amount
                }
                // This runs after withContext returns, back on the scope's own dispatcher, so the
                // views are updated outside the IO block.
                binding.onlyRedBag.visibility = View.VISIBLE
                binding.onlyRedBag.text = context.getString(R.string.only_get_red_bag, amount)
            }
            binding.onlyRedBag.setOnClickListener(this::onOnlyRedBagClick)
        } else {
            binding.onlyRedBag.visibility = View.GONE
        }
        return this
    }

    /**
     * Disabling the link blocks a second claim while the request is in flight. A positive returned
     * amount is credited locally, broadcast, and passed on as AppReward(amount, 0). A null or zero
     * response is reported as a failure with a toast. The dialog is dismissed in either case.
     */
    private fun onOnlyRedBagClick(v: View) {
        if (CommonUtils.isFastClick(v)) return
        binding.onlyRedBag.isEnabled = false
        scope.launch {
            val rewardResp = awaitData(
                apiService().postReward(
                    toJsonBody(
                        mapOf(
                            "taskCode" to "VC0001",
                            "rewardType" to 3,
                            "amount" to amount,
                            "round" to round
                        )
                    )
                )
            )
            val realAmount = rewardResp?.amount ?: 0L
            if (realAmount > 0) {
                UserManager.addRedBag(realAmount)
                FlowBus.post(GotRedAndCoinEvent, AppReward(realAmount, 0))
                resultCallback?.invoke(Result.success(AppReward(realAmount, 0)))
            } else {
                resultCallback?.invoke(Result.failure(IOException()))
                CommonUtils.showToast(R.string.failed_to_receive)
            }
            dismiss()
        }
    }

    init {
        setContentView(binding.root)
        binding.redBagValue.text = "+$redBagAmount"
        binding.coinValue.text = "+$coinAmount"
        binding.redGroup.visibility = if (redBagAmount > 0) View.VISIBLE else View.GONE
        // With coins disabled, the coin group, coin tip and only-red-bag link are all hidden, and
        // the button text changes to match. A later setShowOnlyRed(true) can still reveal the
        // link.
        if (AppSettings.coinEnabled()) {
            binding.coinGroup.visibility = if (coinAmount > 0) View.VISIBLE else View.GONE
            binding.mainBtn.setText(R.string.receive_both)
            binding.coinTip.visibility = View.VISIBLE
        } else {
            binding.coinGroup.visibility = View.GONE
            binding.mainBtn.setText(R.string.receive_reward_now)
            binding.coinTip.visibility = View.GONE
            binding.onlyRedBag.visibility = View.GONE
        }
        binding.onlyRedBag.paintFlags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // The two spans colour characters 0–1 and 6–7 of the tip text. The end index passed to
        // setSpan is exclusive.
        val tipStr = SpannableString(context.getString(R.string.dialog_coin_tip))
        tipStr.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.reward_value
                )
            ), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        tipStr.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.reward_value
                )
            ), 6, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.coinTip.text = tipStr

        binding.mainBtn.setOnClickListener { onMainButtonClick(context, it) }
        binding.close.setOnClickListener(this::onCloseClick)
        // Back presses and outside taps cannot dismiss the dialog, so it only closes through the
        // close button, the ad outcomes or the only-red-bag claim.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.apply {
            // A ColorDrawable built with no argument has colour 0, which removes the default
            // window background behind the full-screen layout.
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        setOnShowListener { onDialogShown(context, it) }
        addOnDismissListener { onDialogHidden(it) }
    }

    /**
     * A fast repeat tap is ignored. If there is no Activity behind the context, the click does
     * nothing and no callback is made.
     */
    private fun onMainButtonClick(context: Context, v: View) {
        if (CommonUtils.isFastClick(v)) return
        receiveAction?.let {
            it(this)
            return
        }
        val act = CommonUtils.getActivity(context) ?: return
        AdManager.showRewardVideo(
            act,
            object : AdReportTracker() {
                // A failed ad ends the dialog with the failure "no_ad" before the toast is shown.
                override fun onAdFailed(sid: String) {
                    super.onAdFailed(sid)
                    resultCallback?.invoke(Result.failure(IOException("no_ad")))
                    dismiss()
                    CommonUtils.showToast(R.string.failed_to_load_ad)
                }

                override fun onCloseAndRewardedSimple() {
                    super.onCloseAndRewardedSimple()
                    // The red and coin claims start together and share the same reportInfo
                    // builder. Only a null coin response together with a zero red amount counts as
                    // failure. For example, a coin response of 0 with a red amount of 0 yields
                    // success AppReward(0, 0) without a result dialog. A coin amount of 5 with a
                    // red amount of 0 opens RewardResultDialog and hands resultCallback on to it.
                    scope.launch {
                        val reportInfo = reportInfo
                        val redDeferred = async { requestRedReward(reportInfo) }
                        val coinDeferred = async { requestCoinReward(reportInfo, context) }
                        val coinResp = coinDeferred.await()
                        val coinAmount = coinResp?.amount ?: 0L
                        val realAmount = redDeferred.await()
                        if (coinResp != null || realAmount > 0) {
                            EventLogger.logCoinReward(coinAmount)
                            EventLogger.reportCoinReward(coinAmount)
                            EventLogger.trackCoinReward(coinAmount)
                            if (coinAmount > 0 || realAmount > 0) {
                                RewardResultDialog(
                                    context,
                                    realAmount,
                                    coinAmount,
                                    resultCallback
                                ).show()
                            } else {
                                resultCallback?.invoke(
                                    Result.success(
                                        AppReward(
                                            realAmount,
                                            coinAmount
                                        )
                                    )
                                )
                            }
                            dismiss()
                        } else {
                            resultCallback?.invoke(Result.failure(IOException("no_reward")))
                            CommonUtils.showToast(R.string.failed_to_receive)
                            dismiss()
                        }
                    }
                }
            }
        )
    }

    /**
     * Fills the shared builder with this dialog's task code, reward type 4, redBagAmount as base
     * amount and round, then asks getCoinReward for the result.
     */
    private suspend fun requestCoinReward(
        reportInfo: AdRequest.AdRequestBuilder,
        context: Context
    ): AdResult? {
        reportInfo.taskCode = taskCode
        reportInfo.rewardType = 4
        reportInfo.baseAmount = redBagAmount
        reportInfo.round = round
        return getCoinReward(reportInfo, context)
    }

    /**
     * Posts a claim tagged with the ad's adPid and tid from the shared builder. A null response is
     * counted as 0.
     */
    private suspend fun requestRedReward(reportInfo: AdRequest.AdRequestBuilder): Long {
        if (!adReward) {
            return requestRewardTime(redBagAmount)
        }
        val redResp = awaitData(
            apiService().postReward(
                toJsonBody(
                    mapOf(
                        "taskCode" to taskCode,
                        "rewardType" to 3,
                        "adid" to reportInfo.adPid,
                        "baseAmount" to redBagAmount,
                        "tid" to reportInfo.tid,
                        "round" to round
                    )
                )
            )
        )
        return redResp?.amount ?: 0L
    }

    /**
     * Closing without claiming reports the failure "close".
     */
    private fun onCloseClick(v: View) {
        resultCallback?.invoke(Result.failure(IOException("close")))
        dismiss()
    }

    /**
     * Shows a native ad in the card as soon as one loads, and starts preloading through
     * AdPreloader.
     */
    private fun onDialogShown(context: Context, dialog: DialogInterface) {
        AdPreloader.getInstance().preload()
        FlowBus.post(DialogShowEvent, true)
        val sid = context.getString(R.string.native_sid)
        AdLoader.forSid(sid).loadNative(context) { ad: FunNativeAd2 ->
            showAdCard(context, sid, ad)
        }
    }

    /**
     * Pairs with the DialogShowEvent true posted in onDialogShown, so listeners see the dialog go
     * away however it was dismissed.
     */
    private fun onDialogHidden(dialog: DialogInterface) {
        FlowBus.post(DialogShowEvent, false)
    }

}
