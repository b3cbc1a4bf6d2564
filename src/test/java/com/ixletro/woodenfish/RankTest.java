/*
 * Fills the app's server with users who act through the app, then checks the rank boards built
 * from them. signIn makes a new WeChat user after clearing leftover unsent counts. tapAs uploads a
 * user's taps at the next start, and restAs uploads rest minutes when the ship page closes. board
 * finds a board fragment by its "from" argument and waits until both its podium and own row are
 * filled. host attaches a board no screen opens directly over main. names and ownPlace read the
 * podium then the list, and compare the own row with the user's list row.
 */
package com.ixletro.woodenfish;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletro.basemodel.bean.PersonalSettingsBean;
import com.ixletro.basemodel.bean.RankBean;
import com.ixletro.basemodel.event.EventBean;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.MMKVUtils;
import com.ixletro.woodenfish.activity.HandSpeedRankActivity;
import com.ixletro.woodenfish.activity.LoginActivity;
import com.ixletro.woodenfish.fragment.RankFragment;
import com.ixletro.woodenfish.fragment.RestRankFragment;
import com.ixletro.woodenfish.util.MeritsManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.ixletro.woodenfish.AppRunner.text;
import static org.junit.Assert.*;

/** Boards the server replacement computes from what users sent through the app; sharing one. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
    private AppRunner app;
    private Activity main;

    /** A new WeChat user signs in from the drawer; returns the user's name. */
    private String signIn() {
        // Zeroing unsent merits and rest time, and resetting settings before logout, keeps one
        // user's leftovers from being uploaded under the next user.
        MMKVUtils.INSTANCE.put("NOT_UPLOADED", 0);
        MMKVUtils.INSTANCE.put("NOT_UPLOADEDRESTTIME", 0);
        JoyUserManager.INSTANCE.saveUserSettings(PersonalSettingsBean.getDefaultSettingsBean());
        JoyUserManager.INSTANCE.logout();
        main = (app = new AppRunner()).startMain();
        main.findViewById(R.id.bt_login).performClick();
        ((CheckBox) app.run(Duration.ofMillis(500)).findViewById(R.id.iv_privacy)).setChecked(true);
        // Event code 1 carries a random code, so each call signs in a new user.
        EventBus.getDefault().post(new EventBean(1, "rank-" + UUID.randomUUID())); // WeChat's answer
        // Waits until login has closed back to main and the account is bound, before reading the
        // nickname.
        app.await(() -> app.front() == main && JoyUserManager.INSTANCE.isBinding());
        return JoyUserManager.INSTANCE.getUserInfo().getNickName();
    }

    /** Taps the main screen's fish as a new user; the next start uploads the merits. */
    private String tapAs(int taps) {
        String name = signIn();
        // Taps the main screen's "fish" fragment with no clock run between taps.
        View fish = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("fish").requireView();
        for (int i = 0; i < taps; i++) fish.performClick();
        // A new start uploads the taps, and the wait ends when none are pending.
        main = (app = new AppRunner()).startMain();
        app.await(() -> MeritsManager.INSTANCE.getPendingCount() == 0);
        return name;
    }

    /** Rests on the ship page as a new user; leaving it uploads the minutes. */
    private String restAs(int minutes) {
        String name = signIn();
        Activity ship = open(R.id.ivShip);
        // Runs 60 × minutes + 1 seconds so each full minute has passed before finishing the page
        // uploads the rest time.
        app.run(Duration.ofSeconds(60L * minutes + 1));
        ship.finish();
        app.await(() -> MMKVUtils.getInt("NOT_UPLOADEDRESTTIME", 0) == 0);
        return name;
    }

    private Activity open(int homeEntry) {
        // Goes to the home tab by its label 首页, so open works from any tab.
        click(main, "首页");
        main.findViewById(homeEntry).performClick();
        return app.run(Duration.ofSeconds(1));
    }

    private void click(Activity a, String text) {
        AppRunner.click(a.getWindow().getDecorView(), text);
        app.run(Duration.ofMillis(300));
    }

    /** Board `from` in host, once answered (podium; own place when signed in). */
    private View board(Activity host, int from) {
        // Picks the fragment whose "from" argument matches, skipping any without a view or
        // arguments. Throws if none matches.
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            View page = f.getView();
            if (page == null || f.getArguments() == null || f.getArguments().getInt("from") != from) continue;
            // The wait ends when the first podium name is filled and, if signed in, the own place
            // is no longer "xx", the text shown to a signed-out user.
            app.await(() -> text(page, R.id.tv_name_1).length() > 0
                    && (!JoyUserManager.INSTANCE.isLogin() || !text(own(page), R.id.tv_unm).equals("xx")));
            return page;
        }
        throw new AssertionError("no board " + from);
    }

    /** A board no screen opens (README), shown over the main screen. */
    private View host(Fragment board, int from) {
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        // The fragment is committed now, so board finds it at once among main's fragments.
        return board(main, from);
    }

    /** The own row (the list rows above it use the same ids). */
    private static View own(View page) {
        return page.findViewById(R.id.ll_my);
    }

    /** Names in board order: the podium, then the list. */
    @SuppressWarnings("unchecked")
    private static List<String> names(View page) {
        // Podium names take places 1 to 3, so the list's items start at place 4. ownPlace relies
        // on this when it turns an index into a place.
        List<String> out = new ArrayList<>();
        for (int id : new int[]{R.id.tv_name_1, R.id.tv_name_2, R.id.tv_name_3}) out.add(text(page, id));
        RecyclerView list = page.findViewById(R.id.rv_rank);
        for (RankBean b : ((BaseQuickAdapter<RankBean, ?>) list.getAdapter()).getItems()) out.add(b.getNickName());
        return out;
    }

    /** me is listed below above; the own row and me's list row show me's place and value. */
    private void ownPlace(View page, String above, String me, int ownValue, int rowValue, String value) {
        List<String> names = names(page);
        // indexOf + 1 is me's board place. The check requires above to come strictly before me and
        // me to sit below the podium.
        int place = names.indexOf(me) + 1;
        assertTrue(names.toString(), names.indexOf(above) >= 0 && names.indexOf(above) < place - 1 && place > 3);
        // The own row must show the same place, name and value as the board.
        assertEquals(List.of("" + place, me, value), List.of(text(own(page), R.id.tv_unm), text(own(page), R.id.tv_name), text(own(page), ownValue)));
        RecyclerView list = page.findViewById(R.id.rv_rank);
        // The adapter position is place − 4 because the podium holds places 1 to 3. Scrolling
        // brings me's row on screen before the visible rows are searched.
        list.scrollToPosition(place - 4);
        app.run(Duration.ofMillis(300));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, R.id.tv_name).equals(me)) {
                assertEquals(List.of("" + place, value), List.of(text(row, R.id.tv_unm), text(row, rowValue)));
                return;
            }
        }
        fail(me + " has no row");
    }

    @Test
    public void meritBoardsByDayProvinceAndAllTime() {
        // Users tapping 60, 59 and 40 times rank above b's 25, so b is in the list rather than on
        // the podium, below a.
        for (int i = 0; i < 2; i++) tapAs(60 - i);
        String a = tapAs(40);
        String b = tapAs(25);
        Activity ranks = open(R.id.ivRank);
        ownPlace(board(ranks, 0), a, b, R.id.tv_merits_virtues_num, R.id.tv_merits_virtues_num, "25");
        click(ranks, "省份榜");
        View province = board(ranks, 6); // every test user calls from 127.0.0.1: one region
        assertEquals("本地", text(province, R.id.tv_name_1));
        // The podium's abbreviation is the first character of the region name.
        assertEquals("本", text(province, R.id.tvAbbreviation1));
        assertEquals("1", text(own(province), R.id.tv_unm));
        click(ranks, "总榜");
        ownPlace(board(ranks, 1), a, b, R.id.tv_merits_virtues_num, R.id.tv_merits_virtues_num, "25");
    }

    @Test
    public void wishBoardListsOnlyUsersWithWishesInYuan() {
        String tapper = tapAs(3);
        String wisher = signIn();
        main.findViewById(R.id.bt_wish).performClick();
        Activity tree = app.run(Duration.ofSeconds(2));
        tree.findViewById(R.id.tv_tree_type).performClick();
        app.run(Duration.ofMillis(500));
        // The tree type popup adds ll1 to the window. Choosing it opens the wish details, where
        // the text is entered and sent.
        tree.getWindow().getDecorView().findViewById(R.id.ll1).performClick();
        Activity details = app.run(Duration.ofSeconds(1));
        ((EditText) details.findViewById(R.id.et_content)).setText("心想事成");
        details.findViewById(R.id.bt_wish).performClick();
        app.run(Duration.ofSeconds(2));
        tree.finish();

        // Wish board 3 must list the wisher and leave out the tap-only user. Its unit is 元, and
        // its first podium value is 0.00 元.
        View wishes = host(RankFragment.Companion.newInstance(3), 3);
        List<String> names = names(wishes);
        assertTrue(names.contains(wisher));
        assertFalse(names.contains(tapper));
        assertEquals(String.valueOf(names.indexOf(wisher) + 1), text(own(wishes), R.id.tv_unm));
        assertEquals("元", text(own(wishes), R.id.tv_unit));
        assertEquals("0.00 元", text(wishes, R.id.tv_merits_virtues_num_1));
    }

    @Test
    public void restBoardsShowRestTimeForTheWeekAndAllTime() {
        String a = restAs(2);
        for (int i = 0; i < 2; i++) restAs(1);
        String b = restAs(1); // ties: earlier user first
        // The own row shows minutes in tv_minute0 and list rows in tv_minute. a's 2 minutes rank
        // above b's 1.
        ownPlace(host(RestRankFragment.Companion.newInstance(0), 0), a, b, R.id.tv_minute0, R.id.tv_minute, "1");
        View all = host(RestRankFragment.Companion.newInstance(1), 1);
        ownPlace(all, a, b, R.id.tv_minute0, R.id.tv_minute, "1");
        // The all-time board hides the hour field of the own row when the total is under an hour.
        assertEquals(View.GONE, all.findViewById(R.id.tv_hour0).getVisibility());
    }

    @Test
    public void handSpeedWeekBoardShowsTheRound() {
        signIn();
        main.findViewById(R.id.bt_competition).performClick();
        Activity speed = app.run(Duration.ofMillis(500));
        for (int i = 0; i < 8; i++) speed.findViewById(R.id.bt_start).performClick(); // start, then 7 taps
        // Eleven seconds lets the round end before the board is opened. The own value on week
        // board 4 must then equal the 7 taps.
        app.run(Duration.ofSeconds(11));
        speed.findViewById(R.id.bt_rank_look).performClick();
        Activity ranks = app.run(Duration.ofSeconds(1));
        assertEquals(HandSpeedRankActivity.class, ranks.getClass());
        assertEquals("7", text(own(board(ranks, 4)), R.id.tv_merits_virtues_num));
    }

    @Test
    public void ownRowOffersLoginWhenSignedOut() {
        tapAs(1); // someone is on the board
        JoyUserManager.INSTANCE.logout();
        // A fresh start after logout shows the boards as a guest.
        main = (app = new AppRunner()).startMain();
        View day = board(open(R.id.ivRank), 0);
        // A guest's own row shows "xx" and a login prompt, and clicking it opens LoginActivity.
        assertEquals("xx", text(own(day), R.id.tv_unm));
        assertEquals("登录查看排名", text(own(day), R.id.tv_name));
        day.findViewById(R.id.ll_my).performClick();
        assertEquals(LoginActivity.class, app.run(Duration.ofMillis(500)).getClass());
    }

    @Test
    public void boardIsSharedAsAPicture() {
        tapAs(2);
        Activity ranks = open(R.id.ivRank);
        board(ranks, 0);
        ((ViewGroup) ranks.findViewById(R.id.title_bar)).getChildAt(2).performClick(); // the share icon
        app.run(Duration.ofMillis(500));
        View decor = ranks.getWindow().getDecorView();
        // The share popup must show a rendered picture in iv_cover before a target is chosen.
        assertNotNull(((ImageView) decor.findViewById(R.id.iv_cover)).getDrawable());
        decor.findViewById(R.id.tv_share_wechat).performClick();
        app.run(Duration.ofMillis(500));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not installed")); // the share stand-in's answer
        // After the WeChat target answers, the popup is gone from the window.
        assertNull(decor.findViewById(R.id.tv_share_wechat));
    }
}
