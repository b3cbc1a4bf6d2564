/*
 * Walks the wish tree, talismans, incense and a web page's prayer popup from the main activity,
 * signing out before each test so the first guarded tap opens login. tapSignedIn answers that
 * login by posting a WeChat-login event on EventBus with a fresh code, waits until the original
 * activity is back in front, and taps again. Helpers look views up by id in an activity's decor
 * view and find popups among its direct children; waits use AppRunner.run for fixed app time and
 * AppRunner.await for conditions. Time-based suffixes keep each wish text apart from earlier ones.
 */
package com.ixletro.woodenfish;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixletro.basemodel.bean.PersonalSettingsBean;
import com.ixletro.basemodel.constant.EventConstant;
import com.ixletro.basemodel.event.EventBean;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.woodenfish.activity.LoginActivity;
import com.ixletro.woodenfish.activity.TalismanActivity;
import com.ixletro.woodenfish.activity.WishTreeV2Activity;
import com.ixletro.woodenfish.dialog.PrayPop;
import com.ixletro.woodenfish.dialog.TalismanObtainPop;
import com.ixletro.woodenfish.dialog.UseTalismanPop;
import com.ixletro.woodenfish.util.WebAppBridge;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wish tree, talismans, prayer and incense popups, reached from the app's start. Each test signs in a new user. */
@RunWith(RobolectricTestRunner.class)
public class WishTest {
    private final AppRunner app = new AppRunner();

    @Before
    public void signedOut() {
        // Signed out, so the login branch of tapSignedIn runs on the first guarded tap.
        JoyUserManager.INSTANCE.logout();
    }

    /**
     * Searches the whole decor, so views of popups attached to it are found too.
     */
    private static View find(Activity a, int id) {
        return a.getWindow().getDecorView().findViewById(id);
    }

    /**
     * Texts under one view only, so a list or row is checked apart from the rest of the screen.
     */
    private static List<String> texts(Activity a, int id) {
        return AppRunner.texts(find(a, id));
    }

