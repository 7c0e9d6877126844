/*
 * Butter Knife binding that fills CalendarFragment's poster-view field from the inflated layout
 * and clears it again on unbind.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bafenyi.perpetual_calendar.ui.PerpetualCalendarPosterView;
import com.vr9.cv62.tvl.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  public CalendarFragment target;

  @UiThread
  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or if the view found is not a
    // PerpetualCalendarPosterView.
    target.perpetualCalendarPosterView = Utils.findRequiredViewAsType(source, R.id.perpetualCalendarPosterView, "field 'perpetualCalendarPosterView'", PerpetualCalendarPosterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call hit the exception above.
    this.target = null;

    target.perpetualCalendarPosterView = null;
  }
}
