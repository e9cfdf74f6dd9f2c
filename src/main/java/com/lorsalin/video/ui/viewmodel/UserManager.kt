/*
 * Holds app-wide account state in one singleton: coin and red-bag balances mirrored to
 * AppSettings, the combined user and red-packet state, and the withdrawal item lists shown for
 * cash-out. Server results arrive through nested ResultCallback classes; the two user fetches are
 * wrapped as suspend functions and joined on MainScope, while withdrawal callbacks write straight
 * into LiveData. loadRedItems starts two requests whose callbacks both end in handleRedItems, so
 * the head-of-list item comes out the same whichever answers first. itemsSourceLiveData feeds
 * redItemLiveData through a mediator. Most writers use LiveData.setValue, so they must run on the
 * main thread.
 */
package com.lorsalin.video.ui.viewmodel

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.ApiError
import adreward.AdRewardManager
import b5.RedPacketUser
import c5.UserState
import bean.WithdrawalItem
import com.`milavia`.report.sdk.FunReportSdk
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.video.App
import com.lorsalin.video.ForbiddenDialog
import com.lorsalin.video.WXLoginActivity
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.common.ActivityStack
import com.lorsalin.video.dialog.LoginDialog
import com.lorsalin.video.net.CoinException
import com.lorsalin.video.net.EventLogger
import com.yt.vid.eo.R
import kotlin.comparisons.compareValues
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import model.WithdrawalConfig as AppConfig
import model.RedItemDto
import model.WithdrawalStatus as RedItemsResult
import model.UserInfo
import callback.ResultCallback

object UserManager {

    /**
     * Seeded from AppSettings at startup. Every setValue or postValue also persists the new value,
     * storing null as 0, so the saved balance follows the LiveData. postValue persists at once,
     * even though observers see the value later.
     */
    val coinLiveData = object : MutableLiveData<Long>(AppSettings.getCoin()) {
        override fun postValue(value: Long?) {
            super.postValue(value)
            AppSettings.setCoin(value ?: 0)
        }

        override fun setValue(value: Long?) {
            super.setValue(value)
            AppSettings.setCoin(value ?: 0)
        }
    }

    /**
     * Same persistence rule as coinLiveData, applied to the red-bag balance.
     */
    val redBagLiveData = object : MutableLiveData<Long>(AppSettings.getRedBag()) {
        override fun postValue(value: Long?) {
            super.postValue(value)
            AppSettings.setRedBag(value ?: 0)
        }

        override fun setValue(value: Long?) {
            super.setValue(value)
            AppSettings.setRedBag(value ?: 0)
        }
    }
    val userInfoLiveData = MutableLiveData<UserState>()

    val redItemsLiveData = MutableLiveData<MutableList<WithdrawalItem>>()

    val itemsSourceLiveData = MutableLiveData<List<WithdrawalItem>>()

    /**
     * Recomputed whenever itemsSourceLiveData changes, which happens only in RedItemsCallback.
     */
    val redItemLiveData = MediatorLiveData<WithdrawalItem>().apply {
        addSource(itemsSourceLiveData) { selectRedItem(this, it) }
    }

    fun getCoin(): Long = coinLiveData.value ?: 0L

    fun getRedBag(): Long = redBagLiveData.value ?: 0L

    private var config: AppConfig? = null
    fun getRedBagInterval(): Long {
        // Falls back to 30 until ConfigCallback has stored a config, and also when the stored
        // config's interval is null.
        return config?.redBagInterval ?: 30
    }

    fun isLoggedIn(): Boolean {
        // Login state is read only from the SDK token, so a null or empty token counts as logged
        // out.
        return !TextUtils.isEmpty(LuckyCoinSdk.getInstance().accessToken)
    }

    fun logout(goToLogin: Boolean = true) {
        FunReportSdk.b().j("")
        LuckyCoinSdk.getInstance().clearLoginInfo()
        AppSettings.clearLogin()
        // These setValue calls persist 0 balances through the overridden LiveData, so logout has
        // to run on the main thread.
        userInfoLiveData.value = null
        coinLiveData.value = 0
        redBagLiveData.value = 0
        ActivityStack.finishActivities(WXLoginActivity::class.java)
        if (goToLogin) {
            // Started from the application context, not from an activity.
            WXLoginActivity.start(App.instance)
        }
    }

    fun loadConfig() {
        LuckyCoinSdk.getInstance().fetchWithdrawalConfig(ConfigCallback())
    }

