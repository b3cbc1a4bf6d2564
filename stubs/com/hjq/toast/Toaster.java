// Stand-in for Toaster (not served by the registry): only the members this app calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows system toasts on the main thread, from any thread; a new toast replaces the last one. */
public final class Toaster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;
    private static Toast current;

    private Toaster() {}

    public static void init(Application app) {
        application = app;
    }

    public static void showShort(int id) {
        show(text(id), Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(int id) {
        show(text(id), Toast.LENGTH_LONG);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static CharSequence text(int id) {
        checkInit();
        // An id with no resource throws Resources.NotFoundException in this stub, while Toaster
        // catches it and shows the id's digits instead.
        return application.getResources().getText(id);
    }

    private static void show(CharSequence text, int duration) {
        checkInit();
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable show = () -> {
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(application, text, duration);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.post(show);
        }
    }

    private static void checkInit() {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
    }
}
