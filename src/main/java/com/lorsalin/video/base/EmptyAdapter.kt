/*
 * Single-item adapter that fills the list with a placeholder. Its icon and text show either no
 * data or no network, and taps on it invoke the optional callback.
 */
package com.lorsalin.video.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorsalin.video.utils.NetworkUtil
import com.lorsalin.video.view.EmptyView
import com.yt.vid.eo.R

class EmptyAdapter(val cb: (() -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // Always one row: the placeholder itself.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The EmptyView is the item view, and onBindViewHolder casts it back.
        return object : RecyclerView.ViewHolder(EmptyView(context = parent.context)) {
            init {
                // 占位视图铺满列表区域，点击时回调
                itemView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, parent.height
                )
                itemView.setOnClickListener { cb?.invoke() }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val emptyView = holder.itemView as EmptyView
        val context = emptyView.context
        // Network state is checked on each bind, so a rebind after connectivity changes updates
        // the icon and tips.
        if (NetworkUtil.isNetworkAvailable(context.applicationContext)) {
            emptyView.setIcon(R.drawable.ic_empty_holder)
            emptyView.setTips(context.getString(R.string.empty_no_data_tips))
        } else {
            emptyView.setIcon(R.drawable.ic_no_net)
            emptyView.setTips(context.getString(R.string.empty_no_net_tips))

        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // In a staggered grid the placeholder spans every column instead of sitting in one.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }
}
