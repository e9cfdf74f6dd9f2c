/*
 * Builds the task tab: a list of coin and video tasks, a daily sign-in strip and, when isReadApp()
 * returns true, a row of five reading milestones with a progress bar. LiveData from TaskManager
 * drives every section. onShow() asks for fresh tasks and sign data, and the observers set up in
 * onViewCreated() push the results into the adapters. Claiming a reward plays a rewarded video
 * through AdManager, then asks the server for the reward. A success updates UserManager, refreshes
 * TaskManager and posts FlowBus events that other screens listen for. mSignGuide is the one piece
 * of shared mutable state: a tracked overlay that each new guide replaces.
 */
package com.lorsalin.video.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import adreward.AdRewardManager
import adreward.AdRewardResult
import sign.SignInfo
import com.lorsalin.video.navigate
import com.lorsalin.video.base.AppSettings
import com.lorsalin.video.base.BaseFragment
import com.lorsalin.video.base.BaseViewHolderWithBinding
import com.lorsalin.video.base.EmptyAdapter
import com.lorsalin.video.common.AdManager
import com.lorsalin.video.common.AdReportTracker
import com.lorsalin.video.common.CommonUtils
import com.lorsalin.video.common.requestCoinReward
import com.lorsalin.video.common.showWatchAdGoldTip
import com.lorsalin.video.databinding.FragmentTaskBinding
import com.lorsalin.video.dialog.RewardDialog
import com.lorsalin.video.dialog.SignRuleDialog
import com.lorsalin.video.dialog.SignSuccessDialog
import com.lorsalin.video.entity.AppReward
import com.lorsalin.video.entity.AppTask
import com.lorsalin.video.entity.MaxAppReward
import com.lorsalin.video.flowbus.FlowBus
import com.lorsalin.video.flowbus.GotRedAndCoinEvent
import com.lorsalin.video.flowbus.SwitchTabEvent
import com.lorsalin.video.net.EventLogger
import com.lorsalin.video.ui.adapter.SignAdapter
import com.lorsalin.video.ui.adapter.TaskAdapter
import com.lorsalin.video.ui.adapter.TaskCoinAdapter
import com.lorsalin.video.ui.viewmodel.TaskManager
import com.lorsalin.video.ui.viewmodel.UserManager
import com.lorsalin.video.view.ReadTaskView
import com.lorsalin.video.view.SignGuideView
import com.yt.vid.eo.R
import analytics.Analytics
import api.ApiError
import kotlinx.coroutines.launch
import callback.ResultCallback

class TaskFragment: BaseFragment() {

    /**
     * The binding is created once for the fragment, and onCreateView hands back this same root
     * each time.
     */
    private val mBinding by lazy { FragmentTaskBinding.inflate(layoutInflater) }

    /**
     * Holds the full-screen sign guide overlay attached to the window's decor view, so a later
     * call can hide it before adding a new one.
     */
    private var mSignGuide: View? = null

    /**
     * Sizes the bar so its end sits between two milestone views, at fraction progress of the span
     * from first.right - gap to second.left + gap. Example: first.right = 200, second.left = 300,
     * gap = 10 gives bgWidth 120. With progress 0.5 and readProgress.left = 20, the width is 60 +
     * 200 - 10 - 20 + 3 = 233. The width is never below 10.
     */
    private fun calculate(first: ReadTaskView, second: ReadTaskView, progress: Float) {
        val gap = first.gap
        val bgWidth = second.left - first.right + gap * 2
        val params = mBinding.readLayout.readProgress.layoutParams
        params.width = ((bgWidth * progress).toInt() + first.right - gap - mBinding.readLayout.readProgress.left + 3)
            .coerceAtLeast(10)
        mBinding.readLayout.readProgress.layoutParams = params
    }

