/*
 * Collects sign-up input and shows registration results on a Moxy view. A click on the sign-up
 * button passes the five field texts to the injected presenter. The presenter validates them and
 * calls back through the RegisterView methods here: one toast per validation failure, loader
 * toggles around the network call, a failure message, or navigation to subscription. Loader and
 * navigation calls go through the hosting activity, which must be a SignUpActivity.
 */
package com.vw.raspberry.ui.fragments.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.ui.activities.signUp.SignUpActivity
import com.vw.raspberry.ui.fragments.workoutLog.tools.showFailureMessage
import android.widget.Button
import android.widget.EditText

class RegisterFragment : MvpAppCompatFragment(), RegisterView {
    @InjectPresenter
    lateinit var presenter: RegisterPresenter

    // The views of fragment_register, looked up under the names its code uses.
    private val btn_sign_up get() = requireView().findViewById<Button>(R.id.btn_sign_up)
    /**
     * Each getter searches the view tree on every access and goes through requireView. It
     * therefore throws IllegalStateException before onCreateView returns or after the view is
     * destroyed.
     */
    private val et_first_name get() = requireView().findViewById<EditText>(R.id.et_first_name)
    private val et_last_name get() = requireView().findViewById<EditText>(R.id.et_last_name)
    private val et_email get() = requireView().findViewById<EditText>(R.id.et_email)
    private val et_password_register get() = requireView().findViewById<EditText>(R.id.et_password_register)
    private val et_password_confirm get() = requireView().findViewById<EditText>(R.id.et_password_confirm)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The texts are read when the button is clicked, not when the listener is set, so the
        // presenter gets whatever is typed at that moment.
        btn_sign_up.setOnClickListener {
            presenter.register(
                et_first_name.text.toString(),
                et_last_name.text.toString(),
                et_email.text.toString(),
                et_password_register.text.toString(),
                et_password_confirm.text.toString()
            )
        }
    }

    override fun showFirstNameError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.error_first_name),
            Toast.LENGTH_LONG
        )
            .show()
    }

    override fun showLastNameError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.error_last_name),
            Toast.LENGTH_LONG
        )
            .show()
    }

    override fun showEmailError() {
        Toast.makeText(requireContext(), getString(R.string.error_email), Toast.LENGTH_LONG)
            .show()
    }

    override fun showEqualsPasswordError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.error_password_equals),
            Toast.LENGTH_LONG
        )
            .show()
    }

    override fun showEmptyPasswordError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.error_password_empty),
            Toast.LENGTH_LONG
        )
            .show()
    }

    override fun showMessage(message: String) {
        // activity is null when the fragment is detached, and then nothing is shown.
        activity?.showFailureMessage(message)
    }

    /**
     * Passes email and password as navigation arguments. The fields are read again when this is
     * called, after the server has answered.
     */
    override fun navigateToSubscription() {
        (activity as SignUpActivity)
            .navigate(
                RegisterFragmentDirections.actionRegisterFragmentToSubscriptionFragment(
                    et_email.text.toString(),
                    et_password_register.text.toString()
                )
            )
    }

    /**
     * This cast throws ClassCastException if the host is not a SignUpActivity.
     */
    override fun hideLoader() {
        (activity as SignUpActivity).hideLoader()
    }

    override fun showLoader() {
        (activity as SignUpActivity).showLoader()
    }
}
