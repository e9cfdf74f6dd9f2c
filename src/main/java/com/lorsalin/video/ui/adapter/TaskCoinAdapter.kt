/*
 * Adapter holding at most one coin task, drawn with bindTask and passed to the listener on tap.
 */
package com.lorsalin.video.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsalin.video.base.BaseViewHolderWithBinding
import com.lorsalin.video.databinding.ItemTaskBinding
import com.lorsalin.video.entity.AppTask
import com.lorsalin.video.ui.TaskItemClickListener
import com.yt.vid.eo.R

/** The coin task's single row (none when there is no coin task); a tap on it always offers the reward. */
class TaskCoinAdapter(private val context: Context, private val listener: TaskItemClickListener) :
    RecyclerView.Adapter<BaseViewHolderWithBinding<ItemTaskBinding>>() {

    private var task: AppTask? = null
    /**
     * Passed straight to bindTask for the single row.
     */
    private var showHeader = false

    fun setData(task: AppTask?, showHeader: Boolean) {
        // The old count must be read before task changes, because itemCount depends on it; e.g.
        // going from null to a task removes 0 rows and inserts 1.
        val count = itemCount
        this.task = task
        this.showHeader = showHeader
        notifyItemRangeRemoved(0, count)
        notifyItemRangeInserted(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolderWithBinding(ItemTaskBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = if (task != null) 1 else 0

    override fun onBindViewHolder(holder: BaseViewHolderWithBinding<ItemTaskBinding>, position: Int) {
        val task = task ?: return
        holder.binding.bindTask(task, showHeader)
        // Overrides the text that bindTask chose from the status, so the button reads receive for
        // any status.
        holder.binding.btn.setText(R.string.task_receive)
        holder.itemView.setOnClickListener { listener.onTaskClick(task) }
    }
}
