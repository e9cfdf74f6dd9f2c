/*
 * Adapter that draws each withdrawal record into item_withdrawal_record and formats its channel,
 * time and amount through string resources.
 */
package com.lorsalin.video.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsalin.video.common.centToYuan
import com.yt.vid.eo.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import model.WithdrawalRecord

/**
 * The user's withdrawals: channel, time, amount and state.
 */
class WithdrawalRecordAdapter(private val context: Context) : RecyclerView.Adapter<WithdrawalRecordAdapter.Holder>() {

    private var records: MutableList<WithdrawalRecord> = mutableListOf()
    /**
     * Built once and reused for every row; it uses the device's default time zone.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    fun setData(list: MutableList<WithdrawalRecord>) {
        // Keeps the caller's list itself, not a copy, so changes to that list appear when rows are
        // next bound.
        records = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_withdrawal_record, parent, false))

    override fun getItemCount(): Int = records.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val record = records[position]
        // Channel 1 shows Alipay; any other value shows WeChat.
        val channel = context.getString(if (record.channel == 1) R.string.alipay else R.string.wechat)
        holder.title.text = context.getString(R.string.withdrawal_record_title, channel)
        // record.time is read as milliseconds since the epoch.
        holder.time.text = timeFormat.format(Date(record.time))
        // The amount, converted by centToYuan, is inserted as text into the amount string.
        holder.amount.text = context.getString(R.string.withdrawal_record_amount, record.amount.centToYuan.toString())
        holder.status.text = record.status
    }

    /**
     * Looks up the four text views once per holder, not on every bind.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val time: TextView = view.findViewById(R.id.time)
        val amount: TextView = view.findViewById(R.id.amount)
        val status: TextView = view.findViewById(R.id.status)
    }
}