    /**
     * Adapter for the single coin task row. Tapping it shows a reward dialog with MaxAppReward's
     * maximum coin value, and receiving closes the dialog and starts the ad flow in
     * getCoinReward().
     */
    private val mCoinAdapter by lazy {
        TaskCoinAdapter(requireActivity(), object : TaskItemClickListener {
            override fun onTaskClick(appTask: AppTask) {
                RewardDialog(requireActivity(), "", 0L, MaxAppReward.getInstance().maxCoin())
                    .setMainBtnText(R.string.receive_reward_now)
                    .setReceiveAction { dialog ->
                        dialog.dismiss()
                        getCoinReward(appTask)
                    }
                    .show()
            }
        })
    }

    /**
     * Unfinished tasks log an "_un" event and switch to the "VIDEO" tab through FlowBus. Finished
     * tasks log a "_done" event and open the reward dialog.
     */
    private val mTaskAdapter by lazy {
        val callback = object : TaskItemClickListener {
            override fun onTaskClick(appTask: AppTask) {
                if (appTask.isCompleted()) {
                    reportDone(appTask.taskCode)
                    showRewardDialog(appTask)
                } else {
                    reportNormal(appTask.taskCode)
                    if ("WALK" == "VIDEO") {
                        navigate("/app/pageContainer") { }
                    } else {
                        FlowBus.post(SwitchTabEvent, "VIDEO")
                    }
                }
            }
        }
        TaskAdapter(requireActivity(), callback)
    }

    private val mSignAdapter by lazy {
        SignAdapter(requireActivity()) { signTask ->
            onSignTaskClicked(signTask)
        }
    }

    /**
     * The coin row is listed before the other tasks because the coin adapter comes first in the
     * ConcatAdapter.
     */
    private val mAdapter by lazy { ConcatAdapter(mCoinAdapter, mTaskAdapter) }

    /**
     * The reward request is sent only from onCloseAndRewardedSimple, so an ad that fails or closes
     * without reward leaves the task unclaimed. On success the amount goes to three logger calls
     * and into UserManager, then the coin task is refreshed and a GotRedAndCoinEvent is posted. A
     * null result only shows a toast.
     */
    fun getCoinReward(task: AppTask) {
        AdManager.showRewardVideo(requireActivity(), object : AdReportTracker() {
            override fun onAdFailed(error: String) {
                super.onAdFailed(error)
                CommonUtils.showToast(R.string.failed_to_load_ad)
            }

            override fun onAdShown() {
                showWatchAdGoldTip()
            }

            override fun onCloseAndRewardedSimple() {
                super.onCloseAndRewardedSimple()
                // requestCoinReward is called inside a coroutine on the fragment's lifecycleScope,
                // so it stops if the fragment is destroyed before it returns.
                lifecycleScope.launch {
                    // The task code and reward type are written into the tracker's reportInfo
                    // before the request, which sends that object to the server.
                    reportInfo.taskCode = task.taskCode
                    reportInfo.rewardType = 4
                    val result = requestCoinReward(reportInfo, this@TaskFragment.activity)
                    if (result != null) {
                        EventLogger.logCoinReward(result.amount)
                        EventLogger.logRewardAmount(result.amount)
                        EventLogger.logCoinIncome(result.amount)
                        UserManager.addCoin(result.amount)
                        TaskManager.refreshCoinTask()
                        FlowBus.post(GotRedAndCoinEvent, AppReward.from(result))
                    } else {
                        CommonUtils.showToast(R.string.failed_to_receive)
                    }
                }
            }
        })
    }

