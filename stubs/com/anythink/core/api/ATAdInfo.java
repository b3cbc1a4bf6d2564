// Stand-in for the Taku (AnyThink) SDK (not served by the registry): only the members this app calls.
package com.anythink.core.api;

import com.anythink.core.basead.adx.api.IATAdxHandler;

import java.util.Collections;
import java.util.Map;

/** Facts about one shown or rewarded ad. The stand-in never fills an ad, so none is ever handed out. */
public class ATAdInfo {

    /**
     * Each getter returns a fixed null, zero or empty map in this stub, unlike the SDK's ATAdInfo,
     * which reports the shown ad's own values such as its eCPM, network and placement.
     */
    public String getRequestId() { return null; }
    public String getPlacementId() { return null; }
    public String getFormat() { return null; }
    public String getCountry() { return null; }
    public String getCurrency() { return null; }
    public String getShowId() { return null; }
    public int getABTestId() { return 0; }
    public int getPlacementType() { return 0; }
    public int getBidType() { return 0; }
    public double getBidFloor() { return 0; }
    public int isHeaderBiddingAdsource() { return 0; }
    public double getEcpm() { return 0; }
    public double getEcpm(ATAdConst.CURRENCY currency) { return 0; }
    public String getEcpmPrecision() { return null; }
    public int getEcpmLevel() { return 0; }
    public String getEncEcpmInfo() { return null; }
    public String getRmbEncEcpmInfo() { return null; }
    public Double getPublisherRevenue() { return null; }
    public Double getPublisherRevenue(ATAdConst.CURRENCY currency) { return null; }
    public String getNetworkName() { return null; }
    public String getAdNetworkType() { return null; }
    public int getNetworkFirmId() { return 0; }
    public String getAdsourceId() { return null; }
    public int getAdsourceIndex() { return 0; }
    public String getNetworkPlacementId() { return null; }
    public String getChannel() { return null; }
    public String getSubChannel() { return null; }
    public int getAdSourceAdType() { return 0; }
    public String getAdSourceCustomExt() { return null; }
    public String getScenarioId() { return null; }
    public String getScenarioRewardName() { return null; }
    public int getScenarioRewardNumber() { return 0; }
    public String getRewardUserCustomData() { return null; }
    public int getDismissType() { return 0; }
    public Map<String, Object> getExtInfoMap() { return Collections.emptyMap(); }
    public Map<String, Object> getLocalExtra() { return Collections.emptyMap(); }
    public Map<String, String> getUrlTagParams() { return Collections.emptyMap(); }
    public String getTpBidId() { return null; }
    public String getCustomRule() { return null; }
    public String getShowCustomExt() { return null; }
    public String getWaterfallId() { return null; }
    public String getSharedPlacementId() { return null; }
    public ATCustomContentResult getCustomContentResult() { return null; }
    public IATAdxHandler getAdxHandler() { return null; }
    public int getSecretId() { return 0; }
    public int getSegmentId() { return 0; }
}
