package com.ixletro.woodenfish;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;

/**
 * The start command (README): starts the app from its launcher under Robolectric, agrees to the
 * privacy popup where it shows, lets the app run for a few seconds of its clock, then prints the
 * activity in front and the texts on screen, and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRunner app = new AppRunner();
        Activity front = app.startMain();
        assertNotNull(front);
        System.out.println("In front: " + front.getClass().getName());
        for (String text : AppRunner.texts(front.getWindow().getDecorView())) System.out.println("  " + text);
        AppRunner.screenshot(front, "target/screen.png");
    }
}
