/*
 * Shows the list of users the signed-in user has blocked and lets them unblock one. onViewCreated
 * shows the MainActivity loader and asks the presenter for the list. The presenter answers through
 * the BlockUserView methods: hideLoaders ends the loader, saveViews fills the adapter, and
 * showToast switches to the empty-state text. onStart attaches the adapter, which takes this
 * fragment as its click listener. Its unblock and deleteItem callbacks send an unblock to the
 * presenter and remove a row locally.
 */
package com.vw.raspberry.ui.fragments.blockUser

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
import com.vw.raspberry.databinding.FragmentBlockUserBinding
import com.vw.raspberry.models.blockUser.BlockedUsers
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.blockUser.recyclerViewTools.BlockUserAdapter
import com.vw.raspberry.ui.fragments.blockUser.recyclerViewTools.OnItemClickListener

class BlockUserFragment : MvpAppCompatFragment(),
    BlockUserView, OnItemClickListener {
    /**
     * Set in onCreateView; saveViews sets its isDataLoaded flag once a non-empty list arrives.
     */
    lateinit var binding: FragmentBlockUserBinding
    /**
     * Filled by the binder class in this package, which builds a new BlockUserPresenter when Moxy
     * has none kept.
     */
    @InjectPresenter
    lateinit var presenter: BlockUserPresenter
    /**
     * Set in onViewCreated, which runs before onStart where Moxy attaches the view, so hideLoaders
     * finds it set.
     */
    lateinit var mActivity: MainActivity
    lateinit var recyclerView: RecyclerView
    // Set from the start: a recreated fragment gets the kept view state replayed in super.onStart,
    // before configureRecyclerView; the reload in onViewCreated fills the adapter that is shown.
    var adapter = BlockUserAdapter(ArrayList(), this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_block_user, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if another activity hosts this fragment.
        mActivity = requireActivity() as MainActivity
        // The loader stays up until a presenter callback reaches hideLoaders.
        mActivity.showLoader()
        recyclerView = requireView().findViewById(R.id.rv_block_user)
        // The request is asynchronous; results come back through the view state once the view is
        // attached.
        presenter.getBlockUserList("block-user")
    }

    override fun hideLoaders() {
        mActivity.hideLoader()
    }

    /**
     * Called only with a non-empty list; the adapter is the one attached in onStart.
     */
    override fun saveViews(data: ArrayList<BlockedUsers>) {
        adapter.setBlockUserItemsList(data)
        binding.isDataLoaded = true
    }

    /**
     * Sent when the server returns no users: the list is hidden in favour of the empty-state text,
     * and a toast is shown as well.
     */
    override fun showToast() {
        val v: TextView = requireView().findViewById(R.id.tv_blockeduser)
        v.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        Toast.makeText(
            requireContext(),
            getString(R.string.error_dont_have_blocked_users),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showToastSuccessUnBlock() {
        Toast.makeText(
            requireContext(),
            getString(R.string.success_unblock_user),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onStart() {
        super.onStart()
        configureRecyclerView()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * A start swaps in a new empty adapter only when the current list has none attached; a restart
     * keeps the filled one. saveViews and deleteItem need this adapter set before they run.
     */
    private fun configureRecyclerView() {
        if (recyclerView.adapter === adapter) return
        adapter = BlockUserAdapter(ArrayList(), this)
        recyclerView.adapter = adapter
    }

    /**
     * Comes from the adapter's listener; only the server call starts here, and no row is removed.
     */
    override fun unblock(userId: Int) {
        presenter.removeUserFromBlackList(userId)
    }

    /**
     * Removes the row at the listener's position from the adapter only, without any server call.
     */
    override fun deleteItem(position: Int) {
        adapter.removeItem(position)
    }
}
