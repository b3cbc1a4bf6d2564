/*
 * Keeps the signed-in user's state and app-wide cached data in MMKV as Gson JSON strings, each
 * under its own key, and rebuilds objects on every read rather than holding them in memory, the
 * poetry cache aside. Login flows write token, level and user, then announce changes on the
 * default EventBus; logout blanks those three keys and posts a logout event. Readers treat a blank
 * stored string as absent and return a placeholder, default, empty list or null. The copy-writing
 * reader merges locally saved custom skins into what the server supplied.
 */
package com.ixletro.basemodel.util

import android.annotation.SuppressLint
import android.text.TextUtils

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.VibrateUtils
import com.ixletro.basemodel.bean.AdModel
import com.ixletro.basemodel.bean.BeadModel
import com.ixletro.basemodel.bean.CopyWritingModel
import com.ixletro.basemodel.bean.GlobalSetModel
import com.ixletro.basemodel.bean.LevelBean
import com.ixletro.basemodel.bean.LoginBean
import com.ixletro.basemodel.bean.MusicModel
import com.ixletro.basemodel.bean.PersonalSettingsBean
import com.ixletro.basemodel.bean.SkinSoundModel
import com.ixletro.basemodel.bean.UserBean
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.umeng.message.PushAgent

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

object JoyUserManager {
    /**
     * Only getPoetryList writes this, so once filled it stays for the life of the process; a
     * failed fill leaves it null and the next call tries again.
     */
    private var poetryList: List<String>? = null

    // Property forms of the getters below, for callers that read JoyUserManager.global etc.
    val global: GlobalSetModel @JvmName("globalValue") get() = getGlobal()
    val userSettings: PersonalSettingsBean @JvmName("userSettingsValue") get() = getUserSettings()
    val copyWriting: CopyWritingModel? @JvmName("copyWritingValue") get() = getCopyWriting()
    val userInfo: UserBean? @JvmName("userInfoValue") get() = getUserInfo()
    val userLevel: LevelBean? @JvmName("userLevelValue") get() = getUserLevel()
    val unlockList: List<SkinSoundModel>? @JvmName("unlockListValue") get() = getUnlockList()
    val isVip: Boolean @JvmName("isVipValue") get() = isVip()
    val isLogin: Boolean @JvmName("isLoginValue") get() = isLogin()

    /**
     * Needs a non-empty token and a user whose id is not the -1 placeholder that getUserInfo
     * returns when nothing is stored.
     */
    fun isLogin(): Boolean {
        return !TextUtils.isEmpty(getToken())
                && getUserInfo() != null
                && getUserInfo()!!.userId != -1L
    }

    @JvmStatic
    fun getToken(): String? {
        return MMKVUtils.getString("USER_TOKEN", "")
    }

    /**
     * Parses afresh on every call, so edits to the returned bean stay local until they are passed
     * to saveUser.
     */
    fun getUserInfo(): UserBean? {
        val userJson = MMKVUtils.getString("USER_INFO", "")
        if (userJson.isNullOrEmpty()) {
            val bean = UserBean()
            bean.userId = -1L
            return bean
        }

        return GsonUtils.fromJson(userJson, UserBean::class.java)
    }

    /**
     * True when the user is logged in and the stored user has isTemporary equal to 0.
     */
    @JvmStatic
    val isBinding
        get() = isLogin() && getUserInfo()?.isTemporary == 0

    @JvmName("isBindingFun")
    fun isBinding(): Boolean = isBinding

    /**
     * Falls back to PersonalSettingsBean defaults when the key is blank or the JSON parses to
     * null.
     */
    fun getUserSettings(): PersonalSettingsBean {
        val userInfoJson = MMKVUtils.getString("getUserSettings", "")
        if (userInfoJson.isNullOrBlank()) {
            return PersonalSettingsBean.getDefaultSettingsBean()
        } else {
            var bean = GsonUtils.fromJson(userInfoJson, PersonalSettingsBean::class.java)
            if (bean == null) {
                bean = PersonalSettingsBean.getDefaultSettingsBean()
            }
            return bean
        }
    }

    fun saveUserSettings(bean: PersonalSettingsBean?) {
        if (bean == null) {
            return
        }
        MMKVUtils.put("getUserSettings", GsonUtils.toJson(bean))
    }

    fun saveUser(bean: UserBean?) {
        if (bean == null) {
            return
        }
        val userInfoJson = GsonUtils.toJson(bean)
        // 存储数据
        MMKVUtils.put("USER_INFO", userInfoJson)
        // Posted after storing, so subscribers that call getUserInfo see the new user; the push
        // alias below is likewise read back from storage.
        EventBus.getDefault().post(bean)

        val pushAgent = PushAgent.getInstance(Utils.getApp())
        pushAgent.setAlias(getUserInfo()?.userId.toString(), "userIdType") { isSuccess, message ->
            "onMessage:$isSuccess --- $message"
        }
    }

