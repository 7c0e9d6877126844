/*
 * Base for the app's activities: it turns off swipe-back, keeps the screen on, runs the subclass's
 * initView, then registers its own EventBus listener. One EventBus registration per activity fans
 * each EventBusMessage out to a list of listeners on the main thread, and onDestroy ends that
 * registration. Helpers add a shared 500 ms tap guard, press-to-shrink feedback, bulk click wiring
 * and a status-bar spacer height cached in preferences.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.vr9.cv62.tvl.SplashActivity;

import f.e.a.h_2;
import f.j.a.b;
import f.l.a.a.i.q.EventBusMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {
    //快速点击
    public static long lastClickTime;
    /**
     * Each listener is called for every message received, in the order the listeners were added.
     */
    public ArrayList<OnEventBusListener> onEventBusListeners = new ArrayList<>();

    /**
     * Example: a tap at 1000 ms is accepted and stored; one at 1300 ms is rejected and does not
     * move the stamp, so one at 1600 ms is accepted (600 ≥ 500). Math.abs also rejects taps within
     * 500 ms when the clock moves back.
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initView runs before the listener below is added, so any listeners a subclass registers
        // there are called first for each message.
        initView(savedInstanceState);
        getSwipeBackLayout();
        h_2.b(getWindow());
        // Any message whose code is 1 closes every open BaseActivity except SplashActivity, which
        // stays alive.
        createEventBus(event -> {
            if (event.getCode() == 1 && !(this instanceof SplashActivity)) {
                finish();
            }
        });
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The height is cached under "screenTopH", and a stored value above 0 is applied at once.
     * Otherwise the result arrives in the callback and is stored, so later calls skip the lookup.
     * An unusable result or an empty list falls back to SizeUtils.dp2px(10.0f).
     */
    public void setStatusHeight(View v) {
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            lp.height = PreferenceUtil.getInt("screenTopH", 0);
            v.setLayoutParams(lp);
            return;
        }
        b.b().a(this);
        b.b().a(this, screenResult -> {
            ViewGroup.LayoutParams lp1 = v.getLayoutParams();
            if (screenResult.a && screenResult.b.size() > 0) {
                lp1.height = screenResult.b.get(0).bottom;
                PreferenceUtil.put("screenTopH", screenResult.b.get(0).bottom);
            } else {
                // Example: on a screen with density 3.0, dp2px(10.0f) gives 30 px, which is both
                // stored and applied.
                PreferenceUtil.put("screenTopH", SizeUtils.dp2px(10.0f));
                lp1.height = SizeUtils.dp2px(10.0f);
            }
            v.setLayoutParams(lp1);
        });
    }


    //region 增加click，并且设置缩小
    public interface ClickListener {
        void onClick(View view);
    }

    public void addClick(@IdRes int[] clickId, final ClickListener clickListener) {
        // Every id must exist in the current layout: findViewById returns null for a missing one,
        // and the setOnClickListener call then throws.
        for (int id : clickId) {
            findViewById(id).setOnClickListener(v -> clickListener.onClick(v));
        }
    }

    public void addScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                // Returning false leaves the touch unconsumed, so the view's click listener still
                // fires after the scale animation starts.
                return false;
            }
        });
    }

    public interface OnEventBusListener {
        void onMessageEvent(EventBusMessage eventBusMessage);
    }

    public void createEventBus(OnEventBusListener onEventBusListener) {
        // The check lets createEventBus be called many times; the activity subscribes once and
        // only the listener list grows.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.onEventBusListeners.add(onEventBusListener);
    }

    public void postEventBus(int eventCode, Object eventMessage) {
        EventBus.getDefault().post(new EventBusMessage(eventCode, eventMessage));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage eventBusMessage) {
        // The Subscribe mode delivers on the main thread, so listeners may touch views directly.
        for (int i = 0; i < onEventBusListeners.size(); i++) {
            onEventBusListeners.get(i).onMessageEvent(eventBusMessage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in createEventBus, so a destroyed activity stops receiving
        // posted messages.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    //endregion

    /**
     * 获取布局
     */
    @LayoutRes
    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public int getBaseLayout() {
        return getLayout();
    }

}
