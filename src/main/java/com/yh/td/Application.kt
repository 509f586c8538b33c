/*
 * Runs the app's process-wide setup and acts as the app-scoped ViewModel owner and login hook for
 * the messaging and user libraries. The init block sets refresh header and footer defaults in
 * every process, while onCreate runs the rest only in the main process. In that process it stores
 * INSTANCE, builds the ViewModel store and factory, and initializes toasts, MMKV, Koin, UMHelper
 * and the activity callbacks. getAppViewModelProvider pairs the shared store with the stored
 * factory, so it and getInstance only work after onCreate has run in the main process.
 */
package com.yh.td

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bz.lib_uesr.ILoginInterface
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.IApplication
import com.hyphenate.easeim.common.interfaceOrImplement.UserActivityLifecycleCallbacks
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.push.JupshHelper
import com.yh.td.utils.HuanXinUtils
import com.yh.td.utils.UMHelper
import com.yh.td.net.NetConfigImp
import netcore.config.NetConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

class Application : android.app.Application(), IApplication, ILoginInterface, ViewModelStoreOwner {
    private lateinit var mAppViewModelStore: ViewModelStore
    private lateinit var mFactory: ViewModelProvider.Factory
    private lateinit var mTDActivityLifecycleCallbacks: TDActivityLifecycleCallbacks
    /**
     * Built at construction, so it exists in every process; onCreate wraps this same instance in
     * TDActivityLifecycleCallbacks, and getLifecycleCallbacks returns it.
     */
    private val mLifecycleCallbacks = UserActivityLifecycleCallbacks()

    override fun getInstance(): android.app.Application {
        return this@Application
    }

    companion object {
        private var INSTANCE: Application? = null
        fun getInstance(): Application {
            // INSTANCE is set only by onCreate in the main process, so this throws
            // NullPointerException if called earlier or in any other process.
            return INSTANCE!!
        }
        /**
         * JvmName makes Java callers see this getter as instance().
         */
        @get:JvmName("instance") val instance get() = getInstance()
    }


    /**
     * Runs in the constructor, before onCreate and its main-process check, so every process gets
     * these refresh defaults.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            MaterialHeader(
                context
            )
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun getLifecycleCallbacks(): UserActivityLifecycleCallbacks {
        return mLifecycleCallbacks;
    }

    override fun onCreate() {
        super.onCreate()
        //只在主进程中初始化
        if (!isMainProcess(this)) return
        DemoHelper.getInstance().setContext(this)

        // Set before the other setup so that code run by the later calls can already reach
        // getInstance.
        INSTANCE = this
        mAppViewModelStore = ViewModelStore();
        mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        mTDActivityLifecycleCallbacks = TDActivityLifecycleCallbacks(mLifecycleCallbacks)
        ToastUtils.init(this)
        // MMKV must be initialized before any MMKV instance is opened.
        MMKV.initialize(this@Application)
        startKoin {
            androidContext(this@Application)
            modules(
                module {
                    // The API host can be overridden by the JVM system property td.host; otherwise
                    // the default URL is used.
                    single(named("host")) {
                        System.getProperty("td.host", "https://api.cargo-host.example/")
                    }
                    single(named("h5Host")) {
                        "https://driver.cargo-host.example/#"
                    }
                    single(named("debuggable")) { BuildConfig.DEBUG }
                    single<NetConfig> {
                        NetConfigImp(this@Application)
                    }
                }
            )
        }

        UMHelper.preInit(this)
        registerActivityLifecycleCallbacks(mTDActivityLifecycleCallbacks)
        // Runs last, after the activity callbacks are registered.
        closeAndroidPDialog()
    }

    /**
     * Android 9 (P) 关闭蓝色弹窗提示：detected problems with API compatibility
     */
    private fun closeAndroidPDialog() {
        // Only API level 28 exactly takes this path.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            try {
                val aClass = Class.forName("android.content.pm.PackageParser\$Package")
                val declaredConstructor = aClass.getDeclaredConstructor(
                    String::class.java
                )
                declaredConstructor.isAccessible = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Kept in a separate try so a failure in the first block does not skip this one.
            try {
                val cls = Class.forName("android.app.ActivityThread")
                val declaredMethod = cls.getDeclaredMethod("currentActivityThread")
                declaredMethod.isAccessible = true
                // The static currentActivityThread takes no receiver, hence invoke(null); it
                // returns the process's ActivityThread, whose mHiddenApiWarningShown flag is then
                // set to true.
                val activityThread = declaredMethod.invoke(null)
                val mHiddenApiWarningShown =
                    cls.getDeclaredField("mHiddenApiWarningShown")
                mHiddenApiWarningShown.isAccessible = true
                mHiddenApiWarningShown.setBoolean(activityThread, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断是主进程
     */
    fun isMainProcess(context: Context): Boolean {
        // 获取当前进程的id
        val pid = android.os.Process.myPid()

        val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE)
                ?: throw NullPointerException("null cannot be cast to non-null type android.app.ActivityManager")
        val activityManager = manager as ActivityManager

        // Returns false if no running process matches this pid.
        for (process in activityManager.runningAppProcesses) {
            if (process.pid == pid) {
                // The main process is named exactly after the package, while extra processes
                // declared in the manifest carry a different name.
                return context.applicationInfo.packageName == process.processName
            }
        }
        return false
    }

    override fun onLoginSuccess() {
        // Push registration runs first, then the HuanXinUtils login with this context.
        JupshHelper.registJpush()
        HuanXinUtils.login(this)
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    override fun getViewModelStore(): ViewModelStore {
        return this.mAppViewModelStore
    }

    private fun getAppFactory(): ViewModelProvider.Factory {
        return this.mFactory
    }

    /**
     * Each call builds a new provider over the same app-wide store, so a given ViewModel class
     * resolves to one shared instance for the app.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getAppFactory());
    }
}
