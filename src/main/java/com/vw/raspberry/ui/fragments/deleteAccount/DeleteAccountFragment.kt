/*
 * Shows the account-deletion screen and drives it through DeleteAccountPresenter, which reports
 * back through the DeleteAccountView callbacks implemented here. The confirm button opens a dialog
 * whose positive choice shows the host activity's loader and asks the presenter to delete the
 * account. On success, showSuccessMessage builds a non-cancelable dialog from the response: a
 * plain Ok for non-app users, or support and subscription links for app users. Each of its buttons
 * ends in endDeleteProcess, either directly or when an activity started with DELETE_ACCOUNT_CODE
 * returns. endDeleteProcess tells the presenter, opens SignUpActivity and finishes the host
 * activity.
 */
package com.vw.raspberry.ui.fragments.deleteAccount

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.Constants
import com.vw.raspberry.R
import com.vw.raspberry.api.responseObject.DeleteAccountDataResponse
import com.vw.raspberry.databinding.FragmentDeleteAccountBinding
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.activities.signUp.SignUpActivity

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DeleteAccountFragment : MvpAppCompatFragment(), DeleteAccountView {
    /**
     * Only the root of this binding is used; the child views are looked up by id in onViewCreated.
     */
    private lateinit var binding: FragmentDeleteAccountBinding

    @InjectPresenter
    lateinit var presenter: DeleteAccountPresenter

    /**
     * Assigned in onViewCreated, so hideLoader and the delete action must not run before the view
     * exists; the cast throws if the fragment is hosted by any activity other than MainActivity.
     */
    private lateinit var mActivity: MainActivity
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_delete_account, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mActivity = requireActivity() as MainActivity
        val textView = requireView().findViewById<TextView>(R.id.text_view)
        // Without LinkMovementMethod the anchors in the HTML text would render but not react to
        // taps.
        textView.movementMethod = LinkMovementMethod.getInstance()

        val textView3 = requireView().findViewById<TextView>(R.id.text_view)
        textView3.text = Html.fromHtml(
            "We are sorry you are thinking of cancelling your account, if there is anything we can do to change your mind please contact us (<a href=\"mailto:support@coaching.example\">Email</a> | <a href=\"https://m.me/ExampleCoach\">Messenger</a>)"
        )

        val confirmButtonView = requireView().findViewById<Button>(R.id.confirm_button)
        confirmButtonView.setOnClickListener {
            // MainScope runs on the main dispatcher, so the dialog is built and shown on the UI
            // thread.
            MainScope().launch {
                val dialogBuilder = AlertDialog.Builder(activity)
                dialogBuilder.setTitle("Are you sure you want to delete your account?")
                dialogBuilder.setPositiveButton(
                    "Delete Account"
                ) { _, _ ->
                    mActivity.showLoader()
                    // The loader shown just before stays up until the presenter calls hideLoader.
                    presenter.deleteAccount()
                }

                dialogBuilder.setNeutralButton(
                    "Cancel"
                ) { dialog, _ ->
                    dialog.dismiss()
                }

                val dialog = dialogBuilder.create()
                dialog.show()
            }

        }
    }

    /**
     * A null response or an is_app_user that is not true falls to the Ok branch; for example, data
     * = null shows only the title and an Ok button that ends the process.
     */
    override fun showSuccessMessage(data: DeleteAccountDataResponse?) {
        MainScope().launch {
            val dialogBuilder = AlertDialog.Builder(activity)
            dialogBuilder.setTitle("Your account was deleted")
            if (data?.is_app_user == true) {
                // With no management link there is nothing to open but support, so only one button
                // is offered.
                if (data.manage_subscription_link.isNullOrEmpty()) {
                    dialogBuilder.setMessage("Please cancel your subscription in App Store")
                    dialogBuilder.setPositiveButton(
                        "Contact support"
                    ) { _, _ ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("mailto:support@coaching.example")
                        // Request code DELETE_ACCOUNT_CODE is what onActivityResult matches, so returning from
                        // the mail app ends the delete process.
                        startActivityForResult(intent, Constants.DELETE_ACCOUNT_CODE)
                    }
                } else {
                    dialogBuilder.setMessage("Please cancel your subscription in App Store")
                    dialogBuilder.setPositiveButton(
                        "Cancel subscription"
                    ) { _, _ ->
                        val uri = data.manage_subscription_link
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(uri)
                        startActivityForResult(intent, Constants.DELETE_ACCOUNT_CODE)
                    }
                    // The neutral button is added only in this branch, next to the positive one.
                    dialogBuilder.setNeutralButton(
                        "Help"
                    ) { _, _ ->
                        val uri = data.support_subscription_link
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(uri)
                        startActivityForResult(intent, Constants.DELETE_ACCOUNT_CODE)
                    }
                }
            } else {
                dialogBuilder.setNeutralButton(
                    "Ok"
                ) { dialog, _ ->
                    dialog.dismiss()
                    endDeleteProcess()
                }
            }

            // Back presses and outside taps cannot dismiss the dialog, so the user must pick a
            // button, and every button here leads to endDeleteProcess.
            dialogBuilder.setCancelable(false)
            val dialog = dialogBuilder.create()
            dialog.show()
        }
    }

    /**
     * The presenter is told first, then sign-up is opened, and the host activity is finished so
     * Back cannot return to the signed-in screens.
     */
    internal fun endDeleteProcess() {
        presenter.endDeleteProcess()
        startActivity(Intent(activity, SignUpActivity::class.java))
        requireActivity().finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the support or subscription link completes the deletion
        if (requestCode == Constants.DELETE_ACCOUNT_CODE) endDeleteProcess()
    }

    /**
     * Ends the loader that the confirm dialog's delete action started.
     */
    override fun hideLoader() {
        mActivity.hideLoader()
    }

    /**
     * On failure the user stays on this screen: Contact support uses plain startActivity with no
     * request code, so returning from mail does not end the delete process, and Cancel only
     * dismisses.
     */
    override fun showErrorMessage(message: String) {
        MainScope().launch {
            val dialogBuilder = AlertDialog.Builder(activity)
            dialogBuilder.setTitle("Delete account failed")
            dialogBuilder.setMessage(message)
            dialogBuilder.setPositiveButton(
                "Contact support"
            ) { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("mailto:support@coaching.example")
                startActivity(intent)
            }

            dialogBuilder.setNeutralButton(
                "Cancel"
            ) { dialog, _ ->
                dialog.dismiss()
            }

            val dialog = dialogBuilder.create()
            dialog.show()
        }
    }
}
