/*
 * Shows the support screen from a data-bound layout and connects it to SupportPresenter. Once the
 * view exists it asks the presenter for a page of messages. Tapping the send button sends the
 * typed report and shows the host activity's loader. The presenter answers through the SupportView
 * callbacks, which hide that loader or show a toast. Those callbacks use mActivity, so they depend
 * on onViewCreated having set it first.
 */
package com.vw.raspberry.ui.fragments.support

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
import com.vw.raspberry.databinding.FragmentSupportBinding
import com.vw.raspberry.ui.activities.main.MainActivity

class SupportFragment : MvpAppCompatFragment(), SupportView {
    lateinit var binding: FragmentSupportBinding
    /**
     * The cast in onViewCreated throws ClassCastException if this fragment is hosted by any
     * activity other than MainActivity.
     */
    lateinit var mActivity: MainActivity

    @InjectPresenter
    lateinit var presenter: SupportPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as MainActivity
        // This runs on every view creation, so coming back from the back stack sends the request
        // again.
        presenter.getMessages(25,1)
        requireView().findViewById<Button>(R.id.btn_send_report).setOnClickListener {
            // The text is read at tap time, so an empty field is sent as an empty string.
            val reportText = requireView().findViewById<EditText>(R.id.et_your_message)
            presenter.report("support","report_type", reportText.text.toString())
            mActivity.showLoader()
        }
    }



    override fun hideLoaders() {
        mActivity.hideLoader()
    }

    override fun showToast(message: String) {
     Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
