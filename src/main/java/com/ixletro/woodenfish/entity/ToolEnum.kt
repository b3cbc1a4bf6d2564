/*
 * Catalogs the app's tool entries, each with an id, an icon drawable, a display label, a group
 * label and a click listener. Every listener here first reports a StatisticsHelper event and then
 * starts an activity from the clicked view's context, in some cases with extras. The group label
 * splits the entries into four groups. Declaration order sets ordinal and values() order, and it
 * does not follow id order. The properties are var, so assigning one changes it for every user of
 * that constant.
 */
package com.ixletro.woodenfish.entity

import android.content.Intent
import android.view.View
import com.ixletro.basemodel.util.StatisticsEnum
import com.ixletro.basemodel.util.StatisticsHelper
import com.ixletro.basemodel.util.UrlConfig
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.AnswerActivity
import com.ixletro.woodenfish.activity.BloodTypeDetailsActivity
import com.ixletro.woodenfish.activity.BloodTypePairingActivity
import com.ixletro.woodenfish.activity.ConstellationDetailsActivity
import com.ixletro.woodenfish.activity.ConstellationFreeActivity
import com.ixletro.woodenfish.activity.ConstellationPairingActivity
import com.ixletro.woodenfish.activity.DreamClassifiedActivity
import com.ixletro.woodenfish.activity.GivingActivity
import com.ixletro.woodenfish.activity.HandSpeedActivity
import com.ixletro.woodenfish.activity.MbtiActivity
import com.ixletro.woodenfish.activity.NameTestActivity
import com.ixletro.woodenfish.activity.TalismanActivity
import com.ixletro.woodenfish.activity.WebActivity
import com.ixletro.woodenfish.activity.WidgetActivity
import com.ixletro.woodenfish.activity.WishTreeActivity
import com.ixletro.woodenfish.activity.WishTreeV2Activity
import com.ixletro.woodenfish.activity.ZodiacPairingActivity
import com.ixletro.woodenfish.util.ContactHelper

/**
 * onClickListener defaults to null, so code that reads it must handle null even though every
 * constant here passes a listener.
 */
