/*
 * Butter Knife binding that assigns DietFragment's iv_screen and csl_go from the inflated layout
 * and nulls both on unbind.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class DietFragment_ViewBinding implements Unbinder {
  public DietFragment target;

  @UiThread
  public DietFragment_ViewBinding(DietFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type, so both
    // views must be in the bound layout.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.csl_go = Utils.findRequiredViewAsType(source, R.id.csl_go, "field 'csl_go'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DietFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, a second unbind throws instead of clearing the fields again.
    this.target = null;

    target.iv_screen = null;
    target.csl_go = null;
  }
}
