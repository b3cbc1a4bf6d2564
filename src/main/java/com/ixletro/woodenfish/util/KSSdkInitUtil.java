/*
 * Static helpers over KsAdSDK: one returns its load manager, the other starts a scene builder for
 * an ad position id.
 */
package com.ixletro.woodenfish.util;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class KSSdkInitUtil {
    //获取 KsAdSDK 的 KsLoadManager
    public static KsLoadManager getLoadManager() {
        return KsAdSDK.getLoadManager();
    }

    public static KsScene.Builder createKSSceneBuilder(long posId) {
        return new KsScene.Builder(posId);
    }
}
