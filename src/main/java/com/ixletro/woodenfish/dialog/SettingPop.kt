/*
 * Lets the user edit the wooden fish settings from a bottom popup. Three seek bars set the incense
 * time, an interval and a stop time, and a list picks a sound skin. The settings object is loaded
 * once from JoyUserManager, and each control's callback writes straight into it. onCreate attaches
 * the listeners before it sets the saved progress values, so those assignments also fill in the
 * labels. The sound list is filled only for use types 3 and 4.
 */
package com.ixletro.woodenfish.dialog

import android.content.Context
import android.widget.SeekBar
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.adapter.SoundAdapter
import com.ixletro.woodenfish.databinding.SettingPopBinding
import com.ixletro.woodenfish.util.FishSoundDefaults
import com.lxj.xpopup.core.BottomPopupView
import org.greenrobot.eventbus.EventBus

/**
 * Bottom popup for editing user settings. Every control only changes the in-memory userSettings,
 * and dismiss() is the single place that persists them and tells the fish screens (EventBean(14)).
 */
class SettingPop(content: Context) : BottomPopupView(content) {
    private val logTag = "SettingPop"
    private lateinit var binding: SettingPopBinding

    // 皮肤/音效列表适配器（懒加载）
    private val soundAdapter by lazy { SoundAdapter() }

    // 用户设置实例（懒加载）
    private val userSettings by lazy { JoyUserManager.getUserSettings() }

    /**
     * 弹窗关闭生命周期方法
     * 保存用户最新设置
     */
    override fun dismiss() {
        super.dismiss()
        // The save runs before the post, so the event goes out only after the edited settings are
        // stored.
        JoyUserManager.saveUserSettings(userSettings)
        EventBus.getDefault().post(EventBean(EventConstant.KEY_CLICK_MODEL))
    }

    /**
     * s 生命周期方法
     * 初始化弹窗视图
     */
    override fun onCreate() {
        super.onCreate()
        binding = SettingPopBinding.bind(popupImplView)

        // 初始化模式
        binding.tabModel.setTabData(arrayOf("手动", "自动"))

        // 初始化皮肤
        binding.rvSkin.adapter = soundAdapter

        // 根据模式加载对应音效库：3（呼吸模式）、4（减肥模式）
        when (userSettings.useType) {
            3 -> soundAdapter.submitList(FishSoundDefaults.getDefaultExhaleFishSound())
            4 -> soundAdapter.submitList(FishSoundDefaults.getDefaultSlimmingFishSound())
        }

        // 初始化线香时长seekbar
        binding.sbIncenseTime.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                // 最小10分钟
                val incenseTime = progress
                // The raw progress is stored while the label adds 10. For example, progress 0
                // reads "10分钟" and progress 20 reads "30分钟".
                userSettings.getIncenseBean().setTime(incenseTime)
                binding.tvIncenseTime.text = "${incenseTime + 10}分钟"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // 初始化间隔时间seekbar
        binding.sbIntervalTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // 每格0.1秒，起始0.5秒（保留1位小数）
                val value = (progress * 100 + 500) / 1000.0f
                binding.tvIntervalTime.text = String.format("%.1f秒", value)
                userSettings.setIntervalTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // 初始化结束播音seekbar
        binding.sbTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0 is labelled as unlimited rather than as 0 minutes, but the stored
                // value is still 0.
                if (progress == 0) {
                    binding.tvTime.text = "永久"
                } else {
                    binding.tvTime.text = "${progress}分钟"
                }
                userSettings.setSustain(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // 【皮肤/音效 选择】
        soundAdapter.setOnItemClickListener { _, _, position ->
            soundAdapter.setSelectedNum(position)
            userSettings.setSound(soundAdapter.items[position].skinId)
        }

        // Start the controls from the saved settings; a progress that changes after the listeners
        // are set also refreshes its label. getTime() reads 10 more than the bar stores.
        binding.sbIncenseTime.progress = userSettings.getIncenseBean().getTime() - 10
        binding.sbIntervalTime.progress = userSettings.getIntervalTime()
        binding.sbTime.progress = userSettings.getSustain()
        // Matches on skinId. indexOfFirst returns -1 when the saved sound is not in the list or
        // the list is empty, and then no row is marked.
        val savedIndex = soundAdapter.items.indexOfFirst { it.skinId == userSettings.getSound() }
        if (savedIndex >= 0) {
            soundAdapter.setSelectedNum(savedIndex)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.setting_pop
    }
}
