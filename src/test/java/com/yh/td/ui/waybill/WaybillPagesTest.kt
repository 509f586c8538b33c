/*
 * Runs the driver app's waybill screens end to end under Robolectric against the stub server,
 * checking both the screens and the server's waybill records. Each test seeds a dispatch with
 * WaybillRoutes.dispatch, sets waybill statuses straight in server state under its lock, and
 * starts the app on a waybill tab. It then taps through list rows, action screens and web-page
 * script calls. It checks toasts and button texts on screen, and statuses, records and reports on
 * the server. The helper back() replays a closing screen's result into its caller, so the caller's
 * onActivityResult runs.
 */
package com.yh.td.ui.waybill

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yh.td.AppTest
import com.yh.td.R
import com.yh.td.TestApp
import com.yh.td.adapter.DeliveryOrdersAdapter
import com.yh.td.push.startedPage
import com.yh.td.ui.goods.loginDriver
import com.yh.td.ui.goods.newCargo
import com.yh.td.ui.goods.row
import com.yh.td.ui.goods.startMain
import com.yh.td.ui.home.HomeKit
import com.yh.td.ui.home.HomeKit.pageCalls
import com.yh.td.ui.waybill.report.DeliveryActionActivity
import com.yh.td.ui.waybill.report.EvaluateActivity
import com.yh.td.ui.waybill.report.ReceiptUploadActivity
import com.yh.td.ui.waybill.report.ReportingInformationActivity
import com.yh.td.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.WaybillRoutes

/** The waybill's own pages: a dispatch's batch actions, the review, the receipt and the expense report. */
class WaybillPagesTest : AppTest() {
    /**
     * Reads under the server state's monitor, the lock the tests also hold when they change
     * waybills; matching on dispatchSn or transportSn means a dispatch sn returns every waybill of
     * that dispatch, in server order.
     */
    private fun waybills(sn: String): List<WaybillRoutes.Waybill> = synchronized(server.state()) {
        server.state().area(WaybillRoutes.Book::class.java).waybills.filter { it.dispatchSn == sn || it.transportSn == sn }
    }

    /**
     * Latest toast text, used to check the validation message shown after a rejected submit.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Looks the id up from the activity's whole window, so views outside the content layout can be
     * tapped too.
     */
    private fun click(a: Activity, id: Int) = HomeKit.click(a.window.decorView, id)

    /** A completed waybill of a fresh driver, in the started app's completed list. */
    private fun completed(): Pair<WaybillRoutes.Waybill, Fragment> {
        // single() fails the test unless the dispatch made exactly one waybill; its status is set
        // before the app starts, so the first list load already sees 300.
        val w = waybills(WaybillRoutes.dispatch(server.state(), loginDriver(), newCargo(0))).single()
        synchronized(server.state()) { w.status = 300 }
        val f = page(startMain(), 2)
        TestApp.waitUntil { f.data().isNotEmpty() }
        TestApp.idle(1000) // the list's refresh ends; a refresh asked for before then is dropped
        return w to f
    }

    /** The completed waybill's web page, opened by a tap on its row. */
    private fun overPage(): Pair<WaybillRoutes.Waybill, WebViewActivity> {
        val (w, f) = completed()
        // The fresh driver's only waybill is row 0.
        rows(f).row(0).performClick()
        val web = TestApp.next<WebViewActivity>()!!
        // The transportSn extra ties the opened page to this waybill.
        assertEquals(w.transportSn, web.intent.getStringExtra("transportSn"))
        return w to web
    }

    private fun js(page: WebViewActivity, action: String) {
        // Feeds a jsCall message to the web view as the page's script would, with empty data;
        // idling lets any screen the action starts get launched.
        page.viewBinding.mWebLayout.realWeb.handleMessage("jsCall", """{"action":"$action","data":{}}""") {}
        TestApp.idle()
    }

