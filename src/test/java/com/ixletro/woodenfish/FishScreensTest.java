/*
 * Drives the app's fish screens under Robolectric through AppRunner, and checks merit counts,
 * sounds played, stored MMKV values and server totals. Each test first calls start, which fixes
 * the user settings and launches the main screen. It then reaches a screen with open or a direct
 * click, advances the app clock with app.run, and closes the front screen with leave. Sounds are
 * recorded by the ShadowMediaPlayer info provider into played, which played(String) matches by
 * android.resource URI. Gated fish are unlocked by trial, which stores an expiry time in MMKV.
 * settle, restart and app.await give real network replies time to arrive.
 */
package com.ixletro.woodenfish;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.ixletro.basemodel.bean.PersonalSettingsBean;
import com.ixletro.basemodel.bean.UserBean;
import com.ixletro.basemodel.net.ApiFactory;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.MMKVUtils;
import com.ixletro.woodenfish.activity.VipActivity;
import com.ixletro.woodenfish.fragment.BeadsFragment;
import com.ixletro.woodenfish.fragment.ExamFishFragment;
import com.ixletro.woodenfish.util.MeritsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static com.ixletro.woodenfish.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The fish screens reached from the main screen: merits, sound, reset, auto-knock, VIP gate, uploads, talisman. */
@RunWith(RobolectricTestRunner.class)
public class FishScreensTest {
    /**
     * The provider installed in start appends every data source the player is asked to load. The
     * list is never cleared, so played(String) means "loaded at any point in this test".
     */
    private final List<DataSource> played = new ArrayList<>();
    private AppRunner app;
    private Activity main;

    /**
     * Must run before any other helper. The provider is installed and the settings are saved
     * before AppRunner launches the main activity, so the app reads the customised settings at
     * launch. MediaInfo(100, 0) gives every source a 100 ms duration and no preparation delay.
     */
    private void start(Consumer<PersonalSettingsBean> settings) {
        ShadowMediaPlayer.setMediaInfoProvider(s -> { played.add(s); return new ShadowMediaPlayer.MediaInfo(100, 0); });
        // Starting from the defaults lets each test change only the fields it checks.
        PersonalSettingsBean s = PersonalSettingsBean.getDefaultSettingsBean();
        settings.accept(s);
        JoyUserManager.INSTANCE.saveUserSettings(s);
        app = new AppRunner();
        main = app.startMain();
    }

