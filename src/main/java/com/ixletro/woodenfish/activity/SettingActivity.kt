package com.ixletro.woodenfish.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.data.DabbleClip
import app.data.ExamClip
import app.data.FeelFishClip
import app.data.JumpClip
import app.data.MarriageClip
import app.data.SoundClip
import app.data.WealthClip
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.bean.PersonalSettingsBean
import com.ixletro.basemodel.bean.SkinSoundModel
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.adapter.SkinAdapter
import com.ixletro.woodenfish.adapter.SoundAdapter
import com.ixletro.woodenfish.databinding.ActivitySetingBinding
import com.ixletro.woodenfish.dialog.UnlockAdPop
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * Settings of the fish in use (useType): skin and sound lists, knocking text, manual/automatic
 * knocking, interval, duration, incense time and vibration. A locked skin or sound opens
 * UnlockAdPop unless the user is VIP; SkinUnlockCallback / SoundUnlockCallback then call
 * applyUnlock. Everything is saved when the screen pauses, and EventBean(14) tells the fish
 * screens to reread the knocking settings.
 */
class SettingActivity : BaseBindActivity<ActivitySetingBinding>() {

    val skinAdapter: SkinAdapter by lazy(SkinAdapterFactory)
    val soundAdapter: SoundAdapter by lazy(SoundAdapterFactory)
    val personalSettingsBean: PersonalSettingsBean by lazy(PersonalSettingsProvider)

    private val skins = mutableListOf<SkinSoundModel>()
    private val sounds = mutableListOf<SkinSoundModel>()

    override fun getViewBinding() = ActivitySetingBinding.inflate(layoutInflater)

    override fun isStatusBarDarkFont(): Boolean = true

    override fun initData() {
        title = "设置"
        val unlocked = JoyUserManager.getUnlockList().orEmpty().map { it.skinId }
        skins.addAll(skinList())
        sounds.addAll(soundList())
        (skins + sounds).forEach { if (it.skinId in unlocked) it.unlock = 1 }

        binding.rvSkin.layoutManager = GridLayoutManager(this, 4)
        binding.rvSkin.addItemDecoration(SettingDecoration1())
        binding.rvSkin.adapter = skinAdapter
        skinAdapter.submitList(skins)
        skinAdapter.setSelectedNum(skins.indexOfFirst { it.skinId == currentBean()?.skinID }.coerceAtLeast(0))
        binding.rvSkin.visibility = if (skins.isEmpty()) View.GONE else View.VISIBLE
        binding.tvFish.visibility = binding.rvSkin.visibility

        binding.rvSound.layoutManager = GridLayoutManager(this, 4)
        binding.rvSound.addItemDecoration(SettingDecoration2())
        binding.rvSound.adapter = soundAdapter
        soundAdapter.submitList(sounds)
        soundAdapter.setSelectedNum(sounds.indexOfFirst { it.skinId == currentBean()?.soundID }.coerceAtLeast(0))
        binding.rvSound.visibility = if (sounds.isEmpty()) View.GONE else View.VISIBLE
        binding.tvSound.visibility = binding.rvSound.visibility

        val settings = personalSettingsBean
        if (settings.useType == 2) binding.llIncense.show() else binding.llIncense.hide()
        binding.sbIncenseTime.progress = settings.incenseBean.time
        binding.tvIncenseTime.text = "${settings.incenseBean.time + 10}分钟"
        binding.sbIntervalTime.progress = settings.intervalTime
        binding.tvIntervalTime.text = String.format("%.1f秒", (settings.intervalTime * 100 + 500) / 1000.0f)
        binding.sbTime.progress = settings.sustain
        binding.tvTime.text = if (settings.sustain == 0) "永久" else "${settings.sustain}分钟"
        binding.etInput.setText(settings.knockingText)
        selectKnockingMode(settings.knockingMode)
        selectClickModel(settings.clickModel)
        selectVibrate(settings.vibrateType)
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        skinAdapter.setOnItemClickListener { _, _, position -> onSkinClick(position) }
        soundAdapter.setOnItemClickListener { _, _, position -> onSoundClick(position) }
        binding.ivOpenVip.setOnClickListener {
            startActivity(android.content.Intent(this, VipActivity::class.java))
        }
        binding.tvCustom.setOnClickListener { selectKnockingMode(0) }
        binding.tvScripture.setOnClickListener { selectKnockingMode(1) }
        binding.tvBlessing.setOnClickListener { selectKnockingMode(2) }
        binding.tvMovement.setOnClickListener { selectClickModel(0) }
        binding.tvAutomatic.setOnClickListener { selectClickModel(1) }
        binding.tvVibrateOff.setOnClickListener { selectVibrate(0) }
        binding.tvVibrateOn1.setOnClickListener { selectVibrate(1) }
        binding.tvVibrateOn2.setOnClickListener { selectVibrate(2) }
        binding.tvVibrateOn3.setOnClickListener { selectVibrate(3) }
        binding.sbIncenseTime.setOnSeekBarChangeListener(SeekListener { progress ->
            personalSettingsBean.incenseBean.time = progress
            binding.tvIncenseTime.text = "${progress + 10}分钟"
        })
        binding.sbIntervalTime.setOnSeekBarChangeListener(SeekListener { progress ->
            personalSettingsBean.intervalTime = progress
            binding.tvIntervalTime.text = String.format("%.1f秒", (progress * 100 + 500) / 1000.0f)
        })
        binding.sbTime.setOnSeekBarChangeListener(SeekListener { progress ->
            personalSettingsBean.sustain = progress
            binding.tvTime.text = if (progress == 0) "永久" else "${progress}分钟"
        })
    }

