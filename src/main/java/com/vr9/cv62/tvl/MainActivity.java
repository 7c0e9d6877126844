/*
 * Main screen with five bottom tabs, where each tab click swaps a new fragment into fl_container
 * and marks only that tab as selected. initView registers showTab as the click handler of the five
 * tab views. It then calls showTab for the home tab, so a fragment is present as soon as the
 * screen is created.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.CalendarFragment;
import com.vr9.cv62.tvl.fragment.DietFragment;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

/**
 * des: 主页，底部五个标签
 */
public class MainActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        addClick(new int[]{R.id.tv_tab_home, R.id.tv_tab_calendar, R.id.tv_tab_diet, R.id.tv_tab_general, R.id.tv_tab_setting}, this::showTab);
        showTab(findViewById(R.id.tv_tab_home));
    }

    /**
     * Selection walks every child of ll_tabs, so any other child placed there is deselected too.
     * An id that matches none of the four branches falls back to HomeFragment.
     */
    private void showTab(View tab) {
        ViewGroup tabs = findViewById(R.id.ll_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(tabs.getChildAt(i) == tab);
        }
        Fragment fragment;
        if (tab.getId() == R.id.tv_tab_calendar) {
            fragment = new CalendarFragment();
        } else if (tab.getId() == R.id.tv_tab_diet) {
            fragment = new DietFragment();
        } else if (tab.getId() == R.id.tv_tab_general) {
            fragment = new GeneralFragment();
        } else if (tab.getId() == R.id.tv_tab_setting) {
            fragment = new SettingFragment();
        } else {
            fragment = new HomeFragment();
        }
        // A new fragment is made on every click, and replace destroys the previous one's view, so
        // no tab keeps its state. commit runs later on the main looper, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}