    fun saveLogin(bean: LoginBean?) {
        if (bean == null) {
            return
        }
        saveToken(bean.token)
        saveLevel(bean.level)
        val userBean: UserBean = bean.user
        // Full login: the token and level are each written only when non-null, and the user is
        // marked with loginEvent 1, unlike the 0 set by saveUserInfo.
        userBean.loginEvent = 1
        saveUser(userBean)
        EventBus.getDefault().post(EventBean(EventConstant.KEY_SHOWLUCK, bean.isShowLuck))
    }

    /**
     * Blank strings are written instead of removing keys, since MMKVUtils.put ignores null, and
     * every reader treats blank as absent; settings, skins, music and global data are kept.
     */
    fun logout() {
        MMKVUtils.put("USER_TOKEN", "")
        MMKVUtils.put("USER_LEVEL", "")
        MMKVUtils.put("USER_INFO", "")
        EventBus.getDefault().post(EventBean(EventConstant.KEY_LOGOUT))
    }


    /**
     * Any vipType other than 0 counts as VIP, not only 1.
     */
    fun isVip(): Boolean {
        if (getUserInfo() == null) return false
        //vipType 1 vip 0 非vip
        return getUserInfo()!!.vipType != 0
    }

    /**
     * Refreshes profile data without touching the stored token; it marks loginEvent 0 and also
     * persists isShowLuck, which saveLogin only posts.
     */
    fun saveUserInfo(bean: LoginBean?) {
        if (bean == null) {
            return
        }

        val userBean: UserBean = bean.user
        userBean.loginEvent = 0
        // The level first: saveUser posts the user, and its subscribers read the level.
        saveLevel(bean.level)
        saveUser(userBean)
        EventBus.getDefault().post(EventBean(EventConstant.KEY_SHOWLUCK, bean.isShowLuck))
        MMKVUtils.put("isShowLuck", bean.isShowLuck)
    }

    private fun saveToken(token: String?) {
        if (token != null) {
            MMKVUtils.put("USER_TOKEN", token)
        }
    }

    /**
     * Marks the stored user as VIP and goes through saveUser, so the user event and the push alias
     * are sent again.
     */
    fun saveUserVip() {
        getUserInfo()?.also {
            it.vipType = 1
        }?.also {
            saveUser(it)
        }
    }

    private fun saveLevel(level: LevelBean?) {
        if (level == null) {
            return
        }
        // 存储数据
        MMKVUtils.put("USER_LEVEL", GsonUtils.toJson(level))
    }

    /**
     * Nullable: callers must handle the case where no level has been saved.
     */
    fun getUserLevel(): LevelBean? {
        // 获取字符串
        val levelJson = MMKVUtils.getString("USER_LEVEL", "")

        // 解析字符串
        return GsonUtils.fromJson(levelJson, LevelBean::class.java)
    }

    @JvmStatic
    fun getAd(): AdModel {
        val adModel: AdModel = getGlobal().adModel
        return adModel
    }

    @SuppressLint("MissingPermission")
    fun startVibrate() {
        // Returns without vibrating when no activity is alive.
        val activityList = ActivityUtils.getActivityList()
        if (activityList.isNullOrEmpty()) {
            return
        }
        // 0 不震动，其余类型对应不同震动时长
        when (getUserSettings().vibrateType) {
            0 -> {}

            1 -> {
                // Durations are in milliseconds: type 1 is 1 ms, type 2 is 60 ms, and any other
                // non-zero value, negatives included, is 120 ms.
                VibrateUtils.vibrate(1)
            }

            2 -> {
                VibrateUtils.vibrate(60)
            }

            else -> {
                VibrateUtils.vibrate(120)
            }
        }
    }

    private fun getCustomSkin(): List<SkinSoundModel> {
        val userJson = MMKVUtils.getString("KEY_SKIN_CUSTOM", "")
        if (userJson.isNullOrEmpty()) return emptyList()

        return GsonUtils.fromJson(userJson, CustomSkinTypeToken().type)
    }

    /**
     * Read, append, write: the model is appended without checking skinId, so saving the same model
     * twice stores it twice.
     */
    fun saveCustomSkin(skinSoundModel: SkinSoundModel) {
        val skinList = mutableListOf<SkinSoundModel>()
        skinList.addAll(getCustomSkin())
        skinList.add(skinSoundModel)
        MMKVUtils.put("KEY_SKIN_CUSTOM", GsonUtils.toJson(skinList))
    }

    fun saveCopyWriting(value: CopyWritingModel?) {
        if (value == null) {
            // An empty string marks that there is no copy writing, and getCopyWriting then returns
            // null.
            MMKVUtils.put("CopyWritingModel", "")
        } else {
            MMKVUtils.put("CopyWritingModel", GsonUtils.toJson(value))
        }
    }

