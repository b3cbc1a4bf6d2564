/*
 * Formats the fields of an ATAdInfo ad-result object into one multi-section text report and writes
 * it as a single debug log entry. logATAdInfo reads the getters in a fixed order: basic fields,
 * eCPM (raw and per currency), publisher revenue, network and channel, scenario and reward,
 * extension maps, then a trailing section with two ids. Along the way it uses getSafeString for
 * strings and the two map formatters for maps, so absent values print as "null" or "empty". The
 * one-argument overload only supplies the class's default tag, and no state is shared beyond two
 * constants.
 */
package com.ixletro.woodenfish.util;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATCustomContentResult;
import com.anythink.core.basead.adx.api.IATAdxHandler;

import android.util.Log;

import java.util.Iterator;
import java.util.Map;

public class AdInfoLogger {

    /**
     * Tag used when the caller does not pass one, via the one-argument overload.
     */
    private static final String LOG_TAG = "ATAdInfoLog";

    /**
     * Multiplier from cents (fen) to yuan, applied to the RMB_CENT figures, for example 250 fen
     * times 0.01 gives about 2.5 yuan as a double.
     */
    private static final double CENT_TO_YUAN_RATE = 0.01;

    /**
     * Renders a map as {k=v, k=v} in the map's own iteration order, or "empty" when the map is
     * null or has no entries; a single entry a to 1 gives {a=1}.
     */
    private static String getMapToString(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return "empty";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("{");

        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            sb.append(entry.getKey()).append("=").append(entry.getValue());
            // Checking hasNext after the current entry is consumed puts the separator only between
            // entries, so the output never ends in ", ".
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }

