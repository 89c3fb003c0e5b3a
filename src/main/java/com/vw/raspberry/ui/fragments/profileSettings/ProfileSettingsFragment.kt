/*
 * Shows the profile and settings screen and lets the user replace the cover and avatar images.
 * When the view is created, the fragment asks the Moxy presenter for data, and setData fills the
 * data binding and the tab list. Tab taps come back through onTabClick and either navigate or call
 * the presenter. An image tap records its target in mRequestCode, asks for storage permission if
 * needed, opens the gallery, and hands the returned URI to PickiT, whose completion callback uses
 * mRequestCode to choose cover or avatar. The image updates read binding.topic, so they depend on
 * setData having run first.
 */
package com.vw.raspberry.ui.fragments.profileSettings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.vw.raspberry.Constants
import com.vw.raspberry.R
import com.vw.raspberry.api.responseObject.ProfileSettingsResponse
import com.vw.raspberry.databinding.FragmentProfileSettingsBinding
import com.vw.raspberry.models.Tabs
import com.vw.raspberry.models.userProfileAndSettings.profile.Profile
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.activities.signUp.SignUpActivity
import com.vw.raspberry.ui.fragments.profileSettings.tools.OnTabClickListener
import com.vw.raspberry.ui.fragments.profileSettings.tools.ProfileSettingsTabsAdapter
import com.vw.raspberry.ui.fragments.workoutLog.tools.contactSupport
import java.io.File

class ProfileSettingsFragment : MvpAppCompatFragment(), ProfileSettingsView, OnTabClickListener, PickiTCallbacks {

    /**
     * Assigned by Moxy through the presenters binder, not created here.
     */
    @InjectPresenter
    lateinit var presenter: ProfileSettingsPresenter
    private lateinit var binding: FragmentProfileSettingsBinding
    private lateinit var mActivity: MainActivity
    private lateinit var ivAvatar: ImageView
    /**
     * Turns a picked content URI into a file path and reports it through the PickiT callbacks at
     * the end of this class.
     */
    private lateinit var pickIt: PickiT
    /**
     * Which image is being picked: COVER_PICK_CODE for the cover, AVATAR_PICK_CODE for the
     * avatar. It is kept here because the permission request and the picker result both return
     * asynchronously.
     */
    private var mRequestCode: Int = 0

    val TAG = "tag22"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_settings,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built for each view with this fragment as the callback receiver; onActivityResult
        // depends on it being initialized.
        pickIt = PickiT(requireContext(), this, requireActivity())
        mActivity = requireActivity() as MainActivity
        // The loader shown here stays up until hideLoader is called on this view.
        mActivity.showLoader()
        ivAvatar = view.findViewById(R.id.iv_avatar_profile)
        val playerViewWidth = resources.displayMetrics.widthPixels

        // Posted so the sizing runs after the layout pass. The avatar becomes a square one third
        // of the screen width, so a 1080 px wide screen gives 360 by 360.
        view.findViewById<ConstraintLayout>(R.id.layout_profile_data).post {
            ivAvatar.layoutParams.height = playerViewWidth / 3
            ivAvatar.layoutParams.width = playerViewWidth / 3
            ivAvatar.requestLayout()
        }

        view.findViewById<ImageView>(R.id.iv_cover).setOnClickListener {
            mRequestCode = Constants.COVER_PICK_CODE
            // SDK_INT > 22 means API 23 or later, where storage access must be granted at run
            // time.
            if (Build.VERSION.SDK_INT > 22) {
                //PERMISSION DENIED
                if (PermissionChecker.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    //GET PERMISSION
                    val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    // Both image taps share request code PERMISSION_CODE. Which picker opens afterwards
                    // depends on mRequestCode.
                    requestPermissions(permissions, Constants.PERMISSION_CODE)
                } else {
                    pickImageFromGallery(mRequestCode)
                }
            } else {
                //NO RUNTIME PERMISSION BELOW API 23
                pickImageFromGallery(mRequestCode)
            }
        }

