/*
 * Shows the subscription options screen and turns taps on its buttons into purchase or restore
 * requests on the presenter, passing along the email and password read from the navigation
 * arguments. The arguments are parsed in onViewCreated before any listener is attached, so each
 * click handler can read them. The presenter answers through the SubscriptionView methods. These
 * show toasts or errors, toggle the loader on the hosting activity, or navigate to the main
 * activity.
 */
package com.vw.raspberry.ui.fragments.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.ui.activities.signUp.SignUpActivity
import com.vw.raspberry.ui.fragments.workoutLog.tools.showFailureMessage

class SubscriptionFragment : MvpAppCompatFragment(), SubscriptionView, View.OnClickListener {

    @InjectPresenter
    lateinit var presenter: SubscriptionPresenter

    /**
     * Assigned in onViewCreated. Because it is lateinit, reading it before then throws.
     */
    lateinit var args: SubscriptionFragmentArgs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subscription_option, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // fromBundle throws IllegalArgumentException if email or password is missing or stored as
        // null, so the screen fails here rather than at purchase time.
        args = SubscriptionFragmentArgs.fromBundle(requireArguments())

        requireView().findViewById<Button>(R.id.btn_join_month).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_join_year).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_join_lifetime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_restore_purchase).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_terms_and_conditions).setOnClickListener(this)
    }

    /**
     * Each join button passes its own product id string together with the stored credentials. A
     * null view, or any id without a branch, matches nothing and is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_join_month -> {
                presenter.purchase(
                    requireActivity(),
                    "com.vw.tbjp.jpmonthly.relaunch",
                    args.email,
                    args.password
                )
            }
            R.id.btn_join_year -> {
                presenter.purchase(
                    requireActivity(),
                    "com.vw.tbjp.jpyearly.relaunch",
                    args.email,
                    args.password
                )
            }
            R.id.btn_join_lifetime -> {
                presenter.purchase(
                    requireActivity(),
                    "com.vw.tbjp.jplifetime",
                    args.email,
                    args.password
                )
            }
            // Restore needs only the credentials, not the activity or a product id.
            R.id.tv_restore_purchase -> {
                presenter.restorePurchase(
                    args.email,
                    args.password
                )
            }
        }
    }

    override fun showToastMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun navigateToHomeScreen() {
        this.findNavController().navigate(R.id.mainActivity)
    }

    /**
     * The cast requires the host to be a SignUpActivity. It throws if the fragment is hosted
     * elsewhere or has no activity.
     */
    override fun hideLoader() {
        (activity as SignUpActivity).hideLoader()
    }

    override fun showLoader() {
        (activity as SignUpActivity).showLoader()
    }

    /**
     * Unlike the loader methods, this does nothing when the fragment has no activity instead of
     * throwing.
     */
    override fun showErrorMessage(message: String?) {
        activity?.let {
            it.showFailureMessage(
                message
            )
        }
    }
}
