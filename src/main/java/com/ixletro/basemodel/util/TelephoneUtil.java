/*
 * Returns device identifiers only once PrivacyUtils.isAgree() is true, and an empty string
 * otherwise. The Android ID, IMEI, MAC, OAID and user-agent getters first read a value cached
 * through MMKVUtils. They query the system or library only when that value is empty, then store
 * the result so later calls reuse it. getModel and getUniqueDeviceId skip the cache and query on
 * each call.
 */
package com.ixletro.basemodel.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.umeng.commonsdk.UMConfigure;

public class TelephoneUtil {

    //安卓ID
    public static synchronized String getAndroidId() {
        // The method is synchronized on the class, so concurrent first calls cannot both miss the
        // cache and write it at once. getImei and getUniqueDeviceId share the same lock.
        if (PrivacyUtils.isAgree()) {
            String android = MMKVUtils.INSTANCE.getString("key_ANDROID","");
            if (TextUtils.isEmpty(android)){
                android = DeviceUtils.getAndroidID();
                MMKVUtils.INSTANCE.put("key_ANDROID",android);
            }
            return android;
        }
        return "";
    }


    @SuppressLint("MissingPermission")
    public static synchronized String getImei() {
        if (PrivacyUtils.isAgree()) {
            String imei = MMKVUtils.INSTANCE.getString("IMEI", "");
            if (TextUtils.isEmpty(imei)) {
                try {
                    imei = PhoneUtils.getIMEI();
                    if (TextUtils.isEmpty(imei)) {
                        // An empty IMEI is replaced by a fixed fallback string and cached, so the
                        // phone is not queried again on later calls.
                        imei = "0000000000000000";
                    }
                    MMKVUtils.INSTANCE.put("IMEI", imei);
                } catch (Exception e) {
                    // Any exception from the lookup also caches the fallback, giving the same
                    // result as an empty IMEI.
                    imei = "0000000000000000";
                    MMKVUtils.INSTANCE.put("IMEI", imei);
                    e.printStackTrace();
                }
            }
            return imei;
        }
        return "";
    }

    public static String getMac() {
        if (PrivacyUtils.isAgree()) {
            String mac = MMKVUtils.INSTANCE.getString("MAC", "");
            if (TextUtils.isEmpty(mac)) {
                // The overload taking null is tried first. Only when it returns empty is Wi-Fi
                // checked and the no-argument overload tried.
                String macAddress = DeviceUtils.getMacAddress(null);
                if (TextUtils.isEmpty(macAddress)) {
                    try {
                        //检查wifi是否开启
                        if (getWifiEnabled()) {
                            //获取
                            mac = DeviceUtils.getMacAddress();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mac = macAddress;
                }
                // The value is stored even when still empty. An empty entry counts as a miss, so
                // the lookup repeats on the next call.
                MMKVUtils.INSTANCE.put("MAC", mac);
            }
            return mac;
        }
        return "";
    }
    public static String getModel() {
        return PrivacyUtils.isAgree() ? DeviceUtils.getModel() : "";
    }
    public static String getOaid() {
        if (PrivacyUtils.isAgree()) {
            String oaid =  MMKVUtils.INSTANCE.getString("KEY_OAID", "");
            if (TextUtils.isEmpty(oaid)){
                // The OAID arrives asynchronously, so this call returns the empty cached value,
                // and only a later call sees the id the callback stored. Empty results from the
                // callback are not cached.
                UMConfigure.getOaid(Utils.getApp(), s -> {
                    if (!TextUtils.isEmpty(s)) {
                        MMKVUtils.INSTANCE.put("KEY_OAID", s);
                    }
                });
            }
            return oaid;
        }
        return "";
    }

    public static String getUa(){
        if (PrivacyUtils.isAgree()) {
            String ua = MMKVUtils.INSTANCE.getString("UA", "");
            if (TextUtils.isEmpty(ua)){
                try {
                    // Reads the http.agent system property, defaulting to empty. An empty result
                    // is stored but still counts as a miss next time.
                    ua = System.getProperty("http.agent", "");
                    MMKVUtils.INSTANCE.put("UA", ua);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return ua;
        } else {
            return "";
        }
    }
    public static synchronized String getUniqueDeviceId() {
        return PrivacyUtils.isAgree() ? DeviceUtils.getUniqueDeviceId() : "";
    }

    private static boolean getWifiEnabled() {
        // Returns false rather than throwing when the Wi-Fi service is unavailable.
        WifiManager wifiManager = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return false;
        }
        return wifiManager.isWifiEnabled();
    }


}
