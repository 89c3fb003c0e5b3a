package com.vw.raspberry

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
    private var died: Throwable? = null
    /** The last intent the app sent outside itself (a browser, mail, a picker), with its sender. */
    var outside: Pair<Activity, org.robolectric.shadows.ShadowActivity.IntentForResult>? = null

    /** Launches the launcher activity, as a tap on the app's icon does. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): AppDriver {
        // An exception that escapes to the main thread (e.g. from a coroutine) kills the app, as on a device.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> died = e }
        // The device's media player can play any source (Robolectric's knows none by itself): 30 s each.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(30_000, 0) }
        // The device has a fingerprint sensor and an Android Keystore, which Robolectric lacks by itself.
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true)
        java.security.Security.addProvider(KeyStoreStandIn())
        // The user has allowed what the app asks for (storage, camera, microphone).
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        fingerprints().apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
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
        while (quiet < 5 && System.currentTimeMillis() < deadline) {
            // A fast server: the replies to what the last step sent arrive before the app runs on (e.g. draws the next screen).
            while (httpCalls() > 0 && System.currentTimeMillis() < deadline) Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (server?.busy == true || httpCalls() > 0 || !shadowOf(Looper.getMainLooper()).isIdle) 0 else quiet + 1
            died?.let { died = null; throw IllegalStateException("the app died", it) }
            followActivities()
            Thread.sleep(30)
        }
    }

    /** Requests of the app's HTTP client that have not finished (its one OkHttpClient, held by the Dagger component). */
    private fun httpCalls(): Int = try {
        val component = App.appComponent
        val field = component.javaClass.getDeclaredField("providesOkHttpClientProvider").apply { isAccessible = true }
        val client = (field.get(component) as javax.inject.Provider<*>).get() as okhttp3.OkHttpClient
        client.dispatcher.runningCallsCount() + client.dispatcher.queuedCallsCount()
    } catch (e: ReflectiveOperationException) {
        0
    }

    /** Starts the activities the app asked for and drops the finished ones, handing results back. */
    private fun followActivities() {
        while (activities.isNotEmpty()) {
            // Activities that finished under a newer one are gone, as on a device.
            activities.filter { it !== activities.last() && it.get().isFinishing }.forEach {
                activities.remove(it)
                it.pause().stop().destroy()
            }
            val top = current
            // Robolectric records each start twice (with its request code, and plainly): both records are taken.
            val forResult = shadowOf(top).nextStartedActivityForResult
            val plain = shadowOf(app).nextStartedActivity
            val next = forResult ?: plain?.let { org.robolectric.shadows.ShadowActivity.IntentForResult(it, -1, null) }
            if (next != null) {
                val component = next.intent.component
                if (component == null || component.packageName != app.packageName) {
                    println("started outside the app: ${next.intent}")
                    outside = top to next
                    continue
                }
                if (component.className == top.javaClass.name && next.intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                    activities.last().newIntent(next.intent)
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
        click(view(idName, index))
        waitIdle()
    }

    fun type(idName: String, text: String) {
        // As a keyboard does: the field is cleared, then the text goes in at the cursor, which ends up after it.
        val field = view(idName) as EditText
        field.setText("")
        field.text.insert(0, text)
        waitIdle()
    }

    /** Taps the shown view with exactly this text: a dialog's button or list item, a menu entry. */
    fun press(text: String) {
        val found = roots().reversed().flatMap { withText(it, text) }
        require(found.isNotEmpty()) { "no \"$text\" on screen" }
        // A button or list item before a title that reads the same.
        val v = found.firstOrNull { it.parent is android.widget.AdapterView<*> || tapTarget(it).hasOnClickListeners() } ?: found.first()
        val list = v.parent as? android.widget.AdapterView<*>
        if (list != null) list.performItemClick(v, list.getPositionForView(v), 0) else click(v)
        waitIdle()
    }

    /** A tap lands on the view, or on the nearest view around it that listens for taps (a list row, a tab). */
    private fun click(view: View) {
        // In touch mode a tap also focuses a field that takes focus (e.g. a date field that opens its picker on focus).
        if (view.isFocusableInTouchMode) view.requestFocus()
        tapTarget(view).performClick()
    }

    private fun tapTarget(view: View): View {
        var target: View = view
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        return if (target.hasOnClickListeners()) target else view
    }

    private fun withText(view: View, text: String): List<View> {
        val own = if (view.isShown && (view as? TextView)?.text?.toString() == text) listOf(view) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { withText(view.getChildAt(it), text) } else emptyList()
    }

    /** Picks an item of the latest popup menu by its title. */
    fun menu(title: String) {
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu() ?: error("no popup menu")
        val menu = popup.menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.title.toString() == title }
            ?: error("no menu item \"$title\"")
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        popup.dismiss()
        waitIdle()
    }

    /** Swipes row n of a list away; the list's ItemTouchHelper acts on it as on a finger's swipe. */
    fun swipe(idName: String, n: Int) {
        val list = view(idName) as androidx.recyclerview.widget.RecyclerView
        touchCallback(list).onSwiped(list.findViewHolderForAdapterPosition(n)!!, androidx.recyclerview.widget.ItemTouchHelper.START)
        waitIdle()
    }

    /** Long-presses row [from] of a list and drags it over row [to]. */
    fun drag(idName: String, from: Int, to: Int) {
        val list = view(idName) as androidx.recyclerview.widget.RecyclerView
        touchCallback(list).onMove(list, list.findViewHolderForAdapterPosition(from)!!, list.findViewHolderForAdapterPosition(to)!!)
        waitIdle()
    }

    private fun touchCallback(list: androidx.recyclerview.widget.RecyclerView): androidx.recyclerview.widget.ItemTouchHelper.Callback {
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is androidx.recyclerview.widget.ItemTouchHelper }
        return androidx.recyclerview.widget.ItemTouchHelper::class.java.getDeclaredField("mCallback").also { it.isAccessible = true }
            .get(helper) as androidx.recyclerview.widget.ItemTouchHelper.Callback
    }

    fun tab(idName: String, index: Int) {
        (view(idName) as com.google.android.material.tabs.TabLayout).getTabAt(index)!!.select()
        waitIdle()
    }

    /** Answers the pending picker (a gallery or file chooser) with a file, or several as one selection. */
    fun pick(vararg paths: String) {
        val (sender, request) = outside ?: error("no picker is open")
        outside = null
        val uris = paths.map { android.net.Uri.fromFile(File(it).absoluteFile) }
        val result = Intent().setData(uris[0])
        if (uris.size > 1) result.clipData = android.content.ClipData.newRawUri(null, uris[0])
            .apply { uris.drop(1).forEach { addItem(android.content.ClipData.Item(it)) } }
        shadowOf(sender).receiveResult(request.intent, Activity.RESULT_OK, result)
        waitIdle()
    }

    private fun fingerprints(): org.robolectric.shadows.ShadowFingerprintManager =
        org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.hardware.fingerprint.FingerprintManager::class.java))

    /** Touches the fingerprint sensor with an enrolled finger. */
    fun finger() {
        fingerprints().authenticationSucceeds()
        waitIdle()
    }

    /** Delivers a push message (its data pairs) as Firebase Messaging does. */
    fun push(data: Map<String, String>) {
        val message = com.google.firebase.messaging.RemoteMessage.Builder("app@fcm").setData(data).build()
        Robolectric.setupService(com.vw.raspberry.utils.FirebaseNotifications::class.java).onMessageReceived(message)
        waitIdle()
    }

    /** Taps the latest notification in the shade. */
    fun tapNotification() {
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.lastOrNull() ?: error("no notification")
        val intent = shadowOf(notification.contentIntent).savedIntent
        val top = activities.lastOrNull()
        if (top != null && intent.component?.className == top.get().javaClass.name && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
            top.newIntent(intent)
        } else {
            @Suppress("UNCHECKED_CAST")
            start(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
        }
        waitIdle()
    }

    /** Takes the device offline: Android tells the app's network callbacks that the network is lost. */
    fun offline() {
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)
        val network = cm.activeNetwork!!
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
        waitIdle()
    }

    /** Brings the network back, on Wi-Fi, as Android reports it to the app's network callbacks. */
    fun online() {
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)
        val network = cm.activeNetwork!!
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        waitIdle()
    }

    /** Home, then back to the app: Android stops the activity, keeps its saved state as a parcel and starts it again. */
    fun background() {
        val state = android.os.Bundle()
        activities.last().pause().stop().saveInstanceState(state)
        android.os.Parcel.obtain().apply { writeBundle(state); recycle() }
        activities.last().restart().resume()
        waitIdle()
    }

    /** Turns the device: Android recreates the activity from its saved state. */
    fun rotate() {
        activities.last().recreate()
        waitIdle()
    }

    fun back() {
        val top = current
        val taken = (top as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.hasEnabledCallbacks() == true ||
            top.javaClass.getMethod("onBackPressed").declaringClass.name.startsWith(app.packageName)
        top.onBackPressed()
        // A Back that no screen takes goes to Android's task manager, which finishes the activity unless it is the task's root.
        if (!taken && !top.isFinishing && activities.size > 1) top.finish()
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
            if (view is android.widget.CompoundButton) out.append(if (view.isChecked) " checked" else " unchecked")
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
