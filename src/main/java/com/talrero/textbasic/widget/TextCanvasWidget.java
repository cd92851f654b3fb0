/*
 * Draws a rendered quote bitmap into a home-screen widget and redraws it on update or resize.
 * onUpdate renders with no size limit, while onAppWidgetOptionsChanged passes the widget's maximum
 * width and height from the new options. Each render attaches a tap action that broadcasts an
 * update back to this provider, which runs onUpdate again.
 */
package com.talrero.textbasic.widget;

import app.quote.widget.QuoteRenderer;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import model.DimensionPair;

import g3.a_2;

import kotlin.random.Random;

public final class TextCanvasWidget extends AppWidgetProvider {
  @Override
  public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    a_2.z(context, "context");
    a_2.z(appWidgetManager, "appWidgetManager");
    a_2.z(appWidgetIds, "appWidgetIds");
    int[] array = appWidgetIds;
    for(int element : array) {
      // A view set is built for each id, but each one carries the full id array, so a tap
      // refreshes every widget in that update.
      RemoteViews views = createRemoteViews(context, appWidgetIds, null);
      appWidgetManager.updateAppWidget(element, views);
    }
  }
  
  /**
   * A null maxDimensions means the renderer receives no size bounds.
   */
  public static RemoteViews createRemoteViews(Context context, int[] appWidgetIds, DimensionPair maxDimensions) {
    RemoteViews views = new RemoteViews(context.getPackageName(), 2131558533);
    views.setImageViewBitmap(2131361891, QuoteRenderer.renderQuote(context, false, maxDimensions, 2));
    // tapping the widget broadcasts an update for the given widgets
    Intent intent = new Intent(context, TextCanvasWidget.class);
    intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
    intent.putExtra("appWidgetIds", appWidgetIds);
    // The broadcast intent is immutable, so it can't be changed by whoever fires it.
    views.setOnClickPendingIntent(2131361893, PendingIntent.getBroadcast(context, Random.Default.nextInt(), intent, PendingIntent.FLAG_IMMUTABLE));
    return views;
  }
  
  @Override
  public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
    super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    // Missing options give 0 for both sizes; getInt also returns 0 when the key is absent.
    int width = (newOptions != null) ? newOptions.getInt("appWidgetMaxWidth") : 0;
    int height = (newOptions != null) ? newOptions.getInt("appWidgetMaxHeight") : 0;
    // With no context nothing is rendered, and with no manager the built views are dropped.
    if(context != null) {
      RemoteViews views = createRemoteViews(context, new int[] {appWidgetId}, new DimensionPair(width, height));
      if(appWidgetManager != null) 
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
  }
}
