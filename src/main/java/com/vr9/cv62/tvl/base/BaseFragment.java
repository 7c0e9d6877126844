/*
 * Base for the app's fragments: it inflates getLayoutId into the container without attaching it,
 * then hands setup to finishCreateView. It mirrors the activity base with its own 500 ms tap
 * guard, press-to-shrink feedback, click wiring and status-bar spacer sizing under the same
 * "screenTopH" preference key, so a height cached by either class is reused by both. The EventBus
 * hookup here keeps a single listener per fragment and unregisters in onDestroy.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SizeUtils;

import f.j.a.b;
import f.l.a.a.i.q.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {
    //快速点击
    public static long lastClickTime;

    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        finishCreateView(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment machinery while still giving the root
        // view layout params from the container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Applies the cached "screenTopH" value when it is above 0; otherwise the lookup runs through
     * the host activity, and its callback stores and applies the height, or 10 dp when the result
     * is unusable. requireActivity throws if the fragment is not attached.
     */
    public void setStatusHeight(View v) {
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            lp.height = PreferenceUtil.getInt("screenTopH", 0);
            v.setLayoutParams(lp);
            return;
        }
        b.b().a(requireActivity());
        b.b().a(requireActivity(), screenResult -> {
            ViewGroup.LayoutParams lp1 = v.getLayoutParams();
            if (screenResult.a && screenResult.b.size() > 0) {
                lp1.height = screenResult.b.get(0).bottom;
                PreferenceUtil.put("screenTopH", screenResult.b.get(0).bottom);
            } else {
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
        for (int id : clickId) {
            // Ids are looked up in the host activity's whole view tree, not only this fragment's
            // view, and each must exist there.
            requireActivity().findViewById(id).setOnClickListener(v -> clickListener.onClick(v));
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
                return false;
            }
        });
    }

    public interface OnEventBusListener {
        void onMessageEvent(EventBusMessage eventBusMessage);
    }

    public OnEventBusListener onEventBusListener;

    public void createEventBus(OnEventBusListener onEventBusListener) {
        // Only the first call while unregistered stores a listener; later calls are ignored until
        // onDestroy unregisters the fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            this.onEventBusListener = onEventBusListener;
        }
    }

    public static void postEventBus(int eventCode, Object eventMessage) {
        EventBus.getDefault().post(new EventBusMessage(eventCode, eventMessage));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage eventBusMessage) {
        // The listener is assigned in the same step as registration, so it has been stored before
        // this subscriber method can be reached.
        onEventBusListener.onMessageEvent(eventBusMessage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    //endregion

    public abstract void finishCreateView(Bundle savedInstanceState);

    /**
     * 获取布局
     */
    @LayoutRes
    public abstract int getLayoutId();
}