enum class ToolEnum(
    var id: Int,
    var resource: Int,
    var typeName: String,
    var classifyName: String,
    var onClickListener: View.OnClickListener? = null
) {
    /**
     * Picks one of two wish tree screens from ContactHelper.isHw(): WishTreeActivity when it is
     * true, WishTreeV2Activity otherwise.
     */
    ITEM1(1, R.drawable.ic_tool_tree, "许愿树", "常用", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM14)
        // isHw() returns false for one package name whatever the channel is, so that build always
        // gets the V2 screen.
        if (ContactHelper.isHw()) {
            it.context.startActivity(Intent(it.context, WishTreeActivity::class.java))
        } else {
            it.context.startActivity(Intent(it.context, WishTreeV2Activity::class.java))
        }
    }),
    ITEM2(2, R.drawable.ic_tool_wish, "集符祈愿", "常用", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM13)
        it.context.startActivity(Intent(it.context, TalismanActivity::class.java))
    }),
    /**
     * Declared between ITEM2 and ITEM3, so its ordinal is 2 while its id is 6.
     */
    ITEM6(6, R.drawable.ic_set_answer, "答案之书", "常用", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM15)
        it.context.startActivity(Intent(it.context, AnswerActivity::class.java))
    }),
    ITEM3(3, R.drawable.ic_tool_widget, "小组件", "常用", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM27)
        it.context.startActivity(Intent(it.context, WidgetActivity::class.java))
    }),
    ITEM31(31, R.drawable.ic_dream, "周公解梦", "常用", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM27)
        it.context.startActivity(Intent(it.context, DreamClassifiedActivity::class.java))
    }),
    ITEM32(32, R.drawable.ic_tool_tip, "布施开发者", "常用", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM28)
        it.context.startActivity(Intent(it.context, GivingActivity::class.java))
    }),
    ITEM34(34, R.drawable.ic_tool_red, "领红包", "常用", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM54)
        // Opens the web screen on UrlConfig.redpacket and also passes KEY_WEB_STYLE 1, which
        // ITEM35 does not pass.
        it.context.startActivity(Intent(it.context, WebActivity::class.java).apply {
            putExtra("KEY_WEB_URL", UrlConfig.redpacket)
            putExtra("KEY_WEB_STYLE", 1)
        })
    }),
    ITEM35(35, R.drawable.ic_tool_game, "小游戏", "常用", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM55)
        // Uses the same web screen as ITEM34 but passes only the URL extra, so the screen gets no
        // KEY_WEB_STYLE value.
        it.context.startActivity(Intent(it.context, WebActivity::class.java).apply {
            putExtra("KEY_WEB_URL", UrlConfig.gameUrl)
        })
    }),

    /**
     * Each group's entries are declared together, so filtering values() by classifyName keeps each
     * group in its declared order.
     */
    ITEM4(4, R.drawable.ic_tool_constellation, "星座运势", "星座性格", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM121)
        it.context.startActivity(Intent(it.context, ConstellationFreeActivity::class.java))
    }),
    ITEM5(5, R.drawable.ic_tool_xzxj, "星座详解", "星座性格", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM33)
        // ITEM5 and ITEM10 open the same details screen and differ only in the from extra: 0 here
        // and 1 in ITEM10.
        it.context.startActivity(Intent(it.context, ConstellationDetailsActivity::class.java).apply {
            putExtra("from", 0)
        })
    }),
    ITEM12(12, R.drawable.ic_tool_constellation_pair, "星座配对", "星座性格", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM49)
        it.context.startActivity(Intent(it.context, ConstellationPairingActivity::class.java))
    }),
    ITEM7(7, R.drawable.ic_mbti, "MBTI测试", "星座性格", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM29)
        it.context.startActivity(Intent(it.context, MbtiActivity::class.java))
    }),
    ITEM13(13, R.drawable.ic_tool_blood_type_detail, "血型详解", "星座性格", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM50)
        it.context.startActivity(Intent(it.context, BloodTypeDetailsActivity::class.java))
    }),
    ITEM14(14, R.drawable.ic_tool_blood_type_pair, "血型配对", "星座性格", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM52)
        it.context.startActivity(Intent(it.context, BloodTypePairingActivity::class.java))
    }),

    ITEM8(8, R.drawable.ic_tool_name, "测名字", "名字生肖", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM31)
        it.context.startActivity(Intent(it.context, NameTestActivity::class.java))
    }),
    ITEM9(9, R.drawable.ic_tools_surname, "姓名起源", "名字生肖", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM34)
        // Shares NameTestActivity with ITEM8, which passes no extras; this entry adds from set to
        // 1.
        it.context.startActivity(Intent(it.context, NameTestActivity::class.java).apply {
            putExtra("from", 1)
        })
    }),
    ITEM10(10, R.drawable.ic_tool_sx, "生肖详解", "名字生肖", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM35)
        it.context.startActivity(Intent(it.context, ConstellationDetailsActivity::class.java).apply {
            putExtra("from", 1)
        })
    }),

    ITEM11(11, R.drawable.ic_tool_zodiac_pair, "生肖配对", "名字生肖", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM48)
        it.context.startActivity(Intent(it.context, ZodiacPairingActivity::class.java))
    }),
    /**
     * Declared last, so ITEM0 has id 0 but the highest ordinal, 18, and it is the only entry in
     * its group.
     */
    ITEM0(0, R.drawable.ic_tool_speed, "拼手速", "其他", View.OnClickListener {
        StatisticsHelper.track(StatisticsEnum.ITEM16)
        it.context.startActivity(Intent(it.context, HandSpeedActivity::class.java))
    });

}
