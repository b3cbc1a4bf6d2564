/*
 * Kuaishou controller used by AdSdkInitializer that refuses installed-package reads in the
 * background and supplies TelephoneUtil's oaid.
 */
package com.ixletro.woodenfish.util

import com.ixletro.basemodel.util.TelephoneUtil
import com.ixletro.woodenfish.JoyApplication
import com.kwad.sdk.api.KsCustomController

internal class KsCustomControllerImpl : KsCustomController() {
    override fun canReadInstalledPackages(): Boolean = if (JoyApplication.isBackground()) false else super.canReadInstalledPackages()

    override fun getOaid(): String = TelephoneUtil.getOaid()
}
