/*
 * Shows the stored quotes in a list and writes them back to shared preferences each time the
 * fragment pauses. onViewCreated loads the storage first, builds the adapter from its quotes, and
 * wires that one adapter to the list, a swipe helper and the scroll and click listeners.
 * saveQuotes and onQuoteRemoved depend on the storage and adapter fields that onViewCreated sets,
 * and saveQuotes stops with a throw if either is still null. The view binding is reached through a
 * delegate keyed by the single static property descriptor.
 */
package com.talrero.textbasic.fragment;

import app.quote.widget.QuoteRenderer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ContextFragment;
import app.bindings.InsertQuoteAction;
import app.bindings.QuoteBindingFactory;
import app.bindings.QuoteClickListener;
import app.bindings.QuoteScrollListener;

import g3.a_2;

import i3.i_2;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import adapter.QuoteAdapter;
import adapter.QuoteScreen;
import adapter.QuoteSwipeCallback;

import com.talrero.textbasic.R;
import com.talrero.textbasic.databinding.FragmentQuoteBinding;

import storage.SettingsStorage;

import n3.e_2;

import delegate.ViewBindingProperty;

public final class QuoteFragment extends ContextFragment implements QuoteScreen {
  /**
   * Holds exactly one descriptor, and getBinding2 always passes index 0 to the binding delegate.
   */
  public static final e_2[] delegatedProperties;
  public final ViewBindingProperty bindingDelegate;
  /**
   * Null until onViewCreated runs; saveQuotes reads its entries list as the data to persist.
   */
  public QuoteAdapter adapter;
  public SettingsStorage storage;
  
  static {
    e_2[] properties = new e_2[1];
    i_2 bindingProperty = new i_2(QuoteFragment.class, "getBinding()Lcom/talrero/textbasic/databinding/FragmentQuoteBinding;");
    properties[0] = bindingProperty;
    delegatedProperties = properties;
  }
  
  public QuoteFragment() {
    super(2131558449);
    QuoteBindingFactory function = QuoteBindingFactory.instance;
    this.bindingDelegate = new ViewBindingProperty(this, function);
  }
  
  @Override
  public final void onViewCreated(View view) {
    a_2.z(view, "view");
    // The storage must be fetched before the adapter, because the adapter is built from its saved
    // quotes.
    this.storage = QuoteRenderer.getStorage(getContext());
    this.adapter = new QuoteAdapter(this.storage.getQuotes(), this);
    RecyclerView quoteList = this.getBinding2().recyclerView;
    quoteList.setLayoutManager(new LinearLayoutManager(getContext()));
    // The callback receives the same adapter instance that the list displays, so both work on one
    // entries list.
    QuoteSwipeCallback callback = new QuoteSwipeCallback(this.adapter);
    // attach the swipe helper to the list, detaching it from any previous one
    new ItemTouchHelper(callback).attachToRecyclerView(this.getBinding2().recyclerView);
    this.getBinding2().recyclerView.setAdapter(this.adapter);
    this.getBinding2().recyclerView.setOnScrollChangeListener(new QuoteScrollListener(this));
    // Both buttons use the same listener type and are told apart only by the integer argument, 0
    // here and 1 for the fab.
    this.getBinding2().primaryButton.setOnClickListener(new QuoteClickListener(this, 0));
    this.getBinding2().fab.setOnClickListener(new QuoteClickListener(this, 1));
  }
  
  /**
   * Offers an undo that puts the removed entry back at its position.
   */
  @Override
  public final void onQuoteRemoved(int position, String entry) {
    // The message and action labels come from string resources, and the action object keeps the
    // position and text needed to restore the entry.
    a_2.M1(getContext().getTheme(), this.getBinding2().coordinatorLayout, getString(R.string.quote_fragment_removed),
        getString(R.string.quote_fragment_undo), new InsertQuoteAction(this, position, entry), 0);
  }

  /**
   * Builds one string from the adapter's current entries and stores it under the key "quotes"; for
   * example, entries "a", " ", "b" are saved as "a", U+FFFF, "b".
   */
  public final void saveQuotes() {
    String arrayOfString = "quotes";
    SettingsStorage settings = this.storage;
    if(settings == null) {
      a_2.Z1("storage");
      throw null;
    }
    QuoteAdapter quoteAdapter = this.adapter;
    if(quoteAdapter == null) {
      a_2.Z1("quoteAdapter");
      throw null;
    }
    ArrayList allQuotes = quoteAdapter.entries;
    ArrayList destination = new ArrayList();
    // Blank means empty or whitespace only, so such entries are never saved; an all-blank list is
    // stored as an empty string.
    for(Object element : allQuotes) 
      if(!StringsKt.isBlank(((String)element))) 
        destination.add(element);
    // Passing a zero-length array makes toArray allocate one of the right size.
    String[] array = (String[])((List)destination).toArray(new String[0]);
    a_2.z(array, arrayOfString);
    SharedPreferences.Editor editor = settings.preferences.edit();
    // non-blank quotes are stored as one string, separated by U+FFFF
    StringBuilder builder = new StringBuilder();
    builder.append((CharSequence)"");
    int index = 0;
    for(String quote : array) {
      // Counting from 1 puts a separator only between items, never before the first or after the
      // last.
      index++;
      if(index > 1) 
        builder.append((CharSequence)"\uffff");
      builder.append((CharSequence)quote);
    }
    builder.append((CharSequence)"");
    String joinToString = builder.toString();
    a_2.y(joinToString, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
    // apply returns at once and commits the edit to disk in the background.
    editor.putString(arrayOfString, joinToString).apply();
  }
  
  @Override
  public final void onPause() {
    // Saving before the base pause runs means every pause stores the list as it stands at that
    // moment.
    this.saveQuotes();
    super.onPause();
  }
  
  public final FragmentQuoteBinding getBinding2() {
    e_2 property = delegatedProperties[0];
    return (FragmentQuoteBinding)this.bindingDelegate.getValue(this, property);
  }
}