    /** Hands [screen]'s result back to [to], as Android does when it closes. */
    private fun back(screen: Activity, to: Activity) {
        // Waits for the screen to finish itself, then delivers its result code and intent to `to`
        // and idles so the result is handled.
        TestApp.waitUntil { screen.isFinishing }
        shadowOf(to).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        TestApp.idle()
    }

    /**
     * Statuses come in the same order as waybills(sn), so tests compare them with lists such as
     * [110, 110].
     */
    private fun statuses(sn: String) = synchronized(server.state()) { waybills(sn).map { it.status } }

    /** The page of the driver's one dispatch of two waybills, opened from the waybill tab's [tab] list, loaded. */
    private fun dispatchPage(tab: Int): DeliveryOrdersActivity {
        val f = page(startMain(), tab)
        TestApp.waitUntil { f.data().isNotEmpty() }
        rows(f).row(0).performClick()
        val orders = TestApp.next<DeliveryOrdersActivity>()!!
        val list = orders.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as DeliveryOrdersAdapter
        // Waiting for the right button as well as both rows means the buttons already reflect the
        // loaded dispatch.
        HomeKit.await { list.data.size == 2 && orders.findViewById<View>(R.id.mRight).isShown }
        TestApp.idle(1000) // the list's refresh ends; a refresh asked for before then is dropped
        return orders
    }

    @Test
    fun dispatchButtonsActOnEveryWaybill() {
        // Two cargos make one dispatch of two waybills.
        val sn = WaybillRoutes.dispatch(server.state(), loginDriver(), newCargo(0), newCargo(1))
        val orders = dispatchPage(0)
        val list = orders.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as DeliveryOrdersAdapter
        val left = orders.findViewById<TextView>(R.id.mLeft)
        val right = orders.findViewById<TextView>(R.id.mRight)
        // Before acceptance the left button refuses and the right one accepts.
        assertEquals("我要拒单|接单", "${left.text}|${right.text}")
        // the dispatch's list is one page: pulling up ends at once
        val refresh = orders.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
        refresh.autoLoadMore()
        HomeKit.await { refresh.state == RefreshState.None }

        // accept the whole dispatch
        right.performClick()
        // The wait covers the button text too, since the screen updates after the server does:
        // once both are 110 the right button reads "出车".
        HomeKit.await { statuses(sn) == listOf(110, 110) && right.isShown && right.text == "出车" }
        TestApp.idle(1000)
        // set out with every waybill: no photo needed at 110
        right.performClick()
        // Setting out opens the action screen instead of changing statuses at once; its confirm
        // moves both waybills to 120.
        val depart = TestApp.next<DeliveryActionActivity>()!!
        click(depart, R.id.mSure)
        TestApp.waitUntil { statuses(sn) == listOf(120, 120) }
        back(depart, orders)
        // The list is reloaded by hand after the result, so the buttons show the 120 state.
        refresh.autoRefresh()
        HomeKit.await { list.data.size == 2 && right.isShown && right.text == "通知到达" }
        // At 120 the left button offers cancelling instead of refusing.
        assertEquals("取消订单", left.text)
        // cancel them all, with a reason
        left.performClick()
        // Waits until the cancel screen has been started, since it is launched after the tap
        // returns.
        TestApp.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val cancel = TestApp.next<DeliveryCancelOrderActivity>()!!
        // Submitting with no reason picked only shows a toast; the statuses stay as they were.
        click(cancel, R.id.mAuth)
        assertEquals("请选择取消原因！", toast())
        cancel.findViewById<RecyclerView>(R.id.mRecyclerView).row(0).performClick()
        click(cancel, R.id.mAuth)
        TestApp.waitUntil { statuses(sn) == listOf(401, 401) }
        back(cancel, orders)
        // The dispatch page closes itself once the cancel screen's result arrives.
        assertTrue(orders.isFinishing)
    }

