/*
 * Shows the red bag and coin balances with their lists of withdrawal amounts, and runs the
 * withdrawal flows behind the two withdraw buttons. onViewCreated wires the click listeners and
 * subscribes to UserManager LiveData; onShow and onResume start reloads whose results come back
 * through those observers, which reset the selected items and button states. A click checks the
 * balance, order and remaining count, may first wait on refreshAsync when aliPayChooseBtn is
 * checked without an authorised channel, and then shows a reward video whose close starts the
 * request. doRedItemWithdrawal posts to httpService, while the coin requests bridge LuckyCoinSdk
 * callbacks into coroutines; their results drive success dialogs, failure dialogs and event
 * reports.
 */
package com.lorsalin.video.ui

import analytics.Analytics
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import model.WithdrawalResponse
import callback.ResultCallback
import com.`milavia`.report.sdk.FunReportSdk
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.video.App
import com.lorsalin.video.FeatureFlags
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.base.BaseActivity
import com.lorsalin.video.base.BaseFragment
import com.lorsalin.video.common.AdManager
import com.lorsalin.video.common.AdReportTracker
import com.lorsalin.video.common.centToYuan
import com.lorsalin.video.common.coinToYuan
import com.lorsalin.video.common.dpToPx
import com.lorsalin.video.common.gone
import com.lorsalin.video.common.intervalToCoin
import com.lorsalin.video.common.loadImage
import com.lorsalin.video.common.showCenteredText
import com.lorsalin.video.common.showToast
import com.lorsalin.video.common.showToastRes
import com.lorsalin.video.common.toCoinAmount
import com.lorsalin.video.common.toastRes
import com.lorsalin.video.common.visible
import com.lorsalin.video.databinding.FragmentWithdrawalBinding
import com.lorsalin.video.dialog.TipDialog
import com.lorsalin.video.dialog.WithdrawCoinSuccessDialog
import com.lorsalin.video.flowbus.AppTypeChangedEvent
import com.lorsalin.video.flowbus.FlowBus
import com.lorsalin.video.net.CoinException
import com.lorsalin.video.net.EventLogger
import com.lorsalin.video.net.await
import com.lorsalin.video.net.httpService
import com.lorsalin.video.net.toRequestBody
import com.lorsalin.video.ui.adapter.AmountAdapter
import com.lorsalin.video.ui.viewmodel.UserManager
import com.lorsalin.video.utils.SpanUtils
import com.yt.vid.eo.R
import api.ApiError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import bean.WithdrawalItem

class WithdrawalFragment : BaseFragment() {

    /**
     * Inflated once, on first access, and kept for the fragment's lifetime, so every onCreateView
     * returns this same root and every listener below targets the same views.
     */
    internal val mBinding by lazy {
        FragmentWithdrawalBinding.inflate(layoutInflater)
    }

    /**
     * Both adapters are created lazily with requireActivity, so they must not be touched before
     * the fragment is attached. Each one gets its own selection action object that holds this
     * fragment.
     */
    private val mRedBagAdapter by lazy {
        AmountAdapter(requireActivity(), RedBagItemSelectedAction(this))
    }
    private val mCoinAdapter by lazy {
        AmountAdapter(requireActivity(), CoinItemSelectedAction(this))
    }

    /**
     * The selected items of the red and coin lists. Null means nothing is selected:
     * updateWithdrawalBtn then disables the button, and the click listeners do nothing. The list
     * observers reset these to null whenever new data arrives.
     */
    var mWithdrawalRedItem: WithdrawalItem? = null
    var mWithdrawalCoinItem: WithdrawalItem? = null

    /**
     * Has three states. Null means no reload is pending. True means the empty-code path has asked
     * for one reload, and the items observer should retry the click with the first reloaded item.
     */
    private var mIsCodeEmptyRetry: Boolean? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    /**
     * Runs on every resume, so the red list is refreshed and the coin section's visibility and
     * order are applied again each time the page returns.
     */
    override fun onResume() {
        super.onResume()
        mRedBagAdapter.refresh()
        checkAppType()
    }