    private fun initReadTask() {
        val read = mBinding.readLayout
        read.readGroup.isVisible = true
        read.toReadPage.setOnClickListener {
            // 切换tab
            FlowBus.post(SwitchTabEvent, "NOVEL")
        }
        // The five milestone views line up by index with TaskManager.readTaskList, and each view's
        // tag holds its AppTask.
        val taskViews = arrayOf(read.read1, read.read2, read.read3, read.read4, read.read5)
        taskViews.forEach { taskView ->
            taskView.setOnClickListener {
                // Only a finished milestone opens a reward dialog. Taps on unfinished ones do
                // nothing.
                val taskEntry = it.tag as AppTask
                if (taskEntry.isCompleted()) {
                    showRewardDialog(taskEntry)
                }
            }
        }
        TaskManager.readTaskList.observe(viewLifecycleOwner) { tasks ->
            tasks.forEachIndexed { index, item ->
                taskViews[index].setData(item)
            }
        }
        TaskManager.readProgress.observe(viewLifecycleOwner) {
            val progress = it
            // Posting to the root delays the math until after layout, so left, right and width
            // hold measured values.
            read.root.post {
                val tasks = TaskManager.readTaskList.value ?: emptyList()
                if (tasks.isEmpty()) {
                    return@post
                }
                val first = tasks[0]
                // When progress is past the first target, the bar is placed between the two
                // milestones around it. Example: with targets 10, 30 and 60, progress 45 finds
                // index 2, giving fraction (45 - 30) / (60 - 30) = 0.5 between the second and
                // third views.
                if (progress > first.target) {
                    var index = tasks.indexOfFirst { task ->
                        progress <= task.target
                    }
                    // indexOfFirst cannot return 0 here because progress is already above the
                    // first target. So index 0 only appears when progress is past every target,
                    // and the bar then stretches to the left edge of the fifth view.
                    if (index < 0) {
                        index = 0
                    }
                    if (index == 0) {
                        val params = read.readProgress.layoutParams
                        params.width = read.read5.left
                        read.readProgress.layoutParams = params
                        return@post
                    }
                    calculate(taskViews[index - 1], taskViews[index],
                        (progress - tasks[index - 1].target) * 1F / (tasks[index].target - tasks[index - 1].target))
                } else {
                    val firstView = read.read1
                    // At or below the first target the bar grows in a straight line up to about
                    // the center of the first view, measured from the bar background. The 30dp is
                    // taken out of the view's width before halving. Example: progress 5 of target
                    // 10 gives half of bound.
                    val bound = firstView.left + (firstView.width - CommonUtils.dpToPx(30F).toInt()) / 2F - read.readProgressBg.left
                    val params = read.readProgress.layoutParams
                    params.width = ((progress * bound / first.target).toInt()).coerceAtLeast(10)
                    read.readProgress.layoutParams = params
                }
            }
        }
    }

