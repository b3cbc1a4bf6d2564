package com.ixletro.woodenfish.util;

import android.app.Application;

/**
 * Holds the application and its package name, handed over once at startup by JoyApplication.
 */
public class AppConfig {
    private static final AppConfig DEFAULT = new AppConfig();

    private Application application;
    private String packageName;

    public static AppConfig getDefault() {
        return DEFAULT;
    }

    public void init(Application application, String packageName) {
        this.application = application;
        this.packageName = packageName;
    }

    public Application getApplication() {
        return application;
    }

    public String getPackageName() {
        return packageName;
    }
}
