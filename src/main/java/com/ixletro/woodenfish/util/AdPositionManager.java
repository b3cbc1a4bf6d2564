/*
 * Keeps an in-memory table of ad position ids, grouped first by app package name and then by ad
 * type. The private constructor fills it once, and callers read it through the singleton. Lookups
 * return AdPosition records in the order they were added, or a new empty collection when the
 * package or type has no entry. AdType also maps its display strings back to constants.
 */
package com.ixletro.woodenfish.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdPositionManager {
    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot each build a
     * table.
     */
    private static AdPositionManager instance;
    /**
     * Maps package name to ad type to positions. This class writes to it only during construction.
     */
    private final Map<String, Map<AdType, List<AdPosition>>> adPositionMap = new HashMap<>();

    // 单例模式
    private AdPositionManager() {
        initAdPositions();
    }

    public static synchronized AdPositionManager getInstance() {
        if (instance == null) {
            instance = new AdPositionManager();
        }
        return instance;
    }

    // 初始化广告位数据
    private void initAdPositions() {
        // 周公解梦欢喜版
        addAdPosition("com.ksjoy.dream", "周公解梦欢喜版", AdType.SPLASH, "AD_POS_ID_01");
        // This package has only SPLASH ids, so lookups for any other type return nothing for it.
        addAdPosition("com.ksjoy.dream", "周公解梦欢喜版", AdType.SPLASH, "AD_POS_ID_02");
        addAdPosition("com.ksjoy.dream", "周公解梦欢喜版", AdType.SPLASH, "AD_POS_ID_03");
        addAdPosition("com.ksjoy.dream", "周公解梦欢喜版", AdType.SPLASH, "AD_POS_ID_04");

        // 灵音木鱼-好运灵灵灵
        addAdPosition("com.ksjoy.electronfish", "灵音木鱼-好运灵灵灵", AdType.SPLASH, "AD_POS_ID_05");
        addAdPosition("com.ksjoy.electronfish", "灵音木鱼-好运灵灵灵", AdType.SPLASH, "AD_POS_ID_06");
        addAdPosition("com.ksjoy.electronfish", "灵音木鱼-好运灵灵灵", AdType.SPLASH, "AD_POS_ID_07");
        addAdPosition("com.ksjoy.electronfish", "灵音木鱼-好运灵灵灵", AdType.SPLASH, "AD_POS_ID_08");
        addAdPosition("com.ksjoy.electronfish", "灵音木鱼-好运灵灵灵", AdType.INTERSTITIAL, "AD_POS_ID_09");
        addAdPosition("com.ksjoy.electronfish", "灵音木鱼-好运灵灵灵", AdType.INTERSTITIAL, "AD_POS_ID_10");
        addAdPosition("com.ksjoy.electronfish", "灵音木鱼-好运灵灵灵", AdType.INTERSTITIAL, "AD_POS_ID_11");

        // 木鱼敲敲
        addAdPosition("com.ixletro.woodenfish", "木鱼敲敲", AdType.SPLASH, "AD_POS_ID_12");
        addAdPosition("com.ixletro.woodenfish", "木鱼敲敲", AdType.SPLASH, "AD_POS_ID_13");
        addAdPosition("com.ixletro.woodenfish", "木鱼敲敲", AdType.SPLASH, "AD_POS_ID_14");
        addAdPosition("com.ixletro.woodenfish", "木鱼敲敲", AdType.INTERSTITIAL, "AD_POS_ID_15");
        addAdPosition("com.ixletro.woodenfish", "木鱼敲敲", AdType.INTERSTITIAL, "AD_POS_ID_16");
        addAdPosition("com.ixletro.woodenfish", "木鱼敲敲", AdType.INTERSTITIAL, "AD_POS_ID_17");
        addAdPosition("com.ixletro.woodenfish", "木鱼敲敲", AdType.INTERSTITIAL, "AD_POS_ID_18");
    }

    // 添加广告位记录
    private void addAdPosition(String packageName, String appName, AdType adType, String posId) {
        AdPosition position = new AdPosition(packageName, appName, adType, posId);
        // The inner map and list are created the first time a package or type is seen. Lists keep
        // insertion order, so com.ixletro.woodenfish SPLASH yields AD_POS_ID_12, 13 and 14 in that
        // order.
        adPositionMap.computeIfAbsent(packageName, k -> new HashMap<>())
                .computeIfAbsent(adType, t -> new ArrayList<>())
                .add(position);
    }

    // 根据包名和广告类型获取对应的广告位列表
    public List<AdPosition> getAdPositions(String packageName, AdType adType) {
        // When both the package and the type are present, the stored list itself is returned, so
        // adding to it changes the table. Otherwise a throwaway empty list is returned; for
        // example, com.ksjoy.dream with INTERSTITIAL yields an empty list.
        Map<AdType, List<AdPosition>> appMap = adPositionMap.get(packageName);
        if (appMap != null) {
            return appMap.getOrDefault(adType, new ArrayList<>());
        }
        return new ArrayList<>();
    }

    // 获取指定包名的所有广告位信息
    public Map<AdType, List<AdPosition>> getAdPositionsByPackage(String packageName) {
        // Returns the stored per-type map for a known package, or a new empty map for an unknown
        // one.
        return adPositionMap.getOrDefault(packageName, new HashMap<>());
    }

    // 获取所有包名
    public List<String> getAllPackageNames() {
        // Returns a fresh copy of the keys, so editing it leaves the table alone. The order
        // follows HashMap iteration, not insertion.
        return new ArrayList<>(adPositionMap.keySet());
    }

    // 广告位类
    public static class AdPosition {
        private String packageName; // 包名
        private String appName; // 应用名称
        private AdType adType; // 广告类型
        private String posId; // 广告位ID

        public AdPosition(String packageName, String appName, AdType adType, String posId) {
            this.packageName = packageName;
            this.appName = appName;
            this.adType = adType;
            this.posId = posId;
        }

        // Getters and Setters
        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public AdType getAdType() {
            return adType;
        }

        public void setAdType(AdType adType) {
            this.adType = adType;
        }

        public String getPosId() {
            return posId;
        }

        public void setPosId(String posId) {
            this.posId = posId;
        }
    }

    // 广告类型枚举
    public enum AdType {
        /**
         * Each constant carries the display string that fromTypeName matches against.
         */
        BANNER("banner"),
        INTERSTITIAL("插屏"),
        REWARD_VIDEO("激励视频"),
        SPLASH("开屏");

        private final String typeName;

        AdType(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeName() {
            return typeName;
        }

        // 根据字符串获取AdType
        public static AdType fromTypeName(String typeName) {
            // Linear search with an exact, case-sensitive match: "插屏" gives INTERSTITIAL and
            // "banner" gives BANNER. "BANNER", null or any other string falls through to the
            // exception.
            for (AdType type : AdType.values()) {
                if (type.typeName.equals(typeName)) {
                    return type;
                }
            }
            throw new IllegalArgumentException("未知的广告类型: " + typeName);
        }
    }
}