    @Test
    fun completedOrderIsReviewedOnce() {
        val (w, f) = completed()
        // The row offers "评价" while the waybill has not been reviewed.
        assertTrue(TestApp.texts(rows(f).row(0)).contains("评价"))
        rows(f).row(0).findViewById<View>(R.id.mAction).performClick()
        val review = TestApp.next<EvaluateActivity>()!!
        review.findViewById<EditText>(R.id.mContent).setText("货主很守时")
        click(review, R.id.mSubmit)
        back(review, f.requireActivity())
        // The submit sets flagComment to 1 on the server's waybill.
        assertEquals(1, w.flagComment)
        // Waits for the list to reload from the server; the row then offers "查看评价" instead.
        HomeKit.await { f.data().isNotEmpty() && f.data()[0].flagComment == 1 }
        assertTrue(TestApp.texts(rows(f).row(0)).contains("查看评价"))
    }

    @Test
    fun receiptNeedsRemarkAndPhotoThenPageRefreshes() {
        val (w, web) = overPage()
        js(web, "backOrderUpload")
        val upload = TestApp.next<ReceiptUploadActivity>()!!
        // The remark is checked before the photo, so each empty submit shows its own toast in this
        // order.
        click(upload, R.id.mSubmit)
        assertEquals("备注信息不能为空", toast())
        upload.findViewById<EditText>(R.id.mContent).setText("回单已签")
        click(upload, R.id.mSubmit)
        assertEquals("请先上传图片", toast())
        // HomeKit.photo returns the picture id that the stored image path is built from.
        val picture = HomeKit.photo(upload)
        click(upload, R.id.mSubmit)
        back(upload, web)
        // The upload's record is the waybill's first: its name, the typed remark and a one-item
        // image path list.
        val record = synchronized(server.state()) { w.records[0] }
        assertEquals("回单上传|回单已签|[resource/file/getPicture/$picture]", "${record["name"]}|${record["remark"]}|${record["img"]}")
        // The web view's last page call must be the refresh for this waybill's transport sn.
        val call = pageCalls(web.viewBinding.mWebLayout.realWeb).last()
        assertTrue(call, call.contains("refreshCommentView") && call.contains(w.transportSn))
    }

    @Test
    fun expensesNeedContentAndPhotoThenPageRefreshes() {
        val (w, web) = overPage()
        js(web, "reportingInformation")
        val report = TestApp.next<ReportingInformationActivity>()!!
        click(report, R.id.mSure)
        // With nothing typed, the report screen shows the string resource's message.
        assertEquals(web.getString(R.string.input_reporting_information), toast())
        report.findViewById<EditText>(R.id.mContent).setText("高速和停车")
        report.findViewById<EditText>(R.id.mParkingRate).setText("15")
        report.findViewById<EditText>(R.id.mHighSpeedFee).setText("120")
        report.findViewById<EditText>(R.id.mMainenanceCost).setText("0")
        report.findViewById<EditText>(R.id.mChargingFee).setText("30")
        click(report, R.id.mSure)
        assertEquals("请上传图片", toast())
        val picture = HomeKit.photo(report)
        click(report, R.id.mSure)
        back(report, web)
        // single() requires the submit to have stored exactly one report.
        val r = synchronized(server.state()) { w.reports.single() }
        // Field mapping as stored: parking rate to parkingFee, high speed to tollFee,
        // mMainenanceCost to tireRepairFee, charging to chargingFee; pictureId holds the one
        // picture id.
        assertEquals("高速和停车|15|120|0|30|[$picture]",
            "${r["remark"]}|${r["parkingFee"]}|${r["tollFee"]}|${r["tireRepairFee"]}|${r["chargingFee"]}|${r["pictureId"]}")
        val call = pageCalls(web.viewBinding.mWebLayout.realWeb).last()
        assertTrue(call, call.contains("refreshReporting") && call.contains(w.transportSn))
    }

