/*
 * Shows a pageable list of companies, lets the user mark at most one, and returns it to the
 * caller. Pull-to-refresh calls loadCompany() and pull-up calls loadCompany(true). Results reach
 * the adapter through mCompanyBeanItemBeans, and a true finished value stops whichever animation
 * is running. The confirm button returns the first checked item as a Parcelable "bean" extra with
 * RESULT_OK, or shows a toast when nothing is checked.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.adapter.CompanyAdapter
import com.yh.td.databinding.ActivityCompayBinding
import com.yh.td.viewModel.CompanyViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * 选择公司
 */
class CompanyActivity : ViewBindingActivity<ActivityCompayBinding>() {

    companion object {
        /**
         * 选择公司
         */
        const val REQUEST_CODE = 1000

        fun open(activity: Activity, requestCode: Int = REQUEST_CODE) {
            activity.startActivityForResult(Intent(activity, CompanyActivity::class.java), requestCode)
        }

    }

    /**
     * 公司列表adapter
     */
    private val adapter: CompanyAdapter = CompanyAdapter()

    /**
     * viewmodel
     */
    private val viewModel: CompanyViewModel by viewModels()

    override fun initViewBinding(): ActivityCompayBinding = ActivityCompayBinding.inflate(layoutInflater)

    override fun initVariables() {
    }

    override fun getWindowBackgroundColorId(): Int = R.color.ui_color_f3f5fe

    override fun initViews() {
        viewBinding.mSmartRefreshLayout.setEnableOverScrollBounce(true)
        viewBinding.mSmartRefreshLayout.setEnableOverScrollDrag(true)
        viewBinding.mRecyclerView.adapter = adapter
        //默认分割线
        viewBinding.mRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.ui_driver)
                .sizeResId(R.dimen.dp_1)
                .build()
        )
        initListeners()
    }

    private fun initListeners() {
        //列表单选点击
        adapter.setOnItemClickListener { _, _, position ->
            val cheched = !adapter.data[position].checked
            adapter.data.forEach {
                it.checked = false
            }
            adapter.data[position].checked = cheched
            // The whole list is redrawn because the row that was checked before may be anywhere in
            // it.
            adapter.notifyDataSetChanged()
        }

        //下拉刷新 上拉加载
        viewBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadCompany()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadCompany(true)
            }
        })

        //选择公司
        viewBinding.mSure.setOnClickListener {
            // Returns on the first checked item. The click handler keeps at most one checked, so
            // this is the selected company.
            adapter.data.forEach {
                if (it.checked) {
                    val intent = Intent()
                    intent.putExtra("bean", it as Parcelable)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    return@setOnClickListener
                }
            }
            ToastUtils.s(this, "请选择公司！")
        }

        viewModel.finished.observe(this) {
            // A false value is ignored, so the refresh or load-more animation keeps running.
            if (!it) return@observe
            // Which animation to stop is decided from the layout's current state, not from which
            // request finished.
            if (viewBinding.mSmartRefreshLayout.isRefreshing) {
                viewBinding.mSmartRefreshLayout.finishRefresh()
            } else {
                viewBinding.mSmartRefreshLayout.finishLoadMore()
            }
        }
        initObserver()
    }

    /**
     * 观察者模式
     */
    private fun initObserver() {
        viewModel.mCompanyBeanItemBeans.observe(this) {
            // Each emission becomes the adapter's data as a whole.
            adapter.setNewInstance(it)
        }
    }

    override fun initData() {
        //auto refresh after 200 mills secs
        viewBinding.mSmartRefreshLayout.autoRefresh(200)
    }

}
