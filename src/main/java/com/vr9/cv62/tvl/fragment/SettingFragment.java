/*
 * Fragment for the settings screen: getLayoutId supplies the layout resource, and finishCreateView
 * configures the SettingsView bound from that layout with an ID string, launcher icon, colour,
 * text and the SettingsCallback singleton.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.core.ui.callback.SettingsCallback;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {
    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // This needs settingView to be bound from R.layout.fragment_setting before it runs.
        settingView.a("YOUR_APP_ID", R.mipmap.ic_launcher_round, R.color.color_ffffff_100, "保活文案", SettingsCallback.INSTANCE);
    }
}
