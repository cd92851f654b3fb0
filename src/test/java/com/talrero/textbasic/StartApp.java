/*
 * Stores two quotes and launches MainActivity through the package's launcher intent. It writes the
 * decor view to a PNG after each of the three screens is shown, then places a widget, tells it a
 * size, lays it out and writes that too. Each screen switch is followed by draining the main
 * looper, so the new fragment is in place before drawing. Native graphics mode makes the bitmaps
 * real renderings, and the target directory must already exist because FileOutputStream does not
 * create it.
 */
package com.talrero.textbasic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.talrero.textbasic.activity.MainActivity;
import com.talrero.textbasic.widget.TextCanvasWidget;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.quote.widget.QuoteRenderer;

/**
 * The app's start (README): MainActivity from the launcher, its three screens and a placed widget,
 * each written to target/ as a PNG. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The U+FFFF separator splits this string into two quotes.
        QuoteRenderer.getStorage(app).preferences.edit()
                .putString("quotes", "Stay curious.\uffffSmall steps still move you forward.").apply();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs the activity through create, start and resume and lays out its window, so the
        // decor view has a real size when write reads it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        View screen = activity.getWindow().getDecorView();
        write(screen, "target/screen-quotes.png");
        activity.binding.navView.setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();
        write(screen, "target/screen-settings.png");
        activity.binding.navView.setSelectedItemId(R.id.navigation_guide);
        shadowOf(Looper.getMainLooper()).idle();
        write(screen, "target/screen-guide.png");

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager widgets = shadowOf(manager);
        int id = widgets.createWidget(TextCanvasWidget.class, R.layout.text_canvas_widget);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 300);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 100);
        // The size bundle is passed straight to the widget's options callback, which is what makes
        // it redraw for 300 by 100; the manager is never asked to change the stored options.
        new TextCanvasWidget().onAppWidgetOptionsChanged(app, manager, id, size);
        View widget = widgets.getViewFor(id);
        // The view from the shadow manager is not attached to any window, so it is measured and
        // laid out by hand at 900 by 300 before drawing. Without this its width and height would
        // be 0, and createBitmap would throw.
        widget.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, 900, 300);
        write(widget, "target/widget.png");
    }

    private static void write(View view, String path) throws Exception {
        // The bitmap takes the view's current size, so the view must already be laid out with a
        // nonzero width and height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The dark fill shows wherever the view draws nothing, so transparent areas come out dark
        // in the image instead of transparent.
        bitmap.eraseColor(0xff303030);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
