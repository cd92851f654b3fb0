/*
 * Item-click listener for the font list: it saves the chosen list position as the "typeface"
 * preference, shows that item's label in the dropdown and refreshes the widgets.
 */
package app.bindings;

import android.view.View;
import android.widget.AdapterView;

import adapter.FontAdapter;

import com.talrero.textbasic.fragment.SettingsNewFragment;

import g3.a_2;

import n3.e_2;

import storage.SettingsStorage;

public final class FontSelectListener implements AdapterView.OnItemClickListener
{
    public final SettingsNewFragment fragment;

    public final FontAdapter fontAdapter;

    @Override
    public final void onItemClick(AdapterView parents, View view, int position, long id)
    {
        e_2[] propertyRefs = SettingsNewFragment.delegatedProperties;
        var f = this.fragment;
        a_2.z(f, "this$0");
        var adapter = this.fontAdapter;
        a_2.z(adapter, "$fontAdapter");
        SettingsStorage settingsStorage = f.storage;
        if (settingsStorage == null) {
            a_2.Z1("storage");
            throw null;
        }
        // The stored value is the adapter position, not a font name, so reordering the FontAdapter
        // items changes which font a saved setting refers to.
        settingsStorage.preferences.edit().putInt("typeface", position).apply();
        // false tells the dropdown not to filter its list on this new text.
        f.getBinding().fontDropdown.setText((CharSequence) adapter.getItem(position), false);
        f.updateWidgets();
    }

    public FontSelectListener(SettingsNewFragment settingsNewFragment, FontAdapter fontAdapter)
    {
        this.fragment = settingsNewFragment;
        this.fontAdapter = fontAdapter;
    }
}
