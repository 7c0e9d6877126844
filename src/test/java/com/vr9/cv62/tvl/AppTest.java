/*
 * Robolectric tests that drive the app as a user would: they click tab and shortcut views on
 * MainActivity and run the main looper so fragment commits and posted work finish. They then check
 * the shown fragment, started intents, list contents, toasts and permission requests. Robolectric
 * does not run a started activity by itself, so the tests read the recorded intent and build the
 * next activity from it. The click helpers zero the fragments' static click timestamp first, so
 * the fast-click guard does not swallow a click.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bafenyi.calculator.ui.CalculatorActivity;
import com.bafenyi.flashlight.ui.FlashLightActivity;
import com.bafenyi.perpetual_calendar.ui.PerpetualCalendarPosterView;
import com.bafenyi.settings.ui.SettingsView;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.fragment.CalendarFragment;
import com.vr9.cv62.tvl.fragment.DietFragment;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

/** The app as a user runs it: from the launcher into MainActivity's tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity main;

    @Before
    public void startApp() {
        // lastClickTime is static and outlives each test, so it is zeroed to make the first click
        // count.
        BaseFragment.lastClickTime = 0;
        // setup runs create, start and resume, and the idle that follows commits the home fragment
        // transaction.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    static void idle() {
        // Robolectric's main looper runs posted tasks only when idled, so every click is followed
        // by this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns whatever sits in fl_container after the click, so a tab that failed to switch shows
     * up as the old fragment.
     */
    private Fragment tab(int tabId) {
        main.findViewById(tabId).performClick();
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * The fragment guard is reset before each click because two clicks inside its window would
     * drop the second, as the flashlight test's repeated clicks would.
     */
    private void click(int viewId) {
        BaseFragment.lastClickTime = 0;
        main.findViewById(viewId).performClick();
        idle();
    }

    /**
     * Each call pops one recorded intent, so two calls read two different starts; null means
     * nothing was started.
     */
    private Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the activity that was asked for and returns its list, after checking its class. */
    private ListView openList(Class<? extends Activity> expected, int titleRes) {
        // The intent is the only trace of the start, and building the activity from it hands that
        // intent to the new screen.
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(expected, intent).setup().get();
        assertEquals(list.getString(titleRes), ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        return list.findViewById(R.id.lv_list);
    }

    @Test
    public void launcherOpensMainWithHomeTab() {
        // The launcher entry is read from the manifest, the same way the home screen finds it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(main.getPackageName());
        String name = main.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), name);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash must have finished itself and recorded the MainActivity start, and building from
        // that intent plays the next step.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertTrue(opened.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HomeFragment);
        assertTrue(opened.findViewById(R.id.tv_tab_home).isSelected());
    }

    @Test
    public void tabsSwitchFragments() {
        // The tabs are checked in turn; after the setting tab only that tab is selected, and home
        // comes back last.
        assertTrue(tab(R.id.tv_tab_calendar) instanceof CalendarFragment);
        assertTrue(tab(R.id.tv_tab_diet) instanceof DietFragment);
        assertTrue(tab(R.id.tv_tab_general) instanceof GeneralFragment);
        assertTrue(tab(R.id.tv_tab_setting) instanceof SettingFragment);
        assertTrue(main.findViewById(R.id.tv_tab_setting).isSelected());
        assertFalse(main.findViewById(R.id.tv_tab_home).isSelected());
        assertTrue(tab(R.id.tv_tab_home) instanceof HomeFragment);
    }

    @Test
    public void weekStripShowsSevenDaysAroundTodayInGmt8() {
        // The home tab is already in place after startApp.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        TextView[] days = {home.tv_day1, home.tv_day2, home.tv_day3, home.tv_day4, home.tv_day5, home.tv_day6, home.tv_day7};
        TextView[] weeks = {home.tv_week1, home.tv_week2, home.tv_week3, home.tv_week4, home.tv_week5, home.tv_week6, home.tv_week7};
        String letters = "SMTWTFS";
        // Index i holds the day i - 3 from today, so index 3 is today. For example, on a Wednesday
        // in GMT+8, index 0 is Sunday, whose DAY_OF_WEEK of 1 maps to charAt(0), "S".
        for (int i = 0; i < 7; i++) {
            Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
            day.add(Calendar.DATE, i - 3);
            assertEquals(String.valueOf(day.get(Calendar.DATE)), days[i].getText().toString());
            assertEquals(String.valueOf(letters.charAt(day.get(Calendar.DAY_OF_WEEK) - 1)), weeks[i].getText().toString());
        }
    }

    @Test
    public void toWeekLetterMapsOneToSevenAndReturnsOthersAsGiven() {
        HomeFragment home = new HomeFragment();
        String[] expected = {"S", "M", "T", "W", "T", "F", "S"};
        for (int i = 1; i <= 7; i++) {
            assertEquals(expected[i - 1], home.toWeekLetter(String.valueOf(i)));
        }
        // Inputs outside 1..7 come back unchanged instead of failing.
        assertEquals("0", home.toWeekLetter("0"));
        assertEquals("8", home.toWeekLetter("8"));
    }

    @Test
    public void calculatorOpens() {
        click(R.id.iv_calculator);
        assertEquals(CalculatorActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Answers the permission screen that the last click opened, as the user would. */
    private void answerCamera(int result) {
        // The permission dialog is recorded as an ACTION_REQUEST_PERMISSIONS start. The reply is
        // fed back as that start's result, with the names and grant-code extras that the
        // RequestPermission contract reads.
        Intent asked = nextStarted();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        idle();
    }

    @Test
    public void flashlightAsksForCameraThenOpensOrShowsToast() {
        click(R.id.iv_flashlight);
        // Denied on the dialog gives the settings-hint toast and no new screen.
        answerCamera(PackageManager.PERMISSION_DENIED);
        assertEquals("请到设置-应用-权限管理中开启相机权限", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        click(R.id.iv_flashlight);
        // Granted on the dialog opens the flashlight screen.
        answerCamera(PackageManager.PERMISSION_GRANTED);
        assertEquals(FlashLightActivity.class.getName(), nextStarted().getComponent().getClassName());

        // When the permission is already granted, no dialog is recorded and the next start is the
        // flashlight screen itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(R.id.iv_flashlight);
        assertEquals(FlashLightActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void solarTermsOpenWithTwentyFourTerms() {
        click(R.id.iv_solar_terms);
        ListView list = openList(SeeSolarTermsActivity.class, R.string.title_solar_terms);
        // The string-array holds 24 entries, one per term, each a name followed by its rough date.
        assertEquals(24, list.getAdapter().getCount());
        assertEquals("立春 2月4日前后", list.getAdapter().getItem(0));
    }

    @Test
    public void calendarTabShowsTodaysMonth() {
        CalendarFragment calendar = (CalendarFragment) tab(R.id.tv_tab_calendar);
        PerpetualCalendarPosterView poster = calendar.perpetualCalendarPosterView;
        // The poster's first child is the month CalendarView. Only the year and the day of year
        // are compared, so the time of day does not matter.
        CalendarView month = (CalendarView) poster.getChildAt(0);
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(month.getDate());
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), shown.get(Calendar.YEAR));
        assertEquals(today.get(Calendar.DAY_OF_YEAR), shown.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void dietTabOpensFoodList() {
        tab(R.id.tv_tab_diet);
        // The diet and general tabs both contain csl_go, and after the tab switch only the current
        // fragment's one is found.
        click(R.id.csl_go);
        assertEquals(15, openList(DietActivity.class, R.string.title_diet).getAdapter().getCount());
    }

    @Test
    public void eyecareTabOpensTips() {
        tab(R.id.tv_tab_general);
        click(R.id.csl_go);
        assertEquals(9, openList(EyecareActivity.class, R.string.title_eyecare).getAdapter().getCount());
    }

    @Test
    public void settingsTabShowsIconAndTextOnColour() {
        SettingsView view = ((SettingFragment) tab(R.id.tv_tab_setting)).settingView;
        // 0xFFFFFFFF is opaque white.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) view.getBackground()).getColor());
        assertTrue(((ImageView) view.getChildAt(0)).getDrawable() != null);
        assertEquals("保活文案", ((TextView) view.getChildAt(1)).getText().toString());
    }
}
