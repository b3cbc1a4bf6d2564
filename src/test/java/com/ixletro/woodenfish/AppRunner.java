package com.ixletro.woodenfish;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as a launcher does and follows every activity it starts, as the device would. */
public class AppRunner {
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** Intents for other apps (no component), kept for the tests to read. */
    public final List<Intent> outside = new ArrayList<>();

    /** Activities of the test before: closed when the next test starts, as a process's end would. */
    private static final List<ActivityController<? extends Activity>> LAST = new ArrayList<>();

    public AppRunner() {
        for (ActivityController<? extends Activity> c : LAST) {
            if (c.get().isDestroyed()) continue;
            try {
                c.pause();
            } catch (Throwable ignored) {
                // already paused
            }
            try {
                c.stop();
            } catch (Throwable ignored) {
                // already stopped
            }
            try {
                c.destroy();
            } catch (Throwable ignored) {
                // the app's own onDestroy failed with the test before
            }
        }
        LAST.clear();
        // On a device utilcodex's own content provider hands each new process's application to Utils; Robolectric
        // makes providers only when they are queried, so a test (a new application in the same JVM) does it here.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        server.AppServer.shared();
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return start(main);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            LAST.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app from its launcher, agrees to the privacy popup where it shows, and runs to the main screen. */
    public Activity startMain() {
        Activity first = launch();
        run(Duration.ofMillis(500));
        View agree = first.getWindow().getDecorView().findViewById(R.id.tv_confirm);
        if (agree != null && agree.isShown()) agree.performClick();
        return run(Duration.ofSeconds(6));
    }

    /** Lets the app's clock run, starting each activity the app asks for; real time passes too, for the network. */
    public Activity run(Duration time) {
        long step = 100;
        for (long passed = 0; passed <= time.toMillis(); passed += step) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper(step, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next;
            while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) outside.add(next); // share sheet, market, browser: not this app's
                else start(next);
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
                if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
            }
        }
        return front();
    }

    public boolean startedAny(Class<? extends Activity> type) {
        for (ActivityController<? extends Activity> c : started) if (type.isInstance(c.get())) return true;
        return false;
    }

    /** Runs the app until done holds (the network takes real time), failing after about 15 s; returns the front. */
    public Activity await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            run(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!done.getAsBoolean()) throw new AssertionError("not reached in time; in front: " + front());
        return front();
    }

    /** Brings a back in front (the runner pauses no activity below a new one). */
    public void resume(Activity a) {
        for (ActivityController<? extends Activity> c : started) if (c.get() == a) c.pause().resume();
    }

    /** The newest activity that is not finishing. */
    public Activity front() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The first shown view, last drawn first, that is of the class what or a TextView showing the text what. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View v, Object what) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (what instanceof Class ? ((Class<?>) what).isInstance(v)
                : v instanceof TextView && what.equals(((TextView) v).getText().toString())) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                T found = find(((ViewGroup) v).getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view showing text, or its nearest ancestor that takes clicks. */
    public static void click(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing clickable shows " + text);
        v.performClick();
    }

    public static void screenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