    /**
     * Only starts the loads; their results reach the screen through the LiveData observers
     * registered in onViewCreated.
     */
    override fun onShow() {
        super.onShow()
        UserManager.requestUserInfo()
        UserManager.loadRedItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The page-show event name depends on login state, so logged-in and guest views are
        // counted separately.
        Analytics.onEvent(
                if (UserManager.isLoggedIn()) "mine_page_show_l"
                else "mine_page_show_u"
        )
        mBinding.apply {
            // A black heading, followed by the rule text formatted with the app name taken from
            // com.qq.e.R.
            rule.run {
                text = SpanUtils()
                        .append(getString(R.string.attention_cases))
                        .setForegroundColor(Color.BLACK)
                        .setFontSize(16, true)
                        .append(getString(R.string.withdrawal_rule, getString(com.qq.e.R.string.app_name)))
                        .create()
            }

            redRecyclerView.layoutManager = RedBagLayoutManager(requireContext())
            redRecyclerView.adapter = mRedBagAdapter
            coinRecyclerView.layoutManager = CoinLayoutManager(requireContext())
            coinRecyclerView.adapter = mCoinAdapter

            // Both the record and settings buttons go through checkLogin first; when it returns
            // false, nothing opens here.
            withdrawalRecord.setOnClickListener {
                Analytics.onEvent("withdraw_record_click")
                if (UserManager.checkLogin(requireActivity())) {
                    WithdrawalRecordActivity.start(requireActivity())
                }
            }
            setting.setOnClickListener {
                if (UserManager.checkLogin(requireActivity())) {
                    SettingActivity.launch(requireActivity())
                }
            }
            withdrawalRed.setOnClickListener {
                Analytics.onEvent("red_now_cash_btn_click")
                if (UserManager.checkLogin(requireActivity())) {
                    mWithdrawalRedItem?.let { item ->
                        onWithdrawalRedClick(item)
                    }
                }
            }
            // FeatureFlags.TX_ALL picks the whole-balance path. Otherwise a selected coin item is
            // needed, and with none selected the click only logs the event.
            withdrawalCoin.setOnClickListener {
                Analytics.onEvent("gold_now_withdraw_btn_click")
                if (UserManager.checkLogin(requireActivity())) {
                    if (FeatureFlags.TX_ALL) {
                        onAllWithdrawalClick()
                    } else {
                        mWithdrawalCoinItem?.let { item ->
                            onWithdrawalCoinClick(item)
                        }
                    }
                }
            }

            // The two channel buttons are kept mutually exclusive by hand. Later code reads only
            // aliPayChooseBtn, so any state where it is unchecked counts as channel 0.
            wechatLayout.setOnClickListener {
                wechatChooseBtn.isChecked = true
                aliPayChooseBtn.isChecked = false
            }

            aliPayLayout.setOnClickListener {
                aliPayChooseBtn.isChecked = true
                wechatChooseBtn.isChecked = false
            }

            // Only the coin button logs an event; both buttons open a reward video through
            // onGetMoreClick with no dismiss handler.
            getMoreCoin.setOnClickListener {
                Analytics.onEvent("gold_now_cash_btn_click")
                onGetMoreClick(true)
            }
            getMoreRed.setOnClickListener { onGetMoreClick(false) }

            // Mirrors the click branch above. With TX_ALL, the per-item coin list and its yuan
            // text are hidden and the whole-balance group is shown instead.
            if (FeatureFlags.TX_ALL) {
                allTxGroup.visible()
                coinYuan.gone()
                coinTip.gone()
                coinRecyclerView.gone()
                withdrawalCoin.setText(R.string.withdrawal_all)
            } else {
                allTxGroup.gone()
                coinYuan.visible()
                coinTip.visible()
                coinRecyclerView.visible()
                withdrawalCoin.setText(R.string.withdrawal_now)
            }
        }

        // A null userInfo and a null user both fall into the guest branch, which resets the header
        // and hides both account labels.
        UserManager.userInfoLiveData.observe(viewLifecycleOwner) { userInfo ->
            val user = userInfo?.user
            if (user != null) {
                mBinding.id.text = user.accountName
                mBinding.level.text = getString(R.string.level_format, userInfo.redPacketUser?.level)
                loadImage(mBinding.avatar, user.avatar ?: "")

                mBinding.wechatAccount.text = user.accountName
                mBinding.wechatAccount.visible()

                // hasAliPayChannel is the same flag the click paths check before they decide to
                // refresh the channel first.
                mBinding.aliPayAccount.apply {
                    if (user.hasAliPayChannel) {
                        setText(R.string.alipay_already_auth)
                    } else {
                        setText(R.string.alipay_not_auth)
                    }
                }
            } else {
                mBinding.id.text = getString(R.string.guest)
                mBinding.level.text = getString(R.string.level_format, 0)
                mBinding.avatar.setImageResource(R.drawable.ic_avatar_default)

                mBinding.wechatAccount.gone()
                mBinding.aliPayAccount.gone()
            }
        }
        // The coin SDK learns the app type after init: show the coin section again, and let
        // checkAppType hide or order it.
        FlowBus.observe<Any?>(viewLifecycleOwner, AppTypeChangedEvent) {
            mBinding.coinLayout.visible()
            checkAppType()
        }
        UserManager.redBagLiveData.observe(viewLifecycleOwner) {
            mBinding.redValue.text = it.coinToYuan.toString()
        }
        UserManager.coinLiveData.observe(viewLifecycleOwner) {
            mBinding.coinValue.text = it.toString()
            // For example, if coinToYuan gives 1.5, coinYuan shows "=1.5元" and allTxValue shows
            // "¥1.5", with only the ¥ sign sized 16dp by the span over index 0 to 1.
            val yuan = it.coinToYuan
            mBinding.coinYuan.text = "=${yuan}元"

            val s = SpannableString("¥$yuan")
            s.setSpan(AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.allTxValue.text = s
        }
        UserManager.redItemsLiveData.observe(viewLifecycleOwner) {
            // New red data clears the selection and disables the button before setData runs, so
            // nothing can be withdrawn until a selection sets mWithdrawalRedItem again.
            mWithdrawalRedItem = null
            mBinding.withdrawalRed.isEnabled = false
            mBinding.redBagCondition.gone()
            mRedBagAdapter.setData(it)
        }
        UserManager.itemsSourceLiveData.observe(viewLifecycleOwner) {
            (activity as? BaseActivity)?.hideLoading()

            mWithdrawalCoinItem = null
            mBinding.withdrawalCoin.isEnabled = false
            // The value setData returns is the item the retry click below uses. If it is null, the
            // flag stays true, so the next data update performs the retry instead.
            val firstAmount = mCoinAdapter.setData(it)
            // The retry flag is set only by the empty-code path in onWithdrawalCoinClick, so the
            // first reloaded item is clicked again automatically; that click finds the flag true
            // rather than null, so it cannot start another reload. The flag is cleared after it,
            // also when the click stops early, so later updates click nothing.
            if (mIsCodeEmptyRetry == true && firstAmount != null) {
                onWithdrawalCoinClick(firstAmount)
                mIsCodeEmptyRetry = null
            }
        }
        // The contact line stays hidden unless a non-empty string comes back. Tapping it copies
        // the string to the clipboard, using it as both label and text, and then shows a toast.
        LuckyCoinSdk.getInstance().fetchCustomerService(AppSettings.customerServiceType()) { qq ->
            if (qq.isNotEmpty()) {
                mBinding.qq.visible()
                mBinding.qq.text = SpanUtils.with(mBinding.qq)
                        .append(getString(R.string.withdrawal_contact_service))
                        .append(qq)
                        .setClickSpan(ContextCompat.getColor(App.instance, R.color.colorPrimary), true) { _ ->
                            val manager = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                            manager?.setPrimaryClip(ClipData.newPlainText(qq, qq))

                            showToastRes(R.string.customer_service_contact)
                        }
                        .create()
            }
        }
        // No item has been selected at this point, so both buttons start out disabled.
        updateWithdrawalBtn()

        initWithdrawalChannel()
    }

    /**
     * Picks the visible channels from paymentConfig. When both are enabled, both are shown and
     * wechat is checked. When only aliPay is enabled, it is shown alone and checked. Any other
     * case, including neither being enabled, shows only the wechat layout, checked.
     */
    private fun initWithdrawalChannel() {
        val paymentConfig = AppSettings.paymentConfig()
        if (paymentConfig.isWechatEnabled && paymentConfig.isAliPayEnabled) {
            mBinding.wechatLayout.visible()
            mBinding.aliPayLayout.visible()
            // 默认使用微信
            mBinding.wechatChooseBtn.isChecked = true
        } else if (paymentConfig.isAliPayEnabled) {
            mBinding.aliPayLayout.visible()
            mBinding.wechatLayout.gone()
            mBinding.aliPayChooseBtn.isChecked = true
        } else {
            mBinding.wechatLayout.visible()
            mBinding.aliPayLayout.gone()
            mBinding.wechatChooseBtn.isChecked = true
        }
    }

    /**
     * A non-gold app hides the coin section. Otherwise the two sections are chained again in the
     * ConstraintLayout: with GOLD_FIRST the coin layout is pinned to the parent top and red sits
     * 10dp below it, and without it the order is reversed. Each branch sets both topToTop and
     * topToBottom, so the old constraint is cleared with UNSET. This method never makes the coin
     * section visible again; the AppTypeChangedEvent observer does that.
     */
    private fun checkAppType() {
        if (!AppSettings.isGoldApp()) {
            mBinding.coinLayout.gone()
        } else if (FeatureFlags.GOLD_FIRST) {
            (mBinding.coinLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                topMargin = 0
            }
            (mBinding.redLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = R.id.coin_layout
                topMargin = dpToPx(10f).toInt()
            }
        } else {
            (mBinding.coinLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = R.id.red_layout
                topMargin = dpToPx(10f).toInt()
            }
            (mBinding.redLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                topMargin = 0
            }
        }
    }

    private fun onAllWithdrawalClick() {
        // The coin balance is compared in coins against the red bag interval converted to coins;
        // after the reward ad closes, AllWithdrawalDismissAction closes the tip dialog.
        if (UserManager.getCoin() < intervalToCoin(UserManager.getRedBagInterval())) {
            TipDialog(requireActivity())
                    .setContentWithGravity(
                            getString(R.string.coin_value_not_enough, UserManager.getRedBagInterval().centToYuan),
                            Gravity.LEFT
                    )
                    .setButton(getString(R.string.watch_ad_to_get_gold), R.drawable.ic_watch) {
                        onGetMoreClick(true, AllWithdrawalDismissAction(it))
                    }
                    .show()
            return
        }

        // When aliPay is checked without an authorised channel, the channel is refreshed first.
        // Only a success result of true leads to the ad and then StartAllWithdrawalAction. A
        // result of false does nothing, and an error shows its message or, when that is empty, the
        // auth_fail text.
        if (mBinding.aliPayChooseBtn.isChecked
                && UserManager.userInfoLiveData.value?.user?.hasAliPayChannel != true) {
            // This coroutine suspends until AllWithdrawalResumeObserver resumes it on the next
            // resume of this fragment; the observer is removed if the scope is cancelled, so a
            // destroyed view leaves no observer behind.
            lifecycleScope.launch {
                suspendCancellableCoroutine<Unit> { cont ->
                    val lifecycleOwner: LifecycleOwner = this@WithdrawalFragment

                    val paused = Ref.BooleanRef()
                    val observer = AllWithdrawalResumeObserver(paused, lifecycleOwner, cont)
                    lifecycleOwner.lifecycle.addObserver(observer)
                    cont.invokeOnCancellation {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }
            }
            LuckyCoinSdk.getInstance()
                    .refreshAsync(object : ResultCallback<Boolean> {
                        override fun onMessage(message: String?) {}

                        override fun onSuccess(data: Boolean) {
                            if (data) {
                                showAdThenWithdrawal(StartAllWithdrawalAction(this@WithdrawalFragment))
                            }
                        }

                        override fun onError(e: ApiError?) {
                            showToast(e?.message.orEmpty()
                                    .ifEmpty { getString(R.string.auth_fail) })
                        }
                    })
            return
        }

        // The channel is usable, so the ad is shown and the whole-balance withdrawal starts when
        // it closes.
        showAdThenWithdrawal { startAllWithdrawal() }
    }

    /**
     * isCoin and the optional dismiss handler are passed into GetMoreAdCallback along with this
     * fragment; the true argument goes to showRewardVideo as it stands.
     */
    fun onGetMoreClick(isCoin: Boolean, onDismissHandler: (() -> Unit)? = null) {
        AdManager.showRewardVideo(requireActivity(), GetMoreAdCallback(isCoin, onDismissHandler, this), true)
    }

    private fun onWithdrawalCoinClick(item: WithdrawalItem) {
        // Amount-specific events are sent only for the listed amounts; any other amount sends
        // none, and the click continues either way.
        when (item.amount) {
            30L -> Analytics.onEvent("gold_03_now_withdraw")
            50L -> Analytics.onEvent("gold_05_now_withdraw")
            100L -> Analytics.onEvent("gold_1_now_withdraw")
            500L -> Analytics.onEvent("gold_5_now_withdraw")
            1000L -> Analytics.onEvent("gold_10_now_withdraw")
            5000L -> Analytics.onEvent("gold_50_now_withdraw")
        }
        // The balance is converted to the item's amount unit before comparing; when it is too low,
        // the dialog offers an ad and WithdrawalCoinDismissAction closes it afterwards.
        if (UserManager.getCoin().toCoinAmount() < item.amount) {
            TipDialog(requireActivity())
                    .setContentWithGravity(
                            getString(R.string.coin_value_not_enough, item.amount.centToYuan),
                            Gravity.LEFT
                    )
                    .setButton(getString(R.string.watch_ad_to_get_gold), R.drawable.ic_watch) {
                        onGetMoreClick(true, WithdrawalCoinDismissAction(it))
                    }
                    .show()
            return
        }
        // the first item that still has withdrawals left must be taken before any larger amount
        val inOrderItem = UserManager.itemsSourceLiveData.value?.firstOrNull { it.leftTime > 0 }
        // For example, with amounts 30, 50 and 100 and leftTime 0, 2 and 1, inOrderItem is the 50
        // item. Clicking 100 selects index 1 and shows a toast, while clicking 50 passes this
        // check.
        if (inOrderItem != null && item.amount > inOrderItem.amount) {
            val list = UserManager.itemsSourceLiveData.value ?: emptyList()
            mCoinAdapter.select(list.indexOf(inOrderItem))
            toastRes(R.string.withdrawal_in_order)
            return
        }
        // Reached only when the item is at or below the first item with time left, or when no item
        // has any. For example, if every leftTime is 0, inOrderItem is null and this toast is
        // shown.
        if (item.leftTime <= 0) {
            toastRes(R.string.withdrawal_no_left_time)
            return
        }
        // without a code, reload the items once; the items observer retries the click
        if (mIsCodeEmptyRetry == null && item.code.isNullOrEmpty()) {
            Log.e("tx", "code is empty, retry once")
            mIsCodeEmptyRetry = true
            (activity as? BaseActivity)?.showLoading()
            UserManager.loadRedItems()
            return
        }
        // Clearing the flag here lets a later click with an empty code trigger a new reload. On
        // the retried click, an empty code got past the check above because the flag was true.
        mIsCodeEmptyRetry = null
        // Same channel check as in onAllWithdrawalClick, except that success leads to
        // StartItemWithdrawalAction for this item.
        if (mBinding.aliPayChooseBtn.isChecked
                && UserManager.userInfoLiveData.value?.user?.hasAliPayChannel != true) {
            lifecycleScope.launch {
                suspendCancellableCoroutine<Unit> { cont ->
                    val lifecycleOwner: LifecycleOwner = this@WithdrawalFragment

                    val paused = Ref.BooleanRef()
                    val observer = CoinWithdrawalResumeObserver(paused, lifecycleOwner, cont)
                    lifecycleOwner.lifecycle.addObserver(observer)
                    cont.invokeOnCancellation {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }
            }
            LuckyCoinSdk.getInstance()
                    .refreshAsync(object : ResultCallback<Boolean> {
                        override fun onMessage(message: String?) {}

                        override fun onSuccess(data: Boolean) {
                            if (data) {
                                showAdThenWithdrawal(StartItemWithdrawalAction(this@WithdrawalFragment, item))
                            }
                        }

                        override fun onError(e: ApiError?) {
                            showToast(e?.message.orEmpty()
                                    .ifEmpty { getString(R.string.auth_fail) })
                        }
                    })
            return
        }

        // After this ad, coin items always pass needsAd as true.
        showAdThenWithdrawal {
            startItemWithdrawal(item, true)
        }
    }

    private fun onWithdrawalRedClick(item: WithdrawalItem) {
        when (item.amount) {
            30L -> Analytics.onEvent("red_03_now_withdraw")
            50L -> Analytics.onEvent("red_05_now_withdraw")
            5000L -> Analytics.onEvent("red_50_now_withdraw")
            10000L -> Analytics.onEvent("red_100_now_withdraw")
            20000L -> Analytics.onEvent("red_200_now_withdraw")
            50000L -> Analytics.onEvent("red_500_now_withdraw")
        }
        // The red balance is converted with toCoinAmount before it is compared with item.amount. A
        // shortfall shows a fail dialog rather than offering an ad.
        if (UserManager.getRedBag().toCoinAmount() < item.amount) {
            showFail(getString(R.string.money_not_enough))
            return
        }
        // An unavailable item uses whatever text redBagConditionDesc holds right now as the
        // failure message.
        if (!item.isAvailable) {
            showFail(mBinding.redBagConditionDesc.text.toString().trim())
            return
        }

        // The ad is shown here directly, without the channel check. A failed ad only shows a
        // toast; closing the ad starts the withdrawal with the item's own needsAd result.
        AdManager.showRewardVideo(requireActivity(), object : AdReportTracker() {
            override fun onAdFailed(type: String) {
                super.onAdFailed(type)
                toastRes(R.string.load_ad_error_pls_retry)
            }

            override fun onAdClosing() {
                super.onAdClosing()
                startItemWithdrawal(item, item.needsAd())
            }
        })
    }

    /**
     * The handler runs only from onAdClosing, so a failed ad shows a toast and no withdrawal
     * starts.
     */
    private fun showAdThenWithdrawal(onDismissHandler: () -> Unit) {
        Log.e("tx", "try tx")

        AdManager.showRewardVideo(requireActivity(), object : AdReportTracker() {
            override fun onAdFailed(type: String) {
                super.onAdFailed(type)
                toastRes(R.string.failed_to_load_ad)
            }

            override fun onAdShown() {
                val s = SpannableString(getString(R.string.watch_ad_to_withdrawal_format))
                // Colours the last two characters of the formatted string; the string must be at
                // least two characters long, or setSpan throws.
                s.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), s.length - 2, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                showCenteredText(s, Gravity.CENTER)
            }

            override fun onAdClosing() {
                super.onAdClosing()
                onDismissHandler()
            }
        })
    }

    /**
     * The default button text is continue_get_reward, with no icon. The secondary line is added
     * only when one is given, and the optional handler is wrapped in ShowFailDismissHandler.
     */
    internal fun showFail(message: String, secMessage: String? = null, primaryButton: String? = null, handler: (() -> Unit)? = null) {
        val dialog = TipDialog(requireActivity())
                .setContentWithGravity(message)
        if (secMessage != null) dialog.setSecondaryContent(secMessage)
        dialog.setButton(primaryButton ?: getString(R.string.continue_get_reward), 0, ShowFailDismissHandler(handler))
                .show()
    }

    internal suspend fun doRedItemWithdrawal(code: String, channelType: Int): Result<Boolean> {
        // Sends the code and channel as the request body. Success needs a non-null response whose
        // isSuccess holds. Every other case fails with a CoinException, whose code is 0 and
        // message null when the response is null.
        val body = mapOf("code" to code, "channel" to channelType).toRequestBody()
        val resp = httpService().withdraw(body).await()
        if (resp != null) {
            if (resp.isSuccess()) {
                return Result.success(true)
            }
        }
        return Result.failure(CoinException(resp?.error()?.code ?: 0, resp?.error()?.message))
    }

    internal suspend fun doCoinItemWithdrawal(code: String, channelType: Int): Result<Boolean> {
        // Turns the SDK's callback into a suspend call; the result is whatever
        // BooleanResultCallback resumes the continuation with.
        return suspendCancellableCoroutine { cont ->
            LuckyCoinSdk.getInstance().submitWithdrawalCode(code, channelType, BooleanResultCallback(cont))
        }
    }

    /**
     * startAllWithdrawal calls this with a null amount.
     */
    private suspend fun doCoinAllWithdrawal(withdrawalAmount: Long?, channelType: Int): Result<WithdrawalResponse> {
        return suspendCancellableCoroutine { cont ->
            LuckyCoinSdk.getInstance().applyWithdrawal(
                    withdrawalAmount,
                    channelType,
                    CoinWithdrawalCallback(cont)
            )
        }
    }

    fun startAllWithdrawal() {
        // Returns without any feedback when the host is not a BaseActivity, because the loading
        // calls need it.
        val activity = activity as? BaseActivity ?: return
        activity.showLoading()

        lifecycleScope.launch {
            // 开始提现
            val channelType = if (mBinding.aliPayChooseBtn.isChecked) {
                1
            } else {
                0
            }
            FunReportSdk.b().h(
                    "tx_start",
                    UserManager.getCoin().coinToYuan.toDouble(),
                    FunReportSdk.PaymentCurrency.CNY,
                    null
            )
            val coinResult = doCoinAllWithdrawal(null, channelType)
            // Hidden before branching, so both outcomes clear the loading.
            activity.hideLoading()
            if (coinResult.isSuccess) {
                WithdrawCoinSuccessDialog(
                        requireActivity(),
                        channelType,
                        AllWithdrawalDialogConfirm(this@WithdrawalFragment)
                ).show()
                UserManager.requestUserInfo()

                // 上报提现成功
                val successCount = AppSettings.getIntValue("action_withdrawal_count") + 1
                AppSettings.putIntValue("action_withdrawal_count", successCount)
                if (successCount <= 10) {
                    EventLogger.report("tx_$successCount")
                }

                // Adds the coin balance as it reads now, converted with toCoinAmount, to the
                // stored total, then reports the thresholds for the new total.
                val withdrawalAmount = AppSettings.getTotalWithdrawn() + UserManager.getCoin().toCoinAmount()
                AppSettings.setTotalWithdrawn(withdrawalAmount)
                reportAlreadyWithdrawalAmount(withdrawalAmount)
                FunReportSdk.b().h(
                        "tx_succ",
                        UserManager.getCoin().coinToYuan.toDouble(),
                        FunReportSdk.PaymentCurrency.CNY,
                        null
                )
            } else {
                val error = coinResult.exceptionOrNull()
                val errorCode = (error as? CoinException)?.errorCode()
                // The codes are matched as they stand. Any other code, including null when the
                // error is not a CoinException, gets the generic message.
                when (errorCode) {
                    "H4028" -> {
                        val msg = getString(R.string.withdrawal_error_wx_limit)
                        showFail(msg, getString(R.string.withdrawal_fail_tip2, getString(com.qq.e.R.string.app_name)))
                    }
                    "H4026", "H4027", "H4032" -> {
                        val msg = getString(R.string.withdrawal_error_limit)
                        showFail(msg, getString(R.string.withdrawal_fail_tip2, getString(com.qq.e.R.string.app_name)))
                    }
                    else -> {
                        val msg = getString(R.string.unknown_error)
                        showFail(msg, getString(R.string.withdrawal_fail_tip))
                    }
                }
                // With a null code, these names become withdraw_fail_null and txx_null.
                Analytics.onEvent("withdraw_fail_$errorCode")
                EventLogger.report("txx_$errorCode")
                FunReportSdk.b().h(
                        "tx_fail",
                        UserManager.getCoin().coinToYuan.toDouble(),
                        FunReportSdk.PaymentCurrency.CNY,
                        null
                )
            }
        }
    }

    /**
     * Every threshold at or below the total is reported on each call, so lower thresholds repeat.
     * For example, a total of 75 reports tx_y_30, tx_y_50, tx_y_60 and tx_y_70, and a total of 165
     * stops at tx_y_150 because there is no 160 step.
     */
    fun reportAlreadyWithdrawalAmount(withdrawalAmount: Long) {
        if (withdrawalAmount >= 30) {
            EventLogger.report("tx_y_30")
        }
        if (withdrawalAmount >= 50) {
            EventLogger.report("tx_y_50")
        }
        if (withdrawalAmount >= 60) {
            EventLogger.report("tx_y_60")
        }
        if (withdrawalAmount >= 70) {
            EventLogger.report("tx_y_70")
        }
        if (withdrawalAmount >= 80) {
            EventLogger.report("tx_y_80")
        }
        if (withdrawalAmount >= 90) {
            EventLogger.report("tx_y_90")
        }
        if (withdrawalAmount >= 100) {
            EventLogger.report("tx_y_100")
        }
        if (withdrawalAmount >= 110) {
            EventLogger.report("tx_y_110")
        }
        if (withdrawalAmount >= 120) {
            EventLogger.report("tx_y_120")
        }
        if (withdrawalAmount >= 130) {
            EventLogger.report("tx_y_130")
        }
        if (withdrawalAmount >= 140) {
            EventLogger.report("tx_y_140")
        }
        if (withdrawalAmount >= 150) {
            EventLogger.report("tx_y_150")
        }
        if (withdrawalAmount >= 170) {
            EventLogger.report("tx_y_170")
        }
        if (withdrawalAmount >= 190) {
            EventLogger.report("tx_y_190")
        }
        if (withdrawalAmount >= 200) {
            EventLogger.report("tx_y_200")
        }
        if (withdrawalAmount >= 250) {
            EventLogger.report("tx_y_250")
        }
        if (withdrawalAmount >= 300) {
            EventLogger.report("tx_y_300")
        }
        if (withdrawalAmount >= 350) {
            EventLogger.report("tx_y_350")
        }
        if (withdrawalAmount >= 400) {
            EventLogger.report("tx_y_400")
        }
        if (withdrawalAmount >= 500) {
            EventLogger.report("tx_y_500")
        }
        if (withdrawalAmount >= 600) {
            EventLogger.report("tx_y_600")
        }
        if (withdrawalAmount >= 700) {
            EventLogger.report("tx_y_700")
        }
        if (withdrawalAmount >= 800) {
            EventLogger.report("tx_y_800")
        }
        if (withdrawalAmount >= 900) {
            EventLogger.report("tx_y_900")
        }
        if (withdrawalAmount >= 1000) {
            EventLogger.report("tx_y_1000")
        }
        if (withdrawalAmount >= 1500) {
            EventLogger.report("tx_y_1500")
        }
        if (withdrawalAmount >= 2000) {
            EventLogger.report("tx_y_2000")
        }
    }

    /**
     * Has the same BaseActivity requirement as startAllWithdrawal. runItemWithdrawal receives the
     * activity along with needsAd.
     */
    fun startItemWithdrawal(item: WithdrawalItem, needsAd: Boolean) {
        val activity = activity as? BaseActivity ?: return
        activity.showLoading()

        lifecycleScope.launch { runItemWithdrawal(item, this@WithdrawalFragment, needsAd, activity) }
    }

    /**
     * Each button is enabled exactly when its item is selected.
     */
    fun updateWithdrawalBtn() {
        mBinding.withdrawalRed.isEnabled = mWithdrawalRedItem != null
        mBinding.withdrawalCoin.isEnabled = mWithdrawalCoinItem != null
    }
}
