/*
 * Dialog button listener that dismisses the dialog whichever button was pressed; the button index
 * i is not read.
 */
package app.bindings;

import android.content.DialogInterface;

import com.talrero.textbasic.fragment.SettingsNewFragment;

import n3.e_2;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int i) {
            e_2[] propertyRefs = SettingsNewFragment.delegatedProperties;
            dialog.dismiss();
    }

    public DismissDialogListener() {
    }
}
