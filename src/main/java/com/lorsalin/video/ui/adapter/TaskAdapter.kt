/*
 * Adapter that shows tasks through the shared bindTask filler and sends row taps to a
 * TaskItemClickListener; TaskCoinAdapter uses bindTask too, so both lists draw their rows alike.
 */
package com.lorsalin.video.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorsalin.video.base.BaseViewHolderWithBinding
import com.lorsalin.video.databinding.ItemTaskBinding
import com.lorsalin.video.entity.AppTask
import com.lorsalin.video.ui.TaskItemClickListener
import com.yt.vid.eo.R

/** The task rows; with [setData]'s showHeader the first row carries the section header. */
class TaskAdapter(private val context: Context, private val listener: TaskItemClickListener) :
    RecyclerView.Adapter<BaseViewHolderWithBinding<ItemTaskBinding>>() {

    private var tasks: List<AppTask> = emptyList()
    private var showHeader = false

    @SuppressLint("NotifyDataSetChanged")
    fun setData(tasks: List<AppTask>, showHeader: Boolean) {
        // Copies the list, so later changes to the caller's list show only after the next setData.
        this.tasks = tasks.toList()
        this.showHeader = showHeader
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolderWithBinding(ItemTaskBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = tasks.size

    override fun onBindViewHolder(holder: BaseViewHolderWithBinding<ItemTaskBinding>, position: Int) {
        val task = tasks[position]
        // Only position 0 gets the header, and only when showHeader was set.
        holder.binding.bindTask(task, showHeader && position == 0)
        holder.itemView.setOnClickListener { listener.onTaskClick(task) }
    }
}

/** Fills a task row: title, progress, the reward it brings and the button for its status. */
internal fun ItemTaskBinding.bindTask(task: AppTask, showHeader: Boolean) {
    val context = root.context
    header.isVisible = showHeader
    name.text = task.title
    // Progress is capped at the target, e.g. progress 7 with target 5 shows 5 and 5.
    progress.text = context.getString(R.string.task_progress, minOf(task.progress, task.target), task.target)
    // A positive redAmount takes priority; only when it is zero or less is the coin amount shown,
    // e.g. redAmount 0 with coinAmount 300 shows the coin text with 300.
    reward.text = if (task.redAmount > 0) {
        context.getString(R.string.task_red_reward, task.redAmount)
    } else {
        context.getString(R.string.task_coin_reward, task.coinAmount)
    }
    btn.setText(
        when (task.status) {
            AppTask.STATUS_COMPLETED -> R.string.task_receive
            AppTask.STATUS_CLAIMED -> R.string.task_received
            else -> R.string.task_go
        }
    )
}