    /** Opens a HomeFragment entry (home tab) and returns what comes in front. */
    private Activity open(int entry) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        // The second tab in the strip is clicked first. The 300 ms run lets the home page attach
        // before the entry's view is looked up on main.
        app.run(Duration.ofMillis(300));
        main.findViewById(entry).performClick();
        // Returns whatever activity AppRunner reports in front after one second. For a gated entry
        // with no trial, that is VipActivity rather than the fish screen.
        return app.run(Duration.ofSeconds(1));
    }

    /**
     * Fish screens hold their fish in fragmentContainer. The cast fails if the host is not a
     * FragmentActivity.
     */
    private static Fragment fish(Activity host) {
        return ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private boolean played(String raw) {
        int id = main.getResources().getIdentifier(raw, "raw", main.getPackageName());
        return played.contains(DataSource.toDataSource("android.resource://" + main.getPackageName() + "/" + id));
    }

    /** A finger down at the first y, moved through the others, up at the last, 20 ms apart. */
    private static void touch(View v, float... ys) {
        // All events share down time t and are 20 ms apart in event time; x stays at 20. Two equal
        // ys, such as (100, 100), give a down followed straight by an up, which is a tap. The
        // values 600, 400, 200 give a down, one move and an up: a 400 px upward drag over 40 ms.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, 20, ys[i], 0));
        }
    }

    private static void trial(String key) {
        // The expiry is one hour (3,600,000 ms) past now, stored under the entry's own key.
        MMKVUtils.INSTANCE.put(key, TimeUtils.getNowMills() + 3600_000L);
    }

    /** Lets the app run until the network has answered (settle: half a second of it). */
    private void settle() throws InterruptedException {
        // Each of the ten rounds advances the app clock 100 ms and sleeps 50 ms of real time. In
        // total the app clock moves one second while real threads serving the network get half a
        // second of wall time.
        for (int i = 0; i < 10; i++) {
            app.run(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private void restart() throws InterruptedException {
        // A fresh AppRunner relaunches the main screen over the stored state. The tests rely on
        // this start to upload pending merits. The media provider from start stays in place.
        app = new AppRunner();
        main = app.startMain();
    }

    /** The user leaves the screen in front (back). */
    private void leave() {
        // Runs the most recently started activity through pause, stop and destroy in lifecycle
        // order, so its exit hooks, such as the rest-time upload, fire.
        app.started.get(app.started.size() - 1).pause().stop().destroy();
    }

    @Test
    public void eachTappedFishCountsOneMeritAndPlaysItsSound() {
        // Only the plain fish's sound id is set, so it plays sound_3 while every other fish plays
        // its _0 sound.
        start(s -> s.getFishBean().setSoundID(3));
        // Wealth, marriage and exam are gated fish. These trials let open reach them instead of
        // the VIP page.
        trial("ivWealth");
        trial("ivMarriage");
        trial("ivExam");
        int[] entries = {R.id.ivFish, R.id.ivExhale, R.id.ivjump, R.id.ivWealth, R.id.ivMarriage, R.id.ivExam};
        String[] sounds = {"sound_3", "qj_0", "jump_0", "wealth_0", "marriage_0", "exam_0"};
        for (int i = 0; i < entries.length; i++) {
            Activity fish = open(entries[i]);
            fish(fish).requireView().performClick();
            app.run(Duration.ofMillis(300));
            // The day count is shared by all fish. After the i-th screen it must be i+1, so each
            // single click adds exactly one, whichever fish was tapped.
            assertEquals(i + 1, MeritsManager.INSTANCE.getDayNum());
            assertEquals(String.valueOf(i + 1), text(fish, R.id.tv_day_merits));
            assertTrue(sounds[i], played(sounds[i]));
            // Returns to the main screen so the next open starts from the tab strip.
            leave();
        }
    }

    @Test
    public void beadsCountAFlingAndReset() {
        start(s -> s.getBeadBean().setSoundID(2));
        Activity beads = open(R.id.ivBead);
        // The drag counts as one fling: the day count becomes 1, and the bead sound id 2 selects
        // wl_2.
        touch(beads.findViewById(R.id.lbView), 600, 400, 200);
        app.run(Duration.ofMillis(500));
        assertEquals("1", text(beads, R.id.tv_day_merits));
        assertTrue(played("wl_2"));
        // The reset click zeroes both the shown count and MeritsManager's day count, with no app
        // run in between.
        beads.findViewById(R.id.bt_resetting).performClick();
        assertEquals("0", text(beads, R.id.tv_day_merits));
        assertEquals(0, MeritsManager.INSTANCE.getDayNum());
    }

    @Test
    public void incenseDragLightsTheStick() {
        start(s -> { });
        Activity incense = open(R.id.ivFragrant);
        View hot = incense.findViewById(R.id.flHot);
        // A down at y 10 is followed directly by an up at y 5000. After two seconds the clock view
        // must be shown and the flHot area gone.
        touch(hot, 10, 5000);
        app.run(Duration.ofSeconds(2));
        assertTrue(incense.findViewById(R.id.clockview).isShown());
        assertEquals(View.GONE, hot.getVisibility());
    }

    /** Each rest tab counts a touch with its own sound; the tab index leaves the first-launch time alone. */
    @Test
    public void restTabsCountAndPlayTheirOwnSound() {
        // Only the paddling sound id is set, so the second tab is expected to play dabble_4 while
        // the first plays feel_fish_0.
        start(s -> s.getPaddlingBean().setSoundID(4));
        // The join time is read before the rest page opens. It must be unchanged after the tab
        // switches and a later start.
        long joined = MMKVUtils.INSTANCE.getLong("KEY_JOIN_TIME", 0L);
        Activity rest = open(R.id.ivShip);
        List<Fragment> tabs = fish(rest).getChildFragmentManager().getFragments();
        // Touch the first tab, click tv_huashui, touch the second tab, then click tv_moyu. Two
        // touches make today's merits 2.
        touch(tabs.get(0).requireView(), 100, 100);
        rest.findViewById(R.id.tv_huashui).performClick();
        app.run(Duration.ofMillis(500));
        touch(tabs.get(1).requireView(), 100, 100);
        rest.findViewById(R.id.tv_moyu).performClick();
        app.run(Duration.ofMillis(300));
        assertEquals("今日功德：2", text(rest, R.id.tv_day_merits));
        assertTrue(played("feel_fish_0"));
        assertTrue(played("dabble_4"));
        // A third launch, outside app, acts as the app's next start without replacing the runner.
        new AppRunner().startMain(); // the next start
        assertEquals(joined, MMKVUtils.INSTANCE.getLong("KEY_JOIN_TIME", 0L));
    }

    /** Auto-knock at 500 + 100 x intervalTime ms for `sustain` minutes, then it stops. */
    @Test
    public void autoKnockFollowsTheSettingsAndStopsAfterSustain() {
        // With intervalTime 5, the formula in the javadoc gives 500 + 100 × 5 = 1000 ms per knock;
        // sustain 1 limits it to one minute.
        start(s -> { s.setClickModel(1); s.setIntervalTime(5); s.setSustain(1); });
        app.run(Duration.ofSeconds(30));
        int knocked = MeritsManager.INSTANCE.getDayNum();
        // The range 45 to 62 leaves slack around the sixty knocks that one per second for a minute
        // would give.
        assertTrue("one a second for a minute: " + knocked, knocked >= 45 && knocked <= 62);
        app.run(Duration.ofSeconds(20));
        // Twenty more seconds must add no knock once the sustain period is over.
        assertEquals(knocked, MeritsManager.INSTANCE.getDayNum());
    }

    @Test
    public void vipFishOpensOnlyForVipOrTrial() {
        start(s -> { });
        // With no VIP and no trial, the exam entry opens VipActivity with from = 8 in its intent.
        assertEquals(VipActivity.class, open(R.id.ivExam).getClass());
        assertEquals(8, app.front().getIntent().getIntExtra("from", 0));
        leave();
        trial("ivExam");
        // After the trial, the same entry shows ExamFishFragment.
        assertTrue(fish(open(R.id.ivExam)) instanceof ExamFishFragment);
    }

    @Test
    public void drawerChoiceOpensTheFishOnTheMainScreen() {
        start(s -> { });
        // The drawer's flBead item replaces the main screen's "fish" fragment with BeadsFragment
        // and saves useType 1.
        main.findViewById(R.id.flBead).performClick();
        app.run(Duration.ofMillis(500));
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("fish") instanceof BeadsFragment);
        assertEquals(1, JoyUserManager.INSTANCE.getUserSettings().getUseType());
    }

    /** The count is kept per date: yesterday's merits are not today's. */
    @Test
    public void dayMeritsAreKeptPerDate() {
        start(s -> { });
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Day keys are the yyyy-MM-dd date followed by "_MeritsVirtuesManage". Yesterday's key
        // uses now minus 86,400,000 ms.
        String yesterday = TimeUtils.millis2String(TimeUtils.getNowMills() - 86_400_000L, day) + "_MeritsVirtuesManage";
        // With 50 stored for yesterday, today must still show 0. The tap must raise only today's
        // count from 0 to 1, leaving yesterday's at 50.
        MMKVUtils.INSTANCE.put(yesterday, 50);
        Activity fish = open(R.id.ivFish);
        assertEquals("0", text(fish, R.id.tv_day_merits));
        fish(fish).requireView().performClick();
        assertEquals("1", text(fish, R.id.tv_day_merits));
        assertEquals(50, MMKVUtils.getInt(yesterday, 0));
    }

    private void login() throws InterruptedException {
        main.findViewById(R.id.bt_login).performClick();
        // The privacy box must be ticked before the login button. The wait ends when
        // JoyUserManager reports a signed-in user.
        Activity login = app.run(Duration.ofMillis(500));
        ((CheckBox) login.findViewById(R.id.iv_privacy)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        app.await(JoyUserManager.INSTANCE::isLogin);
    }

    private static UserBean server() {
        // Reads the signed-in user's record straight from the API, blocking for its first
        // emission.
        return ApiFactory.getApi().getUserInfo().blockingFirst().getData().getUser();
    }

    /** Pending merits go up at the next start; rest time (a minute a minute) when the rest page is left. */
    @Test
    public void pendingMeritsAndRestTimeReachTheServer() throws InterruptedException {
        start(s -> { });
        login();
        View root = fish(open(R.id.ivFish)).requireView();
        // Thirty clicks with no clock run leave all 30 pending. The restart uploads them, and the
        // server's all-time total must then be 30.
        for (int i = 0; i < 30; i++) root.performClick();
        assertEquals(30, MeritsManager.INSTANCE.getPendingCount());
        leave();
        restart();
        app.await(() -> MeritsManager.INSTANCE.getPendingCount() == 0);
        assertEquals(30, server().getMeritsVirtuesAll());

        open(R.id.ivShip);
        // 61 seconds on the rest page passes a full minute, so a positive unsent rest time is
        // stored.
        app.run(Duration.ofSeconds(61));
        int rested = MMKVUtils.getInt("NOT_UPLOADEDRESTTIME", 0);
        assertTrue(rested > 0);
        // Leaving the rest page uploads that value, so the server's total must equal what was
        // stored.
        leave();
        app.await(() -> MMKVUtils.getInt("NOT_UPLOADEDRESTTIME", 0) == 0);
        assertEquals(rested, server().getRestTimeAll());
    }

    /** Collecting a talisman: once reached (and uploaded), TalismanObtainPop shows. */
    @Test
    public void talismanGoalOpensTheObtainPopup() throws InterruptedException {
        // These merits are stored as unsent before start and login, so the first restart after
        // signing in uploads them.
        MMKVUtils.INSTANCE.put("NOT_UPLOADED", 990); // counted before signing in
        start(s -> { });
        login();
        // A collect goal is picked through bt_collect on the main screen, then on the screen it
        // opens, with a settle after each click.
        main.findViewById(R.id.bt_collect).performClick();
        settle();
        app.front().findViewById(R.id.bt_collect).performClick();
        settle();
        leave();
        restart(); // uploads the 990
        app.await(() -> MeritsManager.INSTANCE.getPendingCount() == 0);
        Activity fish = open(R.id.ivFish); // need 1000, current 990
        settle();
        View root = fish(fish).requireView();
        // After twenty taps the window has no bt_use view. The twenty-first tap plus one second
        // must bring up the popup that holds it.
        for (int i = 0; i < 20; i++) root.performClick();
        assertNull(fish.getWindow().getDecorView().findViewById(R.id.bt_use));
        root.performClick();
        app.run(Duration.ofSeconds(1));
        assertNotNull(fish.getWindow().getDecorView().findViewById(R.id.bt_use));
    }
}
