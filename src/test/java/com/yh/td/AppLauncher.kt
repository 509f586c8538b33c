package com.yh.td

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as its launcher would: the stand-in backend, the real Application from the manifest, SplashActivity
 * from the launcher intent, then whatever it starts; prints the foreground activity and the texts on screen and writes
 * target/screen.png. Run with `mvn test -Dtest=AppLauncher` (left out of the default test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        println("backend: " + TestApp.server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = TestApp.launch(launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        repeat(5) {
            TestApp.idle(1000)
            TestApp.next<Activity>()?.let { activity = it }
        }
        println("foreground: " + activity.javaClass.name)
        TestApp.texts(activity.window.decorView).forEach { println("  screen: $it") }
        TestApp.dialogs().forEach { dialog -> TestApp.texts(dialog.window!!.decorView).forEach { println("  dialog: $it") } }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (dialog in TestApp.dialogs()) {
            val view = dialog.window!!.decorView
            canvas.drawColor(Color.argb(96, 0, 0, 0))
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screen.png")
    }
}
