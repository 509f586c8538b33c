/*
 * Hosts the app's four main pages in a pager that the bottom navigation bar drives, and requires
 * login before the waybill and mine tabs can open. If the user is logged out, tapping either tab
 * opens the login screen instead. The request code is 1005 for waybill and 1006 for mine. A
 * successful result then selects that tab and its page in onActivityResult. Intents built by the
 * companion open methods either send the user to login or pick a tab, plus a child page for
 * waybill. Each resume starts an update check, and an EventBus LoginOut event clears the stored
 * user.
 */
package com.yh.td

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.bz.lib_uesr.bean.LoginOut
import com.bz.lib_uesr.ui.LoginActivity
import com.bz.update.UpdateManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yh.lib_ui.adapter.YHFragmentPagerAdapter
import com.yh.td.base.BaseLocationActivity
import com.yh.td.databinding.ActivityMainBinding
import com.yh.td.ui.goods.FindGoodsFragment
import com.yh.td.ui.home.HomeFragment
import com.yh.td.ui.mine.MineFragment
import com.yh.td.ui.waybill.WayBillFragment
import com.yh.td.utils.LocUser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named

class MainActivity : BaseLocationActivity<ActivityMainBinding>() {
    /**
     * Built at construction from getFragments. Every setCurrentItem index and the getItem(2) cast
     * depend on its order: home 0, find goods 1, waybill 2, mine 3.
     */
    private val adpater = YHFragmentPagerAdapter(this, getFragments())

    override fun getWindowBackgroundColorId(): Int {
        return -2
    }

    override fun initVariables() {
        // Unregistered in onDestroy, so clearUserInfo receives LoginOut events only while this
        // activity exists.
        EventBus.getDefault().register(this)
    }

    override fun initViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // A null tint list lets the menu icons keep their own colors.
        viewBinding.mBottomView.itemIconTintList = null
        // With swiping off, only the bar or code can change pages, so the bar and the pager stay
        // in step.
        viewBinding.mViewPager.isUserInputEnabled = false
        // A limit of 4 covers all four pages, so none is destroyed when the user switches tabs.
        viewBinding.mViewPager.offscreenPageLimit = 4
        viewBinding.mViewPager.adapter = adpater
        // Returning false keeps the previous tab selected while LoginActivity opens.
        // onActivityResult completes the switch after a successful login.
        viewBinding.mBottomView.setOnNavigationItemSelectedListener(BottomNavigationView.OnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_find_goods -> viewBinding.mViewPager.setCurrentItem(1, false)
                R.id.item_home -> viewBinding.mViewPager.setCurrentItem(0, false)
                R.id.item_mine -> if (LocUser.isLogin()) {
                    viewBinding.mViewPager.setCurrentItem(3, false)
                } else {
                    LoginActivity.open(this@MainActivity, 1006)
                    return@OnNavigationItemSelectedListener false
                }
                R.id.item_waybill -> if (LocUser.isLogin()) {
                    viewBinding.mViewPager.setCurrentItem(2, false)
                } else {
                    LoginActivity.open(this@MainActivity, 1005)
                    return@OnNavigationItemSelectedListener false
                }
            }
            true
        })
        viewBinding.mBottomView.isItemHorizontalTranslationEnabled = false
        // Both callbacks are empty, so the outcome of the request is not acted on here.
        requestLocationPermission(object : LocationPermissionListener {
            override fun granted() {

            }

            override fun unGranted() {

            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Set by openForLogin and checked first, so any tab extras in the same intent are ignored.
        if (intent.getBooleanExtra("login", false)) {
            LoginActivity.open(this)
            return
        }

        // Both extras default to 0. parentPagerId is a menu item id such as R.id.item_waybill, not
        // a page index.
        val parentPagerId = intent.getIntExtra("parentPagerId", 0)
        val childPager = intent.getIntExtra("childPager", 0)
        // Setting selectedItemId runs the listener above, so login gating applies here too.
        viewBinding.mBottomView.selectedItemId = parentPagerId
        // The child page is applied only for the waybill tab, through the fragment at index 2.
        if (parentPagerId == R.id.item_waybill) {
            (adpater.getItem(2) as WayBillFragment).changePager(childPager)
        }
    }

    override fun initData() {

    }

    private fun getFragments(): List<Fragment> {
        val fragments = listOf<Fragment>(
            HomeFragment.newInstance(),
            FindGoodsFragment.newInstance(),
            WayBillFragment.newInstance(),
            MineFragment.newInstance()
        )
        return fragments
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled login leaves the current tab as it is.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1005) {
            // The bar and the pager are both set. For example, result 1005 selects the waybill
            // item and page 2.
            viewBinding.mBottomView.selectedItemId = R.id.item_waybill
            viewBinding.mViewPager.setCurrentItem(2, false)
        }
        if (requestCode == 1006) {
            viewBinding.mBottomView.selectedItemId = R.id.item_mine
            viewBinding.mViewPager.setCurrentItem(3, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The URL is the Koin "host" string plus a fixed path. Because this runs on every resume,
        // each return to this screen checks again.
        UpdateManager.update(this, get<String>(named("host")) + "resource/version/query", "2")
    }

    /**
     * 清除用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearUserInfo(event: LoginOut) {
        LocUser.loginOut()
    }

    override fun needLocationPermission(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Pending update work and event delivery are stopped before teardown.
        UpdateManager.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        fun open(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * 打开首页并带上登录标记；传入的可能不是 Activity 的 Context，所以需要 FLAG_ACTIVITY_NEW_TASK
         */
        fun openForLogin(activity: Context) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("login", true)
            activity.startActivity(intent)
        }

        /**
         * parentPager is a bottom menu item id and childPager is the waybill child index;
         * onNewIntent reads both.
         */
        fun open(parentPager: Int, childPager: Int, activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("parentPagerId", parentPager)
            intent.putExtra("childPager", childPager)
            activity.startActivity(intent)
        }
    }
}
