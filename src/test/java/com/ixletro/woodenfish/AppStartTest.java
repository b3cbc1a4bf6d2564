package com.ixletro.woodenfish;

import android.app.Activity;
import android.view.View;

import com.ixletro.basemodel.util.PrivacyUtils;
import com.ixletro.woodenfish.activity.FiringActivity;
import com.ixletro.woodenfish.activity.MainActivity;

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
    public void secondStartSkipsThePopup() {
        PrivacyUtils.INSTANCE.savePrivacy(true);
        AppRunner app = new AppRunner();
        Activity first = app.launch();
        app.run(Duration.ofMillis(500));
        assertEquals(null, first.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        assertEquals(MainActivity.class, app.run(Duration.ofSeconds(6)).getClass());
    }
}