    @Test
    fun refusingADispatchRefusesEveryWaybillAndClosesThePage() {
        val sn = WaybillRoutes.dispatch(server.state(), loginDriver(), newCargo(0), newCargo(1))
        val orders = dispatchPage(0)
        // Refusing shows reasons; tapping one submits the refusal with no further confirm.
        click(orders, R.id.mLeft)
        HomeKit.tap("时间安排冲突")
        TestApp.waitUntil { orders.isFinishing }
        assertEquals("拒单成功", toast())
        assertEquals(listOf(500, 500), statuses(sn))
        // Each waybill gets the chosen reason as the remark of its first record.
        assertEquals(listOf("时间安排冲突", "时间安排冲突"), synchronized(server.state()) { waybills(sn).map { it.records[0]["remark"] } })
    }

    @Test
    fun abnormalFinishNeedsAPhotoAndEndsEveryWaybill() {
        val sn = WaybillRoutes.dispatch(server.state(), loginDriver(), newCargo(0), newCargo(1))
        // At 230 the dispatch is listed on tab 1 and the left button offers an abnormal finish.
        synchronized(server.state()) { waybills(sn).forEach { it.status = 230 } }
        val orders = dispatchPage(1)
        assertEquals("异常完成", orders.findViewById<TextView>(R.id.mLeft).text)
        click(orders, R.id.mLeft)
        val end = TestApp.next<DeliveryActionActivity>()!!
        click(end, R.id.mSure)
        assertEquals("请先上传图片", toast())
        // With a photo attached the same confirm goes through, moving both waybills to 310.
        val picture = HomeKit.photo(end)
        click(end, R.id.mSure)
        TestApp.waitUntil { statuses(sn) == listOf(310, 310) }
        val images = synchronized(server.state()) { waybills(sn).map { it.records[0]["img"].toString() } }
        // Both waybills store the same image path, so the expected one-item list is doubled.
        assertEquals(listOf("[resource/file/getPicture/$picture]").let { it + it }, images)
    }

    @Test
    fun batchArrivalTakesEveryWaybillToItsNextStop() {
        val sn = WaybillRoutes.dispatch(server.state(), loginDriver(), newCargo(1), newCargo(1))
        // At 210 the right button reads "送货到达" and confirming moves both waybills to 230.
        synchronized(server.state()) { waybills(sn).forEach { it.status = 210 } }
        val orders = dispatchPage(1)
        assertEquals("送货到达", orders.findViewById<TextView>(R.id.mRight).text)
        click(orders, R.id.mRight)
        click(TestApp.next<DeliveryActionActivity>()!!, R.id.mSure)
        TestApp.waitUntil { statuses(sn) == listOf(230, 230) }
        // each at the first of its two stops
        assertEquals(listOf(1, 1), synchronized(server.state()) { waybills(sn).map { it.arrivedAt } })
    }

    @Test
    fun cancelledAndAbnormallyFinishedRowsOfADispatchOpenTheirPages() {
        // Three waybills: the test sets one to 401 and two to 310, and opens the dispatch from tab
        // 2.
        val sn = WaybillRoutes.dispatch(server.state(), loginDriver(), newCargo(0), newCargo(0), newCargo(0))
        val ws = waybills(sn)
        synchronized(server.state()) { ws[0].status = 401; ws[1].status = 310; ws[2].status = 310 }
        val f = page(startMain(), 2)
        TestApp.waitUntil { f.data().isNotEmpty() }
        rows(f).row(0).performClick()
        val orders = TestApp.next<DeliveryOrdersActivity>()!!
        val list = orders.findViewById<RecyclerView>(R.id.mRecyclerView)
        HomeKit.await { (list.adapter as DeliveryOrdersAdapter).data.size == 3 }
        // Rows are found by transportSn rather than position; startedPage checks the web page path
        // each tap opens.
        for ((w, page) in listOf(ws[0] to "/waybill-detail-cancel", ws[1] to "/waybill-detail-over")) {
            list.row((list.adapter as DeliveryOrdersAdapter).data.indexOfFirst { it.transportSn == w.transportSn }).performClick()
            startedPage(page)
        }
    }
}
