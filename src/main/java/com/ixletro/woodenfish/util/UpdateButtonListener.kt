/*
 * Saves the update's versionCode to MMKV under KEY_UPDATE_CODE when dialog button id 1 is clicked.
 */
package com.ixletro.woodenfish.util

import com.azhon.appupdate.listener.OnButtonClickListener
import com.ixletro.basemodel.bean.UpdateBean
import com.ixletro.basemodel.util.MMKVUtils

internal class UpdateButtonListener(private val update: UpdateBean) : OnButtonClickListener {

    override fun onButtonClick(id: Int) {
        if (id == 1) {
            MMKVUtils.put("KEY_UPDATE_CODE", update.versionCode)
        }
    }
}
