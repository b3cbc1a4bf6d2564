/*
 * Home hub of tiles. Each tile records an analytics event, saves a mode number as useType in the
 * user settings and opens HomeActivity with the same number as its "from" extra. The exam,
 * marriage and wealth tiles are gated. A non-VIP user without a future unlock time is sent to
 * VipActivity through resultLauncher, and pendingFrom remembers the tile. When the result is OK,
 * that tile is clicked again from code. The fragment also shows today's and total merit counts on
 * every resume and whenever a UserBean is posted on EventBus. The subscription is registered in
 * initView and removed in onDestroy.
 */
package com.ixletro.woodenfish.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ClickUtils
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.basemodel.bean.UserBean
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.basemodel.util.StatisticsEnum
import com.ixletro.basemodel.util.StatisticsHelper
import com.ixletro.woodenfish.activity.HomeActivity
import com.ixletro.woodenfish.activity.MeritsVirtuesRankActivity
import com.ixletro.woodenfish.activity.VipActivity
import com.ixletro.woodenfish.databinding.FragmentHomeBinding
import com.ixletro.woodenfish.util.MeritsManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeFragment : BaseBindFragment<FragmentHomeBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    override fun initView() {
        // The check stops a repeated call from registering twice, which EventBus reports as an
        // error.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Holds the last gated tile (8, 7 or 6) that opened VipActivity, so onVipResult knows which
     * tile to click again. The starting value 0 matches none of them.
     */
    private var pendingFrom =0
    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * built, as AndroidX requires. Every result goes to onVipResult.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onVipResult(it)
    }

    private fun openRankPage(view: View){
        StatisticsHelper.track(StatisticsEnum.ITEM12)
        startActivity(Intent(context,MeritsVirtuesRankActivity::class.java))
    }

    private fun openFishPage(view: View){
        StatisticsHelper.track(StatisticsEnum.ITEM9)
        // The mode is saved as useType and passed as "from" with the same number, 0 here. The
        // other ungated tiles do the same with 1 to 5.
        var userSettings = JoyUserManager.getUserSettings()
        userSettings.useType = 0
        JoyUserManager.saveUserSettings(userSettings)
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("from",0)
        startActivity(intent)
    }

    private fun openBeadPage(view: View){
        StatisticsHelper.track(StatisticsEnum.ITEM10)
        var userSettings = JoyUserManager.getUserSettings()
        userSettings.useType = 1
        JoyUserManager.saveUserSettings(userSettings)
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("from",1)
        startActivity(intent)
    }

    private fun openFragrantPage(view: View){
        StatisticsHelper.track(StatisticsEnum.ITEM11)
        var userSettings = JoyUserManager.getUserSettings()
        userSettings.useType = 2
        JoyUserManager.saveUserSettings(userSettings)
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("from",2)
        startActivity(intent)
    }

    private fun openExhalePage(view: View){
        StatisticsHelper.track(StatisticsEnum.ITEM101)
        var userSettings = JoyUserManager.getUserSettings()
        userSettings.useType = 3
        JoyUserManager.saveUserSettings(userSettings)
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("from",3)
        startActivity(intent)
    }

    private fun openExamPage(view: View){
        StatisticsHelper.track(StatisticsEnum.ITEM105)
        // The tile opens only for a VIP user, or when the time stored under "ivExam" is still in
        // the future. With nothing stored, the default 0 minus the current time is negative, so a
        // non-VIP user gets VipActivity and a toast.
        if (!JoyUserManager.isVip() && MMKVUtils.getLong("ivExam", 0L)-System.currentTimeMillis()<=0L){
            pendingFrom =8
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra("from",8)
            resultLauncher.launch(intent)
            toast("考试鱼为VIP专属，请开通会员")
        }else{
            var userSettings = JoyUserManager.getUserSettings()
            userSettings.useType = 8
            JoyUserManager.saveUserSettings(userSettings)
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("from",8)
            startActivity(intent)
        }



    }

    private fun openMarriagePage(view: View){

        StatisticsHelper.track(StatisticsEnum.ITEM104)
        // Same gate as the exam tile, using the "ivMarriage" time and number 7.
        if (!JoyUserManager.isVip() && MMKVUtils.getLong("ivMarriage", 0L)-System.currentTimeMillis()<=0L){
            pendingFrom =7
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra("from",7)
            resultLauncher.launch(intent)
            toast("姻缘鱼为VIP专属，请开通会员")
        }else{
            var userSettings = JoyUserManager.getUserSettings()
            userSettings.useType = 7
            JoyUserManager.saveUserSettings(userSettings)
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("from",7)
            startActivity(intent)
        }

    }

    private fun openWealthPage(view: View){
        StatisticsHelper.track(StatisticsEnum.ITEM103)
        // Same gate again, using "ivWealth" and number 6.
        if (!JoyUserManager.isVip() && MMKVUtils.getLong("ivWealth", 0L)-System.currentTimeMillis()<=0L){
            pendingFrom =6
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra("from",6)
            resultLauncher.launch(intent)
            toast("财富鱼为VIP专属，请开通会员")
        }else{
            var userSettings = JoyUserManager.getUserSettings()
            userSettings.useType = 6
            JoyUserManager.saveUserSettings(userSettings)
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("from",6)
            startActivity(intent)
        }

    }

    private fun openJumpPage(view: View){

        StatisticsHelper.track(StatisticsEnum.ITEM102)
        var userSettings = JoyUserManager.getUserSettings()
        userSettings.useType = 4
        JoyUserManager.saveUserSettings(userSettings)
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("from",4)
        startActivity(intent)
    }

    private fun openShipPage(view: View){
        StatisticsHelper.track(StatisticsEnum.ITEM17)
        var userSettings = JoyUserManager.getUserSettings()
        userSettings.useType = 5
        JoyUserManager.saveUserSettings(userSettings)
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("from",5)
        startActivity(intent)
    }

    // After a successful VIP purchase, reopen the page that asked for it
    private fun onVipResult(result: ActivityResult){
        if (result.resultCode == Activity.RESULT_OK){
            when(pendingFrom){
                8->{
                    // The repeated click runs the tile's gate again. A user who is now VIP, or
                    // still within the stored time, reaches HomeActivity; otherwise VipActivity is
                    // launched once more.
                    binding.ivExam.performClick()
                }
                7->{
                    binding.ivMarriage.performClick()
                }
                6->{
                    binding.ivWealth.performClick()
                }
            }
        }
    }

    override fun initListener() {
        // Enlarges the rank icon's touch area by 50 beyond its bounds.
        ClickUtils.expandClickArea(binding.ivRank,50)
        binding.ivRank.setOnClickListener(this::openRankPage)
        binding.ivFish.setOnClickListener(this::openFishPage)
        binding.ivBead.setOnClickListener(this::openBeadPage)
        binding.ivFragrant.setOnClickListener(this::openFragrantPage)
        binding.ivExhale.setOnClickListener(this::openExhalePage)
        binding.ivExam.setOnClickListener(this::openExamPage)
        binding.ivMarriage.setOnClickListener(this::openMarriagePage)
        binding.ivWealth.setOnClickListener(this::openWealthPage)
        binding.ivjump.setOnClickListener(this::openJumpPage)
        binding.ivShip.setOnClickListener(this::openShipPage)
    }

    override fun onResume() {
        super.onResume()
        // The total shown is the larger of the stored total and today's count. With 5 stored and
        // 12 today it shows 12; with 30 stored it shows 30. With no user info, the total falls
        // back to today's count.
        val dayNum = MeritsManager.getDayNum()
        binding.tvMeritsDay.setText("今日功德：$dayNum")
        binding.tvMeritsAll.setText("总功德：$dayNum")
        JoyUserManager.getUserInfo()?.let {
            if (it.meritsVirtuesAll < dayNum) {
                binding.tvMeritsAll.setText("总功德：$dayNum")
            }
            else {
                binding.tvMeritsAll.text = "总功德：${it.meritsVirtuesAll}"
            }
        }
    }

    /**
     * EventBus calls this when a UserBean is posted. The bean itself is not read: the counts are
     * redrawn from JoyUserManager and MeritsManager with the same rule as onResume, and only when
     * user info exists.
     */
    @Subscribe
    fun userInfo(userBean: UserBean) {
        if (JoyUserManager.getUserInfo() != null) {
            val dayNum = MeritsManager.getDayNum()
            binding.tvMeritsDay.setText("今日功德：$dayNum")
            binding.tvMeritsAll.setText("总功德：$dayNum")
            JoyUserManager.getUserInfo()?.let {
                if (it.meritsVirtuesAll < dayNum) {
                    binding.tvMeritsAll.setText("总功德：$dayNum")
                }
                else {
                    binding.tvMeritsAll.text = "总功德：${it.meritsVirtuesAll}"
                }
            }
        }
    }
}
