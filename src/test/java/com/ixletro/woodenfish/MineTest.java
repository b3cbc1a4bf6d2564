/*
 * Drives the mine tab under Robolectric and follows what it opens: sign-in, level popups,
 * settings, the VIP purchase, orders, the web bridge, update, share and rate. The @Before method
 * signs out, launches the main screen and switches to tab 2. Helpers advance the app clock through
 * AppRunner. await polls a condition with 200 ms runs, because network replies arrive in real
 * time. login posts the WeChat login event that the login screen waits for. buy walks the VIP page
 * to an unpaid order. orders reads an order tab's rows. Payment is simulated by marking an order
 * paid directly on server.AppServer.
 */
package com.ixletro.woodenfish;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixletro.basemodel.bean.GlobalSetModel;
import com.ixletro.basemodel.constant.EventConstant;
import com.ixletro.basemodel.event.EventBean;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.MMKVUtils;
import com.ixletro.woodenfish.activity.*;
import com.ixletro.woodenfish.util.WebAppBridge;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab and what it opens: account, VIP, orders, web pages, update, share, rate, level. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private AppRunner app;
    private Activity main;

    @Before
    public void mineTab() {
        // Signing out before AppRunner starts makes every test begin as a guest.
        JoyUserManager.INSTANCE.logout();
        app = new AppRunner();
        main = app.startMain();
        tab(main, 2);
    }

    private void tab(Activity a, int i) {
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(i).performClick();
        app.run(Duration.ofSeconds(1));
    }

    private Activity click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Returns whatever activity AppRunner reports in front after the click and one second.
        return app.run(Duration.ofSeconds(1));
    }

    /** Lets the app run until cond holds (the network answers in real time), at most 20 s of its clock. */
    private void await(BooleanSupplier cond) {
        // At most 100 rounds of 200 ms, or 20 s of app time. If cond never holds it returns
        // without failing, and the caller's next assertion reports the problem.
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) app.run(Duration.ofMillis(200));
    }

    private String text(int id) {
        // Reads only from main, so it cannot see views of other screens.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // String.valueOf turns "no toast yet" into the text "null", so equals and endsWith checks
        // never throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The user comes back to a (the screen over it closed, or the payment app returned). */
    private void back(Activity a) {
        // Resumes a through AppRunner, which is how screens refresh after another screen or a
        // payment app returns.
        app.resume(a);
        app.run(Duration.ofSeconds(1));
    }

    /** Signs in with WeChat: the login screen gets the SDK's answer as the app's WeChat entry posts it. */
    private void login() {
        // Opens the login screen, then posts KEY_WEXIN_LOGIN with a code unique to this call via
        // nanoTime. Waiting for main in front, then resuming it and waiting for a level text, lets
        // the signed-in profile load.
        click(main, R.id.llToLogin);
        EventBus.getDefault().post(new EventBean(EventConstant.KEY_WEXIN_LOGIN, "mine-" + System.nanoTime()));
        await(() -> app.front() == main);
        back(main);
        await(() -> !text(R.id.tv_level).isEmpty());
    }

    private Activity buy() {
        // The three clicks pick the package, confirm and submit the order. The wait ends on the
        // 订单未支付 toast, meaning an order exists but is not paid.
        Activity vip = click(main, R.id.ivVip);
        click(vip, R.id.tvNewPay);
        click(vip, R.id.bt_ok);
        click(vip, R.id.tv_submit);
        await(() -> "订单未支付".equals(toast()));
        return vip;
    }

    /** The texts of an order tab, once expect shows (null: an empty tab). */
    private List<String> orders(Activity list, int tab, String expect) {
        tab(list, tab);
        View rows = list.findViewById(R.id.recyclerView);
        // With expect null there is nothing to wait for, so it runs a fixed three seconds before
        // reading what an empty tab shows.
        if (expect == null) app.run(Duration.ofSeconds(3));
        else await(() -> AppRunner.texts(rows).contains(expect));
        return AppRunner.texts(rows);
    }

    @Test
    public void mineShowsTheSignedInUserFromTheServer() {
        assertTrue(main.findViewById(R.id.llToLogin).isShown());
        assertFalse(main.findViewById(R.id.llLogin).isShown());
        login();
        assertFalse(main.findViewById(R.id.llToLogin).isShown());
        assertTrue(text(R.id.tv_name).startsWith("善友"));
        assertEquals("初心", text(R.id.tv_level));
        assertTrue(main.findViewById(R.id.ivVip).isShown());
        assertFalse(main.findViewById(R.id.ll_isvip).isShown());
    }

    @Test
    public void levelShownIsTheServersNotTheOneStoredBefore() {
        login();
        // A stale level JSON is written under USER_LEVEL after sign-in. Resuming main must replace
        // it with the server's level, so the wait ends as soon as the stale name is gone.
        MMKVUtils.INSTANCE.put("USER_LEVEL", "{\"levelName\":\"旧\"}");
        back(main);
        await(() -> !text(R.id.tv_level).equals("旧"));
        assertEquals("初心", text(R.id.tv_level));
    }

    @Test
    public void levelPopupShowsWhatTheNextLevelNeeds() {
        login();
        List<String> shown = AppRunner.texts(click(main, R.id.ll_level).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("距离静心还差100功德"));
    }

    @Test
    public void drawerLevelPopupShowsWhatTheNextLevelNeeds() {
        login();
        tab(main, 0);
        click(main, R.id.iv_drawer);
        // The drawer is reached by position: the second child of the content root's first child.
        View drawer = ((ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        drawer.findViewById(R.id.ll_level).performClick();
        List<String> shown = AppRunner.texts(app.run(Duration.ofSeconds(1)).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("距离静心还差100功德"));
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity about = click(main, R.id.ll_about);
        assertEquals("版本号：1.1.3", ((TextView) about.findViewById(R.id.tvCode)).getText().toString());
    }

    @Test
    public void accountSettingsLogsOut() {
        login();
        // The settings screen's logout, then a resume of main, must clear the session and bring
        // back the sign-in entry.
        click(click(main, R.id.ll_setting), R.id.ll_logout);
        back(main);
        assertFalse(JoyUserManager.INSTANCE.isLogin());
        assertTrue(main.findViewById(R.id.llToLogin).isShown());
    }

    @Test
    public void feedbackOpens() {
        assertTrue(click(main, R.id.ll_feedback) instanceof FeedbackActivity);
    }

    @Test
    public void vipPageListsPackagesAndTheUserStaysUnpaidUntilTheOrderIsPaid() {
        login();
        Activity vip = buy();
        List<String> shown = AppRunner.texts(vip.getWindow().getDecorView());
        // One window must hold all three package names, the skin entry and the not-a-member text.
        assertTrue(shown.toString(), shown.containsAll(List.of("月度会员", "年度会员", "终身会员", "皮肤", "未开通会员")));
        assertFalse(JoyUserManager.INSTANCE.isVip());
        Activity list = app.start(new Intent(vip, MyOrderActivity.class));
        // Row 1 of tab 2 holds the order number after the "订单号: " prefix. The prefix is cut off
        // before the order is marked paid on the server.
        server.AppServer.shared().markPaid(orders(list, 2, "未支付").get(1).substring("订单号: ".length()));
        list.finish();
        back(vip);
        // Resuming the VIP page makes it check the order. It finishes itself with RESULT_OK once
        // the user is VIP.
        await(vip::isFinishing);
        assertTrue(JoyUserManager.INSTANCE.isVip());
        assertEquals(Activity.RESULT_OK, shadowOf(vip).getResultCode());
    }

    @Test
    public void ordersListByType() {
        login();
        buy().finish();
        Activity list = click(main, R.id.ll_order);
        // Before payment the unpaid order appears on tab 0 and tab 1 is empty. After markPaid it
        // moves to tab 1 as 已支付 and tab 2 becomes empty.
        assertTrue(orders(list, 0, "未支付").contains("未支付"));
        assertTrue(orders(list, 1, null).isEmpty());
        server.AppServer.shared().markPaid(orders(list, 2, "未支付").get(1).substring("订单号: ".length()));
        assertTrue(orders(list, 1, "已支付").contains("已支付"));
        assertTrue(orders(list, 2, null).isEmpty());
    }

    @Test
    public void leavingTheVipPageShowsTheRetentionPopupOnce() {
        GlobalSetModel global = JoyUserManager.INSTANCE.getGlobal();
        // With vipBackShowRetention set to 1, the first back press keeps the page open and shows
        // tv_unlock. Closing it with iv_close then finishes the page.
        global.setVipBackShowRetention(1);
        JoyUserManager.INSTANCE.saveGlobal(global);
        Activity vip = click(main, R.id.ivVip);
        vip.onBackPressed();
        app.run(Duration.ofMillis(500));
        assertFalse(vip.isFinishing());
        assertTrue(vip.findViewById(R.id.tv_unlock).isShown());
        click(vip, R.id.iv_close);
        assertTrue(vip.isFinishing());
    }

    @Test
    public void webPageBridgeGivesHeadersAndOpensPages() throws Exception {
        login();
        Activity web = click(main, R.id.ll_privacy);
        // Robolectric's ShadowWebView returns the object the page registered under "AppBridge".
        // Its header text must include the signed-in token.
        WebAppBridge bridge = (WebAppBridge) shadowOf((WebView) web.findViewById(R.id.mWebView)).getJavascriptInterface("AppBridge");
        assertTrue(bridge.getHeader().contains(JoyUserManager.getToken()));
        // Code 2 opens FeedbackActivity and code 0 opens MyOrderActivity.
        bridge.goSomePage(2, "{}");
        assertTrue(app.run(Duration.ofSeconds(1)) instanceof FeedbackActivity);
        bridge.goSomePage(0, "{}");
        assertTrue(app.run(Duration.ofSeconds(1)) instanceof MyOrderActivity);
    }

    @Test
    public void updateOffersTheServersVersionWhenItIsNewer() {
        click(main, R.id.ll_update);
        // The first check waits for a toast ending in 版本 and expects the latest-version text with
        // no dialog.
        await(() -> toast().endsWith("版本"));
        assertEquals("已是最新版本", toast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // After the installed version code is set to 112, the same check must report a new version
        // and show a dialog.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).setLongVersionCode(112);
        click(main, R.id.ll_update);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本", toast());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void shareSendsTheAppText() {
        main.findViewById(R.id.ll_share).performClick();
        // The share starts a chooser. Its EXTRA_INTENT is the send intent, whose text is the
        // title, a newline, then the description.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.share_title) + "\n" + main.getString(R.string.share_des), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheMarketOrSaysThereIsNone() {
        click(main, R.id.ll_favorable);
        assertEquals("您的手机没有安装Android应用市场", toast());
        Uri page = Uri.parse("market://details?id=" + main.getPackageName());
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "market";
        market.activityInfo.name = "Market";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), market);
        main.findViewById(R.id.ll_favorable).performClick();
        assertEquals(page, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    @Test
    public void contactOpensTheContactPage() {
        Activity web = click(main, R.id.ll_contact);
        // The contact entry passes its page address in KEY_WEB_URL, which must be https.
        assertTrue(web.getIntent().getStringExtra("KEY_WEB_URL").startsWith("https://"));
    }
}
