/*
 * Robolectric tests that drive the app through AppRunner from its launcher and then check the
 * screen and stored values. Each test first writes the stored flags it depends on, such as privacy
 * agreement or launch counters, and only then builds the AppRunner and launches, so the app reads
 * them at start. AppRunner.run advances the app's clock and returns the newest live activity. The
 * two helpers at the end find a tab by its visible text and find the fragment currently shown.
 */
package com.ixletro.woodenfish;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.MMKVUtils;
import com.ixletro.basemodel.util.PrivacyUtils;
import com.ixletro.woodenfish.activity.FiringActivity;
import com.ixletro.woodenfish.activity.MainActivity;
import com.ixletro.woodenfish.activity.SplashAdTakuActivity;
import com.ixletro.woodenfish.fragment.HomeFragment;
import com.ixletro.woodenfish.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app started from its launcher: privacy popup, agreement, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherAsksForPrivacyThenReachesMainScreen() {
        PrivacyUtils.INSTANCE.savePrivacy(false); // blankj's SPUtils keeps its instance across tests
        AppRunner app = new AppRunner();
        Activity first = app.launch();
        assertTrue(first instanceof FiringActivity);
        // The half second of app time lets the privacy popup appear before tv_confirm is looked
        // up.
        app.run(Duration.ofMillis(500));
        View confirm = first.getWindow().getDecorView().findViewById(R.id.tv_confirm);
        assertNotNull("privacy popup shown", confirm);
        assertFalse(PrivacyUtils.INSTANCE.isAgree());

        confirm.performClick();
        Activity front = app.run(Duration.ofSeconds(6));

        assertTrue(PrivacyUtils.INSTANCE.isAgree());
        assertEquals(MainActivity.class, front.getClass());
    }

    @Test
    public void secondStartSkipsThePopupAndGoesThroughTheSplashWithNoAd() {
        PrivacyUtils.INSTANCE.savePrivacy(true);
        MMKVUtils.INSTANCE.put("key_LIFE_LONG", 1L); // launched before
        AppRunner app = new AppRunner();
        Activity first = app.launch();
        app.run(Duration.ofMillis(500));
        // A null lookup means no popup, because agreement was already saved above.
        assertEquals(null, first.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        assertEquals(MainActivity.class, app.run(Duration.ofSeconds(6)).getClass());
        // By now the splash has finished, so front() cannot show it; startedAny also searches
        // activities that have already finished.
        assertTrue("splash shown on the way", app.startedAny(SplashAdTakuActivity.class));
    }

    @Test
    public void coldStartCountsTheLaunchAndRecordsTheFirstOne() {
        MMKVUtils.INSTANCE.put("JoyNum", 4);
        MMKVUtils.INSTANCE.put("key_LIFE_LONG", 0L);
        new AppRunner().startMain();
        // One cold start adds one to the stored count, so 4 becomes 5.
        assertEquals(5, MMKVUtils.INSTANCE.getInt("JoyNum", 0));
        assertTrue(MMKVUtils.INSTANCE.getLong("key_LIFE_LONG", 0L) > 0L);
        // global settings and copywriting come from the server (stubs/server/content/server.json)
        assertEquals(10, JoyUserManager.INSTANCE.getGlobal().getHotTime());
        assertNotNull(JoyUserManager.INSTANCE.getCopyWriting());
    }

    @Test
    public void mainScreenTabsShowTheFishHomeAndMinePages() {
        PrivacyUtils.INSTANCE.savePrivacy(true);
        AppRunner app = new AppRunner();
        MainActivity main = (MainActivity) app.startMain();
        View drawerIcon = main.findViewById(R.id.iv_drawer);
        // The drawer icon shows on the home tab and is hidden on the Mine tab.
        assertEquals(View.VISIBLE, drawerIcon.getVisibility());
        clickTab(main, "我的");
        // One second of app time lets the fragment switch complete before it is checked.
        app.run(Duration.ofSeconds(1));
        assertTrue(shown(main) instanceof MineFragment);
        assertEquals(View.GONE, drawerIcon.getVisibility());
        clickTab(main, "首页");
        app.run(Duration.ofSeconds(1));
        assertTrue(shown(main) instanceof HomeFragment);
    }

    private static void clickTab(MainActivity main, String title) {
        // The first child of tabLayout holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // texts only collects visible TextViews, so only tabs showing the title are clicked.
            if (AppRunner.texts(tabs.getChildAt(i)).contains(title)) tabs.getChildAt(i).performClick();
        }
    }

    private static Fragment shown(MainActivity main) {
        // Returns the first visible fragment, or null if none is visible, which fails the
        // instanceof checks.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }
}
