/*
 * Shows the user's withdrawal records in a vertical list. In onCreate it attaches the records
 * adapter and then asks LuckyCoinSdk for records. The result arrives through a callback that
 * either fills the adapter or swaps in an EmptyAdapter.
 */
package com.lorsalin.video.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsalin.coin.sdk.LuckyCoinSdk
import com.lorsalin.video.base.BaseActivity
import com.lorsalin.video.base.EmptyAdapter
import com.lorsalin.video.databinding.ActivityWithdrawalRecordBinding
import com.lorsalin.video.ui.adapter.WithdrawalRecordAdapter
import api.ApiError
import model.WithdrawalRecord
import callback.ResultCallback

class WithdrawalRecordActivity : BaseActivity() {

    /**
     * First read by setContentView in onCreate, so the layout is inflated at that point.
     */
    private val mBinding: ActivityWithdrawalRecordBinding by lazy(WithdrawalRecordActivityInflater(this))

    private val mAdapter: WithdrawalRecordAdapter by lazy { WithdrawalRecordAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        LuckyCoinSdk.getInstance().fetchWithdrawalRecords(object:  ResultCallback<List<WithdrawalRecord>> {
            override fun onSuccess(withdrawalRecords: List<WithdrawalRecord>) {
                // An empty result shows the EmptyAdapter instead of an empty records list.
                if (withdrawalRecords.isNotEmpty()) {
                    mAdapter.setData(withdrawalRecords.toMutableList())
                    // Puts the records adapter back if an EmptyAdapter had replaced it.
                    if (mBinding.recyclerView.adapter != mAdapter) {
                        mBinding.recyclerView.adapter = mAdapter
                    }
                } else {
                    mBinding.recyclerView.adapter = EmptyAdapter()
                }

            }
            // Messages are ignored and leave the list as it is.
            override fun onMessage(errMsg: String) {

            }

            // Any error shows the empty state.
            override fun onError(err: ApiError) {
                mBinding.recyclerView.adapter = EmptyAdapter()
            }
        })
    }
    companion object {
        /**
         * Opens this screen from any context, with no extras passed.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WithdrawalRecordActivity::class.java))
        }
    }
}
