/*
 * Drives the profile screen. Each row's click opens an activity, a web page, the app store,
 * sharing, an update check or a level popup. The fragment also shows the user's login, VIP, avatar
 * and level state, read from JoyUserManager. On every resume the view is redrawn from the cached
 * state, and fresh user info is requested from the API and saved back through JoyUserManager. Any
 * UserBean posted on EventBus also redraws the view. The fragment registers with EventBus in
 * initView and unregisters in onDestroy. Network subscriptions join the base class's disposable
 * composite.
 */
package com.ixletro.woodenfish.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.LevelBean
import com.ixletro.basemodel.bean.LoginBean
import com.ixletro.basemodel.bean.ShareBean
import com.ixletro.basemodel.bean.UpdateBean
import com.ixletro.basemodel.bean.UserBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.StatisticsEnum
import com.ixletro.basemodel.util.StatisticsHelper
import com.ixletro.basemodel.util.UrlConfig
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.AboutActivity
import com.ixletro.woodenfish.activity.AccountSettingActivity
import com.ixletro.woodenfish.activity.FeedbackActivity
import com.ixletro.woodenfish.activity.LoginActivity
import com.ixletro.woodenfish.activity.MyOrderActivity
import com.ixletro.woodenfish.activity.VipActivity
import com.ixletro.woodenfish.activity.WebActivity
import com.ixletro.woodenfish.databinding.FragmentMineBinding
import com.ixletro.woodenfish.dialog.LevelPartShadowPop
import com.ixletro.woodenfish.util.AppStoreHelper
import com.ixletro.woodenfish.util.AppUpdateHelper
import com.ixletro.woodenfish.util.ContactHelper
import com.ixletro.woodenfish.util.ShareUtil
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MineFragment : BaseBindFragment<FragmentMineBinding>() {

    /**
     * URL of the avatar last passed to Glide, kept so the image is reloaded only when the URL
     * changes.
     */
    private var headImageUrl: String? = null

    /**
     * Next level from the latest successful getUserInfo response. While it is null, tapping the
     * level row does nothing.
     */
    private var nextLevel: LevelBean? = null

    //返回布局
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater)
    }

    override fun initListener() {
        binding.llUpdate.setOnClickListener(::onUpgradeClick)
        binding.llShare.setOnClickListener(::onShareClick)
        binding.llOrder.setOnClickListener(::onOrderClick)
        binding.llSetting.setOnClickListener(::onSettingClick)
        binding.llAbout.setOnClickListener(::onAboutClick)
        binding.llPrivacy.setOnClickListener(::onPrivacyClick)
        binding.llAgreement.setOnClickListener(::onAgreementClick)
        binding.llContact.setOnClickListener(::onContactClick)
        binding.llFavorable.setOnClickListener(::onFavorableClick)
        binding.ivVip.setOnClickListener(::onVipIconClick)
        binding.llFeedback.setOnClickListener(::onFeedbackClick)
        binding.llUpdate.setOnClickListener(::onCheckUpdateClick)
        binding.llToLogin.setOnClickListener(::onLoginClick)
        binding.llIsvip.setOnClickListener(::onVipBadgeClick)
        binding.llLevel.setOnClickListener(::onLevelClick)
    }

    override fun initView() {
        // EventBus rejects registering the same subscriber twice, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Draws the cached state first, then asks the server for fresh data that may change it.
        refreshUserView()
        fetchUserInfo()
        //解绑成功则隐藏
        binding.llSetting.visibility = if (JoyUserManager.isBinding) View.VISIBLE else View.GONE
    }

    @Subscribe
    fun userInfo(bean: UserBean?) {
        refreshUserView()
    }

    private fun onShareClick(view: View) {
        val bean = ShareBean()
        bean.shareTitle = getString(R.string.share_title)
        bean.shareDes = getString(R.string.share_des)
        ShareUtil.share(0, bean)
    }

    private fun onVipIconClick(v: View) {
        // Only this entry to VipActivity records a statistics event. The badge path in
        // onVipBadgeClick does not.
        StatisticsHelper.track(StatisticsEnum.ITEM8)
        startActivity(Intent(context, VipActivity::class.java))
    }

    private fun onVipBadgeClick(v: View) {
        startActivity(Intent(context, VipActivity::class.java))
    }

    private fun onOrderClick(view: View) {
        val intent = Intent(context, MyOrderActivity::class.java)
        startActivity(intent)
    }

    private fun onFeedbackClick(view: View) {
        val intent = Intent(context, FeedbackActivity::class.java)
        startActivity(intent)
    }

    private fun onCheckUpdateClick(view: View) {
        checkUpdate2()
    }

    private fun onAboutClick(view: View) {
        val intent = Intent(context, AboutActivity::class.java)
        startActivity(intent)
    }

    private fun onFavorableClick(v: View) {
        // Any exception while opening the store is shown as a toast saying no Android app market
        // is installed.
        try {
            AppStoreHelper.goToAppStoreComment()
        } catch (e: Exception) {
            toast("您的手机没有安装Android应用市场")
        }
    }

    private fun onContactClick(v: View) {
        ContactHelper.goToContact()
    }

    private fun onPrivacyClick(v: View) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("KEY_WEB_URL", UrlConfig.privacyPolicy)
        startActivity(intent)
    }

    private fun onAgreementClick(v: View) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("KEY_WEB_URL", UrlConfig.userAgreement)
        startActivity(intent)
    }

    private fun onLoginClick(view: View) {
        startActivity(Intent(context, LoginActivity::class.java))
    }

    private fun onSettingClick(v: View) {
        startActivity(Intent(context, AccountSettingActivity::class.java))
    }

    private fun onUpgradeClick(v: View) {
        startActivity(Intent(context, VipActivity::class.java))
    }

    private fun refreshUserView() {
        // The level name is set whenever a level is cached, even if no user info is present.
        JoyUserManager.userLevel?.run {
            binding.tvLevel.text = levelName
        }
        // Without cached user info, none of the visibility, avatar, name or VIP fields below are
        // touched, so they keep their previous state.
        JoyUserManager.userInfo?.run {
            binding.llToLogin.visibility =
                if (JoyUserManager.isBinding.not()) View.VISIBLE else View.GONE
            //是否为vip(动态)
            binding.llIsvip.visibility =
                if (JoyUserManager.isVip) View.VISIBLE else View.GONE
            //是否为vip（静态）
            binding.ivVip.visibility =
                if (JoyUserManager.isVip) View.GONE else View.VISIBLE
            // llLogin and llToLogin always take opposite visibility, both chosen by isBinding.
            // ivVip and llIsvip are likewise opposite by isVip.
            binding.llLogin.visibility =
                if (JoyUserManager.isBinding.not()) View.GONE else View.VISIBLE
            // Reloads the circular avatar only on the first run or when the URL differs from the
            // last one loaded.
            if (headImageUrl == null || headimgurl != headImageUrl) {
                headImageUrl = headimgurl
                GlideUtil.loadCircular(context, headimgurl, binding.ivHead)
            }
            binding.tvName.text = nickName
            // A permanent VIP shows a lifetime-member label. Otherwise the end date is shown, or
            // empty text if it is null.
            if (isPermanentVip) {
                binding.tvVipTime.text = "终身会员"
            } else {
                binding.tvVipTime.text = vipEndStr ?: ""
            }
        }
    }

    /**
     * 检测更新
     */
    private fun checkUpdate2() {
        // switchThread moves the work between threads for the request. BaseObserver passes the
        // parsed body to onSuccess, and a null body is ignored.
        val disposable = ApiFactory.getApi().checkUpdate()
            .switchThread()
            .subscribeWith(object : BaseObserver<UpdateBean>() {
                @Throws(PackageManager.NameNotFoundException::class)
                override fun onSuccess(data: UpdateBean?) {
                    if (data != null) {
                        // The toast verdict appears first, then AppUpdateHelper gets the same data
                        // to act on.
                        setUpdate(data)
                        AppUpdateHelper.handleUpdate(data)
                    }
                }
            })
        // Joining the fragment's composite lets the base class dispose of the request along with
        // the fragment.
        disposable.addIntoComposite(this.disposable)
    }

    private fun fetchUserInfo() {
        // Only logged-in users fetch info, so nextLevel stays null for everyone else.
        if (JoyUserManager.isLogin.not()) return
        val disposable = ApiFactory.getApi().getUserInfo()
            .switchThread()
            .subscribeWith(object : BaseObserver<LoginBean>() {
                override fun onSuccess(data: LoginBean?) {
                    if (data != null) {
                        // nextLevel is kept here because the level popup needs it. The rest of the
                        // response is stored through JoyUserManager.
                        nextLevel = data.nextLevel
                        JoyUserManager.saveUserInfo(data)
                    }
                }
            })
        disposable.addIntoComposite(this.disposable)
    }

    fun setUpdate(data: UpdateBean) {
        // Only minVersion is compared against the installed version code. For example, installed
        // 12 and minVersion 15 toast that a new version was found, while installed 15 toasts that
        // the app is already up to date.
        toast(if (AppUtils.getAppVersionCode() < data.minVersion) "发现新版本" else "已是最新版本")
    }

    private fun onLevelClick(view: View) {
        if (nextLevel != null) {
            // The popup is anchored to the level row and built from the stored next level.
            val popup = XPopup.Builder(context)
                .atView(binding.llLevel)
            nextLevel?.run {
                popup.asCustom(LevelPartShadowPop(this, requireContext()))
                    .show()
            }
        }
    }
}