    fun getCopyWriting(): CopyWritingModel? {
        // Returns null while offline, even when copy writing is stored.
        if (!NetworkUtils.isConnected()) return null
        val userJson = MMKVUtils.getString("CopyWritingModel", "")
        if (userJson.isNullOrEmpty()) return null

        val model = GsonUtils.fromJson(userJson, CopyWritingModel::class.java)

        //添加自定义皮肤和敲击声
        val customSkin = getCustomSkin()
        // Custom skins of type 0 join skinList, type 1 become beads built from skinId and skinUrl,
        // and other types are dropped. The merge runs on each read against a fresh parse, so it is
        // never written back and does not accumulate.
        customSkin.forEach {
            if (it.type == 0) {
                model.skinList.add(it)
            } else if (it.type == 1) {
                model.beadList.add(BeadModel(it.skinId, it.skinUrl))
            }
        }

        return model
    }


    fun getPoetryList(): List<String>? {
        if (poetryList == null) {
            val model = getCopyWriting()
            // Picks one random entry and splits it on the full-width comma, so "a，b" gives [a, b].
            // With no copy writing it returns a list holding one empty string and caches nothing.
            val value = model?.poetryList?.shuffled()?.get(0) ?: return listOf("")
            poetryList = value.split("，")
        }
        return poetryList
    }

    fun saveUnlockList(list: List<SkinSoundModel>) {
        // 存储数据
        MMKVUtils.put("KEY_SKIN", GsonUtils.toJson(list))
    }

    fun getUnlockList(): List<SkinSoundModel>? {
        // 获取字符串
        val json = MMKVUtils.getString("KEY_SKIN", "")
        // When nothing is stored this returns an empty list, not null.
        if (json.isNullOrEmpty()) return emptyList()

        // 解析字符串
        return GsonUtils.fromJson(json, UnlockListTypeToken().type)
    }

    fun saveMusicList(value: List<MusicModel>?) {
        // Null and empty lists are both stored as a blank string.
        if (value.isNullOrEmpty()) {
            MMKVUtils.put("getMusicList", "")
        } else {
            MMKVUtils.put("getMusicList", GsonUtils.toJson(value))
        }
    }

    fun getMusicList(): List<MusicModel>? {
        // While offline the stored list is hidden and an empty list is returned.
        if (!NetworkUtils.isConnected()) return emptyList()
        // 获取字符串
        val json = MMKVUtils.getString("getMusicList", "")
        if (json.isNullOrBlank()) {
            return emptyList()
        } else {
            // 解析字符串
            return GsonUtils.fromJson<List<MusicModel>?>(
                json,
                MusicListTypeToken().type
            )
        }
    }

    fun saveImportedMusicList(value: List<MusicModel>?) {
        if (value.isNullOrEmpty()) {
            MMKVUtils.put("KEY_IMPORTED_MUSIC", "")
        } else {
            MMKVUtils.put("KEY_IMPORTED_MUSIC", GsonUtils.toJson(value))
        }
    }

    /**
     * Never returns null and, unlike getMusicList, does not check the network.
     */
    fun getImportedMusicList(): MutableList<MusicModel> {
        val json = MMKVUtils.getString("KEY_IMPORTED_MUSIC", "")
        return when {
            json.isNullOrBlank() -> mutableListOf()
            else -> GsonUtils.fromJson(json, ImportedMusicTypeToken().type) ?: mutableListOf()
        }
    }

    fun handleAes() {
        getUserInfo()?.let {
            var key: String;
            // The key is the first 16 characters of the user id followed by a fixed suffix;
            // shorter text leaves the key unchanged, so the placeholder id -1 gives 5 characters
            // and returns early.
            if ("${it.userId}LIX".length < 16) return
            key = "${it.userId}LIX".substring(0, 16)
            AESUtil.AESKey = key
        }
    }

    fun saveGlobal(value: GlobalSetModel?) {
        if (value == null) {
            return
        }
        MMKVUtils.put("KEY_GLOBAL", GsonUtils.toJson(value))
    }

    fun getGlobal(): GlobalSetModel {
        // 获取字符串
        val global = MMKVUtils.getString("KEY_GLOBAL", "")

        // 解析字符串
        var model = GsonUtils.fromJson(global, GlobalSetModel::class.java)
        // When nothing usable is stored, this falls back to the bundled global.json asset and
        // saves it, so later calls read from MMKV.
        if (model == null) {
            model = GsonUtils.fromJson(
                BufferedReader(InputStreamReader(Utils.getApp().assets.open("global.json"))).use { it.readText() },
                GlobalSetModel::class.java
            )
            saveGlobal(model)
        }
        // Last-resort default for when the asset also parses to null.
        return model ?: GlobalSetModel()
    }
}
