/*
 * Shows the messages screen: onCreateView inflates the data-bound layout and keeps its binding,
 * then onViewCreated asks the injected presenter to load messages.
 */
package com.vw.raspberry.ui.fragments.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentMessagesBinding

class MessagesFragment: MvpAppCompatFragment(), MessagesView {

    @InjectPresenter
    lateinit var presenter: MessagesPresenter
    lateinit var binding: FragmentMessagesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment host adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getMessages(21, 1)
    }
}
