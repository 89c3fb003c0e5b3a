/*
 * Shows the user's favourite topics in a list and lets them remove entries. onViewCreated shows
 * the activity's loader and asks the presenter for the "favourite-topics" tab. The presenter
 * answers through the FavouriteTopicsView methods, which fill the adapter, hide the loader or swap
 * the list for an empty-state text. Row callbacks arrive through OnItemClickListener: deleteTopic
 * sends the delete request, and deleteItem drops the row locally.
 */
package com.vw.raspberry.ui.fragments.favouriteTopics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentFavouriteTopicsBinding
import com.vw.raspberry.models.favouriteTopics.FavouriteTopicsList
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.favouriteTopics.recyclerViewTools.FavouriteTopicsAdapter
import com.vw.raspberry.ui.fragments.favouriteTopics.recyclerViewTools.OnItemClickListener

class FavouriteTopicsFragment : MvpAppCompatFragment(), FavouriteTopicsView, OnItemClickListener {

    lateinit var binding: FragmentFavouriteTopicsBinding
    // Set from the start: a recreated fragment gets the kept view state replayed in super.onStart,
    // before configureRecyclerView; the reload in onViewCreated fills the adapter that is shown.
    private var adapter = FavouriteTopicsAdapter(arrayListOf(), this)
    private lateinit var recyclerView: RecyclerView
    lateinit var mActivity: MainActivity

    @InjectPresenter
    lateinit var presenter: FavouriteTopicsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_favourite_topics,
            container,
            false);
        return binding.getRoot();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a MainActivity, or the cast throws ClassCastException. mActivity and
        // recyclerView are set here, before onStart, where view commands first reach this
        // fragment, so hideLoaders and showToastEmptyData find them initialised.
        mActivity = requireActivity() as MainActivity
        mActivity.showLoader()

        recyclerView = requireView().findViewById(R.id.rv_favourite_topics)
        presenter.getListFavouriteTopics("favourite-topics")
    }

    override fun onStart() {
        super.onStart()
        configureRecyclerView()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun configureRecyclerView() {
        // When onStart runs again on the same view after onStop, this adapter is already attached
        // and keeps its rows. Only a view with no adapter, or with a different one, gets a fresh
        // empty adapter.
        if (recyclerView.adapter === adapter) return
        adapter = FavouriteTopicsAdapter(arrayListOf(), this)
        recyclerView.adapter = adapter
    }

    override fun addData(data: ArrayList<FavouriteTopicsList>) {
        adapter.addData(data)
    }

    override fun hideLoaders() {
        mActivity.hideLoader()
    }

    override fun showToastDeleteSuccess() {
        Toast.makeText(requireContext(),getString(R.string.success_delete_topics), Toast.LENGTH_SHORT).show()
    }

    override fun showToastEmptyData() {
        // On an empty or failed load the placeholder text replaces the list, and the toast is
        // shown as well.
        requireView().findViewById<TextView>(R.id.tv_favouritetopic).visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        Toast.makeText(requireContext(),getString(R.string.error_empty_topics), Toast.LENGTH_SHORT).show()
    }

    override fun deleteTopic(id: Int) {
        presenter.deleteFromFavouriteTopics(id)
    }

    /**
     * Removes the row by adapter position and makes no request, unlike deleteTopic, which takes a
     * topic id.
     */
    override fun deleteItem(position: Int) {
        adapter.deleteItem(position)
    }
}
