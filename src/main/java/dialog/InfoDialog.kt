package dialog

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Shows its "header" argument as the title and its "content" argument as the text. */
class InfoDialog : DialogFragment() {
    /**
     * requireArguments throws if no arguments were set, and a missing key gives a null title or
     * message. The number is passed as the button's string resource id; with a null listener,
     * pressing the button only dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireArguments().getString("header"))
            .setMessage(requireArguments().getString("content"))
            .setPositiveButton(2131951826, null)
            .create()
}
