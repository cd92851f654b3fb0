/*
 * Adapts a Kotlin lambda to DialogInterface.OnClickListener and passes the dialog and the pressed
 * button's which value on unchanged.
 */
package dialog

import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Runs onClick when a button of the builder's dialog is pressed. */
class DialogClickListener(
    val builder: MaterialAlertDialogBuilder,
    private val onClick: (DialogInterface, Int) -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = onClick.invoke(dialog, which)
}
