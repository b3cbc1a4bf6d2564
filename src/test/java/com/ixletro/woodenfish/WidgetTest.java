/*
 * Checks the app's home-screen widgets against Robolectric's AppWidgetManager shadow, which is
 * told pinning is supported so the popup's add button can pin. setUp signs out, clears the stored
 * settings and sets today's merits to 7; the tests read that 7 back from views the shadow rendered
 * for each widget. Widgets are added from the widget screen or the drawer's row; the two kinds
 * needing VIP are refused for the signed-out user and then placed directly through the shadow, as
 * a launcher would.
 */
package com.ixletro.woodenfish;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;

import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.MMKVUtils;
import com.ixletro.woodenfish.activity.VipActivity;
import com.ixletro.woodenfish.activity.WidgetActivity;
import com.ixletro.woodenfish.desktopWidget.FishWidget22;
import com.ixletro.woodenfish.desktopWidget.FishWidget42;
import com.ixletro.woodenfish.desktopWidget.FishWidgetFC;
import com.ixletro.woodenfish.desktopWidget.FishWidgetFish;
import com.ixletro.woodenfish.entity.ToolEnum;
import com.ixletro.woodenfish.util.MeritsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The widget screen from the tools, pinning each kind of home-screen widget, and what each shows. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private AppRunner app;
    /**
     * Its shadow holds the pinned widget ids and the views rendered from each widget's
     * RemoteViews.
     */
    private AppWidgetManager manager;

    @Before
    public void setUp() {
        app = new AppRunner(); // after Robolectric made this test's application
        JoyUserManager.INSTANCE.logout(); // not VIP
        MMKVUtils.INSTANCE.put("getUserSettings", ""); // default fish screen
        manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // Without this the shadow reports pinning unsupported and the add button can pin nothing.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        // Reset then add 7, so every widget that shows today's merits must read exactly 7.
        MeritsManager.INSTANCE.resetting();
        MeritsManager.INSTANCE.addMeritsVirtues(7); // today's merits so far
    }

    /** From the main screen through the tools' widget entry, taps a preview and the popup's add button. */
    private Activity addFromWidgetScreen(int preview) {
        Activity main = app.startMain();
        // Runs the widget tool item's listener directly, with the content view as the clicked
        // view, instead of finding it in the tools list.
        ToolEnum.ITEM3.getOnClickListener().onClick(main.findViewById(android.R.id.content));
        Activity screen = app.run(Duration.ofSeconds(1));
        assertEquals(WidgetActivity.class, screen.getClass());
        screen.findViewById(preview).performClick();
        return tapAdd(screen);
    }

    /**
     * Waits for the popup, checks its add button by text and taps it; returns the activity in
     * front a second later, which is the VIP screen when pinning is refused.
     */
    private Activity tapAdd(Activity on) {
        app.run(Duration.ofSeconds(1));
        TextView add = on.getWindow().getDecorView().findViewById(R.id.tv_add);
        assertEquals("快速添加", add.getText().toString());
        add.performClick();
        return app.run(Duration.ofSeconds(1));
    }

    /**
     * Empty when no widget of that provider is pinned.
     */
    private int[] ids(Class<?> provider) {
        return manager.getAppWidgetIds(new ComponentName(RuntimeEnvironment.getApplication(), provider.getName()));
    }

    /**
     * Reads a TextView from the view the shadow built for that widget.
     */
    private String text(int widgetId, int viewId) {
        return ((TextView) shadow().getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    private ShadowAppWidgetManager shadow() {
        return shadowOf(manager);
    }

    @Test
    public void widgetScreenShowsFourPreviewsAndPins22WithTodaysMerits() {
        Activity front = addFromWidgetScreen(R.id.iv1);
        ImageView fs = front.findViewById(R.id.ivfs);
        // The animated preview must be running, not only set.
        assertTrue(fs.getDrawable() instanceof AnimationDrawable && ((AnimationDrawable) fs.getDrawable()).isRunning());
        assertNotNull(((ImageView) front.findViewById(R.id.iv1)).getDrawable());
        assertNotNull(((ImageView) front.findViewById(R.id.iv2)).getDrawable());

        int[] pinned = ids(FishWidget22.class);
        assertEquals(1, pinned.length);
        // A view exists only once the pin callback has made the provider push its RemoteViews.
        assertNotNull("the pin callback reached the provider", shadow().getViewFor(pinned[0]));
        assertEquals("7", text(pinned[0], R.id.tv_merits1));
        assertNotNull(((ImageView) shadow().getViewFor(pinned[0]).findViewById(R.id.iv_fish)).getDrawable());
    }

    @Test
    public void drawerWidgetsRowPins42WhichFollowsTheFishTaps() {
        FragmentActivity main = (FragmentActivity) app.startMain();
        main.findViewById(R.id.ll_components).performClick();
        tapAdd(main);
        int id = ids(FishWidget42.class)[0];
        assertEquals("7", text(id, R.id.tv_merits1));

        View fish = main.getSupportFragmentManager().findFragmentByTag("fish").getView();
        // Resetting first restarts the count at 0, so three fish taps give 3.
        fish.findViewById(R.id.bt_resetting).performClick();
        fish.performClick();
        fish.performClick();
        fish.performClick();
        // 300 ms of app time lets the widget update after the taps.
        app.run(Duration.ofMillis(300));
        assertEquals("3", text(id, R.id.tv_merits1));
    }

    @Test
    public void fishWidgetAsksForVipAndShowsMeritsWhenPlacedFromTheLauncher() {
        Activity front = addFromWidgetScreen(R.id.iv3);
        assertEquals(VipActivity.class, front.getClass());
        // The VIP screen opened instead, so nothing of this kind was pinned.
        assertEquals(0, ids(FishWidgetFish.class).length);

        // createWidget places the widget with the given layout without a pin request.
        int id = shadow().createWidget(FishWidgetFish.class, R.layout.fish_widget22_vip);
        assertEquals("7", text(id, R.id.tv_value));
        assertNotNull(((ImageView) shadow().getViewFor(id).findViewById(R.id.iv_fish)).getDrawable());
    }

    @Test
    public void fcWidgetAsksForVipAndFlipsItsFramesWhenPlacedFromTheLauncher() {
        Activity front = addFromWidgetScreen(R.id.ivfs);
        assertEquals(VipActivity.class, front.getClass());
        assertEquals(0, ids(FishWidgetFC.class).length);

        View widget = shadow().getViewFor(shadow().createWidget(FishWidgetFC.class, R.layout.fish_widget_fc));
        ViewFlipper flipper = widget.findViewById(R.id.flipper);
        // Seven frames, flipping on their own.
        assertEquals(7, flipper.getChildCount());
        assertTrue(flipper.isAutoStart());
    }
}
