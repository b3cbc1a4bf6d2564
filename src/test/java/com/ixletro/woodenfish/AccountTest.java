package com.ixletro.woodenfish;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ixletro.basemodel.bean.LoginBean;
import com.ixletro.basemodel.bean.LoginRequest;
import com.ixletro.basemodel.constant.EventConstant;
import com.ixletro.basemodel.event.EventBean;
import com.ixletro.basemodel.net.ApiFactory;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.PrivacyUtils;
import com.ixletro.woodenfish.activity.AccountSettingActivity;
import com.ixletro.woodenfish.activity.FeedbackActivity;
import com.ixletro.woodenfish.activity.LoginActivity;
import com.ixletro.woodenfish.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

import server.AppServer;

import static com.ixletro.woodenfish.AppRunner.click;
import static com.ixletro.woodenfish.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Sign-in, the account screens and the 401 path, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void loginShowsNameAndLevelFromServer() {
        AppRunner app = new AppRunner();
        Activity main = login(app, "wx-" + UUID.randomUUID());
        assertEquals(MainActivity.class, main.getClass());
        LoginBean info = ApiFactory.getApi().getUserInfo().blockingFirst().getData();
        View mine = mine(main);
        assertEquals(info.getUser().getNickName(), text(mine, R.id.tv_name));
        assertEquals(info.getLevel().getLevelName(), text(mine, R.id.tv_level));
        assertEquals(View.GONE, mine.findViewById(R.id.llToLogin).getVisibility());
    }

    @Test
    public void feedbackIsStoredOnServer() {
        AppRunner app = new AppRunner();
        Activity main = login(app, "wx-" + UUID.randomUUID());
        mine(main).findViewById(R.id.ll_feedback).performClick();
        Activity feedback = app.run(Duration.ofMillis(500));
        assertEquals(FeedbackActivity.class, feedback.getClass());
        String content = "敲不响了 " + UUID.randomUUID();
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText(content);
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13800000000");
        click(feedback.getWindow().getDecorView(), "提交");
        app.await(feedback::isFinishing);

        List<JsonObject> stored = AppServer.shared().feedback();
        JsonObject last = stored.get(stored.size() - 1);
        assertEquals(content, last.get("content").getAsString());
        assertEquals("13800000000", last.get("contact").getAsString());
    }

    @Test
    public void logoutReturnsToTheLoginOffer() {
        AppRunner app = new AppRunner();
        Activity main = login(app, "wx-" + UUID.randomUUID());
        mine(main).findViewById(R.id.ll_setting).performClick();
        Activity account = app.run(Duration.ofMillis(500));
        assertEquals(AccountSettingActivity.class, account.getClass());
        account.findViewById(R.id.ll_logout).performClick();

        assertEquals(main, app.run(Duration.ofMillis(500)));
        assertFalse(JoyUserManager.INSTANCE.isLogin());
        // The drawer follows the logout event: it offers login again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_notLogin).getVisibility());
    }

    @Test
    public void logoffDeletesTheAccountOnServer() {
        AppRunner app = new AppRunner();
        String openId = "wx-" + UUID.randomUUID();
        Activity main = login(app, openId);
        long userId = JoyUserManager.INSTANCE.getUserInfo().getUserId();
        mine(main).findViewById(R.id.ll_setting).performClick();
        Activity account = app.run(Duration.ofMillis(500));
        account.findViewById(R.id.ll_logoff).performClick();
        app.run(Duration.ofMillis(500));
        account.getWindow().getDecorView().findViewById(R.id.bt_sure).performClick();

        app.await(() -> app.front() == main);
        assertFalse(JoyUserManager.INSTANCE.isLogin());
        // Signing in again with the same account gives a new user: the old one is gone.
        LoginRequest again = new LoginRequest();
        again.setOpenId(openId);
        again.setLoginType(1);
        assertNotEquals(userId, ApiFactory.getApi().login(again).blockingFirst().getData().getUser().getUserId());
    }

    @Test
    public void expiredTokenSendsUserToLogin() {
        AppRunner app = new AppRunner();
        Activity main = login(app, "wx-" + UUID.randomUUID());
        AppServer.shared().expireTokens();
        mine(main).findViewById(R.id.ll_order).performClick();

        app.await(() -> app.front() instanceof LoginActivity);
        assertFalse(JoyUserManager.INSTANCE.isLogin());
    }

    /**
     * From the app's start: the Mine tab's login row opens LoginActivity, the agreement is ticked,
     * and the WeChat sign-in answers with an openId as its callback would (the sign-in service
     * itself is a stand-in that reports "not installed").
     */
    static Activity login(AppRunner app, String openId) {
        PrivacyUtils.INSTANCE.savePrivacy(true);
        JoyUserManager.INSTANCE.logout();
        Activity main = app.startMain();
        click(main.getWindow().getDecorView(), "我的");
        app.run(Duration.ofMillis(300));
        mine(main).findViewById(R.id.llToLogin).performClick();
        Activity login = app.run(Duration.ofMillis(500));
        assertEquals(LoginActivity.class, login.getClass());
        ((CheckBox) login.findViewById(R.id.iv_privacy)).setChecked(true);
        EventBus.getDefault().post(new EventBean(EventConstant.KEY_WEXIN_LOGIN, openId));
        app.await(() -> app.front() == main);
        assertTrue(JoyUserManager.INSTANCE.isBinding());
        return main;
    }

    static View mine(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("mine").requireView();
    }
}
