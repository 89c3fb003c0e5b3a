/*
 * Shows a locked education video's title, availability message and cover, and offers an upgrade to
 * a yearly plan. A tap on the button hands the host activity to UnlockPresenter. The presenter
 * reports back through the UnlockView callbacks. endUpgradeProcess leaves the screen and refreshes
 * education content, and showErrorMessage shows a failure message to the user.
 */
package com.vw.raspberry.ui.fragments.education.unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.vw.raspberry.R
import com.vw.raspberry.models.educationData.EducationVideo
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.activity.ActivityFragmentArgs
import com.vw.raspberry.ui.fragments.workoutLog.tools.showFailureMessage

class UnlockFragment : MvpAppCompatFragment(), UnlockView {

    @InjectPresenter
    lateinit var presenter: UnlockPresenter

    private var educationVideo: EducationVideo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_unlock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without an arguments bundle.
        val bundle = requireArguments()
        educationVideo = ActivityFragmentArgs.fromBundle(bundle).educationData

        // A null video or title becomes an empty string, so the title line still formats.
        view.findViewById<TextView>(R.id.unlock_title).text =
                getString(R.string.unlock_title, educationVideo?.title ?: "")

        view.findViewById<TextView>(R.id.unlock_message).text =
                getString(R.string.unlock_message, educationVideo?.available_on)

        // Image loading is skipped when the fragment is no longer attached to a context.
        context?.let {
            Glide.with(it)
                    .load(educationVideo?.cover)
                    .into(view.findViewById<ImageView>(R.id.preview_image_view))
        }

        view.findViewById<Button>(R.id.to_yearly_button).setOnClickListener {
            presenter.upgradeToYearly(requireActivity())
        }
    }

    /**
     * Pops this screen first, then asks the host to reload education data; the reload runs only
     * when the host is a MainActivity.
     */
    override fun endUpgradeProcess() {
        activity?.onBackPressed()
        (requireActivity() as? MainActivity)?.reloadEducation()
    }

    /**
     * Nothing is shown if the fragment is detached from its activity.
     */
    override fun showErrorMessage(message: String?) {
        activity?.let { it.showFailureMessage(message) }
    }
}
