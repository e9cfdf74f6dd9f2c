/*
 * Adapter that shows the sign-in items given to setData and hands the tapped item to onItemClick.
 */
package com.lorsalin.video.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsalin.video.base.BaseViewHolderWithBinding
import com.lorsalin.video.databinding.ItemSignBinding
import com.yt.vid.eo.R
import sign.SignInfo

/** The sign-in milestones, each with its reward and whether it can be claimed. */
class SignAdapter(private val context: Context, private val onItemClick: (SignInfo.SignItem) -> Unit) :
    RecyclerView.Adapter<BaseViewHolderWithBinding<ItemSignBinding>>() {

    private var items: List<SignInfo.SignItem> = emptyList()

    /**
     * Redraws every row, because the new list is not compared with the old one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<SignInfo.SignItem>?) {
        // A null list shows no rows.
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolderWithBinding(ItemSignBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolderWithBinding<ItemSignBinding>, position: Int) {
        val item = items[position]
        holder.binding.amount.text = item.amountDesc
        holder.binding.day.text = context.getString(R.string.sign_day, item.day)
        // Items whose isSigned() is true get the sign_can_receive text; all others get
        // sign_not_reached.
        holder.binding.state.setText(if (item.isSigned()) R.string.sign_can_receive else R.string.sign_not_reached)
        // The listener captures the item bound here, so a click reports the item that the row last
        // showed.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
