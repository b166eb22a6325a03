package com.alnenia.swingers.threefun.business.videocall.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.alnenia.swingers.threefun.databinding.DialogVideoCallPermissionBinding

/** Says why the camera and microphone are asked for; the action button goes on to the request. */
class PermissionRationaleDialog(context: Context) : Dialog(context) {
    private val binding = DialogVideoCallPermissionBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { dismiss() }
    }

    fun onConfirm(action: () -> Unit) {
        binding.btnAction.setOnClickListener {
            dismiss()
            action()
        }
        show()
    }
}
