/*
 * Decides whether an interstitial ad may be shown and drives its loading with retries. show()
 * passes a VIP check, a minimum interval since the last show and a grace period after joining,
 * then loads through InterstitialHW when isHw() holds or InterstitialCSJ otherwise. Load errors
 * call show() again, and on the CSJ path each retry switches to another ad position. A static
 * main-thread Handler counts seconds into the static time field, which showTime() reads to trigger
 * show() after enough time has passed. showTime and time are static, so every instance shares the
 * throttle and the counter.
 */
package com.ixletro.woodenfish.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.MMKVUtils;
import com.ixletro.basemodel.util.StatisticsEnum;
import com.ixletro.basemodel.util.StatisticsHelper;

import java.util.ArrayList;
import java.util.List;

public class InterstitialManage {
    private static final String TAG = "InterstitialManage";
    private InterstitialCSJ interstitialCSJ;
    /**
     * Epoch milliseconds of the last show attempt or close; 0 lets the next show() pass the
     * interval check.
     */
    private static long showTime = 0;// 广告展示时间
    private int retryCount = 0;// 重试次数
    private final List<AdPositionManager.AdPosition> adPositions = new ArrayList<>();
    /**
     * Seconds counted by the handler since it started, reset to 0 when an ad closes.
     */
    private static int time = 0;


    public InterstitialManage(Activity activity) {
        this.activity = activity;

        adPositions.addAll(AdPositionManager.getInstance().getAdPositions(com.blankj.utilcode.util.AppUtils.getAppPackageName(),
                AdPositionManager.AdType.INTERSTITIAL));

    }

    Activity activity;

    // 插屏广告：华为渠道走 HW，其余走 CSJ，失败时按广告位轮换重试
    public void show() {


        if (JoyUserManager.INSTANCE.isVip()) {
            return;
        }
        // Stays at 4 minutes if reading the config throws; a config value of -1 turns the interval
        // check off.
        int global_time = 4;//间隔分钟数
        try {
            global_time = JoyUserManager.INSTANCE.getGlobal().getInterstitialTime();
        } catch (Exception e) {
            Log.d(TAG, "show: " + e);
        }

        // With global_time 4 the limit is 240000 ms, so a call 3 minutes after showTime returns
        // here.
        if (global_time != -1 && System.currentTimeMillis() - showTime <= (60 * 1000 * (long) global_time)) {
            return;
        }


        long joinTime = MMKVUtils.INSTANCE.getLong("KEY_JOIN_TIME", 0L);
        long firstInterstitialTime = 4;
        try {
            long configTime = JoyUserManager.INSTANCE.getGlobal().getFirstInterstitialTime();
            // A positive config value is used, while 0 and other negatives fall back to 4; -1
            // gives a negative limit, which the elapsed-time check below can never beat, so there
            // is no wait.
            firstInterstitialTime = configTime > 0 ? configTime : 4;
            if (configTime == -1) {
                firstInterstitialTime = -1;
            }
        } catch (Exception e) {
            Log.d(TAG, "show: " + e);
        }
        // A joinTime of -1 skips the grace period; joining 2 minutes ago with a 4-minute limit
        // returns here.
        if (joinTime != -1 && System.currentTimeMillis() - joinTime < firstInterstitialTime * 60 * 1000) {
            return;
        }

        // Stamped before loading so that repeated calls during a load are throttled.
        showTime = System.currentTimeMillis();
        // The handler reposts itself every second, so this check keeps a single counting loop
        // running.
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
        StatisticsHelper.track(StatisticsEnum.ITEM231);

        try {
            if (ContactHelper.isHw()) {
                new InterstitialHW(activity, new InterstitialInterface() {

                    @Override
                    public void onAdShow() {
                        StatisticsHelper.track(StatisticsEnum.ITEM23);
                        retryCount = 0;
                    }

                    @Override
                    public void onAdClose() {
                        showTime = System.currentTimeMillis();
                        time = 0;
                    }

                    @Override
                    public void onError() {
                        // Clearing showTime lets the recursive show() pass the interval check, but
                        // VIP and join checks still apply; on this path the retry reloads through
                        // InterstitialHW without changing position.
                        showTime = 0;
                        if (retryCount < adPositions.size()) {
                            retryCount++;
                            show();
                        } else {
                            retryCount = 0;
                        }
                    }
                }).loadInterstitialFullAd();
                return;
            }

            String interstitialId = JoyUserManager.getAd().getInterstitialId();
            // retryCount grows up to adPositions.size() and resets after a show or when retries run
            // out. Retry n uses position n % size, e.g. retry 1 of 3 uses index 1.
            if (retryCount > 0) {
                if (!adPositions.isEmpty()) {
                    interstitialId = adPositions.get(retryCount % adPositions.size()).getPosId();
                }
            }
            Log.d(TAG, "showCode: " + interstitialId);

            // An empty id ends the attempt with no retry.
            if (TextUtils.isEmpty(interstitialId)) {
                return;
            }
            interstitialCSJ = new InterstitialCSJ(activity, new InterstitialInterface() {

                @Override
                public void onAdShow() {
                    StatisticsHelper.track(StatisticsEnum.ITEM23);
                    retryCount = 0;
                }

                @Override
                public void onAdClose() {
                    showTime = System.currentTimeMillis();
                    time = 0;
                }

                @Override
                public void onError() {
                    showTime = 0;
                    // With 3 positions this allows up to 3 retries before the counter resets; an
                    // empty list allows none.
                    if (retryCount < adPositions.size()) {
                        retryCount++;
                        show();
                    } else {
                        retryCount = 0;
                    }
                }
            });
            interstitialCSJ.loadInterstitialFullAd(interstitialId);
        } catch (Exception e) {
            Log.d(TAG, "show: " + e);
        }

    }


    public interface InterstitialInterface {
        void onAdShow();

        void onAdClose();

        void onError();
    }

    public void showTime() {

        int time_Resume = 4;
        try {
            time_Resume = JoyUserManager.INSTANCE.getGlobal().getOnResumeAdTime();
        } catch (Exception e) {
            Log.d(TAG, "show: " + e);
        }
        // time / 60 is whole minutes, so 300 seconds gives 5, which shows an ad when the limit is
        // the default 4.
        if (time / 60 > time_Resume) {
            show();
        }
    }

    public void onDestroy() {
        // Only the CSJ ad is kept in a field and released; InterstitialHW instances are not held.
        if (interstitialCSJ != null) interstitialCSJ.onDestroy();
    }

    private final static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once started, this loop runs every second on the main looper and never stops itself.
            time += 1;
            sendEmptyMessageDelayed(0, 1000);
        }
    };
}