        sb.append("}");
        return sb.toString();
    }


    /**
     * Same format for String-valued maps, kept separate because a Map<String, String> cannot be
     * passed where Map<String, Object> is declared.
     */
    private static String getStringMapToString(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return "empty";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("{");

        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            sb.append(entry.getKey()).append("=").append(entry.getValue());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }

        sb.append("}");
        return sb.toString();
    }


    /**
     * Collects the whole report in one builder and emits it with a single Log.d call, so it
     * appears as one log entry under logTag; a null adInfo returns without logging anything.
     */
    public static void logATAdInfo(ATAdInfo adInfo, String logTag) {
        if (adInfo == null) {
            return;
        }

        StringBuilder sb = new StringBuilder();

        sb.append("\n===== ATAdInfo 基础信息 =====\n");
        sb.append("请求ID(RequestId): ").append(getSafeString(adInfo.getRequestId())).append("\n");
        sb.append("广告位ID(PlacementId): ").append(getSafeString(adInfo.getPlacementId())).append("\n");
        sb.append("广告格式(Format): ").append(getSafeString(adInfo.getFormat())).append("\n");
        sb.append("国家(Country): ").append(getSafeString(adInfo.getCountry())).append("\n");
        sb.append("货币单位(Currency): ").append(getSafeString(adInfo.getCurrency())).append("\n");
        sb.append("展示ID(ShowId): ").append(getSafeString(adInfo.getShowId())).append("\n");
        sb.append("AB测试ID(ABTestId): ").append(adInfo.getABTestId()).append("\n");
        sb.append("广告位类型(PlacementType): ").append(adInfo.getPlacementType()).append("\n");
        sb.append("竞价类型(BidType): ").append(adInfo.getBidType()).append("\n");
        // The yuan label is fixed text and the floor value is appended exactly as the getter
        // returns it, with no conversion.
        sb.append("底价(BidFloor): ").append(adInfo.getBidFloor()).append(" 元(RMB)").append("\n");
        // The getter returns an int, and only the value 1 prints as yes; every other value,
        // including 0 and negatives, prints as no.
        sb.append("是否HB广告源(HeaderBidding): ").append(adInfo.isHeaderBiddingAdsource() == 1 ? "是" : "否").append("\n");

        sb.append("===== ATAdInfo eCPM信息 =====\n");
        sb.append("原始eCPM值: ").append(adInfo.getEcpm()).append(" (原始单位，需结合货币类型解析)").append("\n");
        sb.append("eCPM精度(EcpmPrecision): ").append(getSafeString(adInfo.getEcpmPrecision())).append("\n");
        sb.append("eCPM等级(EcpmLevel): ").append(adInfo.getEcpmLevel()).append("\n");
        sb.append("加密eCPM信息(EncEcpmInfo): ").append(getSafeString(adInfo.getEncEcpmInfo())).append("\n");
        sb.append("人民币加密eCPM(RmbEncEcpmInfo): ").append(getSafeString(adInfo.getRmbEncEcpmInfo())).append("\n");

        sb.append("--- 按货币类型解析eCPM ---\n");
        // An exception from any currency conversion abandons the rest of this block only, so if
        // RMB succeeds and RMB_CENT throws, the RMB line stays, USD is skipped, the error message
        // is appended and the report continues.
        try {
            double ecpmRmb = adInfo.getEcpm(ATAdConst.CURRENCY.RMB);
            sb.append("人民币eCPM(RMB): ").append(ecpmRmb).append(" 元").append("\n");

            // The cent figure is shown both raw and converted, for example 1234.0 fen followed by
            // roughly 12.34 yuan.
            double ecpmRmbCent = adInfo.getEcpm(ATAdConst.CURRENCY.RMB_CENT);
            sb.append("人民币eCPM(RMB_CENT): ").append(ecpmRmbCent).append(" 分")
                    .append(" = ").append(ecpmRmbCent * CENT_TO_YUAN_RATE).append(" 元").append("\n");

            double ecpmUsd = adInfo.getEcpm(ATAdConst.CURRENCY.USD);
            sb.append("美元eCPM(USD): ").append(ecpmUsd).append(" 美元").append("\n");
        } catch (Exception e) {
            sb.append("解析eCPM货币类型失败: ").append(e.getMessage()).append("\n");
        }

        Object publisherRevenue = adInfo.getPublisherRevenue();
        sb.append("发布者原始收益(PublisherRevenue): ").append(publisherRevenue != null ? publisherRevenue : "null").append("\n");

        sb.append("--- 按货币类型解析发布者收益 ---\n");
        // As with the eCPM block, a failure here cuts the revenue lines short but leaves the
        // channel and later sections intact.
        try {
            Double revenueRmb = adInfo.getPublisherRevenue(ATAdConst.CURRENCY.RMB);
            // The revenue getters return a boxed Double, so each result is null-checked before it
            // is formatted.
            sb.append("人民币收益(RMB): ").append(revenueRmb != null ? (revenueRmb + " 元") : "null").append("\n");

            Double revenueRmbCent = adInfo.getPublisherRevenue(ATAdConst.CURRENCY.RMB_CENT);
            if (revenueRmbCent != null) {
                // Unboxing happens only inside the null check, because multiplying a null Double
                // would throw; 50.0 fen gives 0.5 yuan.
                double yuan = revenueRmbCent * CENT_TO_YUAN_RATE;
                sb.append("人民币收益(RMB_CENT): ").append(revenueRmbCent).append(" 分")
                        .append(" = ").append(yuan).append(" 元").append("\n");
                new StringBuilder().append("人民币收益(RMB_CENT): ").append(revenueRmbCent).append(" 分")
                        .append(" = ").append(yuan).append(" 元\n");
            } else {
                sb.append("人民币收益(RMB_CENT): null\n");
            }

            Double revenueUsd = adInfo.getPublisherRevenue(ATAdConst.CURRENCY.USD);
            sb.append("美元收益(USD): ").append(revenueUsd != null ? (revenueUsd + " 美元") : "null").append("\n");
        } catch (Exception e) {
            sb.append("解析发布者收益货币类型失败: ").append(e.getMessage()).append("\n");
        }

        // 渠道相关信息
        sb.append("===== ATAdInfo 渠道信息 =====\n");
        sb.append("广告网络名称(NetworkName): ").append(getSafeString(adInfo.getNetworkName())).append("\n");
        sb.append("广告网络类型(AdNetworkType): ").append(getSafeString(adInfo.getAdNetworkType())).append("\n");
        sb.append("渠道商ID(NetworkFirmId): ").append(adInfo.getNetworkFirmId()).append("\n");
        sb.append("广告源ID(AdsourceId): ").append(getSafeString(adInfo.getAdsourceId())).append("\n");
        sb.append("广告源索引(AdsourceIndex): ").append(adInfo.getAdsourceIndex()).append("\n");
        sb.append("网络广告位ID(NetworkPlacementId): ").append(getSafeString(adInfo.getNetworkPlacementId())).append("\n");
        sb.append("渠道(Channel): ").append(getSafeString(adInfo.getChannel())).append("\n");
        sb.append("子渠道(SubChannel): ").append(getSafeString(adInfo.getSubChannel())).append("\n");
        sb.append("广告源类型(AdSourceAdType): ").append(adInfo.getAdSourceAdType()).append("\n");
        sb.append("广告源自定义扩展(AdSourceCustomExt): ").append(getSafeString(adInfo.getAdSourceCustomExt())).append("\n");

        // 场景/奖励相关信息
        sb.append("===== ATAdInfo 场景与奖励信息 =====\n");
        sb.append("场景ID(ScenarioId): ").append(getSafeString(adInfo.getScenarioId())).append("\n");
        sb.append("奖励名称(ScenarioRewardName): ").append(getSafeString(adInfo.getScenarioRewardName())).append("\n");
        sb.append("奖励数量(ScenarioRewardNumber): ").append(adInfo.getScenarioRewardNumber()).append("\n");
        sb.append("奖励用户自定义数据(RewardUserCustomData): ").append(getSafeString(adInfo.getRewardUserCustomData())).append("\n");
        sb.append("关闭类型(DismissType): ").append(adInfo.getDismissType()).append("\n");

        // 扩展参数与其他信息
        sb.append("===== ATAdInfo 扩展信息 =====\n");
        // Extension and local-extra maps are Object-valued and URL tag params are String-valued,
        // which is why two formatters exist.
        sb.append("扩展信息Map: ").append(getMapToString(adInfo.getExtInfoMap())).append("\n");
        sb.append("本地额外参数LocalExtra: ").append(getMapToString(adInfo.getLocalExtra())).append("\n");
        sb.append("URL标签参数UrlTagParams: ").append(getStringMapToString(adInfo.getUrlTagParams())).append("\n");
        sb.append("TP竞价ID(TpBidId): ").append(getSafeString(adInfo.getTpBidId())).append("\n");
        sb.append("自定义规则(CustomRule): ").append(getSafeString(adInfo.getCustomRule())).append("\n");
        sb.append("展示自定义扩展(ShowCustomExt): ").append(getSafeString(adInfo.getShowCustomExt())).append("\n");
        sb.append("WaterfallId: ").append(getSafeString(adInfo.getWaterfallId())).append("\n");
        sb.append("共享广告位ID(SharedPlacementId): ").append(getSafeString(adInfo.getSharedPlacementId())).append("\n");

        ATCustomContentResult customContentResult = adInfo.getCustomContentResult();
        // Objects without a string getter are printed through their own toString, with an explicit
        // "null" when the SDK returns none.
        sb.append("自定义内容结果(CustomContentResult): ").append(customContentResult != null ? customContentResult.toString() : "null").append("\n");

        IATAdxHandler adxHandler = adInfo.getAdxHandler();
        sb.append("ADX处理器(AdxHandler): ").append(adxHandler != null ? adxHandler.toString() : "null").append("\n");

        // These two int ids are read up front and written in the final section after all other
        // fields.
        int secretId = adInfo.getSecretId();
        int segmentId = adInfo.getSegmentId();

        // The accumulated text is copied into a second builder that appends the last section, so
        // the logged message is sb's content followed by the two ids.
        StringBuilder finalSb = new StringBuilder();
        finalSb.append(sb.toString()); // 前面收集的所有信息
        finalSb.append("===== ATAdInfo 其他信息 =====\n");
        finalSb.append("秘钥ID(SecretId): ").append(secretId).append("\n");
        finalSb.append("细分ID(SegmentId): ").append(segmentId).append("\n");
        Log.d(logTag, finalSb.toString());
    }

    /**
     * Convenience overload that logs under LOG_TAG.
     */
    public static void logATAdInfo(ATAdInfo adInfo) {
        logATAdInfo(adInfo, LOG_TAG);
    }

    /**
     * Substitutes the literal text "null" so every labelled line shows a value even when the
     * getter returns nothing.
     */
    private static String getSafeString(String value) {
        return value != null ? value : "null";
    }
}