    fun requestUserInfo() {
        // A new MainScope is created on each call and never cancelled. The two fetches run
        // concurrently. If the user fetch fails, nothing is published and the red-packet result is
        // dropped.
        MainScope().launch {
            val userDeferred = async { fetchUserInfo() }
            val redPacketUserDeferred = async { fetchRedPacketUser() }
            val userInfo = userDeferred.await().getOrNull() ?: return@launch
            val redUser = redPacketUserDeferred.await()
            val userState = UserState().apply {
                user = userInfo
                redPacketUser = redUser
            }
            userInfoLiveData.value = userState
            // A missing red-packet user resets the stored red-bag balance to 0.
            redBagLiveData.setValue(redUser?.balance ?: 0)
            coinLiveData.setValue(userInfo.coin)
        }
    }

    fun loadRedItems() {
        LuckyCoinSdk.getInstance().fetchWithdrawalStatus(RedItemsCallback())
        AdRewardManager.fetchRedItemList(RedItemListCallback())
    }

    private var dialog: Dialog? = null
    /**
     * Returns true only when logged in. Otherwise it shows at most one LoginDialog at a time and
     * returns false. While a dialog is already showing, the new callback is never attached to it.
     */
    fun checkLogin(context: Context, callback: ((Boolean) -> Unit)? = null): Boolean {
        if (!isLoggedIn()) {
            if (dialog?.isShowing == true) {
                return false
            }
            val loginDialog = LoginDialog(context)
            loginDialog.callback = callback
            loginDialog.setOnDismissListener(::onDialogDismissed)
            dialog = loginDialog.apply { show() }
            return false
        }
        return true
    }

    /**
     * Clears the guard so the next checkLogin can open a fresh dialog.
     */
    private fun onDialogDismissed(di: DialogInterface) {
        dialog = null
    }


    fun checkNewUser(user: UserInfo) {
        MainScope().launch {
            val redPacketUser = fetchRedPacketUser()
            if (redPacketUser == null) {
                EventLogger.log("open_check_new_fail")
            }
            // Reuses and mutates the existing UserState, then sets it again so observers are
            // notified.
            val userState = userInfoLiveData.value ?: UserState()
            userState.user = user
            userState.redPacketUser = redPacketUser
            userInfoLiveData.value = userState

            // The flag is set only when a new red-packet user is seen. A failed fetch or a non-new
            // user leaves it unset, so a later call checks again.
            if (!AppSettings.isFlagSet("action_check_new")) {
                if (redPacketUser != null && redPacketUser.isNew) {
                    AppSettings.markNewUserChecked()
                    AppSettings.setFlag("action_check_new")
                }
            }
        }
    }


    fun addCoin(value: Long) {
        // Reads the current LiveData value, not any value still pending from postValue. Example:
        // coin 100, addCoin(20) stores and persists 120.
        coinLiveData.setValue(getCoin() + value)
    }

    fun addRedBag(value: Long) {
        redBagLiveData.setValue(getRedBag() + value)
    }

    /**
     * Sorts items by amount, smallest first.
     */
    class RedItemListComparator : java.util.Comparator<WithdrawalItem> {
        override fun compare(o1: WithdrawalItem, o2: WithdrawalItem): Int {
            return compareValues(o1.amount, o2.amount)
        }

    }

    class RedItemListCallback : ResultCallback<List<RedItemDto>> {
        override fun onSuccess(list: List<RedItemDto>) {
            val items = list.map { WithdrawalItem.fromDto(it) }
            for (item in items) {
                if (item.amount == 30L) {
                    item.setLabel(1)
                }
                if (item.amount == 50L) {
                    item.setLabel(2)
                }
            }
            // Passes a fresh sorted list, which handleRedItems then filters and extends with
            // currentRedItem if one is set.
            handleRedItems(items.sortedWith(RedItemListComparator()).toMutableList())
        }

        override fun onError(error: ApiError?) {
            // Clearing the value first makes handleRedItems start from an empty list.
            redItemsLiveData.value = null
            handleRedItems(null)
        }

        override fun onMessage(msg: String?) {
        }

    }

    class RedItemsComparator : Comparator<WithdrawalItem> {
        override fun compare(o1: WithdrawalItem, o2: WithdrawalItem): Int {
            return compareValues(o1.amount, o2.amount)
        }
    }

