package com.talrero.textbasic.fragment;

import app.quote.widget.QuoteRenderer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ContextFragment;
import app.bindings.QuoteBindingFactory;
import app.bindings.QuoteClickListener;
import app.bindings.QuoteScrollListener;

import c1.j1_2;
import c1.u_2;
import c1.v_2;
import c1.w_2;
import c1.x_2;

import d.r0_2;

import g3.a_2;

import i3.i_2;
import i3.m_2;

import java.util.ArrayList;
import java.util.List;

import adapter.QuoteAdapter;
import adapter.QuoteScreen;
import adapter.QuoteSwipeCallback;

import databinding.FragmentQuoteBinding;

import storage.SettingsStorage;

import n3.e_2;

import delegate.ViewBindingProperty;

public final class QuoteFragment extends ContextFragment implements QuoteScreen {
  public static final e_2[] propertyDelegates;
  public final ViewBindingProperty bindingDelegate;
  public QuoteAdapter adapter;
  public SettingsStorage storage;
  
  static {
    e_2[] properties = new e_2[1];
    // The property reference is named by its getter signature; the binding delegate receives it
    // when resolving the binding.
    i_2 bindingProperty = new i_2(QuoteFragment.class, "getBinding()Lcom/talrero/textbasic/databinding/FragmentQuoteBinding;");
    m_2.a.getClass();
    properties[0] = bindingProperty;
    propertyDelegates = properties;
  }
  
  public QuoteFragment() {
    super(2131558449);
    QuoteBindingFactory function = QuoteBindingFactory.instance;
    this.bindingDelegate = new ViewBindingProperty(this, function);
  }
  
  @Override
  public final void E(View view) {
    a_2.z(view, "view");
    // Storage and adapter are set only here; saveQuotes called before this ends in an exception.
    this.storage = QuoteRenderer.getStorage(i());
    // The adapter gets this fragment as its QuoteScreen, so list events can reach the screen.
    this.adapter = new QuoteAdapter(this.storage.getQuotes(), this);
    RecyclerView quoteList = this.getBinding2().recyclerView;
    i();
    quoteList.setLayoutManager(new LinearLayoutManager(1));
    QuoteSwipeCallback callback = new QuoteSwipeCallback(this.adapter);
    x_2 helper = new x_2(callback);
    // attach the swipe helper to the list, detaching it from any previous one
    RecyclerView recyclerView = this.getBinding2().recyclerView;
    RecyclerView recyclerView2 = helper.o;
    // Attaching to the list it already holds does nothing, so repeated calls don't register
    // listeners twice.
    if(recyclerView2 != recyclerView) {
      u_2 itemTouchListener = helper.x;
      if(recyclerView2 != null) {
        recyclerView2.W(helper);
        helper.o.o.remove(itemTouchListener);
        if(helper.o.p == itemTouchListener) 
          helper.o.p = null;
        ArrayList listeners = helper.o.A;
        if(listeners != null) 
          listeners.remove(helper);
        // Every pending recover animation's view holder is handed to the callback before the list
        // is cleared.
        for(int i = helper.n.size() - 1; i >= 0; i--) {
          v_2 recoverAnimation = (v_2)helper.n.get(0);
          j1_2 viewHolder = recoverAnimation.e;
          helper.k.a(helper.o, viewHolder);
        }
        helper.n.clear();
        helper.t = null;
        helper.u = -1;
        VelocityTracker velocityTracker = helper.q;
        if(velocityTracker != null) {
          velocityTracker.recycle();
          helper.q = null;
        }
        w_2 gestureListener = helper.w;
        if(gestureListener != null) {
          gestureListener.a = false;
          helper.w = null;
        }
        if(helper.v != null) 
          helper.v = null;
      }
      // The new list is stored before listeners are added, since the steps below read helper.o.
      helper.o = recyclerView;
      if(recyclerView != null) {
        Resources resources = recyclerView.getResources();
        resources.getDimension(2131165340);
        resources.getDimension(2131165339);
        ViewConfiguration viewConfig = ViewConfiguration.get(helper.o.getContext());
        viewConfig.getScaledTouchSlop();
        helper.o.g(helper);
        helper.o.o.add(itemTouchListener);
        RecyclerView flCreatedNewArray = helper.o;
        // The listener list is created on first use because it may still be null.
        if(flCreatedNewArray.A == null) 
          flCreatedNewArray.A = new ArrayList();
        flCreatedNewArray.A.add(helper);
        helper.w = new w_2(helper);
        Context recyclerContext = helper.o.getContext();
        w_2 gestureListener = helper.w;
        helper.v = new r0_2(recyclerContext, gestureListener);
      }
    }
    // The adapter is set after the swipe helper is attached.
    this.getBinding2().recyclerView.setAdapter(this.adapter);
    this.getBinding2().recyclerView.setOnScrollChangeListener(new QuoteScrollListener(this));
    this.getBinding2().primaryButton.setOnClickListener(new QuoteClickListener(this, 0));
    this.getBinding2().secondaryButton.setOnClickListener(new QuoteClickListener(this, 1));
  }
  
  public final void saveQuotes() {
    String arrayOfString = "quotes";
    SettingsStorage settings = this.storage;
    // These null checks cover saveQuotes running before E has set the fields.
    if(settings == null) {
      a_2.Z1("storage");
      throw null;
    }
    QuoteAdapter quoteAdapter = this.adapter;
    if(quoteAdapter == null) {
      a_2.Z1("quoteAdapter");
      throw null;
    }
    ArrayList allQuotes = quoteAdapter.quotes;
    ArrayList destination = new ArrayList();
    // Entries are filtered before joining, so a dropped entry leaves no stray separator.
    for(Object element : allQuotes) 
      if(!p3.c_2.o2(((String)element))) 
        destination.add(element);
    String[] array = (String[])((List)destination).toArray(new String[0]);
    a_2.z(array, arrayOfString);
    SharedPreferences.Editor editor = settings.preferences.edit();
    // non-blank quotes are stored as one string, separated by U+FFFF
    StringBuilder builder = new StringBuilder();
    builder.append((CharSequence)"");
    int index = 0;
    for(String quote : array) {
      index++;
      // The separator only goes between entries: ["a", "b"] gives "a", U+FFFF, "b"; an empty list
      // gives "".
      if(index > 1) 
        builder.append((CharSequence)"\uffff");
      builder.append((CharSequence)quote);
    }
    builder.append((CharSequence)"");
    String joinToString = builder.toString();
    a_2.y(joinToString, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
    // apply updates the in-memory preferences at once and writes to disk in the background.
    editor.putString(arrayOfString, joinToString).apply();
  }
  
  @Override
  public final void z() {
    // The current adapter contents are saved every time z runs.
    this.saveQuotes();
    this.D = true;
  }
  
  public final FragmentQuoteBinding getBinding2() {
    // Only one delegated property exists, so index 0 is the binding.
    e_2 property = propertyDelegates[0];
    return (FragmentQuoteBinding)this.bindingDelegate.getValue(this, property);
  }
}
