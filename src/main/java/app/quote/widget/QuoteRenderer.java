/*
 * Renders a quote as a widget bitmap and also holds a set of small static helpers and
 * factory-style methods. renderQuote reads size, font, colour, position and background choices
 * from the SharedPreferences of the shared SettingsStorage. It picks a quote either at random or
 * by advancing a stored counter, lays the quote out with StaticLayout, and translates the canvas
 * to one of nine anchor points. It may then draw a rounded highlight, an outline or a blurred
 * outline behind the text before drawing the text itself. The instance field variant, set by the
 * constructors, chooses the branch in create and provideSummary, while static fields cache a
 * navigator-name lookup and a reflected view-flags field across calls.
 */
package app.quote.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigator;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import com.talrero.textbasic.R;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.text.StringsKt;

import model.DimensionPair;
import storage.SettingsStorage;

public class QuoteRenderer implements ViewModelProvider.Factory {
    public static QuoteRenderer primaryInstance;
    public static QuoteRenderer secondaryInstance;
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;
    /**
     * Cache from navigator class to its annotated name, filled only by getNavigatorName and shared
     * by every instance.
     */
    public static final LinkedHashMap navigatorNames = new LinkedHashMap();
    public int variant;

    public QuoteRenderer() {
        variant = 10;
    }

    public QuoteRenderer(int variant) {
        this.variant = variant;
    }

