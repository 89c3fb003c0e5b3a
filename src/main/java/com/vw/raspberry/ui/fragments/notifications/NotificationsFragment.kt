/*
 * Shows a paged, pull-to-refresh list of notifications and opens a topic or activity screen when
 * one is tapped. The injected presenter loads pages and calls back into this view through
 * clearViews, saveViews and hideLoaders, which post their adapter and loader changes to the main
 * thread via MainScope. Scrolling near the end advances the presenter's page number and requests
 * another load, while a swipe refresh resets the page to 1 and reloads. Both change the page and
 * request the load on a background thread while holding the presenter's monitor, so a scroll load
 * and a refresh do not interleave those two steps.
 */
package com.vw.raspberry.ui.fragments.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentNotificationsBinding
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.notifications.Notifications
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.athlete.EndlessRecyclerViewScrollListener
import com.vw.raspberry.ui.fragments.notifications.tools.NotificationsAdapter
import com.vw.raspberry.ui.fragments.notifications.tools.OnItemClickListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NotificationsFragment : MvpAppCompatFragment(), NotificationsView,
    OnItemClickListener {

    lateinit var binding: FragmentNotificationsBinding

    @InjectPresenter
    lateinit var presenter: NotificationsPresenter

    lateinit var adapter: NotificationsAdapter

    private lateinit var mActivity: MainActivity

    lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws unless the hosting activity is a MainActivity, and every loader, badge
        // and navigation call below goes through it.
        mActivity = requireActivity() as MainActivity

        recyclerView = requireView().findViewById(R.id.rv_notifications)

        // A fresh adapter is created only when no later page has been loaded yet
        val page = presenter.page?.page ?: 0
        if (page <= 1 || !::adapter.isInitialized) {
            adapter = NotificationsAdapter(arrayListOf(), this)
        }
        // When page > 1 the adapter from an earlier view is reused, so pages already loaded stay
        // visible. A new fragment instance without an adapter gets a fresh one.
        recyclerView.adapter = adapter

        // The cast fails unless a LinearLayoutManager is already attached to the list when the
        // view is created.
        val scrollListener = object : EndlessRecyclerViewScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                mActivity.showLoader()
                Thread {
                    synchronized(presenter) {
                        presenter.page?.apply {
                            // The listener's page argument is ignored and the presenter's own
                            // counter moves up by one, so 2 becomes 3; if presenter.page is null
                            // nothing changes and the same request is repeated.
                            this.page = (presenter.page?.page ?: 0) + 1
                        }
                        presenter.getAllNotifications()
                    }
                }.start()

            }
        }

        recyclerView.addOnScrollListener(scrollListener)

        // The first load on each view creation uses whatever page the presenter currently holds.
        presenter.getAllNotifications()

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    Thread {
                        synchronized(presenter) {
                            presenter.page?.apply {
                                // Sets the page back to 1 before reloading; a null page object
                                // leaves it unchanged.
                                this.page = 1
                            }
                            presenter.getAllNotifications()
                        }
                    }.start()
                }

            }
        )

    }

    /**
     * Unlike the other loader methods, this one is not an override.
     */
    fun showLoaders() {
        MainScope().launch {

            mActivity.showLoader()
        }
    }

    /**
     * Stops both the swipe spinner and the activity loader; if the view is already gone, only the
     * activity loader is hidden.
     */
    override fun hideLoaders() {
        MainScope().launch {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
            mActivity.hideLoader()
        }
    }

    /**
     * Posted through MainScope so the adapter is touched on the main thread, even when the
     * presenter calls back from the loading threads started above.
     */
    override fun clearViews() {
        MainScope().launch {
            adapter.clearListNotifications()
        }
    }

    override fun saveViews(notifications: ArrayList<Notifications>) {
        MainScope().launch {
            adapter.addListNotifications(notifications)

        }
    }

    /**
     * Runs directly on the calling thread and swaps the list for the empty-state text.
     */
    override fun showToastDontHaveNotifications() {
        requireView().findViewById<TextView>(R.id.tv_notification).visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun deleteNotification(id: String) {
        presenter.deleteNotification(id)
    }

    override fun markAsReadNotification(notifications: Notifications) {
        if (notifications.id!=null) {
            // Only an unread item (is_read null or not 1) is reported to the presenter and lowers
            // the badge count; an item with is_read = 1 is still marked read in the adapter.
            if (!(notifications.is_read!=null && notifications.is_read==1)) {
                presenter.markAsReadNotification(notifications.id!!)

                mActivity.reduceNotificationsCount()
            }

            adapter.readItem(notifications.id!!)
        }

    }

    override fun deleteItem(position: Int) {
        adapter.removeItem(position)
    }

    /**
     * For "forums", parent_id is the topic id, with item_id as the reply and page_number as the
     * page. For "bbbp_topic_notifier", item_id is the topic id, and for "activity", parent_id is
     * the activity id. A non-numeric id returns from the method without navigating. A null id or
     * any other component does nothing.
     */
    override fun performAction(notifications: Notifications) {
        if(notifications.component=="forums") {
            notifications.parent_id?.let {

                var item : Topics = Topics(
                    id = it.toIntOrNull() ?: return,
                    reply_id = notifications.item_id,
                    page = notifications.page_number)

                navigateToTopicFragment(item)
            }

        } else if (notifications.component == "bbbp_topic_notifier") {
            notifications.item_id?.let {

                var item : Topics = Topics(
                    id = it.toIntOrNull() ?: return)

                navigateToTopicFragment(item)
            }
        } else if (notifications.component == "activity") {
            notifications.parent_id?.let{

                var item = Activity(id = it.toIntOrNull() ?: return)
                navigateToCommentsFragment(item)
            }
        }
    }

    fun navigateToTopicFragment(topic : Topics) {
        mActivity.navigate(
            NotificationsFragmentDirections.actionNotificationsFragmentToTopicByIdFragment(
                topic,
                false
            )
        )
    }

    fun navigateToCommentsFragment(post : Activity) {
        mActivity.navigate(NotificationsFragmentDirections.actionNotificationsFragmentToActivityFragment(post))
    }

}
