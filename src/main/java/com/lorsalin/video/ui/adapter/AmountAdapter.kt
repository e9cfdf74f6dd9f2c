/*
 * List adapter for withdrawal amounts that keeps one selected position: setData resets it, and
 * select, reached by a row click, stores it, redraws all rows and reports the chosen item.
 */
package com.lorsalin.video.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bean.WithdrawalItem
import com.lorsalin.video.common.centToYuan
import com.lorsalin.video.databinding.ItemAmountBinding
import com.yt.vid.eo.R

/**
 * Withdrawal amounts to choose from; a click (or [select]) marks the item and hands it to [onSelected].
 */
class AmountAdapter(private val context: Context, private val onSelected: (WithdrawalItem) -> Unit) :
    RecyclerView.Adapter<AmountAdapter.Holder>() {

    private val items = mutableListOf<WithdrawalItem>()
    /**
     * Index into items of the marked row; NO_POSITION means no row shows as selected.
     */
    private var selected = RecyclerView.NO_POSITION

    /**
     * Replaces the items and clears the selection; returns the first item, or null when there is none.
     */
    fun setData(list: List<WithdrawalItem>?): WithdrawalItem? {
        items.clear()
        list?.let { items.addAll(it) }
        selected = RecyclerView.NO_POSITION
        notifyDataSetChanged()
        // The first item is returned but not marked, and onSelected is not called here.
        return items.firstOrNull()
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * The position must be a valid index into items; onSelected runs synchronously after the
     * redraw is requested.
     */
    fun select(position: Int) {
        selected = position
        notifyDataSetChanged()
        onSelected(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemAmountBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.amount.text = item.amount.centToYuan.toString()
        // The count text is set on every row but shown only when leftTime is above zero, so 0
        // hides it.
        holder.binding.leftCount.isVisible = item.leftTime > 0
        holder.binding.leftCount.text = context.getString(R.string.withdrawal_left_count, item.leftTime)
        holder.binding.root.isSelected = position == selected
        // Reads the holder's position at click time rather than at bind time, so a row that moved
        // after binding selects its present item.
        holder.binding.root.setOnClickListener { select(holder.bindingAdapterPosition) }
    }

    class Holder(val binding: ItemAmountBinding) : RecyclerView.ViewHolder(binding.root)
}