    private static View popup(Activity a, Class<?> type) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // Popups are looked for only as direct children of the decor; returns the first of the
        // class, or null.
        for (int i = 0; i < decor.getChildCount(); i++) if (type.isInstance(decor.getChildAt(i))) return decor.getChildAt(i);
        return null;
    }

    /** Taps a view; where the app asks to sign in first, a new WeChat user signs in, and the view is tapped again. */
    private Activity tapSignedIn(Activity a, int id) {
        find(a, id).performClick();
        // If something other than login is in front half a second after the tap, that is the
        // result.
        if (!(app.run(Duration.ofMillis(500)) instanceof LoginActivity)) return app.front();
        // A unique code per sign-in, so each test gets a new user.
        EventBus.getDefault().post(new EventBean(EventConstant.KEY_WEXIN_LOGIN, "wish-" + System.nanoTime()));
        // The second tap has to wait until login has finished and the tapped activity is in front
        // again.
        app.await(() -> app.front() == a);
        find(a, id).performClick();
        return app.run(Duration.ofMillis(500));
    }

    /** From the drawer, hangs a wish on the plaque of tree type row `row`. */
    private Activity makeWish(Activity main, int row, String wish) {
        main.findViewById(R.id.bt_wish).performClick();
        Activity tree = app.run(Duration.ofSeconds(1));
        assertEquals(WishTreeV2Activity.class, tree.getClass());
        // Opening the plaque picker needs a signed-in user, so sign-in happens here.
        tapSignedIn(tree, R.id.tv_tree_type);
        find(tree, row).performClick();
        Activity details = app.run(Duration.ofMillis(500));
        ((EditText) details.findViewById(R.id.et_content)).setText(wish);
        details.findViewById(R.id.bt_wish).performClick();
        // The details screen closes after the wish is sent; the tree is then resumed and its list
        // polled until the wish text is in it.
        app.await(() -> app.front() == tree);
        app.resume(tree);
        app.await(() -> texts(tree, R.id.rv_wish).contains(wish));
        return tree;
    }

    @Test
    public void wishOnPlaqueIsListedAndRolls() {
        Activity main = app.startMain();
        String wish = "家人安康" + SystemClock.uptimeMillis();
        Activity tree = makeWish(main, R.id.ll2, wish);
        // The new wish heads the list, right after its plaque's name.
        assertEquals(List.of("姻缘牌", wish), texts(tree, R.id.rv_wish).subList(0, 2));

        tree.finish();
        main.findViewById(R.id.bt_wish).performClick();
        // Waits for a new tree screen whose banner has text, not the finished one.
        Activity again = app.await(() -> app.front() != tree && app.front() instanceof WishTreeV2Activity
                && !texts(app.front(), R.id.wrview).isEmpty());
        String name = JoyUserManager.INSTANCE.getUserInfo().getNickName();
        // The banner masks the nickname to first character, "***", last character; a nickname
        // "AbcD" gives "A***D" before the fixed text.
        assertEquals(name.charAt(0) + "***" + name.charAt(name.length() - 1) + "刚刚许下了心愿",
                texts(again, R.id.wrview).get(0));
    }

    @Test
    public void wishMarkedRealizedShowsAsRealized() {
        Activity main = app.startMain();
        String wish = "考试顺利" + SystemClock.uptimeMillis();
        Activity tree = makeWish(main, R.id.ll1, wish);
        ViewGroup rows = (ViewGroup) find(tree, R.id.rv_wish);
        rows.getChildAt(0).findViewById(R.id.bt_realized).performClick();
        app.run(Duration.ofMillis(300));
        // Cancelling the confirmation leaves the row without a realized time.
        find(tree, R.id.bt_cancel).performClick(); // sends nothing
        app.run(Duration.ofSeconds(1));
        assertNull(rows.getChildAt(0).findViewById(R.id.tv_realized_time));

        rows.getChildAt(0).findViewById(R.id.bt_realized).performClick();
        app.run(Duration.ofMillis(300));
        find(tree, R.id.bt_sure).performClick();
        // Confirming marks the wish; the row then shows the wish first, loses its realize button
        // and gains one realized-time text.
        app.await(() -> rows.getChildAt(0).findViewById(R.id.tv_realized_time) != null);
        View row = rows.getChildAt(0);
        assertEquals(wish, AppRunner.texts(row).get(0));
        assertNull(row.findViewById(R.id.bt_realized));
        assertEquals(1, AppRunner.texts(row.findViewById(R.id.tv_realized_time)).size());
    }

    @Test
    public void eachTreeTypeRowOpensItsOwnPlaque() {
        Activity main = app.startMain();
        main.findViewById(R.id.bt_wish).performClick();
        Activity tree = app.run(Duration.ofSeconds(1));
        // Row ids pair by index with the plaque name each opens.
        int[] rows = {R.id.ll0, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4};
        String[] plaques = {"红绳", "学子牌", "姻缘牌", "事业牌", "健康牌"};
        for (int i = 0; i < rows.length; i++) {
            // The picker is reopened on each pass before the next row is tapped.
            tapSignedIn(tree, R.id.tv_tree_type);
            find(tree, rows[i]).performClick();
            Activity details = app.run(Duration.ofMillis(500));
            assertEquals(plaques[i], ((TextView) details.findViewById(R.id.tv_tree_type)).getText().toString());
            details.findViewById(R.id.bt_wish).performClick(); // no text: stays
            assertEquals(details, app.run(Duration.ofMillis(300)));
            // Finishing the details returns to the tree for the next row.
            details.finish();
        }
        tapSignedIn(tree, R.id.tv_tree_type);
        find(tree, R.id.iv_close).performClick();
        assertEquals(tree, app.run(Duration.ofMillis(500)));
        // Closing the picker takes its rows off the tree screen, so ll0 is no longer found.
        assertNull(find(tree, R.id.ll0));
    }

    /** Talisman 2 is started, talisman 1 switched to, collected by tapping the wooden fish, and used. */
    @Test
    public void talismanStartedSwitchedCollectedByTapsAndUsed() {
        PersonalSettingsBean settings = JoyUserManager.INSTANCE.getUserSettings();
        settings.setUseType(0); // the wooden fish on the main screen
        JoyUserManager.INSTANCE.saveUserSettings(settings);
        Activity main = app.startMain();
        // The collect button is guarded by sign-in and opens the talisman page.
        Activity page = tapSignedIn(main, R.id.bt_collect);
        assertEquals(TalismanActivity.class, page.getClass());
        ViewGroup list = (ViewGroup) find(page, R.id.rv_talisman);
        // Three talismans are listed; child 1 is the second.
        app.await(() -> list.getChildCount() == 3);
        list.getChildAt(1).performClick();
        tapSignedIn(page, R.id.bt_user);
        // Using a talisman that is not yet lit gives this toast.
        assertEquals("该符尚未点亮", ShadowToast.getTextOfLatestToast());
        find(page, R.id.bt_collect).performClick();
        // Collecting it starts it at 0 of 2000.
        app.await(() -> AppRunner.texts(list.getChildAt(1)).equals(List.of("学业符", "0/2000")));

        list.getChildAt(0).performClick();
        find(page, R.id.bt_collect).performClick();
        app.run(Duration.ofMillis(300));
        // Switching to another talisman asks for confirmation first.
        find(page, R.id.bt_sure).performClick();
        app.await(() -> AppRunner.texts(list.getChildAt(0)).equals(List.of("平安符", "0/1000")));
        // After the switch the second talisman shows no progress, only its name.
        assertEquals(List.of("学业符"), AppRunner.texts(list.getChildAt(1)));
        page.finish();
        app.run(Duration.ofSeconds(1));

        // The fish fragment's root view takes the taps.
        View fish = ((ViewGroup) main.findViewById(R.id.fragmentContainer)).getChildAt(0);
        // 1010 taps bring no popup; with the next, 1011 in all, it shows.
        for (int i = 0; i < 1010; i++) fish.performClick();
        app.run(Duration.ofSeconds(1));
        assertNull(popup(main, TalismanObtainPop.class));
        fish.performClick(); // the 11th tap past the goal
        app.await(() -> popup(main, TalismanObtainPop.class) != null);
        app.run(Duration.ofSeconds(1)); // the last taps' merits reach the server
        find(main, R.id.bt_use).performClick();
        View blessings = find(main, R.id.ll_ble);
        assertEquals(View.INVISIBLE, blessings.getVisibility()); // shown once the talisman has turned
        app.await(() -> blessings.getVisibility() == View.VISIBLE);
        // Eight characters, one per view in the blessings row.
        assertEquals(List.of("出", "入", "平", "安", "岁", "岁", "无", "忧"), texts(main, R.id.ll_ble));
        // The use popup closes on its own.
        app.await(() -> popup(main, UseTalismanPop.class) == null);
    }

    @Test
    public void burntIncenseOffersTheWishTree() {
        PersonalSettingsBean settings = JoyUserManager.INSTANCE.getUserSettings();
        settings.getIncenseBean().setTime(0); // ten minutes
        JoyUserManager.INSTANCE.saveUserSettings(settings);
        Activity main = app.startMain();
        // The first child of a TabLayout is its strip of tab views; child 1 is the second tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        app.run(Duration.ofMillis(500));
        main.findViewById(R.id.ivFragrant).performClick();
        Activity incense = app.run(Duration.ofSeconds(2));
        View hot = incense.findViewById(R.id.flHot);
        for (int round = 0; round < 2; round++) {
            long t = SystemClock.uptimeMillis();
            // A down touch lights the incense, and the hot area hides at once.
            hot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100000, 0));
            assertEquals(View.GONE, hot.getVisibility());
            // Eleven minutes of looper time outlast the ten-minute burn set above.
            ShadowLooper.idleMainLooper(11, TimeUnit.MINUTES);
            app.run(Duration.ofMillis(500));
            // The second round stops after burning, leaving the finished screen for the wish
            // button.
            if (round > 0) break;
            find(incense, R.id.tv_again).performClick();
            assertEquals(View.VISIBLE, hot.getVisibility()); // ready to light again
        }
        find(incense, R.id.tvWish).performClick();
        assertEquals(WishTreeV2Activity.class, app.run(Duration.ofSeconds(1)).getClass());
    }

    /** A page's script opens the prayer through the app's bridge: VIP first (no ad here), then the lot drawn. */
    @Test
    public void webPageOpensPrayerForVipOnly() throws Exception {
        Activity main = app.startMain();
        main.findViewById(R.id.bt_red).performClick();
        Activity web = app.run(Duration.ofSeconds(1));
        // The bridge is taken from the WebView shadow under the name the page's script uses.
        WebAppBridge bridge = (WebAppBridge) shadowOf((WebView) web.findViewById(R.id.mWebView)).getJavascriptInterface("AppBridge");
        bridge.goSomePage(7, "");
        app.run(Duration.ofMillis(500));
        find(web, R.id.ll1).performClick();
        app.run(Duration.ofSeconds(1));
        // A non-VIP tap on ll1 opens no prayer popup.
        assertNull(popup(web, PrayPop.class));

        bridge.goSomePage(7, "");
        app.run(Duration.ofMillis(500));
        find(web, R.id.tvNewPay).performClick();
        // The first tap brings up a screen whose tvNewPay is tapped again through sign-in, landing
        // on the VIP page.
        Activity vip = tapSignedIn(app.run(Duration.ofMillis(500)), R.id.tvNewPay);
        find(vip, R.id.bt_ok).performClick();
        find(vip, R.id.tv_submit).performClick();
        // Submitting before payment reports the order unpaid.
        app.await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // orderNo is read by reflection so the same order can be marked paid on the server.
        Field order = vip.getClass().getDeclaredField("orderNo");
        order.setAccessible(true);
        server.AppServer.shared().markPaid((String) order.get(vip)); // paid in the payment app
        app.resume(vip);
        // Resuming the VIP screen after the payment is marked ends with the web page back in
        // front.
        app.await(() -> app.front() == web);

        bridge.goSomePage(7, "");
        // Now VIP, the prayer popup fills with the drawn lot's name, verse and details.
        app.await(() -> !texts(web, R.id.rvDetail).isEmpty());
        assertEquals(List.of("第一签 上上"), texts(web, R.id.tvName));
        assertEquals(List.of("云", "开", "月", "明"), texts(web, R.id.rvdes));
        assertEquals(List.of("守", "正", "待", "时", "事", "自", "成"), texts(web, R.id.rvDetail));
        find(web, R.id.iv_close).performClick();
        // Closing the prayer takes the popup off the decor.
        assertNull(popup(web, PrayPop.class));
    }
}
