package com.lorsalin.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lorsalin.video.base.BaseActivity
import com.lorsalin.video.base.BaseFragment
import com.lorsalin.video.flowbus.FlowBus
import com.lorsalin.video.flowbus.SwitchTabEvent
import com.lorsalin.video.ui.TaskFragment
import com.lorsalin.video.ui.WithdrawalFragment
import com.lorsalin.video.view.TabItemView
import com.yt.vid.eo.R

/**
 * The main screen: the task and the mine (withdrawal) pages under bottom tabs. A SwitchTabEvent
 * whose value names a tab (null: the mine tab) switches to it.
 */
class MainActivity : BaseActivity() {

    /**
     * tabNames, tabLabels and fragments share indices, so all three must stay in the same order.
     */
    private val tabNames = listOf(TAB_TASK, SwitchTabEvent.MINE)
    private val tabLabels = listOf(R.string.tab_task, R.string.tab_withdrawal)
    /** The pages the FragmentManager restored after a recreate, else new ones. */
    private val fragments by lazy {
        // The restored list is indexed like the tabs, so its order must match theirs.
        supportFragmentManager.fragments.filterIsInstance<BaseFragment>().ifEmpty { listOf(TaskFragment(), WithdrawalFragment()) }
    }
    private val tabViews = ArrayList<TabItemView>()
    private var current = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabBar = findViewById<LinearLayout>(R.id.tabs)
        tabLabels.forEachIndexed { index, label ->
            val tab = TabItemView(this)
            tab.setDataSource(label)
            tab.setOnClickListener { selectTab(index) }
            tabBar.addView(tab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            tabViews += tab
        }
        // Pages are added only on a fresh start; after a recreate the FragmentManager already
        // holds them. All start hidden so that selectTab shows exactly one.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            fragments.forEach { transaction.add(R.id.container, it).hide(it) }
            // commitNow makes isHidden below already reflect the hidden pages.
            transaction.commitNow()
        }
        // On a fresh start every page is hidden, so -1 is coerced to 0, the task tab. After a
        // recreate the page that was visible is chosen.
        selectTab(fragments.indexOfFirst { !it.isHidden }.coerceAtLeast(0))
        // A name that is not in tabNames gives -1, which selectTab ignores.
        FlowBus.observe<String?>(this, SwitchTabEvent) { name ->
            selectTab(tabNames.indexOf(name ?: SwitchTabEvent.MINE))
        }
    }

    /** Shows the page of tab [index] (its BaseFragment.onShow runs); an index of -1 (no such tab) is ignored. */
    private fun selectTab(index: Int) {
        // Re-selecting the current tab is skipped, so onShow does not run twice.
        if (index < 0 || index == current) return
        val transaction = supportFragmentManager.beginTransaction()
        // current is -1 before the first selection, so nothing is hidden then.
        if (current >= 0) transaction.hide(fragments[current])
        transaction.show(fragments[index]).commitNow()
        tabViews.forEachIndexed { i, tab -> if (i == index) tab.select() else tab.deselect() }
        current = index
    }

    companion object {
        const val TAB_TASK = "TASK"

        /** Opens the main screen; [uri] (e.g. DailyNotifyUri.notifyUri) goes along as the intent data. */
        fun start(context: Context, uri: Uri?) {
            // A null [uri] leaves the intent without data.
            context.startActivity(Intent(context, MainActivity::class.java).setData(uri))
        }
    }
}
