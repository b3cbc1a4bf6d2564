/*
 * Builds the settings screen for the fish in use. It has two four-column grids, one for skins and
 * one for sounds, plus mode buttons and seek bars, and all of them write into one shared
 * personalSettingsBean. loadSkins and loadSounds rebuild the backing lists from skinList and
 * soundList, mark unlocked items and hand copies to the adapters; the click handlers then index
 * those same lists by adapter position. A locked item goes through an unlock popup that is given
 * this activity and the position. A picked picture becomes a saved custom skin and reloads the
 * grid. onPause stores the bean and posts the refresh event.
 */
package com.ixletro.woodenfish.activity

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.XXPermissions
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.PersonalSettingsBean
import com.ixletro.basemodel.bean.SkinSoundModel
import com.ixletro.basemodel.constant.MMKVConstant
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.woodenfish.adapter.SkinAdapter
import com.ixletro.woodenfish.adapter.SoundAdapter
import com.ixletro.woodenfish.databinding.ActivitySetingBinding
import com.ixletro.woodenfish.dialog.PermissionsNotificationMsgPopup
import com.ixletro.woodenfish.dialog.UnlockAdPop
import com.ixletro.woodenfish.util.FishSoundDefaults
import com.ixletro.woodenfish.util.ImageFileCropEngine
import com.ixletro.woodenfish.util.PicImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Settings of the fish in use (useType), opened from the fish screen's title bar: skin and sound
 * lists, knocking text, manual/automatic knocking, interval, duration, incense time and vibration.
 * The skins and sounds are FishSoundDefaults' lists plus the server's (copywriting), the user's own
 * skins (the last cell picks and crops a picture) and the imported music. A locked item opens
 * UnlockAdPop unless the user is VIP; SkinUnlockCallback / SoundUnlockCallback then call
 * applyUnlock, which records the unlock (kept in JoyUserManager's unlock list, matched by skinId
 * and type) and tells the server. Everything is saved when the screen pauses, and EventBean(14)
 * tells the fish screens to reread the settings; EventBean(15) (imported music changed) reloads
 * the sounds.
 */
class SettingActivity : BaseBindActivity<ActivitySetingBinding>() {

    val skinAdapter: SkinAdapter by lazy(SkinAdapterFactory)
    val soundAdapter: SoundAdapter by lazy(SoundAdapterFactory)
    /**
     * Created once, on first access, and mutated in place by every handler; each save passes this
     * whole instance, so any save also stores seek bar changes made before it.
     */
    val personalSettingsBean: PersonalSettingsBean by lazy(PersonalSettingsProvider)

    /**
     * Click positions index into these lists. The adapters receive toList copies, so clear/addAll
     * here never touches an adapter's list, but both lists hold the same model objects, so unlock
     * flags set later show after a notify.
     */
    private val skins = mutableListOf<SkinSoundModel>()
    private val sounds = mutableListOf<SkinSoundModel>()

    override fun getViewBinding() = ActivitySetingBinding.inflate(layoutInflater)

    override fun isStatusBarDarkFont(): Boolean = true

