/*
 * Builds a flat CoordinatorLayout holding one freshly constructed view per id in VIEWS, then runs
 * SettingsNewBindFunction.INSTANCE over it. One test leaves out a single id, and the bind must
 * then fail with a NullPointerException whose message names that view by resource entry. The other
 * keeps every id and reads SettingsNewBinding's public fields by reflection, checking that each
 * field holds the view whose entry name matches the field name. Both tests rely on tree building
 * every view from the same table, so a view added to the binding needs its class and id added to
 * VIEWS.
 */
package app.bindings;

import static com.talrero.textbasic.R.id.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.talrero.textbasic.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.SettingsNewBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingsNewBindFunctionTest {
    /**
     * Each row is a view class followed by the ids to create with it, some as R.id constants and
     * some as raw numbers. The class must have a public constructor taking only a Context, because
     * tree calls that constructor reflectively.
     */
    static final Object[][] VIEWS = {
            {TextView.class, appearanceLabel, autoSaveToggleSpinner, 2131362073, statusText, subtitleView, versionSpinnerText, versionUpdate},
            {MaterialAutoCompleteTextView.class, autoSaveValueSpinner},
            {LinearLayoutCompat.class, autoSaveValueSpinnerLayout, btnShadowSpinner, 2131362068, 2131362247},
            {ImageButton.class, btnAlignCenter, btnAlignJustify, btnAlignLeft, btnStyleBold, btnStyleItalic, btnStyleUnderline, fontAlignSpinner, fontSizeSpinner, imageOverlay},
            {MaterialButton.class, btnBackground, btnDefault, btnDeleteImage, btnFont, btnHighlight, btnText, btnUnderlineLetters, btnUnderlineLines, btnUnderlineWords, clearFigureOverlay,
                    waveButtonA, waveButtonB, waveButtonC, waveButtonD, waveButtonE, waveButtonF, waveButtonG, 2131362344},
            {MaterialCardView.class, 2131362036}, {ConstraintLayout.class, 2131362069}, {SwitchMaterial.class, lineShadowButton},
            {TextInputLayout.class, versionLabel}, {ImageView.class, versionSpinner}, {LinearLayout.class, versionSpinnerLayout},
            {MaterialButtonToggleGroup.class, wavePickerLeft, wavePickerRight}, {AppBarLayout.class, yourTextField}};

    /**
     * Every id is compared with missing, and a matching id is left out of the tree; the full-tree
     * test passes 0 to keep them all.
     */
    static CoordinatorLayout tree(int missing) throws Exception {
        // Material and AppCompat views read theme attributes when they are constructed, so they
        // are built on the application wrapped in the app theme rather than on the bare
        // application.
        Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        CoordinatorLayout root = new CoordinatorLayout(c);
        for (Object[] row : VIEWS) {
            for (int i = 1; i < row.length; i++) {
                // The row elements are boxed Integers, so this cast unboxes them before comparing
                // with missing.
                if ((int) row[i] == missing) continue;
                View v = (View) ((Class<?>) row[0]).getConstructor(Context.class).newInstance(c);
                v.setId((int) row[i]);
                root.addView(v);
            }
        }
        return root;
    }

    @Test
    public void missingViewIsNamed() throws Exception {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> SettingsNewBindFunction.INSTANCE.invoke(tree(2131362068)));
        // Only the suffix is checked, so the package prefix before ":id/" does not matter; passing
        // the message as the assertion text shows the actual message if the check fails.
        assertTrue(e.getMessage(), e.getMessage().endsWith(":id/content_layout"));
        e = assertThrows(NullPointerException.class, () -> SettingsNewBindFunction.INSTANCE.invoke(tree(yourTextField)));
        assertTrue(e.getMessage(), e.getMessage().endsWith(":id/yourTextField"));
    }

    @Test
    public void fullTreeBindsEachViewToItsField() throws Exception {
        CoordinatorLayout root = tree(0);
        // invoke returns a plain Object here, so the result is cast to the binding type.
        SettingsNewBinding b = (SettingsNewBinding) SettingsNewBindFunction.INSTANCE.invoke(root);
        assertSame(root, b.getRoot());
        for (Field f : SettingsNewBinding.class.getFields()) {
            View v = (View) f.get(b);
            // The root carries no id from the table, so it is recognised by identity and given the
            // name rootLayout; every other view is named by its resource entry.
            String name = v == root ? "rootLayout" : root.getResources().getResourceEntryName(v.getId());
            // Two entry names differ from their field names and are mapped before comparing:
            // btnShadowSpinner to btnShadowContainer, and content_layout to contentLayout. Any
            // further mismatch between entry and field would need its own replace here.
            assertEquals(f.getName(), name.replace("btnShadowSpinner", "btnShadowContainer").replace("content_layout", "contentLayout"));
        }
    }
}
