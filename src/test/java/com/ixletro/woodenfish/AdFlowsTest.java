package com.ixletro.woodenfish;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.AdError;
import com.anythink.network.huawei.HuaweiATSplashLoadShowLoader;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.google.gson.JsonObject;
import com.ixletro.basemodel.bean.AdModel;
import com.ixletro.basemodel.bean.GlobalSetModel;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.MMKVUtils;
import com.ixletro.basemodel.util.PrivacyUtils;
import com.ixletro.woodenfish.activity.BloodTypePairingActivity;
import com.ixletro.woodenfish.activity.BloodTypePairingResultActivity;
import com.ixletro.woodenfish.activity.FiringActivity;
import com.ixletro.woodenfish.activity.SplashAdTakuActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** With the ad stand-ins reporting no fill, each flow that waits on an ad goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
    private AppRunner app;

    @Before
    public void setUp() {
        app = new AppRunner(); // after Robolectric made this test's application
        PrivacyUtils.INSTANCE.savePrivacy(true);
        JoyUserManager.INSTANCE.logout(); // not VIP
        // Today's VIP offer was already seen, so the unlock popup shows itself.
        MMKVUtils.INSTANCE.put("UnlockAdPop_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), true);
    }

    /** The reward placements the server's settings would name: a Taku id, or a CSJ one. */
    private static void placements(String takuReward, String csjReward) {
        GlobalSetModel global = JoyUserManager.INSTANCE.getGlobal();
        AdModel taku = new AdModel();
        taku.setRewardId(takuReward);
        global.setTakuAd(taku);
        AdModel csj = new AdModel();
        csj.setRewardId(csjReward);
        global.setCsjAd(csj);
        global.setAdType(0);
        JoyUserManager.INSTANCE.saveGlobal(global);
    }

    /** From the drawer's blood-type pairing, picks two types and taps the unlock popup's ad button. */
    private Activity watchAdForPairing(String takuReward, String csjReward) {
        Activity main = app.startMain();
        placements(takuReward, csjReward);
        main.findViewById(R.id.bt_xxpd).performClick();
        Activity pairing = app.run(Duration.ofSeconds(1));
        assertEquals(BloodTypePairingActivity.class, pairing.getClass());
        RecyclerView types = pairing.findViewById(R.id.rvBloodType);
        types.getChildAt(0).performClick();
        types.getChildAt(1).performClick();
        app.run(Duration.ofMillis(500));
        pairing.getWindow().getDecorView().findViewById(R.id.tvAd).performClick();
        app.run(Duration.ofSeconds(2));
        return pairing;
    }

    private static int popups(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int n = 0;
        for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof BasePopupView) n++;
        return n;
    }

    private static List<JsonObject> errorsAfter(int before) {
        for (int i = 0; i < 50 && AppServer.shared().adErrors().size() <= before; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        List<JsonObject> all = AppServer.shared().adErrors();
        return all.subList(before, all.size());
    }

    @Test
    @Config(instrumentedPackages = "com.ixletro.woodenfish") // the app's clock follows the test's, for the hot time
    public void hotStartSplashWithNoFillReturnsToTheSameScreenAndReportsIt() {
        Activity main = app.startMain();
        int reports = AppServer.shared().adErrors().size();
        ActivityController<? extends Activity> controller = app.started.get(app.started.size() - 1);
        controller.pause().stop();
        ShadowLooper.idleMainLooper(JoyUserManager.INSTANCE.getGlobal().getHotTime() + 1, TimeUnit.MINUTES);
        int before = app.started.size();
        controller.restart().resume(); // restart() runs onRestart and onStart
        app.run(Duration.ofSeconds(6));

        try {
            List<Class<?>> hot = new ArrayList<>();
            for (ActivityController<? extends Activity> c : app.started.subList(before, app.started.size())) hot.add(c.get().getClass());
            assertEquals("launcher, then the splash, no second main screen", Arrays.asList(FiringActivity.class, SplashAdTakuActivity.class), hot);
            assertEquals(main, app.front());
            List<JsonObject> errors = errorsAfter(reports);
            assertEquals("the splash asked for an ad (the server's settings name a Taku splash placement)", 1, errors.size());
            assertEquals(1, errors.get(0).get("adType").getAsInt());
        } finally {
            // utilcode's count of started screens outlives the test: leave none, for the next hot start in this JVM
            if (!main.isFinishing()) controller.pause().stop();
        }
    }

    @Test
    public void rewardWithNoFillUnlocksNothingAndLeavesNoPopup() {
        Activity pairing = watchAdForPairing("taku-reward", "");

        assertTrue(ShadowToast.showedToast("广告没有观看完，无法获得奖励"));
        assertFalse(app.startedAny(BloodTypePairingResultActivity.class));
        assertEquals(pairing, app.front());
        assertEquals("no unlock or loading popup left", 0, popups(pairing));
    }

    @Test
    public void csjRewardErrorReachesTheServer() {
        int before = AppServer.shared().adErrors().size();
        Activity pairing = watchAdForPairing("", "csj-reward");

        List<JsonObject> errors = errorsAfter(before);
        assertEquals(1, errors.size());
        assertEquals(3, errors.get(0).get("adType").getAsInt());
        assertFalse(app.startedAny(BloodTypePairingResultActivity.class));
        assertEquals(0, popups(pairing));
    }

    @Test
    public void huaweiSplashShownWithoutALoadedViewReportsAShowFailure() {
        List<String> events = new ArrayList<>();
        new HuaweiATSplashLoadShowLoader(null).show(app.startMain(), null, new CustomSplashEventListener() {
            @Override public void onSplashAdShow() { events.add("show"); }
            @Override public void onSplashAdClicked() { events.add("click"); }
            @Override public void onSplashAdDismiss() { events.add("dismiss"); }
            @Override public void onSplashAdShowFail(AdError adError) { events.add("fail " + adError.getCode()); }
        });

        assertEquals("the splash screen is told, and does not wait", Arrays.asList("fail 4006"), events);
    }
}
