/*
 * Screen that shows the user's profile and sends edits to it, as the view side of a Moxy
 * presenter. On creation it shows the activity's loader and asks the presenter for the "profile"
 * data; the presenter answers through setData and hideLoader. The edit button reads the form
 * fields, calls editProfile and shows the loader again, and showMessage confirms a successful
 * save.
 */
package com.vw.raspberry.ui.fragments.yourProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.api.responseObject.ProfileSettingsResponse
import com.vw.raspberry.databinding.FragmentYourProfileBinding
import com.vw.raspberry.models.userProfileAndSettings.profile.Profile
import com.vw.raspberry.ui.activities.main.MainActivity

class YourProfileFragment: MvpAppCompatFragment(), YourProfileView {

    @InjectPresenter
    lateinit var presenter: YourProfilePresenter
    private lateinit var mActivity: MainActivity
    private lateinit var binding: FragmentYourProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_your_profile,
            container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be a MainActivity because the loader belongs to it. It is stored before
        // the first request, so hideLoader, which the presenter calls when that request ends,
        // finds it set.
        mActivity = (requireActivity() as MainActivity)
        mActivity.showLoader()

        requireView().findViewById<Button>(R.id.btn_edit_profile).setOnClickListener {
            // Arguments are positional: the nickname field fills nice_name, the contact info field
            // fills user_url, and avatar is left at its default.
            presenter.editProfile(
                requireView().findViewById<EditText>(R.id.et_first_name).text.toString(),
                requireView().findViewById<EditText>(R.id.et_last_name).text.toString(),
                requireView().findViewById<EditText>(R.id.et_display_name).text.toString(),
                requireView().findViewById<EditText>(R.id.et_nick_name).text.toString(),
                requireView().findViewById<EditText>(R.id.et_contact_info).text.toString(),
                requireView().findViewById<EditText>(R.id.et_description).text.toString(),
                requireView().findViewById<EditText>(R.id.et_new_password).text.toString())
            mActivity.showLoader()
        }

        presenter.getProfile("profile")
    }

    override fun hideLoader() {
        mActivity.hideLoader()
    }

    override fun setData(data: ProfileSettingsResponse) {
        setProfile(data.profile)
        // The flag is raised only after the profile has been bound.
        binding.isDataLoaded = true
    }

    override fun showMessage() {
        Toast.makeText(requireContext(), getString(R.string.success), Toast.LENGTH_SHORT).show()
    }

    private fun setProfile(profile: Profile) {
        binding.profile = profile
    }
}
