/*
 * Declares a fragment that passes a fixed constant to its base class and adds nothing to the
 * inherited creation step.
 */
package com.talrero.textbasic.fragment;

import android.os.Bundle;

import app.bindings.ContextFragment;

public final class GuideFragment extends ContextFragment {
  public GuideFragment() {
    super(2131558448);
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