    override fun initData() {
        title = "设置"
        // Unregistered in onDestroy; while registered, this activity also receives the EventBean
        // it posts itself in onPause.
        EventBus.getDefault().register(this)
        binding.rvSkin.layoutManager = GridLayoutManager(this, 4)
        binding.rvSkin.addItemDecoration(SettingDecoration1())
        binding.rvSkin.adapter = skinAdapter
        binding.rvSound.layoutManager = GridLayoutManager(this, 4)
        binding.rvSound.addItemDecoration(SettingDecoration1())
        binding.rvSound.adapter = soundAdapter
        loadSkins()
        loadSounds()
        fetchUnlockList()

        val settings = personalSettingsBean
        // Only the incense type (useType 2) shows the incense row.
        if (settings.useType == 2) binding.llIncense.show() else binding.llIncense.hide()
        // incenseBean.time is the stored value + 10 (the minutes the stick burns); the bar holds the stored value.
        binding.sbIncenseTime.progress = settings.incenseBean.time - 10
        binding.tvIncenseTime.text = "${settings.incenseBean.time}分钟"
        binding.sbIntervalTime.progress = settings.intervalTime
        // Each progress step is 0.1 s on top of 0.5 s: progress 0 gives (0+500)/1000 = 0.5 s,
        // progress 15 gives 2000/1000 = 2.0 s.
        binding.tvIntervalTime.text = String.format("%.1f秒", (settings.intervalTime * 100 + 500) / 1000.0f)
        binding.sbTime.progress = settings.sustain
        // A sustain of 0 shows the unlimited label instead of a minute count.
        binding.tvTime.text = if (settings.sustain == 0) "永久" else "${settings.sustain}分钟"
        binding.etInput.setText(settings.knockingText)
        // The select methods set both the bean field and the button states, so feeding them the
        // stored values only redraws the buttons.
        selectKnockingMode(settings.knockingMode)
        selectClickModel(settings.clickModel)
        selectVibrate(settings.vibrateType)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers every EventBean here; only the imported-music code reloads, and others,
     * such as the one onPause posts, fall through.
     */
    @Subscribe
    fun onImportedMusicChanged(event: EventBean) {
        if (event.code == EventConstant.KEY_IMPORTED_MUSIC_CHANGED) loadSounds()
    }

    private fun loadSkins() {
        // Order matters: the list is filled and marked before the adapter gets its copy, so the
        // first draw already shows unlocks.
        skins.clear()
        skins.addAll(skinList())
        markUnlocked()
        skinAdapter.submitList(skins.toList())
        // The stored skin's index is highlighted; if it is not in the list, indexOfFirst gives -1,
        // which becomes 0, so the first cell is highlighted while the bean keeps its old skin.
        skinAdapter.setSelectedNum(skins.indexOfFirst { it.skinId == personalSettingsBean.sKin }.coerceAtLeast(0))
        // The grid and its title hide together when the list is empty.
        binding.rvSkin.visibility = if (skins.isEmpty()) View.GONE else View.VISIBLE
        binding.tvFish.visibility = binding.rvSkin.visibility
    }

    private fun loadSounds() {
        sounds.clear()
        sounds.addAll(soundList())
        markUnlocked()
        soundAdapter.submitList(sounds.toList())
        // Same lookup as for skins: an unknown stored sound highlights cell 0. For useType 2
        // soundList is empty, so the sound grid and its title are hidden.
        soundAdapter.setSelectedNum(sounds.indexOfFirst { it.skinId == personalSettingsBean.sound }.coerceAtLeast(0))
        binding.rvSound.visibility = if (sounds.isEmpty()) View.GONE else View.VISIBLE
        binding.tvSound.visibility = binding.rvSound.visibility
    }

    /** The server's unlock list replaces the stored one for a signed-in user. */
    private fun fetchUnlockList() {
        // A signed-out user keeps the locally stored unlock list.
        if (!JoyUserManager.isLogin()) return
        ApiFactory.getApi().unlockList.switchThread()
            .subscribeWith(object : BaseObserver<List<SkinSoundModel>>() {
                override fun onSuccess(data: List<SkinSoundModel>?) {
                    // A null reply returns before saving, so the stored list stays; an empty list
                    // replaces it.
                    JoyUserManager.saveUnlockList(data ?: return)
                    // markUnlocked only ever sets unlock to 1, so items already marked stay marked
                    // until the lists are rebuilt.
                    markUnlocked()
                    skinAdapter.notifyDataSetChanged()
                    soundAdapter.notifyDataSetChanged()
                }
            }).addIntoComposite(disposable)
    }

    /** Marks the skins and sounds found in the unlock list (same skinId and type). */
    private fun markUnlocked() {
        val unlocked = JoyUserManager.getUnlockList().orEmpty()
        // Skins are matched under the mapped skinType() and sounds under the raw useType: for
        // beads (useType 1), a skin unlock is stored with type 3 and a sound unlock with type 1.
        skins.filter { s -> unlocked.any { it.skinId == s.skinId && it.type == skinType() } }.forEach { it.unlock = 1 }
        sounds.filter { s -> unlocked.any { it.skinId == s.skinId && it.type == currentUseType() } }.forEach { it.unlock = 1 }
    }

    /** The type a skin unlock is kept under, as SkinUnlockCallback sends it. */
    private fun skinType(): Int = when (personalSettingsBean.useType) {
        // Mapping: 0 stays 0, 1 becomes 3, and every other useType, including incense (2), becomes
        // 5.
        0 -> 0
        1 -> 3
        else -> 5
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // The position passed on is the adapter position, which matches the backing list because
        // both were filled from the same copy.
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
            // This bar writes the raw progress into incenseBean.time while the label adds 10:
            // progress 5 stores 5 and shows 15 minutes.
            binding.tvIncenseTime.text = "${progress + 10}分钟"
        })
        binding.sbIntervalTime.setOnSeekBarChangeListener(SeekListener { progress ->
            personalSettingsBean.intervalTime = progress
            // The label uses the same formula as initData: progress 3 shows (300+500)/1000 = 0.8
            // s.
            binding.tvIntervalTime.text = String.format("%.1f秒", (progress * 100 + 500) / 1000.0f)
        })
        binding.sbTime.setOnSeekBarChangeListener(SeekListener { progress ->
            personalSettingsBean.sustain = progress
            // Dragging to 0 stores sustain 0, which is shown as unlimited.
            binding.tvTime.text = if (progress == 0) "永久" else "${progress}分钟"
        })
    }

    override fun onPause() {
        super.onPause()
        // The typed text is copied into the bean only here, so knocking text reaches storage only
        // when the screen pauses.
        personalSettingsBean.knockingText = binding.etInput.text.toString()
        JoyUserManager.saveUserSettings(personalSettingsBean)
        // The fish screens reread the settings on this code; this activity's own subscriber
        // ignores it.
        EventBus.getDefault().post(EventBean(EventConstant.KEY_CLICK_MODEL))
    }

    /** The useType the sound lists and unlocks are kept under. */
    fun currentUseType(): Int = personalSettingsBean.useType

    /** Records the unlock, tells the server, then saves the settings the callback selected. */
    fun applyUnlock(skinId: Int, useType: Int, isGood: Int) {
        val record = SkinSoundModel().also {
            // The type comes from the caller, so a skin callback can pass the mapped skinType()
            // and a sound callback the raw useType.
            it.skinId = skinId
            it.type = useType
            it.isGood = isGood
        }
        // The record is appended without a duplicate check; markUnlocked uses any(), so repeated
        // entries do not change what is marked.
        JoyUserManager.saveUnlockList(JoyUserManager.getUnlockList().orEmpty() + record)
        // The local list is saved before the request and does not depend on its reply.
        ApiFactory.getApi().unlockSkin(skinId, useType, isGood).switchThread()
            .subscribeWith(IgnoreResultObserver()).addIntoComposite(disposable)
        JoyUserManager.saveUserSettings(personalSettingsBean)
    }

    /** Selects the sound and saves it for the fish in use. */
    fun applySound(model: SkinSoundModel) {
        // indexOf relies on SkinSoundModel equality; a model not in the list gives -1, which
        // becomes 0.
        soundAdapter.setSelectedNum(sounds.indexOf(model).coerceAtLeast(0))
        personalSettingsBean.setSound(model.skinId)
        JoyUserManager.saveUserSettings(personalSettingsBean)
    }

    private fun onSkinClick(position: Int) {
        // getOrNull drops a click whose position no longer exists after a reload.
        val model = skins.getOrNull(position) ?: return
        // The add-a-picture cell is checked first, so it never opens the unlock popup.
        if (model.skinId == SkinAdapter.CUSTOM) {
            pickCustomSkin()
        } else if (model.unlock == 1 || JoyUserManager.isVip()) {
            selectSkin(position)
        } else {
            XPopup.Builder(this).asCustom(UnlockAdPop(this, true, SkinUnlockCallback(model, this, position))).show()
        }
    }

    private fun selectSkin(position: Int) {
        skinAdapter.setSelectedNum(position)
        personalSettingsBean.setSKin(skins[position].skinId)
        JoyUserManager.saveUserSettings(personalSettingsBean)
    }

    private fun onSoundClick(position: Int) {
        val model = sounds.getOrNull(position) ?: return
        if (model.unlock == 1 || JoyUserManager.isVip()) {
            // Built-in sounds have no skinUrl and are applied at once. soundList sets a skinUrl
            // only on imported music, which needs the audio permission first.
            if (model.skinUrl.isNullOrEmpty()) applySound(model) else requestAudioPermission(model)
        } else {
            XPopup.Builder(this).asCustom(UnlockAdPop(this, true, SoundUnlockCallback(model, this, position))).show()
        }
    }

    /** An imported sound plays a local audio file: the audio permission is asked for first. */
    private fun requestAudioPermission(model: SkinSoundModel) {
        // READ_MEDIA_AUDIO exists from API 33; older releases use the storage permission.
        val permission = if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_AUDIO"
        else "android.permission.READ_EXTERNAL_STORAGE"
        // With the permission already granted, the sound is applied without any popup.
        if (XXPermissions.isGranted(this, permission)) {
            applySound(model)
            return
        }
        // The explanation popup stays open while the system dialog runs and is handed to
        // SkinPermissionCallback together with the model.
        val popup = XPopup.Builder(this).asCustom(
            PermissionsNotificationMsgPopup(this, "音频访问权限说明", "用于扫描并导入您设备中的本地音乐文件，仅在您主动选择导入时使用。")
        ).show()
        XXPermissions.with(this).permission(permission).request(SkinPermissionCallback(popup, this, model))
    }

    /** Picks a picture from the gallery and crops it into a skin of the user's own. */
    private fun pickCustomSkin() {
        // Single image only, no camera cell and no preview; the pick returns straight after one
        // selection and passes through the crop engine.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(PicImageEngine())
            .setCropEngine(ImageFileCropEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .isPreviewImage(false)
            .isDirectReturnSingle(true)
            .isPageStrategy(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val media = result?.firstOrNull() ?: return
                    // The cropped file is used when a crop happened, otherwise availablePath.
                    addCustomSkin(if (media.isCut) media.cutPath else media.availablePath)
                }

                override fun onCancel() {}
            })
    }

    private fun addCustomSkin(path: String) {
        // The id is seconds since the epoch, so two skins added within the same second share an
        // id, and the lookup below finds the first of them.
        val model = SkinSoundModel((System.currentTimeMillis() / 1000).toInt(), path).also {
            it.type = personalSettingsBean.useType
            // Marked unlocked from the start, so clicking it never opens the unlock popup.
            it.unlock = 1
        }
        JoyUserManager.saveCustomSkin(model)
        // The grid is rebuilt and the new id is looked up again; if the rebuilt list does not
        // contain it, nothing is selected.
        loadSkins()
        val index = skins.indexOfFirst { it.skinId == model.skinId }
        if (index >= 0) selectSkin(index)
    }

    private fun selectKnockingMode(mode: Int) {
        personalSettingsBean.knockingMode = mode
        binding.tvCustom.isSelected = mode == 0
        binding.tvScripture.isSelected = mode == 1
        binding.tvBlessing.isSelected = mode == 2
        // The text box appears only for custom mode (0).
        binding.etInput.visibility = if (mode == 0) View.VISIBLE else View.GONE
    }

    private fun selectClickModel(model: Int) {
        personalSettingsBean.clickModel = model
        binding.tvMovement.isSelected = model == 0
        binding.tvAutomatic.isSelected = model == 1
        // The automatic mode (1) shows the auto row; manual hides it.
        binding.llAuto.visibility = if (model == 1) View.VISIBLE else View.GONE
    }

    private fun selectVibrate(type: Int) {
        personalSettingsBean.vibrateType = type
        val views: List<TextView> = listOf(binding.tvVibrateOff, binding.tvVibrateOn1, binding.tvVibrateOn2, binding.tvVibrateOn3)
        // Types 0 to 3 map to the four views by index; any other value leaves all four unselected.
        views.forEachIndexed { index, view -> view.isSelected = index == type }
    }

    /**
     * Skins of the fish in use: the fish (0), beads (1) and incense (2) have skins, the fish and
     * beads also the user's own (copywriting carries them) and the cell that adds one.
     */
    private fun skinList(): List<SkinSoundModel> {
        // A null copywriting leaves only the built-in items and the custom cell.
        val copy = JoyUserManager.getCopyWriting()
        val custom = SkinSoundModel(SkinAdapter.CUSTOM, 0)
        return when (personalSettingsBean.useType) {
            // The fish list order is built-in skins, then server skins, then the add-a-picture
            // cell last.
            0 -> FishSoundDefaults.getDefaultSkin() + copy?.skinList.orEmpty() + custom
            // Server beads are converted and forced unlocked; incense gets no custom cell, and
            // other types get no skins.
            1 -> FishSoundDefaults.getDefaultBead() +
                    copy?.beadList.orEmpty().map { SkinSoundModel(it.beadId, it.beadUrl).also { m -> m.unlock = 1 } } + custom
            2 -> FishSoundDefaults.getIncenseDefaultSkin() +
                    copy?.incenseSkinList.orEmpty().map { SkinSoundModel(it.skinId, it.name, it.needUnlock) }
            else -> emptyList()
        }
    }

    /** Sounds of the fish in use, then the imported music (played from its file). */
    private fun soundList(): List<SkinSoundModel> {
        val list = when (personalSettingsBean.useType) {
            0 -> FishSoundDefaults.getDefaultSound()
            1 -> FishSoundDefaults.getBeadDefaultSound()
            3 -> FishSoundDefaults.getDefaultExhaleFishSound()
            4 -> FishSoundDefaults.getDefaultSlimmingFishSound()
            // The type-5 fish picks its sound set from a stored flag; the default 0 selects the
            // slack sounds.
            5 -> if (MMKVUtils.getInt(MMKVConstant.KEY_FEEL_FISH, 0) == 0) FishSoundDefaults.getDefaultSlackSound()
            else FishSoundDefaults.getDefaultStrokeSound()
            6 -> FishSoundDefaults.getDefaultWealthFishSound()
            7 -> FishSoundDefaults.getDefaultMarriageFishSound()
            8 -> FishSoundDefaults.getDefaultExamFishSound()
            else -> return emptyList()
        }
        // Imported music is appended after the built-in sounds; any useType without a case
        // returned earlier with an empty list.
        return list + JoyUserManager.getImportedMusicList().map {
            // The download URL becomes skinUrl, the field onSoundClick checks to decide on the
            // permission request.
            SkinSoundModel(it.id, it.name, it.needUnlock).also { m -> m.skinUrl = it.downloadUrl }
        }
    }

    private class SeekListener(private val onChange: (Int) -> Unit) : SeekBar.OnSeekBarChangeListener {
        /**
         * Fires on every progress change, whether from the user or from code; touch start and stop
         * are ignored.
         */
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = onChange(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}
