/*
 * Gathers five static helpers. One opens a contact web page from the top activity, and two turn
 * integer amounts in hundredths into two-decimal strings. One checks the channel and the ROM, and
 * one uses stored MMKV values and chance to decide whether the favorable comment popup may show.
 */
package com.ixletro.woodenfish.util

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RomUtils
import com.ixletro.basemodel.util.ChannelUtils
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.woodenfish.activity.WebActivity
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Random

object ContactHelper {

    /**
     * 调到联系方式界面
     */
    fun goToContact() {
        val currentActivity = ActivityUtils.getTopActivity()
        val contactUrl = JoyUserManager.global.contactUrl
        // Falls back to a fixed contact URL when the user's contactUrl is null or empty.
        val url = if (contactUrl.isNullOrEmpty()) {
            "https://contact.example/web/app/#/pages/contact/index"
        } else {
            contactUrl
        }
        currentActivity.startActivity(
            Intent(currentActivity, WebActivity::class.java).apply {
                putExtra("KEY_WEB_URL", url)
            })
    }

    @JvmStatic
    fun getMoney(money: Int?): String {
        // Divides by 100 and then rounds half up to two places, so 1234 gives 12.34 and 5 gives
        // 0.05; null gives a plain 0 with no decimals.
        return if (money != null) BigDecimal(money).divide(BigDecimal(100)).setScale(
            2, BigDecimal.ROUND_HALF_UP
        ).toString() else "0"
    }

    @JvmStatic
    fun getDayMoney(money: Int, day: Int): String {
        // Parses getMoney's string again and divides with rounding up, so 1000 over 3 days gives
        // 3.34; a day of 0 throws ArithmeticException.
        return BigDecimal(getMoney(money)).divide(BigDecimal(day), 2, RoundingMode.UP).toString()
    }
    @JvmStatic
    fun isHw(): Boolean {
        //该包名不走华为渠道判断
        if(com.blankj.utilcode.util.AppUtils.getAppPackageName()=="com.ixletro.woodenfish"){
            return false
        }
        return ChannelUtils.getChannel().channelCode == 1002 && RomUtils.isHuawei()
    }

    @JvmStatic
    fun showFavorableCommentPop(): Boolean {
        val joinTime = MMKVUtils.getLong("KEY_JOIN_TIME", 0)
        //三天内不弹
        if (System.currentTimeMillis() - joinTime < 259200000) {
            return false
        }

        val goFavorablePop = MMKVUtils.getBool("GoFavorablePop", false)
        //弹过不再弹
        if (goFavorablePop) {
            return false
        }

        val favorablePopTime = MMKVUtils.getLong("FavorablePopTime", 0)
        //间隔内不弹
        if (System.currentTimeMillis() - favorablePopTime < 864000000L) {
            return false
        }
        val random = Random()
        if (JoyUserManager.isVip()) {
            // nextInt(10)+1 runs from 1 to 10, so a VIP gets a 1 in 10 chance; a non-VIP needs
            // JoyNum above 50 and then gets a 1 in 4 chance.
            if (random.nextInt(10) + 1 == 5) {
                return true
            }
        } else {
            val joyNum = MMKVUtils.getInt("JoyNum", 0)
            if (joyNum > 50) {
                if (random.nextInt(4) + 1 == 1) {
                    return true
                }
            }
        }
        return false
    }
}