    /**
     * Keeps variant only when it is one of the listed values and stores 0 otherwise, so 12 stays
     * 12 while 5 becomes 0. The second argument is ignored.
     */
    public QuoteRenderer(int variant, int unused) {
        switch (variant) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
            case 9:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                this.variant = variant;
                break;
            default:
                this.variant = 0;
                break;
        }
    }

    public QuoteRenderer(Object unused) {
        variant = 14;
    }

    /**
     * Generate quote bitmap
     * @param context Any relevant context.
     * @param isPreview If widget is preview
     * @param avgSize widget avg width and height
     * @param defaultsMask bit 2 resets isPreview to false, bit 4 resets avgSize to null
     * @return Generated bitmap
     */
    public static Bitmap renderQuote(Context context, boolean isPreview,
                                     DimensionPair avgSize, int defaultsMask) {
        // Bit value 2 forces a full-size render and bit value 4 skips saving a new size, so a mask
        // of 6 does both.
        if ((defaultsMask & 2) != 0) {
            isPreview = false;
        }
        if ((defaultsMask & 4) != 0) {
            avgSize = null;
        }

        // grab preferences
        SettingsStorage settings = getStorage(context);

        SharedPreferences sp = settings.preferences;

        // Saving the size lets later calls that pass no size reuse the last one. If no size was
        // ever stored, both values default to 1 and the bitmap is 3 by 3.
        if (avgSize != null) {
            sp.edit()
                    .putInt("avgwidth", ((Number) avgSize.a).intValue())
                    .putInt("avgheight", ((Number) avgSize.b).intValue())
                    .apply();
        }

        int avgWidth = sp.getInt("avgwidth", 1);
        int avgHeight = sp.getInt("avgheight", 1);
        int outlineSize = sp.getInt("outlinesizeint", 8);

        Bitmap bmp;

        if (isPreview) {
            bmp = Bitmap.createBitmap(1024, 256,
                    Bitmap.Config.ARGB_8888);
        } else {
            // The bitmap is three times the stored average size, so an average of 200 by 100 gives
            // a 600 by 300 bitmap.
            bmp = Bitmap.createBitmap(3 * avgWidth, 3 * avgHeight,
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bmp);

        String quote;

        if (isPreview) {
            quote = context.getString(R.string.exampletext);
        } else {
            // In random mode an empty quote list is rejected with NoSuchElementException before
            // any index is drawn.
            if (sp.getBoolean("random", false)) {
                List<String> quotes = settings.getQuotes();
                if (quotes.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                quote = quotes.get(Random.Default.nextInt(quotes.size()));
            } else {
                int quoteCounter = sp.getInt("quotecounter", 0);
                List<String> quotes = settings.getQuotes();

                // The counter advances before use and wraps to 0 at the last index. With three
                // quotes, a stored 0 shows index 1, a stored 1 shows index 2, and a stored 2 shows
                // index 0. A stored counter at or past the end after the list shrank also resets
                // to 0. With an empty list the counter becomes 0 and get(0) throws
                // IndexOutOfBoundsException.
                if (quoteCounter < quotes.size() - 1) {
                    quoteCounter++;
                } else {
                    quoteCounter = 0;
                }

                // update counter
                sp.edit().putInt("quotecounter", quoteCounter).apply();

                quote = quotes.get(quoteCounter);
            }

            // Only the non-preview path replaces a blank quote with the hint text, because the
            // preview always uses the example string.
            if (StringsKt.isBlank(quote)) {
                quote = context.getString(R.string.info_add_text);
            }
        }

        // The stored size is scaled like sp units, so a size of 20 at a scaledDensity of 2.0 gives
        // 40 px text.
        float textSize = (settings.getSize() * context.getResources().getDisplayMetrics().scaledDensity);

        Typeface atypeface;
        // 1 selects serif, 2 monospace, and any other value sans serif. The style below applies
        // bold, italic or both on top of that family.
        int face = sp.getInt("typeface", 0);
        switch (face) {
            case 1:
                atypeface = Typeface.SERIF;
                break;
            case 2:
                atypeface = Typeface.MONOSPACE;
                break;
            default:
                atypeface = Typeface.SANS_SERIF;
                break;
        }
        int facestyle = sp.getInt("typefacestyle", 0);
        atypeface = Typeface.create(atypeface, switch (facestyle) {
            case 1 -> Typeface.BOLD;
            case 2 -> Typeface.ITALIC;
            case 3 -> Typeface.BOLD_ITALIC;
            default -> Typeface.NORMAL;
        });

        // Position indexes a 3 by 3 grid in reading order, with rows top, middle and bottom and
        // columns left, centre and right. The default 1 is top centre.
        int position = sp.getInt("widgetposition", 1);

        TextPaint textpaint = new TextPaint();
        textpaint.setStyle(Paint.Style.FILL);
        String textColour = sp.getString("textcolour", "ffffff");
        // Color.parseColor throws IllegalArgumentException when the stored hex string is not a
        // valid colour.
        textpaint.setColor(Color.parseColor("#" +
                (textColour != null ? textColour : "ffffff")));

        textpaint.setTextSize(textSize);
        // Alignment follows the grid column: the left column aligns left, the right column aligns
        // right, and the middle column centres.
        Paint.Align alignment = switch (position) {
            case 0, 3, 6 -> Paint.Align.LEFT;
            case 2, 5, 8 -> Paint.Align.RIGHT;
            default -> Paint.Align.CENTER;
        };
        textpaint.setTextAlign(alignment);
        textpaint.setAntiAlias(true);
        textpaint.setSubpixelText(false);
        textpaint.setTypeface(atypeface);

        // The layout wraps at the full bitmap width, 1024 in preview or 3 × avgWidth. Its height
        // drives the vertical placement and the highlight height below.
        StaticLayout myStaticLayout = StaticLayout.Builder.obtain(
                quote, 0, quote.length(), textpaint, isPreview ? 1024 : 3 * avgWidth).build();

        Rect bounds = new Rect();
        // These bounds measure the quote as one unwrapped line. The left padding and the highlight
        // widths are taken from them.
        textpaint.getTextBounds(quote, 0, quote.length(), bounds);

        float paddingx, paddingy;
        float xx = canvas.getWidth() / 2f;
        // Every branch of the following switch sets usingalign, including default. Only the
        // outline paint reads it.
        Paint.Align usingalign;

        // Each case moves the canvas origin to the text anchor. Left columns sit 16 px plus
        // bounds.left in, right columns sit 16 px from the right edge, and the centre column sits
        // at half the width. Middle rows use height/2 − layoutHeight/2, where the layout half uses
        // integer division, so a height of 300 with a layout of 81 gives 150 − 40 = 110. Bottom
        // rows give 300 − 81 − 16 = 203.
        switch (position) {
            case 0:
                paddingx = bounds.left + 16;
                paddingy = 0;
                canvas.translate(paddingx, paddingy);
                usingalign = Paint.Align.LEFT;
                break;
            case 1:
                canvas.translate(xx, 0);
                usingalign = Paint.Align.CENTER;
                break;

            case 2:
                paddingx = canvas.getWidth() - 16;
                paddingy = 0;
                canvas.translate(paddingx, paddingy);
                usingalign = Paint.Align.RIGHT;
                break;

            case 3:
                paddingx = bounds.left + 16;
                paddingy = (float) (bmp.getHeight()) / 2 - myStaticLayout.getHeight()
                        / 2;
                canvas.translate(paddingx, paddingy);
                usingalign = Paint.Align.LEFT;
                break;

            case 4:
            default:
                canvas.translate(xx, (float) (bmp.getHeight()) / 2 - myStaticLayout.getHeight()
                        / 2);
                usingalign = Paint.Align.CENTER;
                break;

            case 5:
                paddingx = canvas.getWidth() - 16;
                paddingy = (float) (bmp.getHeight()) / 2 - myStaticLayout.getHeight()
                        / 2;
                canvas.translate(paddingx, paddingy);
                usingalign = Paint.Align.RIGHT;
                break;

            case 6:
                paddingx = bounds.left + 16;
                paddingy = (bmp.getHeight()) - myStaticLayout.getHeight() - 16;
                canvas.translate(paddingx, paddingy);
                usingalign = Paint.Align.LEFT;
                break;

            case 7:
                paddingy = (bmp.getHeight()) - myStaticLayout.getHeight() - 16;
                canvas.translate(xx, paddingy);
                usingalign = Paint.Align.CENTER;
                break;

            case 8:
                paddingx = canvas.getWidth() - 16;
                paddingy = (bmp.getHeight()) - myStaticLayout.getHeight() - 16;
                canvas.translate(paddingx, paddingy);
                usingalign = Paint.Align.RIGHT;
                break;
        }

        // Background type 0 draws a rounded highlight, 1 draws a stroked outline and 2 draws a
        // blurred outline. Any other value, including the default 3, draws nothing behind the
        // text.
        switch (sp.getInt("backgroundtype", 3)) {
            case 0: {
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                String highlightColour = sp.getString("highlightcolour", "000000");
                paint.setColor(Color.parseColor("#" +
                        (highlightColour != null ? highlightColour : "000000")));
                Path path;

                // Path x values are relative to the translated origin. Left columns span 0 to
                // bounds.right + 4 and right columns span −bounds.right − 4 to 0. The centre
                // column runs from minus half the width to half of bounds.right. The height always
                // matches the layout from y = 0.
                switch (position) {
                    case 0:
                    default:
                        path = makeRoundedRectPath(0, bounds.right + 4,
                                myStaticLayout.getHeight());
                        break;
                    case 1:
                    case 7:
                    case 4: {
                        path = makeRoundedRectPath(-(bounds.width()) / 2f, bounds.right
                                        / 2f, myStaticLayout.getHeight());
                    }
                    break;
                    case 2:
                    case 8:
                        path = makeRoundedRectPath(-bounds.right - 4, 0, myStaticLayout.getHeight());
                        break;

                    case 3:
                    case 6:
                        path = makeRoundedRectPath(0, bounds.right + 4, myStaticLayout.getHeight());

                        break;

                    case 5:
                        path = makeRoundedRectPath(-bounds.right - 4, 0, myStaticLayout.getHeight());
                        break;
                }

                // The highlight is drawn before the text so that it sits behind it.
                canvas.drawPath(path, paint);
                break;
            }
            case 1:
            case 2: {
                TextPaint textpaintback = new TextPaint();
                textpaintback.setStyle(Paint.Style.STROKE);
                textpaintback.setStrokeWidth(outlineSize);
                String highlightColour = sp.getString("highlightcolour", "000000");
                textpaintback.setColor(Color.parseColor("#" +
                        (highlightColour != null ? highlightColour : "000000")));
                textpaintback.setTextSize(textSize);

                textpaintback.setTextAlign(usingalign);
                textpaintback.setAntiAlias(true);
                textpaintback.setSubpixelText(false);
                textpaintback.setTypeface(atypeface);

                // The preference is read again to tell type 2 from type 1. BlurMaskFilter needs a
                // positive radius, so an outline size of 0 becomes 1.
                if (sp.getInt("backgroundtype", 3) == 2) {
                    textpaintback.setMaskFilter(new BlurMaskFilter(outlineSize == 0
                            ? 1 : outlineSize, BlurMaskFilter.Blur.NORMAL));
                }
                // A second layout with the same text and width wraps the same way as the fill
                // layout, so the outline lines up with the glyphs. Because it is drawn first, the
                // filled text covers the inner half of the stroke.
                StaticLayout myStaticLayout2 = StaticLayout.Builder.obtain(
                                quote, 0, quote.length(), textpaintback,
                                isPreview ? 1024 : 3 * avgWidth)
                        .build();
                myStaticLayout2.draw(canvas);
            }
        }

        // The fill text is drawn last so it stays on top of any highlight or outline.
        myStaticLayout.draw(canvas);
        return bmp;
    }

    /**
     * Returns the shared settings storage, creating it on first use.
     */
    public static SettingsStorage getStorage(Context context) {
        // The storage is created only while the static slot is empty. Later calls return that same
        // object whatever context they pass.
        if (SettingsStorage.storage == null) {
            synchronized (Object.class) {
                SettingsStorage.storage = new SettingsStorage(context);
            }
        }
        return SettingsStorage.storage;
    }

    /**
     * Looks up the navigator name declared by the class's name annotation, caching the result.
     */
    public static String getNavigatorName(Class navigatorClass) {
        // A found name is cached per class. A missing annotation or an empty value throws
        // IllegalArgumentException and is never cached, so the lookup repeats on each such call.
        LinkedHashMap names = navigatorNames;
        String name = (String) names.get(navigatorClass);
        if (name == null) {
            Navigator.Name annotation = (Navigator.Name) navigatorClass.getAnnotation(Navigator.Name.class);
            if (annotation != null) {
                name = annotation.value();
            } else {
                name = null;
            }
            if (!isNotEmpty(name)) {
                throw new IllegalArgumentException(
                        "No @Navigator.Name annotation found for " + navigatorClass.getSimpleName());
            }
            names.put(navigatorClass, name);
        }
        return name;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // Every branch returns a new empty anonymous ViewModel, and modelClass is not consulted.
        switch (variant) {
            case 0:
                return new ViewModel() {};
            case 1:
                return new ViewModel() {};
            default:
                return new ViewModel() {};
        }
    }

    /**
     * The extras argument is ignored and each branch defers to the single-argument create.
     */
    public ViewModel create(Class modelClass, Object extras) {
        switch (variant) {
            case 0:
                return create(modelClass);
            case 1:
                return create(modelClass);
            default:
                return create(modelClass);
        }
    }

    /**
     * Variant 5 treats the preference as an EditTextPreference, and any other variant as a
     * ListPreference. The wrong type throws ClassCastException. Empty text or entry falls back to
     * a string resource.
     */
    public CharSequence provideSummary(Preference preference) {
        switch (variant) {
            case 5: {
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.getContext().getString(2131951793) : editTextPreference.getText();
            }
            default: {
                ListPreference listPreference = (ListPreference) preference;
                return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.getContext().getString(2131951793) : listPreference.getEntry();
            }
        }
    }

    /**
     * Valid element indexes run from 0 to size − 1, so with size 3, index 3 throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Position indexes may equal size, so with size 3, index 3 passes and only 4 or a negative
     * value throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static SavedStateRegistryController createController(SavedStateRegistryOwner owner) {
        return SavedStateRegistryController.create(owner);
    }

    /**
     * The path holds a single straight segment between the two points.
     */
    public static Path makeLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Builds a rounded rectangle from left to right and from 0 to bottom,
     * with corner radii of at most 24.
     */
    public static Path makeRoundedRectPath(float left, float right, float bottom) {
        // Radii are clamped to 24 or half the side, whichever is smaller. A width of 100 and
        // height of 30 give radiusX 24 and radiusY 15, leaving straight runs of 52 across and 0
        // down. The path starts on the right edge at y = radiusY and traces the corners
        // counterclockwise with quadratic curves. It ends back at that start point before closing.
        Path path = new Path();
        float width = right - left;
        float height = bottom - 0.0F;
        float two = 2;
        float radiusX = width / two;
        float radiusY = 24.0F;
        if (!(24.0F > radiusX)) {
            radiusX = 24.0F;
        }
        float halfHeight = height / two;
        if (24.0F > halfHeight) {
            radiusY = halfHeight;
        }
        float innerWidth = width - two * radiusX;
        float innerHeight = height - two * radiusY;
        path.moveTo(right, 0.0F + radiusY);
        float negRadiusY = -radiusY;
        float negRadiusX = -radiusX;
        path.rQuadTo(0.0F, negRadiusY, negRadiusX, negRadiusY);
        path.rLineTo(-innerWidth, 0.0F);
        path.rQuadTo(negRadiusX, 0.0F, negRadiusX, radiusY);
        path.rLineTo(0.0F, innerHeight);
        path.rQuadTo(0.0F, radiusY, radiusX, radiusY);
        path.rLineTo(innerWidth, 0.0F);
        path.rQuadTo(radiusX, 0.0F, radiusX, negRadiusY);
        path.rLineTo(0.0F, -innerHeight);
        path.close();
        return path;
    }

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    /**
     * Returns 1.0 for any arguments.
     */
    public float c(float first, float second) {
        return 1.0F;
    }

    /**
     * Writes the visibility bits straight into the view's private flags field via reflection.
     */
    public void setVisibilityFlags(View view, int visibility) {
        // The reflective lookup runs once. The fetched flag is set even when the field is missing,
        // so later calls skip the lookup and do nothing.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int flags = field.getInt(view);
                // Only bits 0x4 and 0x8 of the stored flags are replaced, which match
                // View.INVISIBLE and View.GONE. Flags 0x1C with visibility 0x8 become 0x10 | 0x8 =
                // 0x18. An IllegalAccessException leaves the view unchanged.
                viewFlagsField.setInt(view, visibility | flags & ~0xc);
            } catch (IllegalAccessException e) {
            }
        }
    }
}
