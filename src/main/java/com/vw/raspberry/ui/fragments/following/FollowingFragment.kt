/*
 * Shows the accounts returned for the "following" tab in a RecyclerView and sends unfollow actions
 * to FollowingPresenter. onViewCreated shows the activity's loader and starts the load. Results
 * come back through the FollowingView methods: saveViews fills the adapter and marks the binding
 * as loaded, and hideLoaders clears the loader. onStart attaches the adapter, so recyclerView must
 * already be set by onViewCreated. Item actions arrive through OnItemClickListener.
 */
package com.vw.raspberry.ui.fragments.following

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentFollowingBinding
import com.vw.raspberry.models.following.FollowingList
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.athlete.EndlessRecyclerViewScrollListener
import com.vw.raspberry.ui.fragments.following.recyclerViewTools.FollowingAdapter
import com.vw.raspberry.ui.fragments.following.recyclerViewTools.OnItemClickListener

class FollowingFragment : MvpAppCompatFragment(), FollowingView, OnItemClickListener {

    /**
     * FollowingFragment$$PresentersBinder assigns this field; this class never creates the
     * presenter itself.
     */
    @InjectPresenter
    lateinit var presenter: FollowingPresenter
    lateinit var binding: FragmentFollowingBinding

    private lateinit var mActivity: MainActivity
    lateinit var recyclerView: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var scrollListener: EndlessRecyclerViewScrollListener
    // Set from the start: a recreated fragment gets the kept view state replayed in super.onStart,
    // before configureRecyclerView; the reload in onViewCreated fills the adapter that is shown.
    var adapter = FollowingAdapter(ArrayList<FollowingList>(), this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_following, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if any activity other than MainActivity hosts the fragment. mActivity
        // must be set here because hideLoaders, including replayed calls, uses it.
        mActivity = requireActivity() as MainActivity
        mActivity.showLoader()

        // The request starts before the list view is looked up. Its results reach the fragment
        // only through the view state, once the view is attached.
        presenter.getBlockList("following")
        recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_following)

    }

    override fun hideLoaders() {
        mActivity.hideLoader()
    }

    override fun saveViews(data: ArrayList<FollowingList>) {
        adapter.setFollowingItemsList(data)
        binding.isDataLoaded = true

    }

    override fun showToastSuccessUnFollow() {
        Toast.makeText(requireContext(), getString(R.string.success_unfollow_user), Toast.LENGTH_SHORT)
            .show()
    }

    override fun deleteItem(position: Int) {
        // Only the adapter changes here; no request is sent.
        adapter.removeItem(position)
    }

    override fun onStart() {
        super.onStart()
        // recyclerView is lateinit and set in onViewCreated, which runs before onStart for a
        // fragment that has a view, so it is ready here.
        configureRecyclerView()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun configureRecyclerView() {
        // A new, empty adapter is built only when the list has none attached; a restart keeps the
        // filled one.
        if (recyclerView.adapter === adapter) return
        adapter = FollowingAdapter(ArrayList<FollowingList>(), this)
        recyclerView.adapter = adapter
    }

    override fun unFollowUser(id: Int, action: String) {
        // Only forwards to the presenter; the row stays in the list until deleteItem is called.
        presenter.unFollowUser(id, action)
    }


}
