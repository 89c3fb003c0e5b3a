/*
 * Shows one forum's topics in a paged list and lets the user subscribe, unsubscribe or start a new
 * topic. The fragment asks the injected ForumByIdPresenter for pages of topics. Results come back
 * through the ForumByIdView callbacks, which fill the ForumByIdAdapter and switch the subscription
 * label. pageIndex also serves as a first-setup flag: at 0 the fragment builds the adapter, reads
 * the forum from its arguments and requests page 1. Later recreations of the view reuse the
 * existing adapter and restore the scroll position saved in onPause. Scrolling to the end of the
 * list requests the next page.
 */
package com.vw.raspberry.ui.fragments.forumById

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentForumByIdBinding
import com.vw.raspberry.models.forumData.Forums
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.athlete.EndlessRecyclerViewScrollListener
import com.vw.raspberry.ui.fragments.forumById.tools.ForumByIdAdapter
import com.vw.raspberry.ui.fragments.forumById.tools.OnItemClickListener

import java.util.ArrayList

@Suppress("NAME_SHADOWING")
class ForumByIdFragment : MvpAppCompatFragment(), ForumByIdView, OnItemClickListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var forumData: Forums
    lateinit var adapter : ForumByIdAdapter
    lateinit var binding : FragmentForumByIdBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Zero means the view has never been set up. It becomes 1 on first setup, then holds the last
     * requested page.
     */
    var pageIndex = 0

    private var status : String ?= null

    /**
     * Scroll state of the layout manager, saved in onPause and restored when the view is recreated
     * after the first setup.
     */
    var state : Parcelable?= null

    lateinit var scrollListener:EndlessRecyclerViewScrollListener

    @InjectPresenter
    lateinit var presenter: ForumByIdPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_forum_by_id,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        recyclerView = requireView().findViewById(R.id.rv_topics)

        linearLayoutManager = LinearLayoutManager(context)
        //vertical
        recyclerView.layoutManager = linearLayoutManager

        // Only the first creation builds the adapter and reads forumData from the navigation
        // arguments. Later recreations rely on both fields still holding the values from the
        // earlier view.
        if(pageIndex == 0){
            val forumList = arrayListOf<Topics>()
            adapter = ForumByIdAdapter(forumList, this)
            forumData = ForumByIdFragmentArgs.fromBundle(requireArguments()).forumData
            pageIndex = 1
            getInfo(1)
        }else{
            linearLayoutManager.onRestoreInstanceState(state)
        }

        recyclerView.adapter = adapter
        binding.forum = forumData
        requireView().findViewById<LinearLayout>(R.id.btn_create_new_topic).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                navigate(forumData)
            }
        })

        //subscriber / unsubscriber
        requireView().findViewById<LinearLayout>(R.id.status_view).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val status = requireView().findViewById<TextView>(R.id.tv_status)
                // The label text decides the request: exactly "Subscribe" sends subscribe and any
                // other text sends unsubscribe. Nothing is sent when the forum id is null, though
                // the loader is still shown.
                if (status.text.toString() == "Subscribe"){
                    forumData.id?.toInt()?.let { presenter.subscribeOrSubscribe(it, "subscribe") }
                }else{
                    forumData.id?.toInt()?.let { presenter.subscribeOrSubscribe(it, "unsubscribe") }
                }
                showLoaders()
            }

        })

        //pagination
        scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView?
            ) {
                Thread(object: Runnable {
                    override fun run() {
                        showLoaders()
                        // Takes the next page number the presenter last reported, falling back to
                        // one past the current page. For example, with pageIndex 2 and no reported
                        // next page, page 3 is requested.
                        pageIndex = presenter.forumData?.page?.next_page ?: (pageIndex + 1)
                        getInfo(pageIndex)
                    }

                }).start()
            }
        }
        recyclerView.addOnScrollListener(scrollListener);

    }

    fun getInfo(pageIndex:Int){
        // Requests nothing when the forum has no id.
        forumData.id?.toInt()?.let {
            presenter.getForumInfo(it, pageIndex)
        }
    }

    fun showLoaders(){
        (activity as MainActivity?)!!.showLoader()
    }

    override fun clearViews() {
        adapter.clearList()
    }

    override fun setTopics(data:ArrayList<Topics>) {
        adapter.addForumData(data)
    }

    override fun hideLoader() {
        (activity as MainActivity).hideLoader()
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause lets onViewCreated put the list back at the same position when the
        // view is recreated on return to this fragment.
        state = linearLayoutManager.onSaveInstanceState();
    }

    /**
     * haveSubscribe and dontHaveSubscribe set both the label and the status field. The
     * changeStatus methods below change only the label.
     */
    override fun haveSubscribe() {
        requireView().findViewById<TextView>(R.id.tv_status).setText(getString(R.string.unsubscribe))
        status = getString(R.string.unsubscribe)
    }

    override fun dontHaveSubscribe() {
        requireView().findViewById<TextView>(R.id.tv_status).setText(getString(R.string.subscribe))
        status = getString(R.string.subscribe)
    }

    override fun changeStatusToSubscribe() {
        requireView().findViewById<TextView>(R.id.tv_status).setText(getString(R.string.subscribe))
    }

    override fun changeStatusToUnsubscribe() {
        requireView().findViewById<TextView>(R.id.tv_status).setText(getString(R.string.unsubscribe))
    }

    override fun showToastSuccessSubscribed() {
        Toast.makeText(requireContext(), getString(R.string.success_subscribe_forum), Toast.LENGTH_SHORT).show()
    }

    override fun showToastSuccessUnsubscribed() {
        Toast.makeText(requireContext(), getString(R.string.success_unsubscribe_forum), Toast.LENGTH_SHORT).show()
    }

    override fun navigateToItem(data: Topics) {
        findNavController().navigate(ForumByIdFragmentDirections.actionForumByIdFragmentToTopicByIdFragment(data))
    }

    override fun navigate(data: Forums) {
        findNavController().navigate(ForumByIdFragmentDirections.actionForumByIdFragmentToCreateNewTopicFragment(data))
    }

}