        // Same flow as the cover tap. Only the stored mRequestCode differs, and that later sends
        // the picked file to updateAvatar.
        ivAvatar.setOnClickListener {
            mRequestCode = Constants.AVATAR_PICK_CODE

            if (Build.VERSION.SDK_INT > 22) {
                //PERMISSION DENIED
                if (PermissionChecker.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    //GET PERMISSION
                    val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    // Same code as the cover tap, so onRequestPermissionsResult handles both.
                    requestPermissions(permissions, Constants.PERMISSION_CODE)
                } else {
                    pickImageFromGallery(mRequestCode)
                }
            } else {
                //NO RUNTIME PERMISSION BELOW API 23
                pickImageFromGallery(mRequestCode)
            }
        }


        // Requests the "profile" data; the reply is expected through setData.
        presenter.getProfileSettingsData("profile")
    }

    /**
     * Opens any app that can pick an image. The request code is passed along, but onActivityResult
     * does not read it, so mRequestCode alone chooses the target.
     */
    private fun pickImageFromGallery(requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == Constants.PERMISSION_CODE) {
            // An empty result array means the request was interrupted, so it is treated like a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //PERMISSION GRANTED
                pickImageFromGallery(mRequestCode)
            } else {
                //PERMISSION DENIED
                Toast.makeText(
                    requireContext(),
                    getString(R.string.permissions_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks are ignored. A successful pick goes to PickiT, which answers in
        // PickiTonCompleteListener.
        if (resultCode == Activity.RESULT_OK) {

            pickIt.getPath(data!!.data, Build.VERSION.SDK_INT)
        }
    }

    /**
     * Uploads the file through the presenter and shows the local path at once. binding.topic must
     * be non-null, which means setData has already run. Assigning the changed object back to the
     * binding makes it redraw.
     */
    private fun updateCover(imagePath: String) {
        presenter.updateCover(File(imagePath))
        val topic = binding.topic!!
        topic.profile.cover = imagePath
        binding.topic = topic
    }

    /**
     * Same as updateCover, but for the avatar field and its upload call.
     */
    private fun updateAvatar(imagePath: String) {
        presenter.updateProfileImage(File(imagePath))
        val topic = binding.topic!!
        topic.profile.avatar = imagePath
        binding.topic = topic
    }

    /**
     * The topic is set before the tabs because setTabs reads canCreateLive from binding.topic.
     * isDataLoaded is set only after both are in place.
     */
    override fun setData(data: ProfileSettingsResponse) {
        setTopic(data.profile)
        setTabs(data.tabs)
        binding.isDataLoaded = true
    }

    /**
     * Hides the activity loader that was shown in onViewCreated or by the diet-planner tab.
     */
    override fun hideLoader() {mActivity.hideLoader()}

    override fun navigateToOverview() {
        findNavController().navigate(R.id.dietPlanFragment)
    }

    override fun navigateToGenerateDiet() {
        findNavController().navigate(R.id.generateDietPlanFragment)

    }

    private fun setTopic(profile: Profile?) {
        binding.topic = profile
    }

    /**
     * Builds the list for rv_tabs. With no server tabs, only a logout entry is shown. Otherwise
     * two entries are appended, each tab takes the icon at its own index in icons, and a
     * live-stream tab may be inserted at position 1.
     */
    private fun setTabs(tabs: ArrayList<Tabs>?) {
        if (tabs.isNullOrEmpty()) {
            val tab = ArrayList<Tabs>()
            tab.add(
                Tabs(
                    getString(R.string.logout),
                    getString(R.string.logout),
                    null,
                    R.drawable.ic_logout
                )
            )

            requireView().findViewById<RecyclerView>(R.id.rv_tabs).apply {
                adapter = ProfileSettingsTabsAdapter(tab, this@ProfileSettingsFragment)
            }
        } else {

            // Appends to the server's list in place, so these two entries come last. With eight
            // server tabs they sit at indices 8 and 9 and get the delete_user and ic_logout icons.
            tabs.add(
                Tabs(
                    getString(R.string.cancel_delete_account), getString(R.string.cancel_delete_account), null, null
                )
            )

            tabs.add(
                Tabs(
                    getString(R.string.logout),
                    getString(R.string.logout),
                    null,
                    null
                )
            )

            val icons = arrayListOf(
                R.drawable.ic_profile,
                R.drawable.ic_saved_videos,
                R.drawable.ic_home_following,
                R.drawable.ic_diet_plan,
                R.drawable.ic_training_split,
                R.drawable.ic_favourite_topics,
                R.drawable.ic_support,
                R.drawable.ic_block_user,
                R.drawable.delete_user,
                R.drawable.ic_logout,
            )

            // Icons are matched by position, not by tab id: tab 0 gets ic_profile, tab 1 gets
            // ic_saved_videos, and so on, so the server's order decides every icon.
            for (tabId in 0 until tabs.size)
                tabs[tabId].iconSource = icons[tabId]

            // This insert comes after the icon loop so the tab keeps its own icon and does not
            // change the icons of the others. A missing profile or flag counts as 0, and then no
            // tab is added.
            if ((binding.topic?.profile?.canCreateLive ?: 0) == 1) {
                tabs.add(
                    1, Tabs(
                        "schedule_live",
                        getString(R.string.schedule_live_stream), null, R.drawable.ic_home_following
                    )
                )
            }

            requireView().findViewById<RecyclerView>(R.id.rv_tabs).apply {
                adapter = ProfileSettingsTabsAdapter(tabs, this@ProfileSettingsFragment)
            }
        }
    }

    /**
     * Chooses an action from the tab id string. Ids made with getString are compared against the
     * same resources, so the logout and cancel-delete entries built in setTabs reach their
     * branches in any language. An id with no matching branch does nothing.
     */
    override fun onTabClick(tabId: String) {
        Log.d(TAG, "onTabClick: $tabId")
        when (tabId) {
            "workout-log" -> {
                findNavController().navigate(R.id.workoutLogFragment)
            }
            "profile" -> {
                findNavController().navigate(R.id.yourProfileFragment)
            }
            "diet-planner" -> {
                // Unlike the other tabs, this one does not navigate directly; it shows the loader
                // and leaves the next step to the presenter.
                mActivity.showLoader()
                presenter.checkDiet("diet-planner")
            }
            "saved-videos" -> {
                findNavController().navigate(R.id.savedVideosFragment)
            }
            "following" -> {
                findNavController().navigate(R.id.followingFragment)
            }
            "block-user" -> {
                findNavController().navigate(R.id.blockUserFragment)
            }
            "support" -> {
                activity?.contactSupport()
            }
            "favourite-topics" -> {
                findNavController().navigate(R.id.favouriteTopicsFragment)
            }
            "Logout", getString(R.string.logout) -> {
                // Reached by the literal "Logout" or the localized logout label. After logging
                // out, the sign-up screen starts and this activity finishes, so pressing back does
                // not return here.
                presenter.logOut()
                startActivity(Intent(activity, SignUpActivity::class.java))
                requireActivity().finish()
            }
            "schedule_live" -> {
                findNavController().navigate(R.id.editLiveStreamFragment)
            }
            // The id of this tab is its localized label, as built in setTabs.
            getString(R.string.cancel_delete_account) -> {
                findNavController().navigate(R.id.deleteAccountFragment)
            }
        }
    }

    /**
     * Start and progress events are not used; only completion matters.
     */
    override fun PickiTonStartListener() {}
    override fun PickiTonProgressUpdate(progress: Int) {}
    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        Reason: String?
    ) {
        // Without a resolved path nothing is updated. Any other request code is ignored.
        if (path == null) {
            Reason?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            return
        }
        // mRequestCode still holds the code set by the last image tap.
        when (mRequestCode) {
            Constants.COVER_PICK_CODE -> {
                updateCover(path)
            }
            Constants.AVATAR_PICK_CODE -> {
                updateAvatar(path)
            }
        }
    }
    override fun PickiTonUriReturned() {}
}
