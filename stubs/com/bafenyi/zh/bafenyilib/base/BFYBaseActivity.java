// Stand-in for the outside base library's activity: runs the four hooks in order; swipe-back is
// not rebuilt (this app turns it off).
package com.bafenyi.zh.bafenyilib.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

public abstract class BFYBaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceUtil.context = getApplicationContext();
        onPrepareCreate();
        setContentView(getBaseLayout());
        initBaseView(savedInstanceState);
        initAnylayerShow();
    }

    public abstract void onPrepareCreate();

    public abstract int getBaseLayout();

    public abstract void initBaseView(Bundle savedInstanceState);

    public abstract void initAnylayerShow();

    public void setSwipeBackEnable(boolean enable) {
    }

    public ViewGroup getSwipeBackLayout() {
        return findViewById(android.R.id.content);
    }
}
