package com.yh.td.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yh.td.AppTest
import com.yh.td.ui.mine.SettingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

class BindingInflateTest : AppTest() {
    /** Each binding class of the sources inflates its layout through its own inflate(), finding every view it binds. */
    @Test
    fun everyBindingInflates() {
        // An app screen as the context: fragment containers in layouts need a FragmentActivity.
        val context = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(context)
        val root = File("src/main/java")
        val bindings = root.walk().filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.java") }.toList()
        assertTrue(bindings.size > 100)
        val failed = bindings.mapNotNull { file ->
            val type = Class.forName(file.relativeTo(root).path.removeSuffix(".java").replace(File.separatorChar, '.'))
            val inflate = type.methods.filter { it.name == "inflate" }.maxByOrNull { it.parameterCount }!!
            runCatching {
                if (inflate.parameterCount == 3) inflate.invoke(null, inflater, FrameLayout(context), false)
                else inflate.invoke(null, inflater, FrameLayout(context) as ViewGroup)
            }.exceptionOrNull()?.let { "${type.simpleName}: ${it.cause ?: it}" }
        }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}
