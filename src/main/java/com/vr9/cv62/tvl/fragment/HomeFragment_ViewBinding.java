/*
 * Binds HomeFragment's views with ButterKnife. The constructor looks up each view in source by
 * resource ID, writes it into the fragment's field, and gives the flashlight, calculator and
 * solar-terms image views debounced click listeners that all call target.onViewClicked. Those
 * three views are also kept in this object's own fields so unbind can detach their listeners
 * later. The constructor must run on the UI thread, and unbind works exactly once per binding.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Kept here because target's iv_flashlight is nulled during unbind, while this reference is
   * still needed to remove the listener; calculatorView and solarTermsView serve the same role.
   */
  public View flashlightView;

  public View calculatorView;

  public View solarTermsView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // Holding target lets unbind detect a second call, since the field is cleared on the first.
    this.target = target;

    View view;
    // A missing ID or a view of another type makes this throw at bind time; the quoted string only
    // names the field in that error.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    // The view is fetched untyped first because it is needed both as the cast field value and as
    // the listener host.
    view = Utils.findRequiredView(source, R.id.iv_flashlight, "field 'iv_flashlight' and method 'onViewClicked'");
    target.iv_flashlight = Utils.castView(view, R.id.iv_flashlight, "field 'iv_flashlight'", ImageView.class);
    flashlightView = view;
    // The debouncing base drops taps that arrive in quick succession; the anonymous listener
    // captures target, so the view keeps the fragment reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calculator, "field 'iv_calculator' and method 'onViewClicked'");
    target.iv_calculator = Utils.castView(view, R.id.iv_calculator, "field 'iv_calculator'", ImageView.class);
    calculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_solar_terms, "field 'iv_solar_terms' and method 'onViewClicked'");
    target.iv_solar_terms = Utils.castView(view, R.id.iv_solar_terms, "field 'iv_solar_terms'", ImageView.class);
    solarTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Seven week/day TextView pairs, bound without listeners.
    target.tv_week1 = Utils.findRequiredViewAsType(source, R.id.tv_week1, "field 'tv_week1'", TextView.class);
    target.tv_day1 = Utils.findRequiredViewAsType(source, R.id.tv_day1, "field 'tv_day1'", TextView.class);
    target.tv_week2 = Utils.findRequiredViewAsType(source, R.id.tv_week2, "field 'tv_week2'", TextView.class);
    target.tv_day2 = Utils.findRequiredViewAsType(source, R.id.tv_day2, "field 'tv_day2'", TextView.class);
    target.tv_week3 = Utils.findRequiredViewAsType(source, R.id.tv_week3, "field 'tv_week3'", TextView.class);
    target.tv_day3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'tv_day3'", TextView.class);
    target.tv_week4 = Utils.findRequiredViewAsType(source, R.id.tv_week4, "field 'tv_week4'", TextView.class);
    target.tv_day4 = Utils.findRequiredViewAsType(source, R.id.tv_day4, "field 'tv_day4'", TextView.class);
    target.tv_week5 = Utils.findRequiredViewAsType(source, R.id.tv_week5, "field 'tv_week5'", TextView.class);
    target.tv_day5 = Utils.findRequiredViewAsType(source, R.id.tv_day5, "field 'tv_day5'", TextView.class);
    target.tv_week6 = Utils.findRequiredViewAsType(source, R.id.tv_week6, "field 'tv_week6'", TextView.class);
    target.tv_day6 = Utils.findRequiredViewAsType(source, R.id.tv_day6, "field 'tv_day6'", TextView.class);
    target.tv_week7 = Utils.findRequiredViewAsType(source, R.id.tv_week7, "field 'tv_week7'", TextView.class);
    target.tv_day7 = Utils.findRequiredViewAsType(source, R.id.tv_day7, "field 'tv_day7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and fails here instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.iv_flashlight = null;
    target.iv_calculator = null;
    target.iv_solar_terms = null;
    target.tv_week1 = null;
    target.tv_day1 = null;
    target.tv_week2 = null;
    target.tv_day2 = null;
    target.tv_week3 = null;
    target.tv_day3 = null;
    target.tv_week4 = null;
    target.tv_day4 = null;
    target.tv_week5 = null;
    target.tv_day5 = null;
    target.tv_week6 = null;
    target.tv_day6 = null;
    target.tv_week7 = null;
    target.tv_day7 = null;

    // Removing the listeners drops each view's reference to the fragment through the captured
    // target.
    flashlightView.setOnClickListener(null);
    flashlightView = null;
    calculatorView.setOnClickListener(null);
    calculatorView = null;
    solarTermsView.setOnClickListener(null);
    solarTermsView = null;
  }
}
