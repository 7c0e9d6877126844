/*
 * Robolectric tests of the shared behaviour that BaseActivity and BaseFragment give every screen.
 * They cover event-bus registration and the close-all code, the cached status-bar spacer height,
 * the per-class fast-click window, the press-scale touch effect, and view bindings being cleared.
 * Each test starts from a fresh MainActivity with its home fragment and keeps the controller so it
 * can drive destruction.
 */
package com.vr9.cv62.tvl.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.vr9.cv62.tvl.DietActivity;
import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.fragment.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** What the base classes share: event bus, status-bar spacer, click helpers, view bindings. */
@RunWith(RobolectricTestRunner.class)
public class BaseTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void startMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void codeOneFinishesOpenScreensOtherCodesDoNot() {
        // A second screen is open so the test can show that code 1 reaches every registered
        // activity, not only the one that posts it.
        ActivityController<DietActivity> diet = Robolectric.buildActivity(DietActivity.class).setup();
        List<Integer> heard = new ArrayList<>();
        main.createEventBus(message -> heard.add(message.getCode()));
        // Code 2 only reaches the listener, and no screen finishes.
        main.postEventBus(2, null);
        assertFalse(main.isFinishing() || diet.get().isFinishing());
        assertEquals(List.of(2), heard);
        // Code 1 finishes both screens.
        main.postEventBus(1, null);
        assertTrue(main.isFinishing() && diet.get().isFinishing());
        // Destroying each controller must unregister its activity from the default bus.
        diet.destroy();
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(main));
        assertFalse(EventBus.getDefault().isRegistered(diet.get()));
    }

    @Test
    public void fragmentKeepsFirstListenerAndUnregistersOnDestroy() {
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        home.createEventBus(message -> first.add(message.getCode()));
        // The second createEventBus leaves the first listener in place, so code 7 reaches only the
        // first.
        home.createEventBus(message -> second.add(message.getCode()));
        BaseFragment.postEventBus(7, "x");
        assertEquals(List.of(7), first);
        assertTrue(second.isEmpty());
        // Destroying the activity destroys its fragment, which unregisters the fragment as well.
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(home));
    }

    @Test
    public void statusHeightUsesLookUpFirstThenTheCache() {
        // HomeFragment sized its spacer on creation: no cutout here, so 10 dp, and cached it.
        assertEquals(SizeUtils.dp2px(10.0f), PreferenceUtil.getInt("screenTopH", 0));
        assertEquals(SizeUtils.dp2px(10.0f), main.findViewById(R.id.iv_screen).getLayoutParams().height);
        // With a cached value present, setStatusHeight uses it directly on both the activity and
        // the fragment. Here 33 becomes the spacer height and the width of 10 is left alone.
        PreferenceUtil.put("screenTopH", 33);
        View spacer = new View(main);
        spacer.setLayoutParams(new FrameLayout.LayoutParams(10, 0));
        main.setStatusHeight(spacer);
        assertEquals(33, spacer.getLayoutParams().height);
        home.setStatusHeight(spacer);
        assertEquals(33, spacer.getLayoutParams().height);
    }

    @Test
    public void fastClickWindowIsSeparateForActivityAndFragment() {
        // Each base class has its own static timestamp. The first call after zero is not fast and
        // records the time, an immediate second call is fast, and the other class is unaffected.
        BaseActivity.lastClickTime = 0;
        BaseFragment.lastClickTime = 0;
        assertFalse(BaseActivity.isFastClick());
        assertTrue(BaseActivity.isFastClick());
        assertFalse(BaseFragment.isFastClick());
        assertTrue(BaseFragment.isFastClick());
        // A click 500 ms after the last one falls outside the window.
        BaseActivity.lastClickTime = System.currentTimeMillis() - 500;
        assertFalse(BaseActivity.isFastClick());
    }

    @Test
    public void scaleTouchScalesOnPressAndLetsTheClickThrough() {
        BaseFragment.lastClickTime = 0;
        View calculator = main.findViewById(R.id.iv_calculator);
        long now = SystemClock.uptimeMillis();
        // A press scales the view to 0.92 within 100 ms, and the release brings it back to 1. The
        // touch handler must not consume the click, since the calculator start is still recorded.
        calculator.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0.92f, calculator.getScaleX(), 0.001f);
        calculator.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1f, calculator.getScaleX(), 0.001f);
        assertTrue(shadowOf(main).getNextStartedActivity() != null);
    }

    @Test
    public void bindingsClearWhenTheViewIsDestroyedAndUnbindOnlyOnce() {
        main.findViewById(R.id.tv_tab_calendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Switching tabs destroyed the home fragment's view, and its bindings were cleared with
        // it.
        assertNull(home.tv_day4);
        assertNull(home.iv_calculator);
        // Binding again on a freshly inflated fragment_home fills the fields, and the returned
        // Unbinder refuses a second unbind.
        Unbinder unbinder = ButterKnife.bind(home, LayoutInflater.from(main).inflate(R.layout.fragment_home, null));
        assertTrue(home.tv_day4 != null);
        unbinder.unbind();
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
