/*
 * Lets the user search a paged list of bank names and returns the chosen one to the calling
 * activity. open starts this screen for a result, and a tap sends the adapter item back under the
 * "bean" extra with RESULT_OK. Refresh, load-more and the search button all call
 * BankNameViewModel.loadBankNames with the input text. The model's mDatas and finished signals
 * then refill the adapter and stop the spinner.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.td.R
import com.yh.td.adapter.BankNameAdapter
import com.yh.td.databinding.ActivityBankNameBinding
import com.yh.td.viewModel.BankNameViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class BankNameActivity : ViewBindingActivity<ActivityBankNameBinding>() {
    private val mBankNameAdapter = BankNameAdapter()
    private val viewModel by viewModels<BankNameViewModel>()

    companion object {
        // Request code used when the caller passes none.
        const val REQUEST_CODE = 1000
        fun open(
            activity: Activity,
            requestCode: Int = REQUEST_CODE
        ) {
            val intent = Intent(activity, BankNameActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initViewBinding(): ActivityBankNameBinding {
        return ActivityBankNameBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mSmartRefreshLayout.setEnableOverScrollBounce(true)//是否启用越界回弹
        viewBinding.mSmartRefreshLayout.setEnableOverScrollDrag(true)//是否启用越界拖动（仿苹果效果）

        viewBinding.mRecyclerView.adapter = mBankNameAdapter
        viewBinding.mRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.ui_driver)
                .sizeResId(R.dimen.dp_1)
                .build()
        )
        mBankNameAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("bean", mBankNameAdapter.data[position])
            setResult(RESULT_OK, intent)
            finish()
        }
        initListeners()
        initObserver()
    }

    private fun initListeners() {
        viewBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Search stays disabled while a load runs and is re-enabled by the finished
                // observer, so a second query cannot start mid-load.
                viewBinding.mSearch.isEnabled = false
                viewModel.loadBankNames(viewBinding.mInput.text.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewBinding.mSearch.isEnabled = false
                viewModel.loadBankNames(viewBinding.mInput.text.toString(), true)
            }
        })

        viewBinding.mSearch.setOnClickListener {
            viewBinding.mSmartRefreshLayout.autoRefresh()
            // Drops the old results as the new search begins, so banks from the previous query are
            // not shown under it.
            mBankNameAdapter.setNewInstance(null)
        }
    }

    private fun initObserver() {
        viewModel.finished.observe(this) {
            // One finished signal serves both load kinds, so the layout's refreshing state decides
            // which spinner to close.
            if (viewBinding.mSmartRefreshLayout.isRefreshing) {
                viewBinding.mSmartRefreshLayout.finishRefresh()
            } else {
                viewBinding.mSmartRefreshLayout.finishLoadMore()
            }
            viewBinding.mSearch.isEnabled = true
        }
        viewModel.mDatas.observe(this) {
            // Each emission replaces the whole adapter list rather than appending to it.
            mBankNameAdapter.setNewInstance(it)
        }
    }

    override fun initData() {
        // Runs the first load through the refresh path after a 200 ms delay.
        viewBinding.mSmartRefreshLayout.autoRefresh(200)
    }
    override fun initVariables() {

    }
}
