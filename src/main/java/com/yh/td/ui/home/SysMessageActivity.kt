/*
 * Shows system messages in a pull-to-refresh list with the same layout binding as the order
 * message screen. A pull-down calls listSysMessageDetail(), and a load-more calls it with true.
 * The view model's finished and sysMessages signals stop the indicator and replace the list. Rows
 * have no click handling. The first refresh runs once from initData rather than on each resume.
 */
package com.yh.td.ui.home

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.ext.resString
import com.yh.td.R
import com.yh.td.adapter.SysMessageAdapter
import com.yh.td.databinding.ActivityOrderMessageBinding
import com.yh.td.viewModel.SysMessageViewModel

class SysMessageActivity : ViewBindingActivity<ActivityOrderMessageBinding>() {
    private val viewModel: SysMessageViewModel by viewModels()
    private val adapter = SysMessageAdapter()
    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f3f5fe
    }

    override fun initVariables() {}

    override fun initViewBinding(): ActivityOrderMessageBinding {
        return ActivityOrderMessageBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mSmartRefreshLayout.setEnableOverScrollBounce(true)
        viewBinding.mSmartRefreshLayout.setEnableOverScrollDrag(true)

        viewBinding.mHeader.setupTitle(resString(R.string.sys_message))

        viewBinding.mRecyclerView.adapter = adapter

        viewBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.listSysMessageDetail()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.listSysMessageDetail(true)
            }

        })

        // The emitted value is ignored; isRefreshing tells a pull-down completion from a load-more
        // completion.
        viewModel.finished.observe(this) { finish ->
            if (viewBinding.mSmartRefreshLayout.isRefreshing)
                viewBinding.mSmartRefreshLayout.finishRefresh()
            else
                viewBinding.mSmartRefreshLayout.finishLoadMore()
        }

        // The whole list is replaced on each emission, including after a load-more.
        viewModel.sysMessages.observe(this) { sysMessages ->
            adapter.setNewInstance(sysMessages)
        }
    }

    override fun initData() {
        // Only runs during initial setup, after a 200 ms delay, so returning to this screen does
        // not reload it.
        viewBinding.mSmartRefreshLayout.autoRefresh(200)
    }

    companion object {

        fun open(activity: Activity) {
            val intent = Intent(activity, SysMessageActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
