// Stand-in for the outside perpetual-calendar view: hands the month grid on to
// android.widget.CalendarView, set to today.
package com.bafenyi.perpetual_calendar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

public class PerpetualCalendarPosterView extends FrameLayout {
    public PerpetualCalendarPosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(BFYBaseActivity activity, String key) {
        removeAllViews();
        CalendarView calendarView = new CalendarView(activity);
        calendarView.setDate(System.currentTimeMillis());
        addView(calendarView);
    }
}
