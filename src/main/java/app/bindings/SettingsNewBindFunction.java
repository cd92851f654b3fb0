/*
 * Binds an inflated settings layout. Given the root view, it looks up each expected child by id,
 * one after another. At the first missing child it throws a NullPointerException that names that
 * id's resource. If every child is found, it wraps the root and the kept children in a new
 * SettingsNewBinding. Some lookups only confirm that a child exists and then drop it; the others
 * are passed positionally to the binding constructor. The order of the lookups decides which id is
 * reported when several children are missing. Callers use the shared INSTANCE.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talrero.textbasic.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.SettingsNewBinding;
import app.functions.ViewBindingFunction;
import app.functions.reference.FunctionReferenceBase;
import app.util.Checks;

/**
 * Works as a one-argument function from a root View to its SettingsNewBinding. The binding class
 * and a signature string are handed to the base class.
 */
public final class SettingsNewBindFunction extends FunctionReferenceBase implements ViewBindingFunction {
    /**
     * invoke uses only locals and the view it is given, so all callers can share this one
     * instance.
     */
    public static final SettingsNewBindFunction INSTANCE = new SettingsNewBindFunction();

    /**
     * Passes the binding class and the signature string to the base unchanged; nothing else is set
     * up here.
     */
    public SettingsNewBindFunction() {
        super(SettingsNewBinding.class, "bind(Landroid/view/View;)Lcom/example/textbasic/databinding/FragmentSettingsNewBinding;");
    }

