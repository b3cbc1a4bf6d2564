// Stand-in for the Huawei HMS Ads SDK (not served by the registry): only the members this app calls.
package com.huawei.hms.ads;

public class BiddingInfo {
}
