/*
 * Solar-terms list screen, and the home of the static showList that DietActivity and
 * EyecareActivity also use to fill the same activity_list layout with a title and one row per
 * string-array entry.
 */
package com.vr9.cv62.tvl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * des: 二十四节气
 */
public class SeeSolarTermsActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The tv_title and lv_list views must already be in the content view, which is why
        // getLayout returns activity_list. For a missing id, findViewById gives null and the call
        // on it throws a NullPointerException.
        showList(this, R.string.title_solar_terms, R.array.solar_terms);
    }

    /**
     * Fills activity_list with a title and the items of a string-array.
     */
    public static void showList(Activity activity, int titleRes, int itemsRes) {
        ((TextView) activity.findViewById(R.id.tv_title)).setText(titleRes);
        ((ListView) activity.findViewById(R.id.lv_list)).setAdapter(new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, activity.getResources().getStringArray(itemsRes)));
    }
}
