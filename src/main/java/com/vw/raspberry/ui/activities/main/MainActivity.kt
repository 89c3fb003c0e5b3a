/*
 * Hosts a navigation graph under a toolbar and a six-tab bar, and routes taps on the toolbar icons
 * and tabs to destinations in that graph. Selecting a tab swaps its icon to the active, tinted
 * form and navigates to the tab's destination. Reselecting a tab pops back to the tab's root, or
 * hands the event to the visible fragment when it is already at that root. A network monitor
 * callback shows a red snackbar on loss and a short "restored" snackbar only after a loss, using
 * isInternetFall as the shared flag. Launch and new intents can carry a JSON landing target that
 * selects a tab. The presenter feeds the avatar and the notification badge back through
 * MainActivityView.
 */
package com.vw.raspberry.ui.activities.main

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.vw.raspberry.R
import com.vw.raspberry.models.homeData.Profile
import com.vw.raspberry.ui.dialogs.LoaderDialogFragment
import com.vw.raspberry.ui.fragments.education.EducationFragment
import com.vw.raspberry.utils.ConnectionType
import com.vw.raspberry.utils.NetworkMonitorUtil
import com.vw.raspberry.utils.OnBackPressListener
import com.vw.raspberry.utils.OnTabReselectedListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainActivity : MvpAppCompatActivity(), MainActivityView {

    @InjectPresenter
    lateinit var presenter: MainActivityPresenter

    /**
     * Exposed as a plain Java field. It is set on every loss report and cleared only after a Wifi
     * or Cellular restore, so the first "available" report after start shows no snackbar.
     */
    @JvmField
    var isInternetFall: Boolean = false

    /**
     * Built with the activity at construction, but its result callback is assigned in onCreate.
     * Monitoring runs from onResume until onStop.
     */
    private val networkMonitor = NetworkMonitorUtil(this)
    /**
     * Created once in initLoader and reused by every showLoader call, so initLoader must run
     * before any call to showLoader.
     */
    lateinit private var loaderDialogFragment: LoaderDialogFragment
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var navController: NavController
    private lateinit var tabLayout: TabLayout
    private lateinit var toolbar: Toolbar

    /**
     * Only read by reloadEducation; while it is null that call does nothing.
     */
    var educationFragment: EducationFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        initLoader()
        presenter.initBillingClient()
        getUserProfile()

        inputMethodManager = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
        // The callback body runs through runOnUiThread, so the snackbar and flag work happen on
        // the main thread whatever thread reports the change.
        networkMonitor.result = { isAvailable, type ->
            runOnUiThread {
                when (isAvailable) {
                    true -> {// Internet available
                        when (type) {
                            ConnectionType.Wifi -> {
                                // A restore message appears only if a loss was seen earlier. For
                                // example, the sequence lost then Wifi shows red and then
                                // restored, while Wifi alone shows nothing.
                                if (isInternetFall) {
                                    val snackBar = Snackbar.make(
                                        findViewById(android.R.id.content),
                                        R.string.connection_restored,
                                        Snackbar.LENGTH_SHORT)
                                    val snackBarView = snackBar.view
                                    val textView =
                                        snackBarView.findViewById<View>(R.id.snackbar_text) as TextView
                                    textView.setTextColor(ContextCompat.getColor(this, R.color.white))
                                    // Context.getColor(int) needs API 23 (M), so older devices use
                                    // a fixed blue background instead of the themed colour.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        snackBarView.setBackgroundColor(getColor(R.color.button_color))
                                    } else {
                                        snackBarView.setBackgroundColor(Color.BLUE)
                                    }
                                    snackBar.show()
                                    isInternetFall = false
                                }
                            }
                            // Same handling as Wifi. Other connection types leave isInternetFall
                            // set, so the restore message waits for a Wifi or Cellular report.
                            ConnectionType.Cellular -> {
                                if (isInternetFall) {
                                    val snackBar = Snackbar.make(
                                        findViewById(android.R.id.content),
                                        R.string.connection_restored,
                                        Snackbar.LENGTH_SHORT)
                                    val snackBarView = snackBar.view
                                    val textView =
                                        snackBarView.findViewById<View>(R.id.snackbar_text) as TextView
                                    textView.setTextColor(ContextCompat.getColor(this, R.color.white))
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        snackBarView.setBackgroundColor(getColor(R.color.button_color))
                                    } else {
                                        snackBarView.setBackgroundColor(Color.BLUE)
                                    }
                                    snackBar.show()
                                    isInternetFall = false
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    // LENGTH_INDEFINITE keeps this snackbar up until another one replaces it,
                    // which is normally the restore snackbar above. Repeated loss reports each
                    // show a new red snackbar.
                    false -> { // Internet not available
                        isInternetFall = true
                        val snackBar = Snackbar
                            .make(findViewById(android.R.id.content),
                                R.string.no_internet,
                                Snackbar.LENGTH_INDEFINITE)
                        val snackBarView = snackBar.view
                        snackBarView.setBackgroundColor(Color.RED)
                        snackBar.show()
                    }
                }
            }
        }

        // Requires setContentView above, since the nav host fragment comes from activity_main.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_main)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        tabLayout = findViewById(R.id.tabs)

        // Compares the current destination first, so repeated taps while profile settings is
        // already showing do not stack another copy. Search and messages below navigate without
        // this check.
        findViewById<AppCompatImageView>(R.id.profile_photo).setOnClickListener {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!
            val controller = NavHostFragment.findNavController(navHostFragment)
            val currentDestination = controller.currentDestination?.id
            if (currentDestination != R.id.profileSettingsFragment)
                navController.navigate(R.id.profileSettingsFragment)
        }

        findViewById<AppCompatImageView>(R.id.search).setOnClickListener {
            navController.navigate(R.id.SearchFragment)
        }

        findViewById<AppCompatImageView>(R.id.notification_image).setOnClickListener {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!
            val controller = NavHostFragment.findNavController(navHostFragment)
            val currentDestination = controller.currentDestination?.id
            if (currentDestination != R.id.notificationsFragment)
                navController.navigate(R.id.notificationsFragment)
        }

        findViewById<AppCompatImageView>(R.id.email_image).setOnClickListener {
            navController.navigate(R.id.messagesFragment)
        }

        // TabLayout selects the first tab added on its own. The selection listener is attached
        // only after all tabs are added, so that selection neither navigates nor tints; this icon
        // is set to the active home drawable directly.
        val tab1 = tabLayout.newTab()
        tab1.icon = ContextCompat.getDrawable(this, R.drawable.ic_nav_home_active)

        val tab2 = tabLayout.newTab()
        tab2.icon = ContextCompat.getDrawable(this, R.drawable.ic_nav_videos)

        val tab3 = tabLayout.newTab()
        tab3.icon = ContextCompat.getDrawable(this, R.drawable.ic_nav_athletes)

        val tab4 = tabLayout.newTab()
        tab4.icon = ContextCompat.getDrawable(this, R.drawable.ic_nav_forums)

        val tab5 = tabLayout.newTab()
        tab5.icon = ContextCompat.getDrawable(this, R.drawable.ic_nav_education)

        val tab6 = tabLayout.newTab()
        tab6.icon = ContextCompat.getDrawable(this, R.drawable.ic_nav_live)

        // The order of adding fixes positions 0 to 5. The when blocks below and
        // checkPushNotification (1 videos, 4 education, 5 live) depend on these positions.
        tabLayout.addTab(tab1)
        tabLayout.addTab(tab2)
        tabLayout.addTab(tab3)
        tabLayout.addTab(tab4)
        tabLayout.addTab(tab5)
        tabLayout.addTab(tab6)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each position loads its active drawable, tints it with button_color and navigates to
            // the matching destination. Any position outside 0 to 5 does nothing.
            override fun onTabSelected(tab: TabLayout.Tab) {

                when (tab.position) {
                    0 -> {
                        val color = ContextCompat.getColor(this@MainActivity,
                            R.color.button_color)
                        tab.icon = ContextCompat.getDrawable(this@MainActivity,
                            R.drawable.ic_nav_home_active)
                        // SRC_IN keeps the icon's shape and replaces its colours with the tint.
                        tab.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        navigate(R.id.homeFragment)
                    }
                    1 -> {
                        val color = ContextCompat.getColor(this@MainActivity,
                            R.color.button_color)
                        tab.icon = ContextCompat.getDrawable(this@MainActivity,
                            R.drawable.ic_nav_videos_active)
                        tab.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        navigate(R.id.videoFragment)
                    }
                    2 -> {
                        val color = ContextCompat.getColor(this@MainActivity,
                            R.color.button_color)
                        tab.icon = ContextCompat.getDrawable(this@MainActivity,
                            R.drawable.ic_nav_athletes_active)
                        tab.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        navigate(R.id.athletesFragment)

                    }
                    3 -> {
                        val color = ContextCompat.getColor(this@MainActivity,
                            R.color.button_color)
                        tab.icon = ContextCompat.getDrawable(this@MainActivity,
                            R.drawable.ic_nav_forums_active)
                        tab.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        navigate(R.id.forumsFragment)

                    }
                    4 -> {
                        val color = ContextCompat.getColor(this@MainActivity,
                            R.color.button_color)
                        tab.icon = ContextCompat.getDrawable(this@MainActivity,
                            R.drawable.ic_nav_education_active)
                        tab.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        navigate(R.id.educationFragment)
                    }
                    5 -> {
                        val color = ContextCompat.getColor(this@MainActivity,
                            R.color.button_color)
                        tab.icon = ContextCompat.getDrawable(this@MainActivity,
                            R.drawable.ic_nav_live_active)
                        tab.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        navigate(R.id.liveStreamFragment)
                    }
                }
            }

            // Restores the inactive drawable tinted with secondaryLabelColor. This is view-only
            // and does no navigation.
            override fun onTabUnselected(tab: TabLayout.Tab) {

                when (tab.position) {
                    0 -> {
                        val color = ContextCompat.getColor(this@MainActivity,
                            R.color.secondaryLabelColor)
                        tab.icon = ContextCompat.getDrawable(this@MainActivity,
                            R.drawable.ic_nav_home)
                        tab.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                    1 -> {
                        val color = ContextCompat.getColor(this@MainActivity,
                            R.color.secondaryLabelColor)
                        tab.icon = ContextCompat.getDrawable(this@MainActivity,
                            R.drawable.ic_nav_videos)
                        tab.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                    2 -> {
                        val color = ContextCompat.getColor(this@MainActivity,
                            R.color.secondaryLabelColor)
                        tab.icon = ContextCompat.getDrawable(this@MainActivity,
                            R.drawable.ic_nav_athletes)
                        tab.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)

                    }
                    3 -> {
                        val color = ContextCompat.getColor(this@MainActivity,
                            R.color.secondaryLabelColor)
                        tab.icon = ContextCompat.getDrawable(this@MainActivity,
                            R.drawable.ic_nav_forums)
                        tab.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                    4 -> {
                        val color = ContextCompat.getColor(this@MainActivity,
                            R.color.secondaryLabelColor)
                        tab.icon = ContextCompat.getDrawable(this@MainActivity,
                            R.drawable.ic_nav_education)
                        tab.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                    5 -> {
                        val color = ContextCompat.getColor(this@MainActivity,
                            R.color.secondaryLabelColor)
                        tab.icon = ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_nav_live)
                        tab.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                }
            }

            // Runs when the user taps the selected tab again, or when checkPushNotification
            // selects a tab that is already selected.
            override fun onTabReselected(tab: TabLayout.Tab?) {

                // A null tab or an unknown position falls back to home.
                val navId = when (tab?.position) {
                    0 -> R.id.homeFragment
                    1 -> R.id.videoFragment
                    2 -> R.id.athletesFragment
                    3 -> R.id.forumsFragment
                    4 -> R.id.educationFragment
                    5 -> R.id.liveStreamFragment
                    else -> R.id.homeFragment
                }

                // popBackStack with inclusive=false returns true only if something was popped
                // above navId. For example, on a forums detail screen it pops back to forums. If
                // forums is already on top, nothing is popped, false is returned, and the visible
                // fragment gets onTabReselected instead.
                if (!navController.popBackStack(navId, false)) {
                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)
                    var currentFragment: Fragment? = null
                    if (navHostFragment != null) {
                        // The first child of the nav host is treated as the visible destination,
                        // so the host must hold at least one child fragment here.
                        currentFragment =
                            navHostFragment.childFragmentManager.fragments.get(0)
                    }
                    if (currentFragment is OnTabReselectedListener) {
                        (currentFragment as OnTabReselectedListener).onTabReselected()
                    }
                }
            }
        })

        // Handles any landing target in the launch intent after the tabs and listener exist, since
        // selection depends on both.
        checkPushNotification()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the activity's intent so that checkPushNotification reads the new extras
        // through `intent`.
        if (intent != null) setIntent(intent)

        checkPushNotification()
    }

    /**
     * Accepts two payload shapes. One is a "land_at" extra holding JSON directly; the other is a
     * "push_notification" extra whose JSON has a "land_at" field. A "for" of education selects tab
     * 4 and live_stream selects tab 5; otherwise a "post_id" selects tab 1. For example,
     * {"for":"education"} selects tab 4 and onTabSelected then navigates to educationFragment. A
     * "for" with any other value changes nothing, and post_id is ignored when "for" is present.
     * Selection is posted to the main looper so it runs after the current lifecycle call returns.
     */
    private fun checkPushNotification() {
        if (intent.extras?.get("land_at") != null) {

            // The extra is turned into text with toString, so it must be valid JSON; otherwise the
            // JSONObject constructor throws JSONException.
            val land_at = JSONObject(intent.extras?.get("land_at").toString())

            if (land_at.has("for")) {
                when (land_at.get("for")) {
                    "education" -> {
                        Handler().post {
                            tabLayout.getTabAt(4)!!.select()
                        }
                    }
                    "live_stream" -> {
                        Handler().post {
                            tabLayout.getTabAt(5)!!.select()
                        }
                    }
                }
            } else if (land_at.has("post_id")) {
                Handler().post {
                    tabLayout.getTabAt(1)!!.select()
                }
            }
        } else if (intent.extras?.get("push_notification") != null) {
            val pushNotification =
                JSONObject(intent.extras?.get("push_notification").toString())
            // A missing "land_at" field becomes "{}", an empty object that matches neither branch,
            // so no tab changes.
            val land_at = JSONObject(pushNotification.optString("land_at", "{}"))

            if (land_at.has("for")) {
                when (land_at.get("for")) {
                    "education" -> {
                        Handler().post {
                            tabLayout.getTabAt(4)!!.select()
                        }
                    }
                    "live_stream" -> {
                        Handler().post {
                            tabLayout.getTabAt(5)!!.select()
                        }
                    }
                }
            } else if (land_at.has("post_id")) {
                Handler().post {
                    tabLayout.getTabAt(1)!!.select()
                }
            }
        }
    }

    /**
     * Non-cancelable, so back presses and outside taps cannot close the loader; only hideLoader
     * removes it.
     */
    private fun initLoader() {
        loaderDialogFragment = LoaderDialogFragment().apply {
            isCancelable = false
        }
    }

    /**
     * Can be called from any thread, since MainScope runs on the main dispatcher. The tag and
     * isAdded checks stop a second show: showNow() adds the dialog at once. It can throw
     * IllegalStateException after state is saved; that is logged and the loader is not shown.
     */
    fun showLoader() {
        MainScope().launch {
            try {
                if (supportFragmentManager.findFragmentByTag("loader_dialog") == null &&
                    !loaderDialogFragment.isAdded) {
                    loaderDialogFragment.showNow(supportFragmentManager, "loader_dialog")
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Looks the dialog up by its tag rather than through the field, and does nothing if it is not
     * showing. Both coroutines run on the main dispatcher, so a hide launched after a show runs
     * after it. dismissAllowingStateLoss lets this work even after state is saved.
     */
    fun hideLoader() {
        MainScope().launch {
            val loader = supportFragmentManager.findFragmentByTag("loader_dialog")
            (loader as? LoaderDialogFragment)?.dismissAllowingStateLoss()
        }
    }

    override fun onStop() {
        super.onStop()
        networkMonitor.unregister()
    }

    override fun onResume() {
        super.onResume()
        networkMonitor.register()
    }

    /**
     * Public wrappers around the activity's NavController, also used by the tab listener.
     */
    fun navigate(fragmentId: Int) {
        navController.navigate(fragmentId)
    }

    fun navigate(action: NavDirections) {
        navController.navigate(action)
    }

    /**
     * The window token comes from the given view. Flags of 0 request an unconditional hide.
     */
    fun hideKeyBoard(view: View) {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A current fragment that implements OnBackPressListener decides first. A return of true lets
     * the default back handling run, and false means the fragment consumed the press.
     */
    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        val currentFragment: Fragment = navHostFragment.childFragmentManager.fragments.get(0)

        if (currentFragment is OnBackPressListener){
            (currentFragment as OnBackPressListener).onBackPressed().let {
                if (it) super.onBackPressed()
            }
        } else super.onBackPressed()

    }

    fun getUserProfile() {
        presenter.getUserProfile()
    }

    /**
     * Loads the profile avatar into the toolbar photo, circle-cropped and decoded in 32-bit ARGB.
     */
    override fun setAvatar(avatar: Profile) {
        Glide.with(this)
            .load(avatar.avatar)
            .apply(RequestOptions().circleCrop().format(DecodeFormat.PREFER_ARGB_8888))
            .into(findViewById<AppCompatImageView>(R.id.profile_photo))
    }

    /**
     * Decrements the number shown on the badge, clamped at zero. For example, "5" becomes "4" and
     * "1" becomes "0", which hides the badge. Empty or non-numeric text counts as 1 and so also
     * ends at "0".
     */
    fun reduceNotificationsCount() {
        val count = findViewById<TextView>(R.id.notifications_badge).text.toString()
        setNotificationsCount(kotlin.math.max(0, (count.toIntOrNull() ?: 1) - 1).toString())
    }

    /**
     * Null, empty and "0" hide the badge and clear its text. Any other string, numeric or not, is
     * shown as given.
     */
    override fun setNotificationsCount(value: String?) {
        if (value.isNullOrEmpty() || value == "0") {
            findViewById<TextView>(R.id.notifications_badge).text = ""
            findViewById<TextView>(R.id.notifications_badge).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.notifications_badge).text = value
            findViewById<TextView>(R.id.notifications_badge).visibility = View.VISIBLE
        }
    }

    fun reloadEducation() {
        educationFragment?.reloadFoundation()
    }
}
