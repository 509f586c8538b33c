/*
 * Checks WebViewActivity under Robolectric: it loads the given URL, evaluates its jsData once the
 * page finishes, and turns jsCall actions into screens, page scripts or its own close. Screens
 * started for a result are answered through answered(), and the page's next script is read from
 * the shadow web view. A second test opens it from the first-start agreement dialog and from the
 * settings screen, and checks that an empty URL closes it at once.
 */
package com.yh.td.view

import android.app.Activity
import android.view.View
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.AppTest
import com.yh.td.R
import com.yh.td.SplashActivity
import com.yh.td.TestApp
import com.yh.td.push.login
import com.yh.td.push.nextOf
import com.yh.td.push.startedIntent
import com.yh.td.push.startApp
import com.yh.td.route.H5Action
import com.yh.td.route.JSAction
import com.yh.td.ui.goods.FindGoodsDetailsActivity
import com.yh.td.ui.mine.SettingActivity
import com.yh.td.ui.waybill.report.EvaluateActivity
import com.yh.td.ui.waybill.report.ReceiptUploadActivity
import com.yh.td.ui.waybill.report.ReportingInformationActivity
import com.yh.td.utils.LocUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WebViewActivityTest : AppTest() {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val url = "https://driver.example/#/waybill-detail"

    @After
    fun logOut() {
        // Logs out after each test so a login does not carry into the next one.
        if (LocUser.isLogin()) LocUser.loginOut()
    }

    private fun lastJs(page: WebViewActivity) = shadowOf(page.viewBinding.mWebLayout.realWeb).lastEvaluatedJavascript

    /** The activity that [page] started for a result: its class and request code, after delivering [result]. */
    private fun answered(page: WebViewActivity, result: Int): Pair<String, Int> {
        // Takes the next activity the page started for a result and delivers `result` with no
        // data, as if that screen closed; returns its class name and request code.
        val started = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(started.intent, result, null)
        return started.intent.component!!.className to started.requestCode
    }

    @Test
    fun orderPageGetsJsDataAndRunsItsActions() {
        val main = startApp()
        login(main)
        // The jsData carries a getOrderNumber call with orderNum set to T1.
        val jsData = JSAction.makeCallJsAction("getOrderNumber", JSAction.makeJsData(listOf("orderNum"), listOf("T1")))
        WebViewActivity.openAction(url, "O1", "T1", "1", jsData, main)
        val page = nextOf(WebViewActivity::class.java)
        val web = page.viewBinding.mWebLayout.realWeb
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // onPageFinished is called by hand, as the shadow web view does not run the page; the
        // jsData is evaluated then.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertTrue(lastJs(page).contains("getOrderNumber"))
        fun js(action: String, data: String = "{}") = web.handleMessage("jsCall", """{"action":"$action","data":$data}""") {}

        js("backOrderUpload")
        // Request codes seen: 1000 for the receipt upload, 1003 for the expense report, 1001 for
        // the review.
        assertEquals(ReceiptUploadActivity::class.java.name to 1000, answered(page, Activity.RESULT_OK))
        assertTrue(lastJs(page).contains("refreshCommentView") && lastJs(page).contains("T1"))
        js("reportingInformation")
        assertEquals(ReportingInformationActivity::class.java.name to 1003, answered(page, Activity.RESULT_OK))
        assertTrue(lastJs(page).contains("refreshReporting"))
        js("writeOrderComment", """{"orderSn":"O1","transportSn":"T1","orderType":"1"}""")
        assertEquals(EvaluateActivity::class.java.name to 1001, answered(page, Activity.RESULT_CANCELED))
        assertTrue(lastJs(page).contains("refreshReporting")) // a cancelled comment asks for no refresh

        js("personalwallet")
        // personalwallet opens another WebViewActivity with the H5Action URL and passes the same
        // jsData on.
        val next = startedIntent(WebViewActivity::class.java)
        assertEquals(H5Action.getToUrl("personalwallet"), next.getStringExtra("url"))
        assertEquals(jsData, next.getStringExtra("jsData"))
        js("mapFillToOrder", """{"orderSn":"GD202612170001"}""")
        startedIntent(FindGoodsDetailsActivity::class.java)
        // popBeforeView closes the page.
        js("popBeforeView")
        assertTrue(page.isFinishing)
    }

    @Test
    fun agreementLinkAndSettingsPagesOpenHere_noUrlCloses() {
        AppFileStore.fileStore().removeKey("agreement") // a first start
        TestApp.launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        TestApp.idle()
        // The first-start dialog's mAg link opens the agreement in a web page.
        TestApp.dialogs().last().findViewById<View>(R.id.mAg).performClick()
        val agreement = nextOf(WebViewActivity::class.java)
        assertEquals("https://driver.freight.example/#/set-agreement", shadowOf(agreement.viewBinding.mWebLayout.realWeb).lastLoadedUrl)

        // Clears earlier starts so nextOf finds only screens started from here on.
        shadowOf(app).clearNextStartedActivities()
        val main = startApp()
        SettingActivity.open(main)
        val setting = nextOf(SettingActivity::class.java)
        // Each settings button opens a web page whose URL starts with the portal prefix and whose
        // header shows the matching title.
        for ((button, title) in listOf(setting.viewBinding.mProto to "用户协议", setting.viewBinding.mAbout to "关于我们")) {
            button.performClick()
            val page = nextOf(WebViewActivity::class.java)
            assertTrue(shadowOf(page.viewBinding.mWebLayout.realWeb).lastLoadedUrl.startsWith("https://portal.example/#/set-"))
            assertTrue(TestApp.texts(page.viewBinding.mHeader).contains(title))
        }

        // An empty URL makes the new page finish at once.
        WebViewActivity.open("", main)
        assertTrue(nextOf(WebViewActivity::class.java).isFinishing)
    }
}