    override fun onPause() {
        super.onPause()
        personalSettingsBean.knockingText = binding.etInput.text.toString()
        JoyUserManager.saveUserSettings(personalSettingsBean)
        EventBus.getDefault().post(EventBean(14))
    }

    /** The useType the sound lists and unlocks are kept under. */
    fun currentUseType(): Int = personalSettingsBean.useType

    /** Marks the unlock on the server, then selects and saves the settings. */
    fun applyUnlock(skinId: Int, useType: Int, isGood: Int) {
        ApiFactory.getApi().unlockSkin(skinId, useType, isGood).switchThread()
            .subscribeWith(IgnoreResultObserver()).addIntoComposite(disposable)
        JoyUserManager.saveUserSettings(personalSettingsBean)
    }

    /** Selects the sound and saves it for the fish in use. */
    fun applySound(model: SkinSoundModel) {
        soundAdapter.setSelectedNum(sounds.indexOf(model).coerceAtLeast(0))
        personalSettingsBean.setSound(model.skinId)
        JoyUserManager.saveUserSettings(personalSettingsBean)
    }

    private fun onSkinClick(position: Int) {
        val model = skins.getOrNull(position) ?: return
        if (model.unlock == 1 || JoyUserManager.isVip()) {
            skinAdapter.setSelectedNum(position)
            personalSettingsBean.setSKin(model.skinId)
            JoyUserManager.saveUserSettings(personalSettingsBean)
        } else {
            XPopup.Builder(this).asCustom(UnlockAdPop(this, true, SkinUnlockCallback(model, this, position))).show()
        }
    }

    private fun onSoundClick(position: Int) {
        val model = sounds.getOrNull(position) ?: return
        if (model.unlock == 1 || JoyUserManager.isVip()) {
            applySound(model)
        } else {
            XPopup.Builder(this).asCustom(UnlockAdPop(this, true, SoundUnlockCallback(model, this, position))).show()
        }
    }

    private fun selectKnockingMode(mode: Int) {
        personalSettingsBean.knockingMode = mode
        binding.tvCustom.isSelected = mode == 0
        binding.tvScripture.isSelected = mode == 1
        binding.tvBlessing.isSelected = mode == 2
        binding.etInput.visibility = if (mode == 0) View.VISIBLE else View.GONE
    }

    private fun selectClickModel(model: Int) {
        personalSettingsBean.clickModel = model
        binding.tvMovement.isSelected = model == 0
        binding.tvAutomatic.isSelected = model == 1
        binding.llAuto.visibility = if (model == 1) View.VISIBLE else View.GONE
    }

    private fun selectVibrate(type: Int) {
        personalSettingsBean.vibrateType = type
        val views: List<TextView> = listOf(binding.tvVibrateOff, binding.tvVibrateOn1, binding.tvVibrateOn2, binding.tvVibrateOn3)
        views.forEachIndexed { index, view -> view.isSelected = index == type }
    }

    /** The settings bean of the fish in use; null for the types without one. */
    private fun currentBean(): PersonalSettingsBean.FishBean? {
        val s = personalSettingsBean
        return when (s.useType) {
            0 -> s.fishBean
            1 -> s.beadBean
            2 -> s.incenseBean
            3 -> s.exhaleFishBean
            4 -> s.slimmingFishBean
            5 -> if (MMKVUtils.getInt("key_LIFE_LONG", 0) == 0) s.feelFishBean else s.paddlingBean
            6 -> s.wealthBean
            7 -> s.marriageBean
            8 -> s.examBean
            else -> null
        }
    }

    /** Skins: the built-in wooden fish plus the server's skin list (fish only). */
    private fun skinList(): List<SkinSoundModel> {
        if (personalSettingsBean.useType != 0) return emptyList()
        val list = (0..4).map { i ->
            SkinSoundModel().apply {
                skinId = i
                skinRes = application.resources.getIdentifier("ic_wooden_$i", "drawable", packageName)
                unlock = 1
            }
        }.toMutableList()
        JoyUserManager.getCopyWriting()?.skinList?.let { list.addAll(it) }
        return list
    }

    /** Sounds of the fish in use, from the raw clips; the first one is free. */
    private fun soundList(): List<SkinSoundModel> {
        fun raw(prefix: String, count: Int) = (0 until count).map { i ->
            SkinSoundModel().apply {
                skinId = i
                skinRes = application.resources.getIdentifier("$prefix$i", "raw", packageName)
                unlock = if (i == 0) 1 else 0
            }
        }
        fun clip(id: Int, name: String, res: Int, unlock: Int) = SkinSoundModel().also {
            it.skinId = id
            it.name = name
            it.skinRes = res
            it.unlock = if (id == 0) 1 else unlock
        }
        return when (personalSettingsBean.useType) {
            0 -> raw("sound_", 16)
            1 -> raw("wl_", 7)
            3 -> SoundClip.values().map { clip(it.id, it.name, it.res, it.unlock) }
            4 -> JumpClip.values().map { clip(it.id, it.name, it.res, it.unlock) }
            5 -> if (MMKVUtils.getInt("key_LIFE_LONG", 0) == 0)
                FeelFishClip.values().map { clip(it.id, it.name, it.res, it.unlock) }
            else DabbleClip.values().map { clip(it.id, it.name, it.res, it.unlock) }
            6 -> WealthClip.values().map { clip(it.id, it.name, it.res, it.unlock) }
            7 -> MarriageClip.values().map { clip(it.id, it.name, it.res, it.unlock) }
            8 -> ExamClip.values().map { clip(it.id, it.name, it.res, it.unlock) }
            else -> emptyList()
        }
    }

    private class SeekListener(private val onChange: (Int) -> Unit) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = onChange(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}
