/*
 * A side drawer that inflates its own layout, sends each entry to a tracked screen, shows the
 * user's login, VIP and merit state, and lets the user pick one of nine striking styles (useType 0
 * to 8). Picking a style marks its view as selected, saves it in the user settings and posts it on
 * EventBus. Styles 6 to 8 open VipActivity unless the user is VIP or holds an unexpired per-style
 * timestamp in MMKV; on RESULT_OK the same check runs again with the gate skipped. refreshView
 * reloads everything from JoyUserManager and runs again after login events, logout events and
 * setMainUser. EventBus delivers to this view only while it is attached to a window, and detaching
 * clears any pending update request.
 */
package com.ixletro.woodenfish.weiget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.LevelBean
import com.ixletro.basemodel.bean.LoginBean
import com.ixletro.basemodel.bean.PersonalSettingsBean
import com.ixletro.basemodel.bean.ShareBean
import com.ixletro.basemodel.bean.UpdateBean
import com.ixletro.basemodel.bean.UserBean
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.ChannelUtils
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.basemodel.util.MeritsVirtuesNumUtils
import com.ixletro.basemodel.util.StatisticsEnum
import com.ixletro.basemodel.util.StatisticsHelper
import com.ixletro.basemodel.util.UrlConfig
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.AboutActivity
import com.ixletro.woodenfish.activity.AccountSettingActivity
import com.ixletro.woodenfish.activity.AnswerActivity
import com.ixletro.woodenfish.activity.BloodTypeDetailsActivity
import com.ixletro.woodenfish.activity.BloodTypePairingActivity
import com.ixletro.woodenfish.activity.ConstellationDetailsActivity
import com.ixletro.woodenfish.activity.ConstellationFreeActivity
import com.ixletro.woodenfish.activity.ConstellationPairingActivity
import com.ixletro.woodenfish.activity.DreamClassifiedActivity
import com.ixletro.woodenfish.activity.FeedbackActivity
import com.ixletro.woodenfish.activity.GivingActivity
import com.ixletro.woodenfish.activity.HandSpeedActivity
import com.ixletro.woodenfish.activity.LoginActivity
import com.ixletro.woodenfish.activity.MainActivity
import com.ixletro.woodenfish.activity.MbtiActivity
import com.ixletro.woodenfish.activity.MeritsVirtuesRankActivity
import com.ixletro.woodenfish.activity.NameTestActivity
import com.ixletro.woodenfish.activity.TalismanActivity
import com.ixletro.woodenfish.activity.VipActivity
import com.ixletro.woodenfish.activity.WebActivity
import com.ixletro.woodenfish.activity.WishTreeActivity
import com.ixletro.woodenfish.activity.WishTreeV2Activity
import com.ixletro.woodenfish.activity.ZodiacPairingActivity
import com.ixletro.woodenfish.dialog.LevelPartShadowPop
import com.ixletro.woodenfish.dialog.SmallComponentPop
import com.ixletro.woodenfish.util.AppStoreHelper
import com.ixletro.woodenfish.util.AppUpdateHelper
import com.ixletro.woodenfish.util.ContactHelper
import com.ixletro.woodenfish.util.MeritsManager
import com.ixletro.woodenfish.util.ShareUtil
import com.lxj.xpopup.XPopup
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The view casts its Context to MainActivity when its fields are set up, so it can only be built
 * with a MainActivity as its context; any other context throws ClassCastException during
 * construction.
 */
