/*
 * Click listener for one widget-position button; each instance carries a fixed position number and
 * the list of all position buttons. A click stores the number under "widgetposition", hands the
 * list and the number to updateGravityButtons, then refreshes the widgets.
 */
package app.bindings;

import android.content.SharedPreferences;
import android.view.View;

import com.talrero.textbasic.fragment.SettingsNewFragment;

import g3.a_2;

import n3.e_2;

import storage.SettingsStorage;

import java.util.List;

public final class WidgetPositionListener implements View.OnClickListener 
{
    public final SettingsNewFragment fragment;

    public final List gravityButtons;

    public final int position;

    @Override
    public final void onClick(View v)
    {
        e_2[] propertyRefs = SettingsNewFragment.delegatedProperties;
        a_2.z(fragment, "this$0");
        a_2.z(gravityButtons, "$gravityButtons");
        SettingsStorage settingsStorage = fragment.storage;
        // With storage null, nothing is stored or updated and the click ends in an exception.
        if (settingsStorage != null) {
             SharedPreferences.Editor editor = settingsStorage.preferences.edit();
              editor.putInt("widgetposition", position).apply();
             // This runs after the write, with the same number that was stored.
             fragment.updateGravityButtons(gravityButtons, position);
             fragment.updateWidgets();
             return;
        } else {
            a_2.Z1("storage");
            throw null;
        }
    }

    public WidgetPositionListener(SettingsNewFragment settingsFragment, int position, List gravityButtons)
    {
        super();
        this.fragment = settingsFragment;
        this.position = position;
        this.gravityButtons = gravityButtons;
    }
}
