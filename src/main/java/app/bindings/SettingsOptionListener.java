/*
 * Toggle-group listener for two settings groups chosen by kind. Kind 0 stores a font style number
 * under "typefacestyle". Any other kind stores a background type under "backgroundtype" and
 * applies it to the fragment before refreshing. Each kind maps the checked button id to a small
 * number, and only checked events write.
 */
package app.bindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.talrero.textbasic.fragment.SettingsNewFragment;

import g3.a_2;

import n3.e_2;

import storage.SettingsStorage;

public final class SettingsOptionListener implements MaterialButtonToggleGroup.OnButtonCheckedListener
{
    public final int kind;

    public final SettingsNewFragment fragment;

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean checked)
    {
        switch(kind)
        {
            case 0:
            {
                e_2[] propertyRefs=SettingsNewFragment.delegatedProperties;
                var f = this.fragment;
                a_2.z(f, "this$0");
                // A toggle group also reports the button that becomes unchecked; skipping those
                // events means only the newly selected button writes a value.
                if (checked) {
                    SettingsStorage settingsStorage = f.storage;
                    if (settingsStorage == null) {
                        a_2.Z1("storage");
                        throw null;
                    } else {
                        // Three specific button ids map to 1, 3 and 2 in the order tested, and any
                        // other id, including an unexpected one, stores 0.
                        settingsStorage.preferences.edit().putInt("typefacestyle", ((checkedId != 2131362337) ? ((checkedId != 2131362338) ? ((checkedId != 2131362340) ? 0 : 2) : 3) : 1)).apply();
                        f.updateWidgets();
                    }
                }
                return;
            }
            default:
            {
                e_2[] propertyRefs2=SettingsNewFragment.delegatedProperties;
                var f = this.fragment;
                a_2.z(f, "this$0");
                if (checked) {
                    SettingsStorage settingsStorage = f.storage;
                    // Here the tested ids map to 1, 0 and 2, and every other id falls through to
                    // 3.
                    int n = checkedId == 2131362344 ? 1 : (checkedId == 2131362341 ? 0 : (checkedId == 2131362343 ? 2 : 3));
                    if (settingsStorage == null) {
                        a_2.Z1("storage");
                        throw null;
                    } else {
                        settingsStorage.preferences.edit().putInt("backgroundtype", n).apply();
                        // The type is stored first, then applied to the fragment, and only then
                        // are the widgets refreshed.
                        f.applyBackgroundType(n);
                        f.updateWidgets();
                    }
                }
            }
        }
    }

    public SettingsOptionListener(SettingsNewFragment settingsFragment, int kind)
    {
        super();
        this.kind=kind;
        this.fragment = settingsFragment;
    }
}
