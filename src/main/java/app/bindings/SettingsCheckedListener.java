package app.bindings;

import android.widget.CompoundButton;

import com.talrero.textbasic.fragment.SettingsNewFragment;

import g3.a_2;

import n3.e_2;

import storage.SettingsStorage;

import com.google.android.material.chip.Chip;

/**
 * Kind 0 stores the "random" switch for a SettingsNewFragment target; any other kind forwards to
 * the Chip target. The target must match its kind, or the cast throws
 * ClassCastException.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final int kind;

    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        switch(kind) {
            case 0: {
                SettingsNewFragment t = (SettingsNewFragment) target;
                e_2[] propertyRefs=SettingsNewFragment.delegatedProperties;
                a_2.z(t, "this$0");
                SettingsStorage settingsStorage = t.storage;
                if (settingsStorage == null) {
                    a_2.Z1("storage");
                    throw null;
                } else {
                    // The checked state is stored on every change, including unchecking.
                    settingsStorage.preferences.edit().putBoolean("random", checked).apply();
                }
                return;
            }
            default:
            {
                // The Chip takes the state, and its own listener, when one is set, hears of the change.
                ((Chip) target).setChecked(checked);
                return;
            }
        }
    }

    public SettingsCheckedListener(int kind, Object t)
    {
        super();
        this.kind = kind;
        this.target = t;
    }
}
