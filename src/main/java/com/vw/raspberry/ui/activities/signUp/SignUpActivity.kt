/*
 * Entry screen that decides whether the user goes straight to the main activity or into the
 * sign-up navigation graph. onCreate prepares the loader dialog and billing before routing. When
 * launched with isAuthSessionFailed, it wipes the stored preferences first. Only the not-signed-in
 * path registers with Firebase for a push token and stores it through the presenter's preferences
 * helper. Fragments in the graph reach navigation and the loading dialog through the public
 * navigate, showLoader and hideLoader methods.
 */
package com.vw.raspberry.ui.activities.signUp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.dialogs.LoaderDialogFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SignUpActivity: MvpAppCompatActivity(), SignUpActivityView {

    @InjectPresenter
    lateinit var presenter: SignUpActivityPresenter

    private lateinit var navController: NavController

    private lateinit var loaderDialogFragment: LoaderDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.vw.raspberry.R.layout.activity_sign_up)
        initLoader()
        presenter.initBillingClient()
        navController = Navigation.findNavController(this, com.vw.raspberry.R.id.nav_host_fragment)
        // Clearing must come before getToken so that a failed session is not routed to
        // MainActivity.
        if (intent.getBooleanExtra("isAuthSessionFailed", false)) {
            presenter.clearPreferences()
        }
        if (presenter.getToken()) {
            val intent = Intent(this, MainActivity::class.java)
            // Copies the incoming extras so MainActivity receives the same launch data.
            if (this.intent.extras != null) {
                intent.putExtras(this.intent)
            }
            startActivity(intent)
            finish()
        } else {
            navController.navigate(com.vw.raspberry.R.id.loginFragment)
            try {
                FirebaseApp.initializeApp(this)//setup push
                // The listener fires later. A failed task only logs, so any stored push token
                // stays unchanged.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w("FCM", "getInstanceId failed", task.exception)
                    } else {
                        Log.d("fcmToken", task.result ?: "")
                        presenter.preferencesHelper.saveUserPushToken(task.result ?: "")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun navigate(fragmentId: Int){
        navController.navigate(fragmentId)
    }

    fun navigate(action: NavDirections){
        navController.navigate(action)
    }


    private fun initLoader() {
        try {
            loaderDialogFragment = LoaderDialogFragment()
            loaderDialogFragment.isCancelable = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoader() {
        MainScope().launch {
            try {
                // Both the tag lookup and isAdded are checked, so repeated calls do not add a
                // second loader.
                if (supportFragmentManager.findFragmentByTag("loader_dialog") == null
                        && !loaderDialogFragment.isAdded) {
                    // showNow throws IllegalStateException once state has been saved. That case is
                    // caught, and the loader is skipped.
                    loaderDialogFragment.showNow(supportFragmentManager, "loader_dialog")
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    fun hideLoader() {
        MainScope().launch {
            // Looks the dialog up by tag rather than through the field. It dismisses with state
            // loss allowed, so it still works after onSaveInstanceState.
            if (supportFragmentManager.findFragmentByTag("loader_dialog") != null) {
                (supportFragmentManager.findFragmentByTag("loader_dialog") as? LoaderDialogFragment)?.dismissAllowingStateLoss()
            }
        }
    }

}
