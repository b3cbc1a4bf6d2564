/*
 * Shows a horoscope for the constellation and period passed as the "consName" and "type" extras.
 * initData reads both extras, and loadConstellationData sets a title for the period and requests
 * getConstellationDay. The success handler then fills the layout differently for daily, weekly or
 * monthly, and yearly results, hiding the sections that period does not use.
 */
package com.ixletro.woodenfish.activity

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.ConstellationDayDto
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.woodenfish.databinding.ActivityConstellationResultBinding

class ConstellationResultActivity : BaseBindActivity<ActivityConstellationResultBinding>() {
    /**
     * Both fields are set once in initData and read later by the request and the success handler.
     * Either is null when its extra is absent.
     */
    private var constellationName: String? = null
    private var rangeType: String? = null

    override fun initData() {
        constellationName = intent?.getStringExtra("consName")
        rangeType = intent?.getStringExtra("type")
        loadConstellationData()
    }

    override fun initListener() {

    }

    private fun loadConstellationData() {
        // Any type other than the four known ones, null included, gets the yearly title. The
        // success handler binds nothing in that case, because none of its branches match.
        setTitle(
            when (rangeType) {
                "today" -> "今日运势"
                "week" -> "本周运势"
                "month" -> "本月运势"
                "year" -> "今年运势"
                else -> "今年运势"
            }
        )
        ApiFactory.getApi().getConstellationDay(constellationName, rangeType)
            .switchThread()
            .subscribeWith(object : BaseObserver<ConstellationDayDto>() {
                // A null dto leaves the layout untouched. There is no onError override here, so
                // failures get only BaseObserver's own handling.
                override fun onSuccess(dto: ConstellationDayDto?) {
                    dto?.let {
                        if (rangeType == "today") {
                            binding.tvTime.text = it.datetime
                            // 分数除以20作为星级评分
                            binding.arzh.rating = it.all.toFloat() / 20
                            // The scores are parsed from text. For example, a love score of "80"
                            // gives 80 / 20 = 4 stars, and "75" gives 3.75.
                            binding.araq.rating = it.love.toFloat() / 20
                            binding.arsy.rating = it.work.toFloat() / 20
                            binding.arcf.rating = it.money.toFloat() / 20

                            // 显示各项运势详情
                            binding.tvjk.text = it.health
                            binding.tvst.text = it.work
                            binding.tvys.text = it.color
                            binding.tvsuzi.text = it.number.toString()
                            binding.tvsp.text = it.qFriend

                            // 显示总体解读
                            binding.tvzhjd.text = it.summary

                            // 隐藏不需要显示的解读区域
                            binding.llaijd.hide()
                            binding.llcfjd.hide()
                            binding.llsyjd.hide()
                            binding.lljkjd.hide()
                        }
                        // The three checks are separate ifs, but each type matches at most one.
                        // Week and month share this layout: the daily block is hidden, and the
                        // overall section is shown only when all has content.
                        if (rangeType == "week" || rangeType == "month") {
                            binding.tvTime.text = it.date
                            binding.llDay.hide()
                            binding.tvjkjd.text = it.health
                            binding.tvsyjd.text = it.work
                            binding.tvaqjd.text = it.love
                            binding.tvcfjd.text = it.money
                            binding.llzhjd.visibility =
                                if (it.all.isNullOrBlank()) View.GONE else View.VISIBLE
                            binding.tvzhjd.text = it.all
                        }
                        // Year results use career and finance where the others use work and money,
                        // and the health section is hidden.
                        if (rangeType == "year") {
                            binding.tvTime.text = it.date
                            binding.llDay.hide()
                            binding.lljkjd.hide()
                            binding.tvaqjd.text = it.love
                            binding.tvsyjd.text = it.career
                            binding.tvcfjd.text = it.finance
                            // The yearly summary arrives as a JSON string in mima. Only the first
                            // entry of its text list is shown, and an empty list sets null.
                            val mimaDTO = GsonUtils.fromJson(it.mima, ConstellationDayDto.MimaDTO::class.java)
                            mimaDTO?.let { item ->
                                binding.tvzhjd.text = item.text?.getOrNull(0)
                            }
                        }
                    }
                }
            })
            .addIntoComposite(disposable)
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun getViewBinding(): ActivityConstellationResultBinding = ActivityConstellationResultBinding.inflate(layoutInflater)
}
