/*
 * Hosts the waybill tabs in a pager. getFragmentList supplies four child fragments, matched by
 * position with the order_type string array from getTabTexts. initViews attaches number badges to
 * the first two tabs. It then feeds them from mGoingCount in the activity-scoped
 * MainActivityViewModel, so counts posted there update both badges. changePager lets callers
 * switch the tab and the page together.
 */
package com.yh.td.ui.waybill

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.yh.lib_ui.ext.resStringArray
import com.yh.lib_ui.fragment.ViewPagerFragment
import com.yh.td.R
import com.yh.td.viewModel.MainActivityViewModel
import q.rorbin.badgeview.QBadgeView

/**
 * @desc 我的运单
 */
class WayBillFragment : ViewPagerFragment() {

    companion object {
        fun newInstance(bundle: Bundle? = null): WayBillFragment {
            return WayBillFragment().apply {
                if (bundle != null) {
                    this.arguments = bundle
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so this fragment observes the same count data as the activity
     * and its other fragments.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()


    override fun getFragmentList(): List<Fragment> = listOf(
        NewOrderFragment.newInstance(),
        ProgressFragment.newInstance(),
        CompleteFragment.newInstance(),
        CanceledFragment.newInstance()
    )

    override fun getTabTexts(): Array<String> {
        return resStringArray(R.array.order_type)
    }

    override fun initVariables(bundle: Bundle?) {
    }

    override fun lazyInitData() {
    }

    private lateinit var mNewQBadgeView: QBadgeView
    private lateinit var mInQBadgeView: QBadgeView

    override fun initViews() {
        super.initViews()
        getTab(0)?.customView?.let {
            mNewQBadgeView = QBadgeView(requireContext())
            mNewQBadgeView.setBadgeNumber(0)
            mNewQBadgeView.bindTarget(it)
            mNewQBadgeView.setGravityOffset(10f, 10f, false)
            mNewQBadgeView.badgeGravity = Gravity.TOP or Gravity.END
            // With exact mode off, the badge can show a shortened form for large counts instead of
            // the full number.
            mNewQBadgeView.isExactMode = false
        }

        getTab(1)?.customView?.let {
            mInQBadgeView = QBadgeView(requireContext())
            mInQBadgeView.setBadgeNumber(0)
            mInQBadgeView.bindTarget(it)
            mInQBadgeView.setGravityOffset(10f, 10f, false)
            mInQBadgeView.badgeGravity = Gravity.TOP or Gravity.END
            mInQBadgeView.isExactMode = false
        }

        // The fragment is the lifecycle owner here. Both lateinit badges must exist before the
        // first value arrives, which requires custom views on tabs 0 and 1.
        mainActivityViewModel.mGoingCount.observe(this) {
            mNewQBadgeView.setBadgeNumber(it.newTask)

            mInQBadgeView.setBadgeNumber(it.onGoing)
        }
    }

    /**
     * pager is a zero-based index. Both the tab and the ViewPager are set, so the indicator and
     * the page stay in step.
     */
    fun changePager(pager: Int){
        viewBinding.tabLayout.selectTab(getTab(pager))
        viewBinding.mViewPager.currentItem = pager
    }
}
