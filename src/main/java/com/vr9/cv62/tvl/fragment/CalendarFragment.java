/*
 * Hosts the perpetual calendar poster view from fragment_calendar and, once the view is created,
 * calls its a method with the host activity and a key.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.perpetual_calendar.ui.PerpetualCalendarPosterView;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

/**
 * des: 日历
 */
public class CalendarFragment extends BaseFragment {
    @BindView(R.id.perpetualCalendarPosterView)
    public PerpetualCalendarPosterView perpetualCalendarPosterView;

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // The cast requires a BFYBaseActivity host; any other activity throws ClassCastException
        // here.
        perpetualCalendarPosterView.a((BFYBaseActivity) requireActivity(), "YOUR_APP_KEY");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar;
    }
}
