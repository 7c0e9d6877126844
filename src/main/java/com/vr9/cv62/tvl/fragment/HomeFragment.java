/*
 * Home screen that fills a seven-day strip of day-of-month numbers and weekday letters, from three
 * days before today to three days after, with today in the fourth slot. One Calendar is reused:
 * for each offset it is reset to the current instant, moved by Calendar.add, and read for DATE and
 * DAY_OF_WEEK, which toWeekLetter turns into a letter. Three image buttons, wired through Butter
 * Knife's OnClick, open the calculator, the solar terms screen and the flashlight, each behind the
 * shared 500 ms tap guard, with the flashlight first asking for camera permission.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.calculator.ui.CalculatorActivity;
import com.bafenyi.flashlight.ui.FlashLightActivity;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SeeSolarTermsActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

import f.l.a.a.i.PermissionUtil;
import f.l.a.a.i.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * des: 首页
 */
@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {
    /**
     * Shared by every offset computation below; each step resets it with setTime, so the offsets
     * do not accumulate.
     */
    public Calendar calendar;

    /**
     * Slot numbers 1 to 7 map to offsets of -3 to +3 days, so tv_day4 and tv_week4 show today.
     */
    @BindView(R.id.tv_day4)
    public TextView tv_day4;
    @BindView(R.id.tv_week4)
    public TextView tv_week4;
    @BindView(R.id.tv_day1)
    public TextView tv_day1;
    @BindView(R.id.tv_week1)
    public TextView tv_week1;
    @BindView(R.id.tv_day3)
    public TextView tv_day3;
    @BindView(R.id.tv_week3)
    public TextView tv_week3;
    @BindView(R.id.tv_day2)
    public TextView tv_day2;
    @BindView(R.id.tv_week2)
    public TextView tv_week2;
    @BindView(R.id.tv_day5)
    public TextView tv_day5;
    @BindView(R.id.tv_week5)
    public TextView tv_week5;
    @BindView(R.id.tv_day6)
    public TextView tv_day6;
    @BindView(R.id.tv_week6)
    public TextView tv_week6;
    @BindView(R.id.tv_day7)
    public TextView tv_day7;
    @BindView(R.id.tv_week7)
    public TextView tv_week7;
    //日期
    public String dayToday;
    /**
     * The Minus and Plus suffixes give the offset in days from today; every value is a Calendar
     * number stored as a string.
     */
    public String dayMinus1;
    public String dayMinus2;
    public String dayMinus3;
    public String dayPlus1;
    public String dayPlus2;
    public String dayPlus3;
    //星期
    public String weekToday;
    public String weekMinus1;
    public String weekMinus2;
    public String weekMinus3;
    public String weekPlus1;
    public String weekPlus2;
    public String weekPlus3;
    @BindView(R.id.iv_solar_terms)
    public ImageView iv_solar_terms;
    @BindView(R.id.iv_flashlight)
    public ImageView iv_flashlight;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_calculator)
    public ImageView iv_calculator;

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(iv_flashlight);
        addScaleTouch(iv_calculator);
        addScaleTouch(iv_solar_terms);
        calendar = Calendar.getInstance();
        // The zone stays GMT+8 for every later read, since setTime changes only the instant, so
        // dates near midnight follow that zone rather than the device's.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        //日，1~31
        dayToday = String.valueOf(calendar.get(Calendar.DATE));
        //週，1是星期日，2是星期一，3是星期二，4是星期三，5是星期四，6是星期五，7是星期六
        weekToday = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        tv_week4.setText(toWeekLetter(weekToday));
        tv_day4.setText(dayToday);
        //获取当前时间
        calendar.setTime(new Date());
        // Calendar.add carries into the month: on the 2nd, -3 days gives the 30th when the
        // previous month has 31 days.
        calendar.add(Calendar.DATE, -3);
        dayMinus3 = String.valueOf(calendar.get(Calendar.DATE));
        weekMinus3 = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        tv_week1.setText(toWeekLetter(weekMinus3));
        tv_day1.setText(dayMinus3);
        //获取当前时间
        calendar.setTime(new Date());
        // Offsets are computed in the order -3, -1, -2, which gives the same values as any other
        // order because each starts again from now.
        calendar.add(Calendar.DATE, -1);
        dayMinus1 = String.valueOf(calendar.get(Calendar.DATE));
        weekMinus1 = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        tv_week3.setText(toWeekLetter(weekMinus1));
        tv_day3.setText(dayMinus1);
        //获取当前时间
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -2);
        dayMinus2 = String.valueOf(calendar.get(Calendar.DATE));
        weekMinus2 = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        tv_week2.setText(toWeekLetter(weekMinus2));
        tv_day2.setText(dayMinus2);
        //获取当前时间
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 1);
        dayPlus1 = String.valueOf(calendar.get(Calendar.DATE));
        weekPlus1 = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        tv_week5.setText(toWeekLetter(weekPlus1));
        tv_day5.setText(dayPlus1);
        //获取当前时间
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 2);
        dayPlus2 = String.valueOf(calendar.get(Calendar.DATE));
        weekPlus2 = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        tv_week6.setText(toWeekLetter(weekPlus2));
        tv_day6.setText(dayPlus2);
        //获取当前时间
        calendar.setTime(new Date());
        // Example: on Friday the 28th of a 30-day month, +3 gives DATE 1 and DAY_OF_WEEK 2, shown
        // as 1 and M.
        calendar.add(Calendar.DATE, 3);
        dayPlus3 = String.valueOf(calendar.get(Calendar.DATE));
        weekPlus3 = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        tv_week7.setText(toWeekLetter(weekPlus3));
        tv_day7.setText(dayPlus3);
    }

    /**
     * 数字转成英文星期的首字母，其他数字原样返回
     *
     * @param week
     */
    public final String toWeekLetter(String week) {
        String weekString = week;
        // Sunday and Saturday both give S, Tuesday and Thursday both T; a string that is not a
        // number makes parseInt throw NumberFormatException.
        switch (Integer.parseInt(week)) {
            case 1:
                weekString = "S";
                break;
            case 2:
                weekString = "M";
                break;
            case 3:
                weekString = "T";
                break;
            case 4:
                weekString = "W";
                break;
            case 5:
                weekString = "T";
                break;
            case 6:
                weekString = "F";
                break;
            case 7:
                weekString = "S";
                break;
        }
        return weekString;
    }

    @OnClick({R.id.iv_calculator, R.id.iv_flashlight, R.id.iv_solar_terms})
    public void onViewClicked(View view) {
        // Each branch checks the guard only for its own button, but the stamp is shared, so a tap
        // on another button within 500 ms is dropped too.
        switch (view.getId()) {
            case R.id.iv_calculator:
                if (isFastClick()) {
                    return;
                }
                // The calculator opens through its own static starter, which takes the key, not
                // through startActivity.
                CalculatorActivity.startActivity(requireContext(), "YOUR_APP_KEY");
                break;
            case R.id.iv_solar_terms:
                if (isFastClick()) {
                    return;
                }
                startActivity(new Intent(requireContext(), SeeSolarTermsActivity.class));
                break;
            // The flashlight screen gets a permission request callback that forwards its activity
            // and its three permission arguments to PermissionUtil.requestCamera; the cast
            // requires a BFYBaseActivity host.
            case R.id.iv_flashlight:
                if (isFastClick()) {
                    return;
                }
                // callback.a() runs only when isSuccess is true. When permission is refused, the
                // toast points the user to the camera permission settings.
                FlashLightActivity.startActivity((BFYBaseActivity) requireActivity(), "YOUR_APP_KEY", (activity, permissionStart, permissionSuccess, permissionError, callback) -> PermissionUtil.requestCamera(activity, permissionStart, 1034, permissionSuccess, permissionError, isSuccess -> {
                    if (isSuccess) {
                        callback.a();
                    } else {
                        ToastUtil.show(requireContext(), "请到设置-应用-权限管理中开启相机权限");
                    }
                }));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
}