    private fun isReadApp(): Boolean {
        return "VIDEO" == "NOVEL"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    /**
     * Runs each time the tab is shown, so tasks and sign-in state are fetched again on every
     * visit, not only when the view is created.
     */
    override fun onShow() {
        super.onShow()
        TaskManager.fetchTasks()
        TaskManager.refreshSign()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a different page-view event depending on whether the user is logged in.
        Analytics.onEvent(if (UserManager.isLoggedIn()) "task_page_show_l" else "task_page_show_u")

        mBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = mAdapter
            signRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            signRecycler.adapter = mSignAdapter
            rule.setOnClickListener {
                Analytics.onEvent("sign_rule_click")
                SignRuleDialog(requireActivity()).show()
            }
        }

        // A null list puts in an EmptyAdapter. Its retry callback clears the adapter and fetches
        // again, and the next non-null list puts mAdapter back.
        TaskManager.taskList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                // The money task is picked by task code. It is shown as the coin row only while
                // its progress is below its target, and once finished it drops out of both
                // adapters.
                val moneyTask = list.firstOrNull { task -> task.taskCode == "DVG0001" }
                val coinTask = moneyTask?.let { task ->
                    if (task.progress < task.target) {
                        task
                    } else {
                        null
                    }
                }
                mCoinAdapter.setData(coinTask, !isReadApp())
                // The task adapter gets a copy without the money task; the list held by
                // TaskManager.taskList keeps it for the next observer.
                // The last flag is true only when no coin task row is shown, and is never true for
                // the read app.
                mTaskAdapter.setData(list.filter { it !== moneyTask }, coinTask == null && !isReadApp())

                if (mBinding.recyclerView.adapter != mAdapter) {
                    mBinding.recyclerView.adapter = mAdapter
                }
            } else {
                mBinding.recyclerView.adapter = EmptyAdapter {
                    mBinding.recyclerView.adapter = null
                    TaskManager.fetchTasks()
                }
            }
        }

        // A null signInfo hides the whole sign section. Otherwise the first item's day and the
        // signed/total counts fill the header.
        TaskManager.signInfo.observe(viewLifecycleOwner) { signInfo ->
            if (signInfo != null) {
                mBinding.signLayout.isVisible = true
                mSignAdapter.setData(signInfo.items)
                val signTask = signInfo.items?.firstOrNull()
                mBinding.signDay.text = "${signTask?.day ?: 0}"
                mBinding.signProgress.text = getString(R.string.today_sign_progress, signInfo.signedDays, signInfo.totalDays)
                if (signTask != null) {
                    tryShowSignGuide(signTask)
                }
            } else {
                mBinding.signLayout.isVisible = false
            }
        }

        if (isReadApp()) {
            initReadTask()
        }
    }
    
    /**
     * The guide runs at most once per install. The setting is marked right away, before the
     * delayed block runs, so a missing view holder still counts as shown. When the first item is
     * not signed, the guide is hidden and nothing is marked.
     */
    private fun tryShowSignGuide(signTask: SignInfo.SignItem) {
        if (!signTask.isSigned()) {
            mSignGuide?.let(CommonUtils::hideView)
            return
        }
        if (AppSettings.isShown("action_sign_guide_show")) {
            return
        }
        // The 200 ms delay lets the RecyclerView lay out position 0 before its window location is
        // read.
        mBinding.signRecycler.postDelayed({
            val holder = mBinding.signRecycler.findViewHolderForAdapterPosition(0) as? BaseViewHolderWithBinding<*> ?: return@postDelayed
            val leftTop = intArrayOf(0, 0)
            holder.itemView.getLocationInWindow(leftTop)
            mSignGuide?.let(CommonUtils::hideView)
            mSignGuide = FrameLayout(requireActivity()).apply {
                addView(SignGuideView(requireActivity()).apply {
                    setOnClickListener {
                        mSignGuide?.let(CommonUtils::hideView)
                    }
                    highlight(holder.itemView, 10F) {
                        onSignTaskClicked(signTask)
                    }
                }, FrameLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                ))
                addView(ImageView(requireActivity()).apply {
                    CommonUtils.animateHand(this)
                    this.setImageResource(R.drawable.ic_hand)
                }, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.START or Gravity.TOP
                    // The hand icon is placed 60dp below the top of the highlighted item and 60dp
                    // from the left edge.
                    topMargin = leftTop[1] + CommonUtils.dpToPx(60F).toInt()
                    leftMargin = CommonUtils.dpToPx(60F).toInt()
                })
            }

            (requireActivity().window.decorView as FrameLayout).addView(mSignGuide,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                ))
        }, 200L)
        AppSettings.setShown("action_sign_guide_show")
    }

    /**
     * Unsigned items only show a toast. For signed items the shown amount comes from amountDesc
     * with its last character dropped, parsed as a float and multiplied by 10000. Example: "0.5X"
     * gives 5000. A string that does not parse gives 0.
     */
    fun onSignTaskClicked(signTask: SignInfo.SignItem) {
        if (!signTask.isSigned()) {
            CommonUtils.showToast(R.string.sign_days_not_completed)
            return
        }
        val amount = signTask.amountDesc.dropLast(1).toFloatOrNull()?.let { (it * 10000).toLong() } ?: 0L
        RewardDialog(requireActivity(), "", amount, 0L)
            .setCoinTipVisible(false)
            .setReceiveAction { dialog ->
                dialog.dismiss()
                AdManager.showRewardVideo(requireActivity(), object : AdReportTracker() {
                    override fun onAdFailed(error: String) {
                        super.onAdFailed(error)
                        CommonUtils.showToast(R.string.failed_to_load_ad)
                    }

                    // The reward is requested when the ad starts closing. Nothing in this callback
                    // checks whether the video counted as watched.
                    override fun onAdClosing() {
                        super.onAdClosing()
                        AdRewardManager.requestReward(signTask.reward, object :
                            ResultCallback<AdRewardResult> {
                            override fun onError(error: ApiError?) {
                                CommonUtils.showToast(R.string.failed_to_receive)
                            }

                            override fun onSuccess(reward: AdRewardResult) {
                                // Only a reward marked successful adds to the red bag, refreshes
                                // sign state and shows the success dialog. An API error or an
                                // unsuccessful reward shows the same toast.
                                if (reward.success) {
                                    UserManager.addRedBag(reward.amount)
                                    TaskManager.refreshSign()
                                    SignSuccessDialog(requireActivity(),
                                        signTask.reward,
                                        signTask.amountDesc
                                    ).show()
                                } else {
                                    CommonUtils.showToast(R.string.failed_to_receive)
                                }
                            }

                            override fun onMessage(message: String?) {
                            }

                        })
                    }
                })
            }.show()
    }

    /**
     * Maps each known task code to its "_done" analytics event. Codes not listed log nothing.
     */
    fun reportDone(taskCode: String) {
        when (taskCode) {
            "DVC10001" -> Analytics.onEvent("all_in_circle_1_done")
            "DVC10002" -> Analytics.onEvent("all_in_circle_3_done")
            "DVC10003" -> Analytics.onEvent("all_in_circle_5_done")
            "DVC10004" -> Analytics.onEvent("all_in_circle_8_done")
            "DVC10005" -> Analytics.onEvent("all_in_circle_10_done")

            "DVG10001" -> Analytics.onEvent("ingots_video_1_done")
            "DVG10002" -> Analytics.onEvent("ingots_video_3_done")
            "DVG10003" -> Analytics.onEvent("ingots_video_5_done")
            "DVG10004" -> Analytics.onEvent("ingots_video_8_done")
            "DVG10005" -> Analytics.onEvent("ingots_video_10_done")

            "DVR10001" -> Analytics.onEvent("get_red_10_done")
            "DVR10002" -> Analytics.onEvent("get_red_20_done")
            "DVR10003" -> Analytics.onEvent("get_red_30_done")
            "DVR10004" -> Analytics.onEvent("get_red_50_done")
            "DVR10005" -> Analytics.onEvent("get_red_100_done")

        }
    }

    /**
     * Counterpart of reportDone for unfinished tasks: the same codes map to "_un" events, and
     * unknown codes log nothing.
     */
    fun reportNormal(taskCode: String) {
        when (taskCode) {
            "DVC10001" -> Analytics.onEvent("all_in_circle_1_un")
            "DVC10002" -> Analytics.onEvent("all_in_circle_3_un")
            "DVC10003" -> Analytics.onEvent("all_in_circle_5_un")
            "DVC10004" -> Analytics.onEvent("all_in_circle_8_un")
            "DVC10005" -> Analytics.onEvent("all_in_circle_10_un")

            "DVG10001" -> Analytics.onEvent("ingots_video_1_un")
            "DVG10002" -> Analytics.onEvent("ingots_video_3_un")
            "DVG10003" -> Analytics.onEvent("ingots_video_5_un")
            "DVG10004" -> Analytics.onEvent("ingots_video_8_un")
            "DVG10005" -> Analytics.onEvent("ingots_video_10_un")

            "DVR10001" -> Analytics.onEvent("get_red_10_un")
            "DVR10002" -> Analytics.onEvent("get_red_20_un")
            "DVR10003" -> Analytics.onEvent("get_red_30_un")
            "DVR10004" -> Analytics.onEvent("get_red_50_un")
            "DVR10005" -> Analytics.onEvent("get_red_100_un")
        }
    }

    /**
     * The dialog runs in the fragment's lifecycleScope, so it is cancelled together with the
     * fragment.
     */
    fun showRewardDialog(task: AppTask) {
        lifecycleScope.launch {
            showRewardDialogCoroutine(task, this@TaskFragment)
        }
    }
}