@SuppressLint("ViewConstructor")
class DrawerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Holds the update-check subscriptions; onDetachedFromWindow clears them so no result reaches
     * a detached view.
     */
    private val disposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Level data from the last setMainUser call, passed to the level popup; it stays null until
     * setMainUser has run.
     */
    private var nextLevel: LevelBean? = null

    /**
     * Kotlin runs this block before the fields declared after it, so vipFromType and vipLauncher
     * are only set once setupListeners has returned; they are only read from click and result
     * callbacks, which come later.
     */
    init {
        // Inflating into this view must come first, because setupListeners and refreshView look up
        // child views by id.
        LayoutInflater.from(context).inflate(R.layout.pop_main_drawer, this)
        setupListeners()
    }

    /**
     * Builds the drawer once: it starts a merits upload, binds every fixed entry to its handler
     * and then fills in user-dependent state through refreshView.
     */
    private fun setupListeners() {
        //上传积分
        MeritsManager.reallyUploadMeritsVirtues()
        val bt_login = findViewById<View>(R.id.bt_login)
        findViewById<View>(R.id.bt_rank_look).setOnClickListener(::openMeritsRank)
        findViewById<View>(R.id.bt_red).setOnClickListener(::openRedPacket)
        findViewById<View>(R.id.bt_xxpd).setOnClickListener(::openBloodTypePairing)
        findViewById<View>(R.id.bt_game).setOnClickListener(::openGame)
        // The shop URL is read once here, so both the row's visibility and the URL the click opens
        // keep this value until the view is built again.
        val shopUrl = JoyUserManager.global.shopUrl
        findViewById<View>(R.id.llShop).visibility =
            if (shopUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(R.id.bt_shop).setOnClickListener { openShopWeb(shopUrl, it) }
        findViewById<View>(R.id.bt_xxxj).setOnClickListener(::openBloodTypeDetails)
        findViewById<View>(R.id.bt_sx_pd).setOnClickListener(::openZodiacPairing)
        findViewById<View>(R.id.bt_constellation_pd).setOnClickListener(::openConstellationPairing)

        findViewById<View>(R.id.bt_surname).setOnClickListener(::openNameTest)
        findViewById<View>(R.id.bt_sx).setOnClickListener(::openConstellationDetails)
        findViewById<View>(R.id.bt_jm).setOnClickListener(::openDreamClassified)
        findViewById<View>(R.id.bt_mbti).setOnClickListener(::openMbti)
        findViewById<View>(R.id.bt_constellation).setOnClickListener(::openConstellationFree)
        findViewById<View>(R.id.bt_collect).setOnClickListener(::openTalisman)
        findViewById<View>(R.id.llBs).setOnClickListener(::openGiving)
        findViewById<View>(R.id.bt_name).setOnClickListener(::openNameLookup)
        findViewById<View>(R.id.llVip).setOnClickListener(::openVipPage)

        findViewById<View>(R.id.ll_about).setOnClickListener(::openAbout)
        findViewById<View>(R.id.bt_competition).setOnClickListener(::openHandSpeed)
        findViewById<View>(R.id.ll_feedback).setOnClickListener(::openFeedback)


        findViewById<View>(R.id.ll_feedback1).setOnClickListener(::contactSupport)
        findViewById<View>(R.id.ll_components).setOnClickListener(::showComponentsPop)

        findViewById<View>(R.id.bt_answer).setOnClickListener(::openAnswer)
        findViewById<View>(R.id.bt_wish).setOnClickListener(::openWish)
        findViewById<View>(R.id.ll_account).setOnClickListener(::openAccount)
        findViewById<View>(R.id.ll_loaf).setOnClickListener(::selectLoafUse)

        findViewById<View>(R.id.clExam).setOnClickListener(::onExamClick)

        findViewById<View>(R.id.clMarriage).setOnClickListener(::onMarriageClick)

        findViewById<View>(R.id.clWealth).setOnClickListener(::onWealthClick)
        findViewById<View>(R.id.ll_favorabl).setOnClickListener(::rateApp)
        findViewById<View>(R.id.ll_share).setOnClickListener(::shareApp)
        bt_login.setOnClickListener(::onLoginClick)
        findViewById<View>(R.id.ll_agreement).setOnClickListener(::openAgreement)
        findViewById<View>(R.id.ll_privacy).setOnClickListener(::openPrivacy)
        findViewById<View>(R.id.ll_update).setOnClickListener(::onUpdateClick)
        // These three labels are set only here, so a later change in VIP status does not show or
        // hide them until the drawer is rebuilt.
        findViewById<View>(R.id.tvMarriage).isGone = JoyUserManager.isVip
        findViewById<View>(R.id.tvExam).isGone = JoyUserManager.isVip
        findViewById<View>(R.id.tvWealth).isGone = JoyUserManager.isVip
        // Fills in the login, VIP and style state and binds the style and level listeners, which
        // are bound only in refreshView.
        refreshView()

    }

    /**
     * Opens the game page in the shared WebActivity, passing the target through the KEY_WEB_URL
     * extra.
     */
    private fun openGame(view: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM55)
        view.context.startActivity(Intent(view.context, WebActivity::class.java).apply {
            putExtra("KEY_WEB_URL", UrlConfig.gameUrl)
        })
    }

    /**
     * Gate for style 6. The MMKV value is treated as an expiry time in milliseconds: with 0
     * stored, 0 minus now is negative and the VIP page opens; with now plus one hour stored, the
     * difference is positive and the style is applied. skipVip is true only when vipLauncher calls
     * back after a successful VIP purchase.
     */
    private fun checkWealthVip(skipVip: Boolean) {
        if (!skipVip) {
            if (!JoyUserManager.isVip) {
                if (MMKVUtils.getLong("ivWealth", 0L) - System.currentTimeMillis() <= 0L) {
                    StatisticsHelper.track(StatisticsEnum.ITEM103)
                    // vipFromType has to be set before launching, because the result callback uses
                    // it to decide which check to repeat.
                    vipFromType = 6
                    val intent = Intent(context, VipActivity::class.java)
                    intent.putExtra("from", vipFromType)
                    vipLauncher.launch(intent)
                    toast("财富鱼为VIP专属，请开通会员")
                    return
                }
            }
        }
        // This point is reached by VIP users, by users with an unexpired timestamp, and by the
        // post-purchase call with skipVip set; in each case the style is applied and saved.
        selectUseType(6)
    }

    /**
     * Same gate as checkWealthVip, for style 7, with its own MMKV key, tracking item and
     * vipFromType 7.
     */
    private fun checkMarriageVip(skipVip: Boolean) {
        if (!skipVip) {
            if (!JoyUserManager.isVip) {
                if (MMKVUtils.getLong("ivMarriage", 0L) - System.currentTimeMillis() <= 0L) {
                    StatisticsHelper.track(StatisticsEnum.ITEM104)
                    vipFromType = 7
                    val intent = Intent(context, VipActivity::class.java)
                    intent.putExtra("from", vipFromType)
                    vipLauncher.launch(intent)
                    toast("姻缘鱼为VIP专属，请开通会员")
                    return
                }
            }
        }
        selectUseType(7)
    }

    /**
     * Same gate as checkWealthVip, for style 8, with its own MMKV key, tracking item and
     * vipFromType 8.
     */
    private fun checkExamVip(skipVip: Boolean) {
        if (!skipVip) {
            if (!JoyUserManager.isVip) {
                if (MMKVUtils.getLong("ivExam", 0L) - System.currentTimeMillis() <= 0L) {
                    StatisticsHelper.track(StatisticsEnum.ITEM105)
                    vipFromType = 8
                    val intent = Intent(context, VipActivity::class.java)
                    intent.putExtra("from", vipFromType)
                    vipLauncher.launch(intent)
                    toast("考试鱼为VIP专属，请开通会员")
                    return
                }
            }
        }
        selectUseType(8)
    }

    private fun onLoginClick(it: View) {
        startLogin()
    }

    private fun openZodiacPairing(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM48)
        it.context.startActivity(Intent(it.context, ZodiacPairingActivity::class.java))
    }

    private fun openConstellationPairing(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM49)
        it.context.startActivity(Intent(it.context, ConstellationPairingActivity::class.java))
    }

    private fun openBloodTypePairing(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM52)
        it.context.startActivity(Intent(it.context, BloodTypePairingActivity::class.java))
    }

    /**
     * Starts NameTestActivity with from set to 1; openNameLookup starts the same activity with no
     * extras.
     */
    private fun openNameTest(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM34)
        context.startActivity(Intent(context, NameTestActivity::class.java).apply {
            putExtra("from", 1)
        })
    }

    private fun openConstellationDetails(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM35)
        context.startActivity(Intent(it.context, ConstellationDetailsActivity::class.java).apply {
            putExtra("from", 1)
        })
    }

    private fun openBloodTypeDetails(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM50)
        it.context.startActivity(Intent(it.context, BloodTypeDetailsActivity::class.java))
    }

    private fun openDreamClassified(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM45)
        context.startActivity(Intent(context, DreamClassifiedActivity::class.java))
    }

    private fun openMbti(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM29)
        context.startActivity(Intent(context, MbtiActivity::class.java))
    }

    private fun openConstellationFree(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM121)
        context.startActivity(Intent(context, ConstellationFreeActivity::class.java))
    }

    private fun openTalisman(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM13)
        context.startActivity(Intent(context, TalismanActivity::class.java))
    }

    private fun openGiving(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM28)
        context.startActivity(Intent(context, GivingActivity::class.java))
    }

    /**
     * Starts the same activity as openNameTest but without the from extra, so that activity sees a
     * different entry source.
     */
    private fun openNameLookup(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM31)
        context.startActivity(Intent(context, NameTestActivity::class.java))
    }

    private fun openVipPage(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM8)
        context.startActivity(Intent(context, VipActivity::class.java))
    }

    private fun openMeritsRank(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM12)
        context.startActivity(Intent(context, MeritsVirtuesRankActivity::class.java))
    }

    private fun openAbout(it: View) {
        context.startActivity(Intent(context, AboutActivity::class.java))
    }

    private fun openHandSpeed(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM16)
        context.startActivity(Intent(context, HandSpeedActivity::class.java))
    }

    private fun openFeedback(it: View) {
        context.startActivity(Intent(context, FeedbackActivity::class.java))
    }

    private fun contactSupport(it: View) {
        ContactHelper.goToContact()
    }

    private fun showComponentsPop(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM27)
        val popView = XPopup.Builder(context).asCustom(SmallComponentPop(context))
        popView.show()
    }

    private fun openAnswer(it: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM15)
        context.startActivity(Intent(context, AnswerActivity::class.java))
    }

    /**
     * VIP users always get WishTreeV2Activity, whatever the channel or nickname.
     */
    private fun openWish(view: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM14)
        // Outside the exclusive channels and the special account, the new wish tree is always used
        var useNewWish = false
        if (!ChannelUtils.isVivoExclusive && !ChannelUtils.isHw && !ChannelUtils.isHonorExclusive) {
            if (JoyUserManager.userInfo?.nickName != "示例昵称") useNewWish = true
        }
        // Example: a non-VIP user on a Huawei channel leaves useNewWish false and gets the older
        // WishTreeActivity.
        if (useNewWish || JoyUserManager.isVip) {
            view.context.startActivity(Intent(view.context, WishTreeV2Activity::class.java))
        } else {
            view.context.startActivity(Intent(view.context, WishTreeActivity::class.java))
        }
    }

    private fun openRedPacket(view: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM54)
        view.context.startActivity(Intent(view.context, WebActivity::class.java).apply {
            putExtra("KEY_WEB_URL", UrlConfig.redpacket)
            putExtra("KEY_WEB_STYLE", 1)
        })
    }

    /**
     * The url argument is the shopUrl captured in setupListeners; when that value is null or
     * empty, the row holding this button is hidden.
     */
    private fun openShopWeb(url: String?, view: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM53)
        view.context.startActivity(Intent(view.context, WebActivity::class.java).apply {
            putExtra("KEY_WEB_URL", url)
        })
    }

    /**
     * Users without a bound account go to LoginActivity and bound users go to account settings,
     * using the same isBinding test that refreshView uses.
     */
    private fun openAccount(view: View) {
        if (!JoyUserManager.isBinding()) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        } else {
            context.startActivity(Intent(context, AccountSettingActivity::class.java))
        }
    }

    /**
     * Style 5 has no VIP gate and is applied and saved directly.
     */
    private fun selectLoafUse(view: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM17)
        selectUseType(5)
    }

    /**
     * Records which gated style (6, 7 or 8) opened the VIP page; any other value, including the
     * initial 0, makes the result callback do nothing.
     */
    private var vipFromType = 0

    private fun onExamClick(it: View) {
        checkExamVip(false)
    }

    private fun onMarriageClick(it: View) {
        checkMarriageVip(false)
    }

    private fun onWealthClick(it: View) {
        checkWealthVip(false)
    }

    /**
     * Marks exactly one style view selected by comparing useType with each fixed index: 0 fish, 1
     * bead, 2 sandalwood, 3 exhale fish, 4 slimming fish, 5 loaf, 6 wealth, 7 marriage, 8 exam. A
     * value outside 0 to 8 leaves every view deselected.
     */
    private fun selectUseType(useType: Int, save: Boolean = true) {
        val flBead = findViewById<View>(R.id.flBead)
        val flFish = findViewById<View>(R.id.flFish)
        val flSlimmingFish = findViewById<View>(R.id.flSlimmingFish)
        val flSandalwood = findViewById<View>(R.id.flSandalwood)
        val flExhaleFish = findViewById<View>(R.id.flExhaleFish)
        val llWealth = findViewById<View>(R.id.llWealth)
        val llExam = findViewById<View>(R.id.llExam)
        val llMarriage = findViewById<View>(R.id.llMarriage)
        val ivLoaf = findViewById<View>(R.id.ll_loaf)
        flFish.isSelected = useType == 0
        flBead.isSelected = useType == 1
        flSandalwood.isSelected = useType == 2
        flExhaleFish.isSelected = useType == 3
        flSlimmingFish.isSelected = useType == 4
        ivLoaf.isSelected = useType == 5
        llWealth.isSelected = useType == 6
        llMarriage.isSelected = useType == 7
        llExam.isSelected = useType == 8
        // refreshView passes save as false, so showing the stored style neither writes settings
        // again nor posts another event.
        if (save) {
            val userSettings: PersonalSettingsBean = JoyUserManager.userSettings
            userSettings.useType = useType
            JoyUserManager.saveUserSettings(userSettings)
            // Other subscribers learn the new style from this event; this view's own EventBean
            // handler reacts only to KEY_LOGOUT, so it ignores it.
            EventBus.getDefault().post(EventBean(EventConstant.KEY_USE_TYPE, useType))
        }
    }

    /**
     * Registered while the view is constructed, because the activity result API only accepts
     * registrations made before the host activity is started. The callback runs only on RESULT_OK
     * and calls the matching check with skipVip true, so the style is applied right after a
     * purchase without being gated again.
     */
    private val vipLauncher: ActivityResultLauncher<Intent> =
        (context as MainActivity).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                when (vipFromType) {
                    6 -> {
                        checkWealthVip(true)
                    }
                    7 -> {
                        checkMarriageVip(true)
                    }
                    8 -> {
                        checkExamVip(true)
                    }
                    else -> {

                    }
                }
            }
        }

    /**
     * Sends the app's title and description, taken from string resources, to ShareUtil.
     */
    private fun shareApp(view: View) {
        ShareUtil.share(0, ShareBean().apply {
            shareTitle = context.getString(R.string.share_title)
            shareDes = context.getString(R.string.share_des)
        })
    }

    /**
     * Any exception from opening the store review page is caught and shown as a toast, so a device
     * without an app market does not crash here.
     */
    private fun rateApp(it: View) {
        try {
            AppStoreHelper.goToAppStoreComment()
        } catch (e: Exception) {
            toast("您的手机没有安装Android应用市场")
        }
    }

    private fun openAgreement(view: View) {
        context.startActivity(Intent(context, WebActivity::class.java).apply {
            putExtra("KEY_WEB_URL", UrlConfig.userAgreement)
        })
    }

    private fun openPrivacy(view: View) {
        context.startActivity(Intent(context, WebActivity::class.java).apply {
            putExtra("KEY_WEB_URL", UrlConfig.privacyPolicy)
        })
    }

    private fun onUpdateClick(it: View) {
        checkUpdate()
    }

    /**
     * Asks the update API for the latest version; the subscription goes into disposable so
     * detaching the view can clear it.
     */
    private fun checkUpdate() {
        val disposableObserver =
            ApiFactory.getApi().checkUpdate().switchThread().subscribeWith(object :
                BaseObserver<UpdateBean>() {
                override fun onSuccess(data: UpdateBean?) {
                    // A null body is dropped without a message, so neither the update label nor
                    // the update helper changes.
                    if (data == null) return
                    // Uses the default show true, so a check the user started shows a toast when
                    // the app is already current.
                    setUpdate(data)
                    AppUpdateHelper.handleUpdate(data)
                }
            })
        disposableObserver.addIntoComposite(disposable)
    }

    /**
     * Any UserBean posted on EventBus triggers a full refresh. With EventBus's default thread mode
     * the handler runs on the posting thread, so the refresh touches views on whichever thread
     * posted.
     */
    @Subscribe
    fun loginEvent(userBean: UserBean) {
        refreshView()
    }

    /**
     * Receives every EventBean, including the style events posted by selectUseType, but only
     * refreshes on KEY_LOGOUT.
     */
    @Subscribe
    fun logout(event: EventBean) {
        when (event.code) {
            EventConstant.KEY_LOGOUT -> {
                refreshView()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering only while attached means EventBus holds no reference to a drawer that is
        // off screen.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // clear disposes pending requests but keeps the composite usable, so checkUpdate still
        // works if the view is attached again.
        disposable.clear()
    }

    /**
     * Stores the next-level data for the level popup and redraws from JoyUserManager.
     */
    fun setMainUser(data: LoginBean) {
        nextLevel = data.nextLevel
        refreshView()
    }

    /**
     * Shows the update label and compares the installed version code with the server's minVersion.
     * Example: installed 10 with minVersion 12 shows the new version name in red; installed 12 or
     * more shows the current version name instead.
     */
    @SuppressLint("SetTextI18n")
    fun setUpdate(data: UpdateBean, show: Boolean = true) {
        val tvUpdate = findViewById<TextView>(R.id.tv_update)
        tvUpdate.show()
        if (AppUtils.getAppVersionCode() < data.minVersion) {
            tvUpdate.text = "发现新版本:" + data.versionName
            tvUpdate.setTextColor(Color.RED)
        } else {
            tvUpdate.text = "已是最新版本v:" + AppUtils.getAppVersionName()
            // Callers pass show as false to update the label without a toast.
            if (show) {
                toast("已是最新版本")
            }
        }
    }


    /**
     * Rebuilds every user-dependent part from JoyUserManager; it is safe to call repeatedly
     * because each click listener it sets replaces the previous one.
     */
    private fun refreshView() {
        //刷新总功德
        findViewById<View>(R.id.iv_vip)?.let {
            it.isSelected = JoyUserManager.isVip
            it.isVisible = JoyUserManager.isVip
        }
        findViewById<View>(R.id.ll_open_vip)?.let {
            it.isVisible = !JoyUserManager.isVip
            it.setOnClickListener(::openVip)
        }
        // The logged-in and logged-out blocks follow isBinding, the same test used for the account
        // row and for the name and merits text below.
        findViewById<View>(R.id.ll_login).isVisible = JoyUserManager.isBinding()
        findViewById<View>(R.id.ll_notLogin).isVisible = !JoyUserManager.isBinding()
        val tv_name = findViewById<TextView>(R.id.tv_name)
        val iv_head = findViewById<ImageView>(R.id.iv_head)
        val tv_merits = findViewById<TextView>(R.id.tv_merits)
        val tv_level = findViewById<TextView>(R.id.tv_level)
        val ll_level = findViewById<View>(R.id.ll_level)

        val flBead = findViewById<View>(R.id.flBead)
        val flFish = findViewById<View>(R.id.flFish)
        val flSlimmingFish = findViewById<View>(R.id.flSlimmingFish)
        val flSandalwood = findViewById<View>(R.id.flSandalwood)
        val flExhaleFish = findViewById<View>(R.id.flExhaleFish)

        flFish.setOnClickListener(::onFishSelected)
        flBead.setOnClickListener(::onBeadSelected)
        flSandalwood.setOnClickListener(::onSandalwoodSelected)
        flExhaleFish.setOnClickListener(::onExhaleFishSelected)
        flSlimmingFish.setOnClickListener(::onSlimmingFishSelected)
        ll_level.setOnClickListener(::showLevelPop)
        val tv_merits_day = findViewById<TextView>(R.id.tv_merits_day)

        tv_merits_day.text = MeritsVirtuesNumUtils.getFormatValue(MeritsManager.getDayNum())
        // Shows the saved style without saving it again or posting an event.
        selectUseType(JoyUserManager.userSettings.useType, false)
        // The avatar, nickname and total merits need both a bound account and non-null userInfo,
        // and the level name needs a non-null userLevel; if either is missing, the text set
        // earlier is left as it was.
        if (JoyUserManager.isBinding()) {

            tv_name.setTextColor(Color.WHITE)
            val userInfo = JoyUserManager.userInfo
            if (userInfo != null) {
                GlideUtil.loadCircular(context, userInfo.headimgurl, iv_head)
                tv_name.text = userInfo.nickName
                tv_merits.text = "${userInfo.meritsVirtuesAll}"
            }
            val level = JoyUserManager.userLevel
            if (level != null) {
                tv_level.text = level.levelName
            }
        } else {
            // Logged-out state: dimmed white name text, a login prompt and a merits total of 0.
            tv_name.setTextColor(Color.parseColor("#66ffffff"))
            GlideUtil.loadCircular(context, "", iv_head)
            tv_name.text = "登录后，您的功德将永远被铭记"
            tv_merits.text = "0"
        }
    }

    /**
     * Anchors the level popup under the tapped view and passes nextLevel, which is null until
     * setMainUser has supplied it.
     */
    private fun showLevelPop(it: View) {
        val popView = XPopup.Builder(context).atView(it).asCustom(LevelPartShadowPop(nextLevel, context))
        popView.show()
    }

    private fun openVip(view: View) {
        context.startActivity(Intent(context, VipActivity::class.java))
    }

    private fun onFishSelected(view: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM9)
        selectUseType(0)
    }

    private fun onBeadSelected(view: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM10)
        selectUseType(1)
    }

    private fun onSandalwoodSelected(view: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM11)
        selectUseType(2)
    }

    private fun onExhaleFishSelected(view: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM101)
        selectUseType(3)
    }

    private fun onSlimmingFishSelected(view: View) {
        StatisticsHelper.track(StatisticsEnum.ITEM102)
        selectUseType(4)
    }

    /**
     * Starts LoginActivity without waiting for a result; the drawer updates later through
     * loginEvent when a UserBean is posted.
     */
    private fun startLogin() {
        context.startActivity(Intent(context, LoginActivity::class.java))
    }
}
