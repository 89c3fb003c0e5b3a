/*
 * Shows the login form, prefilling the stored login when the presenter returns user data, and
 * forwards sign-in clicks to LoginPresenter. The presenter answers through the LoginView methods:
 * loader and most navigation calls go to the hosting SignUpActivity, and errors appear as a
 * failure message or a long toast. Other links open registration, a password-reset page in a
 * browser, and the fingerprint screen.
 */
package com.vw.raspberry.ui.fragments.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.ui.activities.signUp.SignUpActivity
import com.vw.raspberry.ui.fragments.workoutLog.tools.showFailureMessage

class LoginFragment : MvpAppCompatFragment(), LoginView {

    /**
     * Assigned through LoginFragment$$PresentersBinder, which creates a LoginPresenter.
     */
    @InjectPresenter
    lateinit var presenter: LoginPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When this is an empty string both fields are cleared and the touch button hidden;
        // otherwise the saved login is prefilled, the password left blank and the button shown.
        val userDataJson = presenter.getUserData()
        if(userDataJson == "") {
            requireView().findViewById<EditText>(R.id.et_login).text.clear()
            requireView().findViewById<EditText>(R.id.et_password).text.clear()
            requireView().findViewById<ImageButton>(R.id.ib_touch_id).visibility = View.GONE
        }else {
            val userData = presenter.getUserDataFromJson(userDataJson)
            requireView().findViewById<EditText>(R.id.et_login).setText(userData.login, TextView.BufferType.EDITABLE)
            requireView().findViewById<EditText>(R.id.et_password).text.clear()
            requireView().findViewById<ImageButton>(R.id.ib_touch_id).visibility = View.VISIBLE
        }

        requireView().findViewById<Button>(R.id.btn_sign_in).setOnClickListener {
            // Both fields are read at click time, so whatever the user has typed by then is what
            // gets sent.
            presenter.login(requireView().findViewById<EditText>(R.id.et_login).text.toString(), requireView().findViewById<EditText>(R.id.et_password).text.toString())
        }

        // The cast requires SignUpActivity as host; under any other activity these handlers throw
        // ClassCastException.
        requireView().findViewById<TextView>(R.id.tv_sign_up).setOnClickListener {

            (activity as SignUpActivity).navigate(LoginFragmentDirections.actionLoginFragmentToRegisterFragment())
        }

        requireView().findViewById<TextView>(R.id.tv_forgot_password).setOnClickListener {
            // Opens the reset page in whichever app handles ACTION_VIEW for that URL.
            val browserIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://www.fitness-portal.example/wp-login.php?action=lostpassword"))
            startActivity(browserIntent)
        }

        requireView().findViewById<ImageButton>(R.id.ib_touch_id).setOnClickListener {
            (activity as SignUpActivity).navigate(LoginFragmentDirections.actionLoginFragmentToFingerprintFragment())
        }
    }

    override fun showLoader() {
        (activity as SignUpActivity).showLoader()
    }

    override fun hideLoader() {
        (activity as SignUpActivity).hideLoader()
    }

    /**
     * The safe call means a message arriving after the fragment is detached is dropped.
     */
    override fun showErrorMessage(message: String?) {
        activity?.showFailureMessage(message)
    }

    /**
     * requireContext throws if the fragment is not attached when the toast is requested.
     */
    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun navigateToHome() {
        (activity as SignUpActivity).navigate(LoginFragmentDirections.actionLoginFragmentToHomeFragment())
    }

    override fun showErrorUserName() {
        showToast(getString(R.string.error_user_name))
    }

    override fun showErrorPassword() {
        showToast(getString(R.string.error_password_empty))
    }

    /**
     * Unlike the other navigations this uses the fragment's own NavController and passes both
     * credentials as action arguments.
     */
    override fun navigateToSubscribeScreen(userName: String, password: String) {
        findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToSubscriptionFragment( userName, password))
    }
}
