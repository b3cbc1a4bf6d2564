// Stand-in for AppUpdate (not served by the registry): only the members this app calls.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.azhon.appupdate.listener.OnButtonClickListener;

/**
 * Offers a new version in a dialog when its version code is above the installed one. The update
 * button is reported to the listener and logged; this build downloads nothing.
 */
public class DownloadManager {

    private static final String TAG = "AppUpdate";

    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        Activity activity = builder.activity;
        if (builder.apkVersionCode != Integer.MIN_VALUE && builder.apkVersionCode <= installedVersionCode(activity)) {
            log("Installed version is current, nothing to offer");
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        StringBuilder message = new StringBuilder();
        if (builder.apkSize != null && !builder.apkSize.isEmpty()) {
            message.append(builder.apkSize).append("M\n");
        }
        if (builder.apkDescription != null) {
            message.append(builder.apkDescription);
        }
        // A plain AlertDialog with the system OK and Cancel labels stands in for the library's own
        // update dialog, so the version name, size and description appear only as title and
        // message text.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(builder.apkVersionName)
                .setMessage(message)
                .setCancelable(!builder.forcedUpgrade)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    report(OnButtonClickListener.UPDATE);
                    log("Update chosen; " + builder.apkName + " from " + builder.apkUrl + " is not downloaded in this build");
                });
        if (!builder.forcedUpgrade) {
            dialog.setNegativeButton(android.R.string.cancel, (d, which) -> report(OnButtonClickListener.CANCEL));
        }
        dialog.show();
    }

    private void report(int id) {
        if (builder.onButtonClickListener != null) {
            builder.onButtonClickListener.onButtonClick(id);
        }
    }

    private void log(String message) {
        if (builder.enableLog) {
            Log.i(TAG, message);
        }
    }

    private static long installedVersionCode(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private int smallIcon = -1;
        private int apkVersionCode = Integer.MIN_VALUE;
        private String apkVersionName;
        private String apkSize;
        private String apkDescription;
        private boolean forcedUpgrade;
        private boolean enableLog = true;
        private OnButtonClickListener onButtonClickListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkSize(String apkSize) {
            this.apkSize = apkSize;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder onButtonClickListener(OnButtonClickListener listener) {
            this.onButtonClickListener = listener;
            return this;
        }

        public DownloadManager build() {
            if (apkUrl == null || apkUrl.isEmpty()) {
                throw new IllegalArgumentException("apkUrl can not be empty");
            }
            if (apkName == null || !apkName.endsWith(".apk")) {
                throw new IllegalArgumentException("apkName must end with .apk");
            }
            if (smallIcon == -1) {
                throw new IllegalArgumentException("smallIcon must be set");
            }
            return new DownloadManager(this);
        }
    }
}
