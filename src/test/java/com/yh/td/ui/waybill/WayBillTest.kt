package com.yh.td.ui.waybill

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.yh.td.AppTest
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.TestApp
import com.yh.td.adapter.OrderAdapter
import com.yh.td.type.OrderHelper
import com.yh.td.type.PagerAction
import com.yh.td.type.PagerData
import com.yh.td.ui.goods.loginDriver
import com.yh.td.ui.goods.newCargo
import com.yh.td.ui.goods.row
import com.yh.td.ui.goods.startMain
import com.yh.td.ui.waybill.report.ActionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.WaybillRoutes

class WayBillTest : AppTest() {
    private fun waybill(sn: String): WaybillRoutes.Waybill = synchronized(server.state()) {
        server.state().area(WaybillRoutes.Book::class.java).waybills.first { it.dispatchSn == sn || it.transportSn == sn }
    }

    /** The waybill tab's [page] of a freshly started app, loaded. */
    private fun page(main: MainActivity, page: Int): Fragment {
        main.findViewById<View>(R.id.item_waybill).performClick()
        TestApp.idle(300)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<WayBillFragment>().single()
        tab.changePager(page)
        TestApp.idle(300)
        return tab.childFragmentManager.fragments.first { it.isResumed }
    }

    private fun rows(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)

    private fun Fragment.data() = (rows(this).adapter as OrderAdapter).data

    @Test
    fun photosRequiredWhenLoadingDone() {
        val driver = loginDriver()
        val w = waybill(WaybillRoutes.dispatch(server.state(), driver, newCargo(0)))
        synchronized(server.state()) { w.status = 200 }
        val intent = Intent(RuntimeEnvironment.getApplication(), ActionActivity::class.java)
            .putExtra("orderSn", w.transportSn).putExtra("orderStatus", 200)
        val action = TestApp.launch<ActionActivity>(intent)
        action.findViewById<View>(R.id.mSure).performClick()
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast())
        assertEquals(200, w.status)
    }

    @Test
    fun statusToNextAction() {
        assertEquals(listOf(2, 3, 4, 5, 5, 6), listOf(110, 120, 200, 210, 220, 230).map { OrderHelper.getPagerActionData(it).nextAction })
        assertEquals(listOf(8, 8, 8, 9), listOf(110, 120, 200, 230).map { OrderHelper.getUnProcessPagerActionData(it).nextAction })
        assertEquals(PagerAction.RESFUED_TO to PagerAction.ORDER, OrderHelper.getPagerData(100).let { it.leftPagerAction to it.rightPagerAction })
        assertEquals(PagerAction.HIDE, OrderHelper.getPagerData(210).leftPagerAction)
        assertEquals(PagerAction.ERROR_UN_LOADING, OrderHelper.getPagerData(230).leftPagerAction)
        assertEquals(PagerData.MS_WAY_STATUS_EMPTY, OrderHelper.getPagerData(300))
    }
}
