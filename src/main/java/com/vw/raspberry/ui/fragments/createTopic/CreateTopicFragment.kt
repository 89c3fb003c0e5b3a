/*
 * Lets the user write a topic in a forum, attach up to nine images and submit it through
 * CreateTopicPresenter. The forum comes from the navigation arguments. Picked images arrive from
 * Matisse as Uris, PickiT resolves them into file paths, and those paths are collected as Files in
 * selectedImagesList. The create button sends the title, content, tags and that list to the
 * presenter. The presenter answers through hideLoader and showSuccessToast, and showSuccessToast
 * closes the screen with a back press. The host activity must be MainActivity, because its loader
 * methods are called.
 */
package com.vw.raspberry.ui.fragments.createTopic

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.vw.raspberry.Constants
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentCreateTopicBinding
import com.vw.raspberry.models.forumData.Forums
import com.vw.raspberry.ui.activities.main.MainActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

import java.io.File

class CreateTopicFragment : MvpAppCompatFragment(), CreateTopicView, PickiTCallbacks {
    private lateinit var mActivity: MainActivity
    private lateinit var pickIt: PickiT
    private lateinit var forumData : Forums
    /**
     * Set in onCreateView and used for the image count, so it must not be read before the view
     * exists.
     */
    lateinit var binding : FragmentCreateTopicBinding
    @InjectPresenter
    lateinit var presenter: CreateTopicPresenter
    /**
     * Holds the Uris from the last Matisse pick and stays null until the first pick, which is why
     * it is read with ?. and !!.
     */
    private var selectedImagesPathList : ArrayList<Uri>? = null
    /**
     * Holds the Files that PickiT resolved from those Uris, and this list is what createTopic
     * receives.
     */
    private var selectedImagesList = ArrayList<File>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_create_topic, container, false)
        // The inflated binding is the generated FragmentCreateTopicBinding for this layout, and !!
        // throws if inflation returned null.
        this.binding = (binding as FragmentCreateTopicBinding?)!!
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PickiT needs the activity and this fragment as its callback target, so it is created
        // once the fragment is attached.
        pickIt = PickiT(requireContext(), this, requireActivity())
        mActivity = requireActivity() as MainActivity
        // fromBundle throws IllegalArgumentException if the forumData argument is missing or null.
        val args = CreateTopicFragmentArgs.fromBundle(requireArguments())
        forumData = args.forumData
        requireView().findViewById<Button>(R.id.btn_create_topic).setOnClickListener( object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // When forumData.id is null, no topic is created. The three text fields are read
                // at the moment of the click.
                forumData.id?.toInt()?.let {
                    presenter.createTopic(
                        it, requireView().findViewById<EditText>(R.id.tv_topic_title).text.toString(),
                        requireView().findViewById<EditText>(R.id.et_topic_content).text.toString(),
                        requireView().findViewById<EditText>(R.id.tv_topic_tags).text.toString(),
                        selectedImagesList)
                }
                // The loader stays visible until the presenter calls hideLoader.
                mActivity.showLoader()
                Log.i("tag", "onViewCreated "+ forumData.id.toString())

            }

        })

        requireView().findViewById<TextView>(R.id.tv_add_photo).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                checkPermissions()
            }
        })

        requireView().findViewById<ImageView>(R.id.iv_delete_selected_images_topics).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                clearImagesLists()
            }
        })
    }
    override fun PickiTonStartListener() {
    }

    override fun PickiTonProgressUpdate(progress: Int) {
    }

    // Called by PickiT with the resolved file path of a picked image
    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        Reason: String?
    ) {
        // Files arrive here after prepareImagesList has returned. A null path is skipped.
        path?.let { selectedImagesList.add(File(it)) }
    }

    override fun PickiTonUriReturned() {
    }

    override fun showSuccessToast() {
        Toast.makeText(requireContext(), "Topic has been successfully created", Toast.LENGTH_SHORT).show()
        mActivity.onBackPressed()
    }

    override fun hideLoader() {
       mActivity.hideLoader()
    }

    private fun clearImagesLists() {
        selectedImagesList?.clear()
        selectedImagesPathList?.clear()
        // Both lists are now empty, or the Uri list is still null, so the count shown becomes 0.
        binding.setImagesQuantity(selectedImagesPathList?.size ?:0 )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 666 is the request code that chooseImages passes to forResult. A cancelled pick leaves
        // the previous selection as it was.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            prepareImagesList(data)
        }
    }
    private fun prepareImagesList(data: Intent?) {
        // Replaces the previous Uris and drops files from earlier picks.
        selectedImagesList.clear()
        this.selectedImagesPathList = Matisse.obtainResult(data) as ArrayList<Uri>
        for (selectedImage in selectedImagesPathList!!) {
            pickIt.getPath(selectedImage, Build.VERSION.SDK_INT)
        }
        // The count shown is the number of Uris picked, not the number of files resolved so far.
        binding.setImagesQuantity( selectedImagesPathList!!.size)
    }

    private fun checkPermissions() {
        val permission = android.Manifest.permission.READ_EXTERNAL_STORAGE
        // Below API 23 the permission is granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val state = PermissionChecker.checkSelfPermission(requireContext(), permission)
            // When the permission is denied, it is requested and the picker does not open on this
            // tap.
            if (state == PermissionChecker.PERMISSION_DENIED) {
                requestPermissions(arrayOf(permission), Constants.PERMISSION_CODE)
            } else {
                chooseImages()
            }
        } else {
            chooseImages()
        }
    }

    private fun chooseImages() {
        // Opens an image-only picker with numbered selection, at most nine images, no preview and
        // Glide thumbnails at 0.85 scale. The result comes back in onActivityResult.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .countable(true)
            .maxSelectable(9)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showPreview(false)
            .forResult(666)
    }
}
