package com.vw.raspberry.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.vw.raspberry.databinding.DialogLoaderBinding

/**
 * The blocking loader shared by MainActivity and SignUpActivity: a transparent dialog holding the
 * spinner of dialog_loader. The hosts make it non-cancelable and show it under the tag
 * "loader_dialog".
 */
class LoaderDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return DialogLoaderBinding.inflate(inflater, container, false).root
    }
}