    /**
     * Takes the root view as Object and returns Object to match the function interface. A
     * successful call returns a SettingsNewBinding.
     */
    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a View fails here with ClassCastException, before any lookup
        // runs.
        View view = (View) p0;
        // The root must be non-null, and the check reports it under the name p0.
        Checks.checkNotNullParameter(view, "p0");
        // i holds the id of the child being looked up and is set before each lookup. When a lookup
        // returns null, i still names that child for the error message at the bottom.
        int i = R.id.appearanceLabel;
        // A presence check like this casts the result and compares it with null without keeping
        // it. The child must exist and must have the cast type, but the binding does not receive
        // it.
        if (((TextView) Checks.findChildViewById(view, R.id.appearanceLabel)) != null) {
            // Overwriting i after a success does no harm, because a found child never needs
            // reporting. Only the value at the moment of the first null matters.
            i = R.id.autoSaveToggleSpinner;
            // A kept lookup stores the child in a local that is later passed to the
            // SettingsNewBinding constructor. A null result skips the whole rest of the chain.
            TextView autoSaveToggleSpinner = (TextView) Checks.findChildViewById(view, R.id.autoSaveToggleSpinner);
            if (autoSaveToggleSpinner != null) {
                i = R.id.autoSaveValueSpinner;
                // Each nested if runs only when every earlier lookup succeeded. If this child is
                // missing, i stays at R.id.autoSaveValueSpinner and control drops straight to the
                // error at the end.
                MaterialAutoCompleteTextView autoSaveValueSpinner = (MaterialAutoCompleteTextView) Checks.findChildViewById(view, R.id.autoSaveValueSpinner);
                if (autoSaveValueSpinner != null) {
                    i = R.id.autoSaveValueSpinnerLayout;
                    // Checked for presence only; this container is not passed to the binding.
                    if (((LinearLayoutCompat) Checks.findChildViewById(view, R.id.autoSaveValueSpinnerLayout)) != null) {
                        i = R.id.btnAlignCenter;
                        // The three alignment buttons are looked up as ImageButton, while
                        // btnBackground through btnHighlight are MaterialButton. A child of
                        // another class makes the cast throw ClassCastException instead of
                        // producing the missing-view error.
                        ImageButton btnAlignCenter = (ImageButton) Checks.findChildViewById(view, R.id.btnAlignCenter);
                        if (btnAlignCenter != null) {
                            i = R.id.btnAlignJustify;
                            ImageButton btnAlignJustify = (ImageButton) Checks.findChildViewById(view, R.id.btnAlignJustify);
                            if (btnAlignJustify != null) {
                                i = R.id.btnAlignLeft;
                                ImageButton btnAlignLeft = (ImageButton) Checks.findChildViewById(view, R.id.btnAlignLeft);
                                if (btnAlignLeft != null) {
                                    i = R.id.btnBackground;
                                    MaterialButton btnBackground = (MaterialButton) Checks.findChildViewById(view, R.id.btnBackground);
                                    if (btnBackground != null) {
                                        i = R.id.btnDefault;
                                        MaterialButton btnDefault = (MaterialButton) Checks.findChildViewById(view, R.id.btnDefault);
                                        // btnDefault and btnDeleteImage follow the same rule: each
                                        // must be present and a MaterialButton, or no binding is
                                        // created.
                                        if (btnDefault != null) {
                                            i = R.id.btnDeleteImage;
                                            MaterialButton btnDeleteImage = (MaterialButton) Checks.findChildViewById(view, R.id.btnDeleteImage);
                                            if (btnDeleteImage != null) {
                                                // Worked case: if btnFont is absent, i was set to
                                                // R.id.btnFont just above and this test fails. Every
                                                // enclosing if is then skipped, and the thrown
                                                // message ends with that id's resource name,
                                                // id/btnFont after the package prefix.
                                                i = R.id.btnFont;
                                                MaterialButton btnFont = (MaterialButton) Checks.findChildViewById(view, R.id.btnFont);
                                                if (btnFont != null) {
                                                    i = R.id.btnHighlight;
                                                    MaterialButton btnHighlight = (MaterialButton) Checks.findChildViewById(view, R.id.btnHighlight);
                                                    if (btnHighlight != null) {
                                                        i = R.id.btnShadowSpinner;
                                                        // The id R.id.btnShadowSpinner is read as a
                                                        // LinearLayoutCompat and kept under the local name
                                                        // btnShadowContainer. The binding gets whatever view
                                                        // carries this id.
                                                        LinearLayoutCompat btnShadowContainer = (LinearLayoutCompat) Checks.findChildViewById(view, R.id.btnShadowSpinner);
                                                        if (btnShadowContainer != null) {
                                                            i = R.id.btnStyleBold;
                                                            // The bold, italic and underline ImageButtons are
                                                            // looked up in that order. The order only matters
                                                            // for which id is reported when more than one is
                                                            // absent.
                                                            ImageButton btnStyleBold = (ImageButton) Checks.findChildViewById(view, R.id.btnStyleBold);
                                                            if (btnStyleBold != null) {
                                                                i = R.id.btnStyleItalic;
                                                                ImageButton btnStyleItalic = (ImageButton) Checks.findChildViewById(view, R.id.btnStyleItalic);
                                                                if (btnStyleItalic != null) {
                                                                    i = R.id.btnStyleUnderline;
                                                                    ImageButton btnStyleUnderline = (ImageButton) Checks.findChildViewById(view, R.id.btnStyleUnderline);
                                                                    if (btnStyleUnderline != null) {
                                                                        i = R.id.btnText;
                                                                        MaterialButton btnText = (MaterialButton) Checks.findChildViewById(view, R.id.btnText);
                                                                        if (btnText != null) {
                                                                            i = R.id.btnUnderlineLetters;
                                                                            // The three underline buttons are separate
                                                                            // MaterialButton lookups, and each must be present
                                                                            // for the binding to be built.
                                                                            MaterialButton btnUnderlineLetters = (MaterialButton) Checks.findChildViewById(view, R.id.btnUnderlineLetters);
                                                                            if (btnUnderlineLetters != null) {
                                                                                i = R.id.btnUnderlineLines;
                                                                                MaterialButton btnUnderlineLines = (MaterialButton) Checks.findChildViewById(view, R.id.btnUnderlineLines);
                                                                                if (btnUnderlineLines != null) {
                                                                                    i = R.id.btnUnderlineWords;
                                                                                    MaterialButton btnUnderlineWords = (MaterialButton) Checks.findChildViewById(view, R.id.btnUnderlineWords);
                                                                                    if (btnUnderlineWords != null) {
                                                                                        i = R.id.clearFigureOverlay;
                                                                                        // clearFigureOverlay is cast to MaterialButton,
                                                                                        // unlike the ImageButton lookups that follow it.
                                                                                        MaterialButton clearFigureOverlay = (MaterialButton) Checks.findChildViewById(view, R.id.clearFigureOverlay);
                                                                                        if (clearFigureOverlay != null) {
                                                                                            i = R.id.fontAlignSpinner;
                                                                                            // fontAlignSpinner, fontSizeSpinner and imageOverlay
                                                                                            // are looked up as ImageButton, so the binding
                                                                                            // receives them with that type.
                                                                                            ImageButton fontAlignSpinner = (ImageButton) Checks.findChildViewById(view, R.id.fontAlignSpinner);
                                                                                            if (fontAlignSpinner != null) {
                                                                                                i = R.id.fontSizeSpinner;
                                                                                                ImageButton fontSizeSpinner = (ImageButton) Checks.findChildViewById(view, R.id.fontSizeSpinner);
                                                                                                if (fontSizeSpinner != null) {
                                                                                                    i = R.id.imageOverlay;
                                                                                                    ImageButton imageOverlay = (ImageButton) Checks.findChildViewById(view, R.id.imageOverlay);
                                                                                                    if (imageOverlay != null) {
                                                                                                        // The root itself is cast to CoordinatorLayout only
                                                                                                        // at this point, after the earlier child lookups. A
                                                                                                        // root of another class passes those lookups and
                                                                                                        // then fails here with ClassCastException, not with
                                                                                                        // the missing-view error, because i is not involved.
                                                                                                        CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                                                                        // From here some ids are integer literals instead of
                                                                                                        // R.id names. They work the same way: on failure i
                                                                                                        // holds the literal, and the message reports that
                                                                                                        // id's resource name.
                                                                                                        i = 2131362036;
                                                                                                        // The first literal-id check requires a
                                                                                                        // MaterialCardView and does not keep it.
                                                                                                        if (((MaterialCardView) Checks.findChildViewById(view, 2131362036)) != null) {
                                                                                                            i = 2131362068;
                                                                                                            // This literal-id child is kept as contentLayout and
                                                                                                            // passed to the binding. The other literal ids in
                                                                                                            // this stretch are only checked.
                                                                                                            LinearLayoutCompat contentLayout = (LinearLayoutCompat) Checks.findChildViewById(view, 2131362068);
                                                                                                            if (contentLayout != null) {
                                                                                                                i = 2131362069;
                                                                                                                if (((ConstraintLayout) Checks.findChildViewById(view, 2131362069)) != null) {
                                                                                                                    i = 2131362073;
                                                                                                                    // This literal id must be a TextView. Like the
                                                                                                                    // ConstraintLayout check before it and the
                                                                                                                    // LinearLayoutCompat check after it, it is not kept.
                                                                                                                    if (((TextView) Checks.findChildViewById(view, 2131362073)) != null) {
                                                                                                                        i = 2131362247;
                                                                                                                        if (((LinearLayoutCompat) Checks.findChildViewById(view, 2131362247)) != null) {
                                                                                                                            i = R.id.lineShadowButton;
                                                                                                                            // lineShadowButton is cast to SwitchMaterial. If its
                                                                                                                            // id sits on another view type, the failure comes
                                                                                                                            // from the cast rather than from the null test.
                                                                                                                            SwitchMaterial lineShadowButton = (SwitchMaterial) Checks.findChildViewById(view, R.id.lineShadowButton);
                                                                                                                            if (lineShadowButton != null) {
                                                                                                                                i = R.id.statusText;
                                                                                                                                TextView statusText = (TextView) Checks.findChildViewById(view, R.id.statusText);
                                                                                                                                if (statusText != null) {
                                                                                                                                    i = R.id.subtitleView;
                                                                                                                                    TextView subtitleView = (TextView) Checks.findChildViewById(view, R.id.subtitleView);
                                                                                                                                    if (subtitleView != null) {
                                                                                                                                        i = R.id.versionLabel;
                                                                                                                                        // R.id.versionLabel must resolve to a
                                                                                                                                        // TextInputLayout; it is checked but not kept.
                                                                                                                                        if (((TextInputLayout) Checks.findChildViewById(view, R.id.versionLabel)) != null) {
                                                                                                                                            i = R.id.versionSpinner;
                                                                                                                                            // versionSpinner is kept as a plain ImageView. The
                                                                                                                                            // next id, R.id.versionSpinnerLayout, is only
                                                                                                                                            // checked as a LinearLayout.
                                                                                                                                            ImageView versionSpinner = (ImageView) Checks.findChildViewById(view, R.id.versionSpinner);
                                                                                                                                            if (versionSpinner != null) {
                                                                                                                                                i = R.id.versionSpinnerLayout;
                                                                                                                                                if (((LinearLayout) Checks.findChildViewById(view, R.id.versionSpinnerLayout)) != null) {
                                                                                                                                                    i = R.id.versionSpinnerText;
                                                                                                                                                    TextView versionSpinnerText = (TextView) Checks.findChildViewById(view, R.id.versionSpinnerText);
                                                                                                                                                    // versionSpinnerText and versionUpdate are both kept
                                                                                                                                                    // as TextView. Either one missing stops the chain
                                                                                                                                                    // with its own id in the message.
                                                                                                                                                    if (versionSpinnerText != null) {
                                                                                                                                                        i = R.id.versionUpdate;
                                                                                                                                                        TextView versionUpdate = (TextView) Checks.findChildViewById(view, R.id.versionUpdate);
                                                                                                                                                        if (versionUpdate != null) {
                                                                                                                                                            i = R.id.waveButtonA;
                                                                                                                                                            // The named wave buttons A to G are each required as
                                                                                                                                                            // MaterialButton, but none is kept in the binding.
                                                                                                                                                            if (((MaterialButton) Checks.findChildViewById(view, R.id.waveButtonA)) != null) {
                                                                                                                                                                i = R.id.waveButtonB;
                                                                                                                                                                if (((MaterialButton) Checks.findChildViewById(view, R.id.waveButtonB)) != null) {
                                                                                                                                                                    i = R.id.waveButtonC;
                                                                                                                                                                    if (((MaterialButton) Checks.findChildViewById(view, R.id.waveButtonC)) != null) {
                                                                                                                                                                        i = R.id.waveButtonD;
                                                                                                                                                                        if (((MaterialButton) Checks.findChildViewById(view, R.id.waveButtonD)) != null) {
                                                                                                                                                                            i = R.id.waveButtonE;
                                                                                                                                                                            if (((MaterialButton) Checks.findChildViewById(view, R.id.waveButtonE)) != null) {
                                                                                                                                                                                i = R.id.waveButtonF;
                                                                                                                                                                                if (((MaterialButton) Checks.findChildViewById(view, R.id.waveButtonF)) != null) {
                                                                                                                                                                                    i = R.id.waveButtonG;
                                                                                                                                                                                    if (((MaterialButton) Checks.findChildViewById(view, R.id.waveButtonG)) != null) {
                                                                                                                                                                                        // Another literal id, checked as a MaterialButton in
                                                                                                                                                                                        // sequence with the wave buttons. Like them, it is
                                                                                                                                                                                        // required but not kept.
                                                                                                                                                                                        i = 2131362344;
                                                                                                                                                                                        if (((MaterialButton) Checks.findChildViewById(view, 2131362344)) != null) {
                                                                                                                                                                                            i = R.id.wavePickerLeft;
                                                                                                                                                                                            // The two MaterialButtonToggleGroup lookups are the
                                                                                                                                                                                            // last children kept for the binding.
                                                                                                                                                                                            MaterialButtonToggleGroup wavePickerLeft = (MaterialButtonToggleGroup) Checks.findChildViewById(view, R.id.wavePickerLeft);
                                                                                                                                                                                            if (wavePickerLeft != null) {
                                                                                                                                                                                                i = R.id.wavePickerRight;
                                                                                                                                                                                                MaterialButtonToggleGroup wavePickerRight = (MaterialButtonToggleGroup) Checks.findChildViewById(view, R.id.wavePickerRight);
                                                                                                                                                                                                if (wavePickerRight != null) {
                                                                                                                                                                                                    i = R.id.yourTextField;
                                                                                                                                                                                                    // The final check requires R.id.yourTextField to be
                                                                                                                                                                                                    // an AppBarLayout. Only when it passes does the
                                                                                                                                                                                                    // method reach its single return.
                                                                                                                                                                                                    if (((AppBarLayout) Checks.findChildViewById(view, R.id.yourTextField)) != null) {
                                                                                                                                                                                                        // The arguments are positional and follow the lookup
                                                                                                                                                                                                        // order: the root first, then each kept child. Many
                                                                                                                                                                                                        // of them share a type such as MaterialButton or
                                                                                                                                                                                                        // ImageButton, so swapping two of the same type
                                                                                                                                                                                                        // still compiles but binds the wrong views. Any
                                                                                                                                                                                                        // change here must match the SettingsNewBinding
                                                                                                                                                                                                        // constructor.
                                                                                                                                                                                                        return new SettingsNewBinding(rootLayout, autoSaveToggleSpinner, autoSaveValueSpinner, btnAlignCenter, btnAlignJustify, btnAlignLeft, btnBackground, btnDefault, btnDeleteImage, btnFont, btnHighlight, btnShadowContainer, btnStyleBold, btnStyleItalic, btnStyleUnderline, btnText, btnUnderlineLetters, btnUnderlineLines, btnUnderlineWords, clearFigureOverlay, fontAlignSpinner, fontSizeSpinner, imageOverlay, contentLayout, lineShadowButton, statusText, subtitleView, versionSpinner, versionSpinnerText, versionUpdate, wavePickerLeft, wavePickerRight);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the success path returns inside the
        // innermost if. i then holds the id of the first missing child. getResourceName turns it
        // into the full resource name, and it would itself throw Resources.NotFoundException for
        // an id that is not in the app's resources.
        String resourceName = view.getResources().getResourceName(i);
        // A missing view reaches the caller as this NullPointerException. The message names only
        // the first missing child, even when later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
