/*
 * Shows a Huawei HMS splash ad and then moves on to the main screen. onCreate reads the hot-start
 * flag and the ad slot id, and skips the ad when no id is found. loadAd requests the ad and arms a
 * ten-second timeout. Load failure, dismissal and the timeout all end in goToMainActivity.
 * onDestroy cancels the timeout and releases the SplashView.
 */
package com.ixletro.woodenfish.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;
import com.ixletro.basemodel.util.AdErrorRequestManger;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.woodenfish.R;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 华为开屏广告
 */
public class MediationHWSplashActivity extends AppCompatActivity implements CancelAdapt {
    /**
     * In milliseconds, so 10000 is ten seconds.
     */
    private static final int AD_TIMEOUT = 10000;
    private static final int MSG_AD_TIMEOUT = 1001;
    /**
     * Also used as the intent extra key that holds the hot-start flag.
     */
    public static final String TAG = "MediationSplashActivity";
    // 超时handler
    private final Handler timeoutHandler = new Handler(msg -> {
        // Without window focus the timeout does nothing, and leaving then depends on the ad
        // callbacks.
        if (hasWindowFocus()) {
            goToMainActivity();
        }
        return false;
    });
    private String mCodeId = "";
    private boolean isHot = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 状态栏透明和间距处理
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_hw);
        if (getIntent() != null) {
            isHot = getIntent().getBooleanExtra(TAG, false);
        }

        if (TextUtils.isEmpty(mCodeId)) {
            // Any exception while reading the config is printed and leaves the id empty, which
            // makes the check below skip the ad.
            try {
                mCodeId = JoyUserManager.INSTANCE.getGlobal().getHwAd().getSplashId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(mCodeId)) {
            goToMainActivity();
        } else {
            loadAd();
        }

    }

    private void loadAd() {
        /**
         * 第1步：声明开屏监听器
         */
        SplashView.SplashAdLoadListener adLoadListener = new SplashView.SplashAdLoadListener() {
            // Loading alone does not navigate anywhere.
            @Override
            public void onAdLoaded() {
                //广告被加载
                AdErrorRequestManger.setScreenLoaded(true);
            }

            // The error code is ignored; every failure leaves the same way.
            @Override
            public void onAdFailedToLoad(int i) {
                //广告加载失败
                goToMainActivity();
            }

            @Override
            public void onAdDismissed() {
                //广告关闭时回调
                goToMainActivity();
            }
        };

        /**
         * 第2步：锁定当前屏幕方向
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        //获取横竖屏的值
        int orientation = getScreenOrientation();

        SplashView splashView = findViewById(R.id.splash_ad_view);
        // 设置开屏音频模式
        splashView.setAudioFocusType(1);
        AdParam adParam = new AdParam.Builder().build();

        /**
         * 第3步：执行加载开屏素材的操作
         */
        splashView.load(mCodeId,orientation,adParam,adLoadListener);
        // Clearing first keeps only one pending timeout even if loadAd runs again.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        // 超时后仍未关闭则跳转主页
        timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);

    }



    private int getScreenOrientation() {
        // Only landscape maps to landscape; portrait, square or undefined all fall back to
        // portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    private void goToMainActivity() {
        Log.d(TAG, "goToMainActivity: ");
        // A hot start with other activities alive just finishes. Otherwise a new MainActivity is
        // opened, so isHot false always starts it.
        if (ActivityUtils.getActivityList().isEmpty() || !isHot) {
            startActivity(new Intent(MediationHWSplashActivity.this, MainActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending timeout from calling goToMainActivity after destruction.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        SplashView splashView = findViewById(R.id.splash_ad_view);
        if (splashView != null) {
            splashView.destroyView();
        }
        super.onDestroy();
    }

}
