/*
 * One listener class serves the settings screen's buttons, and the action number fixed at
 * construction picks the branch. Eight actions nudge a number: they parse the current text of the
 * percentage or size field, pass it with that field's bounds and a step to
 * SettingsNewFragment.stepValue, store the result, write the stored value back into the field and
 * refresh the widgets. Actions 2 and 8 start picture selection with different titles and flags,
 * and action 3 opens the license dialog.
 */
package app.bindings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.talrero.textbasic.R;
import com.talrero.textbasic.fragment.SettingsNewFragment;

import dialog.InfoDialog;

import g3.a_2;

import n3.e_2;

import storage.SettingsStorage;

import java.util.Calendar;

public final class SettingsClickListener implements View.OnClickListener
{
    public final int action;

    public final SettingsNewFragment fragment;

    @Override
    public final void onClick(View view)
    {
        var action = this.action;
        var f = this.fragment;

        e_2[] propertyRefs = SettingsNewFragment.delegatedProperties;
        a_2.z(f, "this$0");

        // Steps by action: percentage 0 is +1, 1 is +10, 9 is -10 and any unlisted action is -1;
        // size 4 is -10, 5 is -1, 6 is +1 and 7 is +10. The bounds passed alongside are 0 and 100
        // for percentage and 4 and 256 for size.
        switch(action)
        {
            case 0:
            {
                SettingsStorage s = f.storage;
                // A null storage ends the click in an exception, so nothing is written or
                // redisplayed.
                if (s == null) {
                    a_2.Z1("storage");
                    throw null;
                }
                // Integer.parseInt throws NumberFormatException when the field holds no whole
                // number, including when it is empty, so the field text must stay numeric.
                s.setPercentage(SettingsNewFragment.stepValue(Integer.parseInt(f.getBinding().percentageValue.getText().toString()), 0, 100, 1));
                // The field is rewritten from getPercentage rather than from the computed value,
                // so it shows what getPercentage returns after the set.
                TextView t = f.getBinding().percentageValue;
                // storage is read and checked a second time here, so a null at this point also
                // ends in an exception.
                SettingsStorage settingsStorage = f.storage;
                if (settingsStorage != null) {
                    t.setText(String.valueOf(settingsStorage.getPercentage()));
                    // The widgets are refreshed last, after both the stored value and the field
                    // have changed.
                    f.updateWidgets();
                    return;
                } else {
                    a_2.Z1("storage");
                    throw null;
                }
            }
            case 1:
            {
                SettingsStorage s = f.storage;
                if (s == null) {
                    a_2.Z1("storage");
                    throw null;
                }
                s.setPercentage(SettingsNewFragment.stepValue(Integer.parseInt(f.getBinding().percentageValue.getText().toString()), 0, 100, 10));
                TextView t = f.getBinding().percentageValue;
                SettingsStorage settingsStorage = f.storage;
                if (settingsStorage != null) {
                    t.setText(String.valueOf(settingsStorage.getPercentage()));
                    f.updateWidgets();
                    return;
                } else {
                    a_2.Z1("storage");
                    throw null;
                }
            }
            case 2:
            {
                // Actions 2 and 8 call the same selectPicture and differ only in the title string
                // and the false or true flag.
                f.selectPicture(f.getContext(), R.string.settings__select_picture, false);
                return;
            }
            case 3:
            {
                // A new InfoDialog is built on every click, and its text reaches it only through
                // the argument Bundle.
                var dialog = new InfoDialog();
                Bundle b = new Bundle();
                b.putString("header", f.getString(R.string.settings__license));
                // The content string is formatted with the current calendar year, taken from the
                // device clock, as its argument.
                b.putString("content", f.requireContext().getResources().getString(R.string.settings__license_license, String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                dialog.setArguments(b);
                // The dialog is added through the manager that holds the settings fragment and is
                // tagged with InfoDialog's simple class name.
                FragmentManager fragmentManager = f.getParentFragmentManager();

                var tag = InfoDialog.class.getSimpleName();
                dialog.show(fragmentManager, tag);
                return;
            }
            case 4:
            {
                SettingsStorage s = f.storage;
                if (s == null) {
                    a_2.Z1("storage");
                    throw null;
                }
                // The size cases repeat the percentage pattern on sizeValue, using setSize and
                // getSize and the bounds 4 and 256.
                s.setSize(SettingsNewFragment.stepValue(Integer.parseInt(f.getBinding().sizeValue.getText().toString()), 4, 256, -10));
                TextView t = f.getBinding().sizeValue;
                SettingsStorage settingsStorage = f.storage;
                if (settingsStorage != null) {
                    t.setText(String.valueOf(settingsStorage.getSize()));
                    f.updateWidgets();
                    return;
                } else {
                    a_2.Z1("storage");
                    throw null;
                }
            }
            case 5:
            {
                SettingsStorage s = f.storage;
                if (s == null) {
                    a_2.Z1("storage");
                    throw null;
                }
                s.setSize(SettingsNewFragment.stepValue(Integer.parseInt(f.getBinding().sizeValue.getText().toString()), 4, 256, -1));
                TextView t = f.getBinding().sizeValue;
                SettingsStorage settingsStorage = f.storage;
                if (settingsStorage != null) {
                    t.setText(String.valueOf(settingsStorage.getSize()));
                    f.updateWidgets();
                    return;
                } else {
                    a_2.Z1("storage");
                    throw null;
                }
            }
            case 6:
            {
                SettingsStorage s = f.storage;
                if (s == null) {
                    a_2.Z1("storage");
                    throw null;
                }
                s.setSize(SettingsNewFragment.stepValue(Integer.parseInt(f.getBinding().sizeValue.getText().toString()), 4, 256, 1));
                TextView t = f.getBinding().sizeValue;
                SettingsStorage settingsStorage = f.storage;
                if (settingsStorage != null) {
                    t.setText(String.valueOf(settingsStorage.getSize()));
                    f.updateWidgets();
                    return;
                } else {
                    a_2.Z1("storage");
                    throw null;
                }
            }
            case 7:
            {
                SettingsStorage s = f.storage;
                if (s == null) {
                    a_2.Z1("storage");
                    throw null;
                }
                s.setSize(SettingsNewFragment.stepValue(Integer.parseInt(f.getBinding().sizeValue.getText().toString()), 4, 256, 10));
                TextView t = f.getBinding().sizeValue;
                SettingsStorage settingsStorage = f.storage;
                if (settingsStorage != null) {
                    t.setText(String.valueOf(settingsStorage.getSize()));
                    f.updateWidgets();
                    return;
                } else {
                    a_2.Z1("storage");
                    throw null;
                }
            }
            case 8:
            {
                f.selectPicture(f.getContext(), R.string.widget__select_picture, true);
                return;
            }
            case 9:
            {
                SettingsStorage s = f.storage;
                if (s == null) {
                    a_2.Z1("storage");
                    throw null;
                }
                s.setPercentage(SettingsNewFragment.stepValue(Integer.parseInt(f.getBinding().percentageValue.getText().toString()), 0, 100, -10));
                TextView t = f.getBinding().percentageValue;
                SettingsStorage settingsStorage = f.storage;
                if (settingsStorage != null) {
                    t.setText(String.valueOf(settingsStorage.getPercentage()));
                    f.updateWidgets();
                    return;
                } else {
                    a_2.Z1("storage");
                    throw null;
                }
            }
            // Any action number outside 0 to 9 lands here and is handled as the percentage step of
            // -1.
            default:
            {
                SettingsStorage s = f.storage;
                if (s == null) {
                    a_2.Z1("storage");
                    throw null;
                }
                s.setPercentage(SettingsNewFragment.stepValue(Integer.parseInt(f.getBinding().percentageValue.getText().toString()), 0, 100, -1));
                TextView t = f.getBinding().percentageValue;
                SettingsStorage settingsStorage = f.storage;
                if (settingsStorage != null) {
                    t.setText(String.valueOf(settingsStorage.getPercentage()));
                    f.updateWidgets();
                    return;
                } else {
                    a_2.Z1("storage");
                    throw null;
                }
            }
        }
    }

    /**
     * action is not checked here; a number without its own case behaves like the default
     * percentage step.
     */
    public SettingsClickListener(SettingsNewFragment settingsNewFragment, int action) {
        this.action=action;
        this.fragment = settingsNewFragment;
    }
}