    class RedItemsCallback : ResultCallback<RedItemsResult> {
        override fun onSuccess(result: RedItemsResult) {
            val list = result.items?.map { WithdrawalItem.fromDto(it) }
                ?.sortedWith(RedItemsComparator())?.toMutableList()
            // The selected item is kept apart and re-inserted at the head by handleRedItems. Only
            // unselected items feed redItemLiveData.
            currentRedItem = list?.firstOrNull { it.isSelected }
            itemsSourceLiveData.value = list?.filter { !it.isSelected }?.toMutableList()
            // With null input, handleRedItems reworks the list already in redItemsLiveData. This
            // covers the case where RedItemListCallback answered first.
            handleRedItems(null)
        }

        override fun onError(error: ApiError?) {
            itemsSourceLiveData.value = null
            currentRedItem = null
            handleRedItems(null)
        }

        override fun onMessage(msg: String?) {
        }

    }

    private var currentRedItem: WithdrawalItem? = null

    // Drops selected items and puts the current red item at the head of the list
    private fun handleRedItems(items: MutableList<WithdrawalItem>?) {
        // Falls back to the current LiveData list, which is then changed in place, and to a new
        // empty list when there is none. Example: list [A(10), B(30, selected)] with current item
        // C gives [C, A], and C gets kind 3 and rank 1.
        val finalItems = items ?: redItemsLiveData.value ?: mutableListOf()
        finalItems.removeAll { it.isSelected }
        currentRedItem?.let {
            it.setKind(3)
            it.rank = 1
            if (finalItems.isEmpty()) {
                finalItems += it
            } else {
                finalItems.add(0, it)
            }
        }
        redItemsLiveData.value = finalItems
    }

    private fun selectRedItem(redItem: MediatorLiveData<WithdrawalItem>, items: List<WithdrawalItem>?) {
        // Yields null when the source list is null, when no item is available, or when AppSettings
        // disables red items.
        redItem.value = items?.firstOrNull { it.isAvailable }?.takeIf { AppSettings.isRedItemEnabled() }
    }

    class ConfigCallback : ResultCallback<AppConfig> {
        override fun onSuccess(config: AppConfig) {
            // Errors leave any earlier config in place, so getRedBagInterval keeps its last or
            // default value.
            UserManager.config = config
        }

        override fun onError(error: ApiError?) {
        }

        override fun onMessage(msg: String?) {
        }
    }

    class UserFetchResultCallback constructor(var cont: CancellableContinuation<Result<UserInfo>>) : ResultCallback<UserInfo> {
        override fun onSuccess(user: UserInfo) {
            cont.resume(Result.success(user))
        }

        override fun onError(message: ApiError) {
            // Turns the API error into a CoinException carrying its code and msg, so
            // requestUserInfo sees it as a Result failure.
            cont.resume(Result.failure(CoinException(message.code, message.msg)))
        }

        override fun onMessage(msg: String?) {
        }

    }

    private suspend fun fetchUserInfo(): Result<UserInfo> {
        // No cancellation handler is registered, so the SDK request keeps running even if the
        // coroutine is cancelled.
        return suspendCancellableCoroutine { cont ->
            LuckyCoinSdk.getInstance().fetchUserInfo(UserFetchResultCallback(cont))
        }
    }

    class UserFetchCallback constructor(var cont: CancellableContinuation<RedPacketUser?>) : ResultCallback<RedPacketUser> {
        override fun onSuccess(user: RedPacketUser) {
            cont.resume(user)
        }

        override fun onError(error: ApiError?) {
            // Errors become null, the same value checkNewUser logs as open_check_new_fail.
            cont.resume(null)
        }

        override fun onMessage(msg: String?) {
        }

    }

    private suspend fun fetchRedPacketUser(): RedPacketUser? {
        return suspendCancellableCoroutine { cont ->
            AdRewardManager.fetchRedPacketUser(UserFetchCallback(cont))
        }
    }

    /**
     * Clears the SDK login first. needReLogin then picks the button text and is passed to
     * ForbiddenDialog. An empty server message is replaced by the connection-failure string.
     */
    fun handleError(message: ApiError) {
        val application: Application = App.instance
        LuckyCoinSdk.getInstance().clearLoginInfo()
        val needReLogin = message.needReLogin()
        val title = application.getString(R.string.tip_title)
        val content = if (!message.msg.isNullOrEmpty()) message.msg
        else application.getString(R.string.failed_to_connect_server)
        // Build flavour comparison, fixed at compile time
        val upgrade = if ("promotion" == "promotion") {
            application.getString(R.string.version_need_upgrade_tips)
        } else ""
        val btnText = application.getString(if (needReLogin) R.string.login_retry else R.string.exit_app)
        ForbiddenDialog.show(application, title, content, upgrade, btnText, needReLogin)
    }
}
