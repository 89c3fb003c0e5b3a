package com.vw.raspberry

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.vw.raspberry.stubserver.StubServer
import com.vw.raspberry.ui.activities.signUp.SignUpActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Plays the host's part for the app under Robolectric, for the start command and the tests: runs the stub server and points
 * the base-URL setting at it, launches the launcher activity as Android does, launches each activity the app starts (handing
 * results back), and offers the user's actions by view id name.
 */
class AppDriver {
    val activities = ArrayList<ActivityController<out Activity>>()
    val current: Activity get() = activities.last().get()
    val app get() = RuntimeEnvironment.getApplication()
    private var lastToast: String? = null

    /** Launches the launcher activity, as a tap on the app's icon does. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): AppDriver {
        start(SignUpActivity::class.java, intent.setClass(app, SignUpActivity::class.java))
        return this
    }

    private fun start(cls: Class<out Activity>, intent: Intent) {
        activities.add(Robolectric.buildActivity(cls, intent).setup())
        waitIdle()
    }

    /** Runs the main looper until the app has settled: no request in flight and nothing left to run. */
    fun waitIdle(maxMillis: Long = 10_000) {
        val deadline = System.currentTimeMillis() + maxMillis
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (server?.busy == true || !shadowOf(Looper.getMainLooper()).isIdle) 0 else quiet + 1
            followActivities()
            Thread.sleep(30)
        }
    }

    /** Starts the activities the app asked for and drops the finished ones, handing results back. */
    private fun followActivities() {
        while (activities.isNotEmpty()) {
            val top = current
            val next = shadowOf(top).nextStartedActivityForResult ?: shadowOf(app).nextStartedActivity?.let {
                org.robolectric.shadows.ShadowActivity.IntentForResult(it, -1, null)
            }
            if (next != null) {
                val component = next.intent.component
                if (component == null || component.packageName != app.packageName) {
                    println("started outside the app: ${next.intent}")
                    continue
                }
                @Suppress("UNCHECKED_CAST")
                start(Class.forName(component.className) as Class<out Activity>, next.intent)
                continue
            }
            if (!top.isFinishing) return
            val finished = activities.removeAt(activities.size - 1)
            val shadow = shadowOf(finished.get())
            finished.pause().stop().destroy()
            if (activities.isNotEmpty() && shadow.resultIntent != null) {
                shadowOf(current).receiveResult(finished.intent, shadow.resultCode, shadow.resultIntent)
            }
        }
    }

    fun view(idName: String, index: Int = 0): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        require(id != 0) { "no id named $idName" }
        val found = roots().flatMap { matches(it, id) }
        require(found.size > index) { "no view $idName on screen" }
        return found[index]
    }

    private fun roots(): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        return listOfNotNull(current.window.decorView, dialog?.takeIf { it.isShowing }?.window?.decorView)
    }

    private fun matches(view: View, id: Int): List<View> {
        val own = if (view.id == id && view.isShown) listOf(view) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { matches(view.getChildAt(it), id) } else emptyList()
    }

    fun tap(idName: String, index: Int = 0) {
        view(idName, index).performClick()
        waitIdle()
    }

    fun type(idName: String, text: String) {
        (view(idName) as EditText).setText(text)
        waitIdle()
    }

    fun back() {
        current.onBackPressed()
        waitIdle()
    }

    fun screenshot(path: String) {
        val root = current.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(path).absoluteFile.also { it.parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** What is on screen: each shown view with an id or a text, and a new toast. */
    fun screen(): String {
        val out = StringBuilder("== ${current.javaClass.simpleName}\n")
        roots().forEach { describe(it, out) }
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast != lastToast) out.append("toast: $toast\n")
        lastToast = toast
        return out.toString()
    }

    private fun describe(view: View, out: StringBuilder) {
        if (!view.isShown) return
        val name = if (view.id > 0) try { app.resources.getResourceEntryName(view.id) } catch (e: Exception) { null } else null
        val text = (view as? TextView)?.let { if (it is EditText) it.text.toString() else it.text?.toString() }
        if (name != null || !text.isNullOrEmpty()) {
            out.append("${name ?: "-"} ${view.javaClass.simpleName}")
            if (text != null) out.append(" \"$text\"")
            if (view is Checkable) out.append(if (view.isChecked) " checked" else " unchecked")
            if (!view.isEnabled) out.append(" disabled")
            out.append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), out)
    }

    companion object {
        var server: StubServer? = null

        /**
         * Starts the stub server (with an extra data file, if given) and points the base-URL setting at it. Call before the
         * application is created. Retrofit picks its platform from java.vm.name once; it is told it runs on Android, so its
         * callbacks come on the main looper as on a device.
         */
        fun startServer(extraData: File? = null) {
            server?.stop()
            server = StubServer(extraData).also { System.setProperty("com.vw.raspberry.base_url", it.start()) }
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try {
                Class.forName("retrofit2.Platform", true, AppDriver::class.java.classLoader)
            } finally {
                System.setProperty("java.vm.name", vm)
            }
        }
    }
}
