/*
 * Configures and starts the ATSDK ad SDK once per process, using the appid and appkey from
 * JoyUserManager.global.takuAd. It then installs custom controllers on the TTAT, KSAT, VivoAT and
 * OppoAT init managers. These controllers supply device identifiers from TelephoneUtil and turn
 * off some capabilities while JoyApplication reports the app in the background. initSDK may be
 * called repeatedly, because the initialized flag makes later calls return at once.
 */
package com.ixletro.woodenfish.util

import android.content.Context
import android.text.TextUtils
import com.anythink.core.api.ATSDK
import com.anythink.core.api.ATUserDeviceInfo
import com.anythink.network.ks.KSATCustomController
import com.anythink.network.ks.KSATInitManager
import com.anythink.network.oppo.OppoATInitManager
import com.anythink.network.toutiao.TTATInitManager
import com.anythink.network.vivo.VivoATInitManager
import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.openadsdk.TTCustomController
import com.heytap.msp.mobad.api.MobCustomController
import com.ixletro.basemodel.util.ChannelUtils
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.TelephoneUtil
import com.ixletro.woodenfish.JoyApplication
import com.kwad.sdk.api.KsCustomController
import com.vivo.mobilead.model.VCustomController
import kotlin.jvm.JvmStatic

object AdSdkInitializer {

    /**
     * Set only after both credentials are found, so a call made before takuAd is available leaves
     * it false and a later call can still initialize.
     */
    private var initialized = false

    @JvmStatic
    fun initSDK(context: Context) {
        if (initialized) return
        // A missing appid or appkey returns without marking initialized, so the call can be
        // retried once the config is present.
        val appid = JoyUserManager.global.takuAd?.appid ?: return
        val appkey = JoyUserManager.global.takuAd?.appkey ?: return
        initialized = true

        // User device info is registered only when the oaid is non-empty, and it happens before
        // ATSDK.init.
        if (!TextUtils.isEmpty(TelephoneUtil.getOaid())) {
            val mAtUserDeviceInfo = ATUserDeviceInfo()
            mAtUserDeviceInfo.setDevOaid(TelephoneUtil.getOaid())
            ATSDK.setATUserDeviceInfo(mAtUserDeviceInfo)
        }
        // Network logging follows the app's debug flag.
        ATSDK.setNetworkLogDebug(AppUtils.isAppDebug())
        ATSDK.integrationChecking(context.applicationContext)
        ATSDK.setPersonalizedAdStatus(1)
        // The calls run in order: init with the credentials, then start, then tag the channel
        // name.
        ATSDK.init(context, appid, appkey)
        ATSDK.start()
        ATSDK.setChannel(ChannelUtils.getChannel().channelName)

        // alist is forced false on the Honor-exclusive channel or while in the background, and
        // otherwise uses the SDK default.
        TTATInitManager.getInstance().setTtCustomController(object : TTCustomController() {
            override fun alist(): Boolean = if (ChannelUtils.isHonorExclusive()) false
            else if (JoyApplication.isBackground()) false
            else super.alist()

            override fun getDevOaid(): String? = TelephoneUtil.getOaid()
        })
        // Delegates to KsCustomControllerImpl, which applies the same background rule to
        // installed-package reads.
        KSATInitManager.getInstance().setKSATCustomController(object : KSATCustomController() {
            override fun getKsCustomeController(): KsCustomController = KsCustomControllerImpl()
        })
        VivoATInitManager.getInstance().setCustomController(object : VCustomController() {
            // IP use is denied while in the background.
            override fun isCanUseIp(): Boolean = if (JoyApplication.isBackground()) false else super.isCanUseIp()
            override fun getOaid(): String = TelephoneUtil.getOaid()
        })
        OppoATInitManager.getInstance().setCustomController(object : MobCustomController() {
            override fun getAndroidId(): String = TelephoneUtil.getAndroidId()
        })
    }
}
