/*
 * Keeps three tab pages alive in one container by tag, showing one and hiding the rest, and swaps
 * the fish page when the drawer changes useType. EventBus events drive most changes: switching
 * fish, opening the drawer, forcing a new sign-in, updating the luck permission and refreshing
 * widgets. Four guards hold back the daily luck popup: showLuck, luckPop, the lifecycle state and
 * a per-day MMKV flag. The popup's pick goes to addLuck. onResume refreshes the user shown in the
 * drawer when signed in.
 */
package com.ixletro.woodenfish.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.LoginBean
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.basemodel.util.StatisticsEnum
import com.ixletro.basemodel.util.StatisticsHelper
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ItemLuckBinding
import com.ixletro.woodenfish.databinding.PopLuckDayBinding
import com.ixletro.woodenfish.desktopWidget.FishWidgetProvider
import com.ixletro.woodenfish.fragment.HomeFragment
import com.ixletro.woodenfish.fragment.MineFragment
import com.ixletro.woodenfish.weiget.DrawerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat

/**
 * Main screen. Three bottom tabs share fragmentContainer: the fish picked in the drawer (by the
 * stored useType), HomeFragment and MineFragment. The DrawerView in the layout selects the fish
 * and posts EventBean(9); EventBean(11) opens the drawer; EventBean(6) carries isShowLuck;
 * EventBean(10) (today's merits changed) updates the home-screen widgets.
 */
class MainActivity : BaseActivity() {

    companion object {
        /**
         * Fragment tags in tab order, so a tab index is an index here; the tags let showPage find
         * pages the fragment manager restored after a recreation.
         */
        private val PAGE_TAGS = arrayOf("fish", "home", "mine")
    }

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var tabLayout: CommonTabLayout
    private lateinit var ivDrawer: View

    /** Whether the server allows the daily luck popup (isShowLuck, 0 = no); starts from the stored value. */
    private var showLuck = MMKVUtils.getInt("isShowLuck", 0) != 0

    /**
     * Non-null while the luck popup is on screen; LuckDayPop clears it on dismiss.
     */
    private var luckPop: LuckDayPop? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The DrawerView in this layout registers its result launcher while being inflated, so
        // the layout must be set here, before the activity is STARTED.
        drawerLayout = layoutInflater.inflate(R.layout.activity_main, null) as DrawerLayout
        setContentView(drawerLayout)
        ivDrawer = findViewById<ImageView>(R.id.iv_drawer).apply {
            setImageResource(R.drawable.ic_left_menu)
            setOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
        }
        tabLayout = findViewById(R.id.tabLayout)
        tabLayout.setTabData(
            arrayListOf(
                MainTab("木鱼", R.drawable.ic_fish_drawer, R.drawable.ic_fish_drawer),
                MainTab("首页", R.drawable.ic_home_sel, R.drawable.ic_home_ser),
                MainTab("我的", R.drawable.ic_mine_sel, R.drawable.ic_mine_ser)
            )
        )
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                showPage(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Shows the tab the layout starts on, adding its page on first use.
        showPage(tabLayout.currentTab)
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // The drawer's level popup shows how far the next level is: hand it the signed-in user.
        if (JoyUserManager.isLogin.not()) return
        ApiFactory.getApi().getUserInfo()
            .switchThread()
            .subscribeWith(object : BaseObserver<LoginBean>() {
                override fun onSuccess(data: LoginBean?) {
                    // The user goes to the first DrawerView among the drawer layout's direct
                    // children.
                    if (data != null) drawerLayout.children.filterIsInstance<DrawerView>().first().setMainUser(data)
                }
            })
            .addIntoComposite(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe
    fun onEvent(event: EventBean) {
        when (event.code) {
            // ExceptionHandler logged the user out (401 / 10002): sign in again.
            EventConstant.KEY_TOLGOIN -> startActivity(Intent(this, LoginActivity::class.java))
            // Only the in-memory flag changes, not the stored value; a value that is not an Int
            // counts as 0, which turns the popup off.
            EventConstant.KEY_SHOWLUCK -> showLuck = (event.value as? Int ?: 0) != 0
            EventConstant.KEY_USE_TYPE -> {
                // The drawer has already stored the new useType: rebuild the fish page from it.
                drawerLayout.closeDrawer(GravityCompat.START)
                supportFragmentManager.findFragmentByTag(PAGE_TAGS[0])?.let {
                    // commitNow removes the old page at once, so showPage below finds nothing
                    // under the fish tag and adds a fresh page built from the new useType. With a
                    // plain commit the old fragment would still be found and simply shown.
                    supportFragmentManager.beginTransaction().remove(it).commitNow()
                }
                tabLayout.currentTab = 0
                showPage(0)
            }
            EventConstant.KEY_KNOCKING -> FishWidgetProvider.updateAll(this) // today's merits changed
            EventConstant.openDrawer -> drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Called by the fish pages whenever today's merits change. Shows the luck popup at most once a
     * day, when the server allows it and the screen is in front.
     */
    fun setLuck() {
        // An open popup blocks a second one, and no popup shows while the screen is not resumed.
        if (!showLuck || luckPop != null) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        // The key joins today's date in yyyy-MM-dd form with "_LuckDay", so each day starts with a
        // new, unset key.
        val dayKey = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")) + "_LuckDay"
        if (MMKVUtils.getBool(dayKey, false)) return
        // The day is marked before the popup shows, so closing it without a pick still uses up
        // that day.
        MMKVUtils.put(dayKey, true)
        StatisticsHelper.track(StatisticsEnum.ITEM4)
        val pop = LuckDayPop(this, ::addLuck)
        luckPop = pop
        XPopup.Builder(this).asCustom(pop).show()
    }

    private fun addLuck(luck: Int) {
        // The picked position is sent as a string, so the third picture goes as "2"; the answer is
        // not used.
        ApiFactory.getApi().addLuck(luck.toString())
            .switchThread()
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any?) {
                }
            })
            .addIntoComposite(disposable)
    }

    private fun showPage(position: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Walks all three tags in one transaction. The selected page is added on first use or
        // shown, and every other existing page is hidden, keeping its state.
        PAGE_TAGS.forEachIndexed { index, tag ->
            val page = manager.findFragmentByTag(tag)
            if (index == position) {
                if (page == null) {
                    transaction.add(R.id.fragmentContainer, newPage(index), tag)
                } else {
                    transaction.show(page)
                }
            } else if (page != null) {
                transaction.hide(page)
            }
        }
        transaction.commit()
        // The drawer button appears only on the fish tab.
        ivDrawer.visibility = if (position == 0) View.VISIBLE else View.GONE
    }

    /**
     * Positions 1 and 2 are fixed pages; any other position builds the fish page from the stored
     * useType.
     */
    private fun newPage(position: Int): Fragment = when (position) {
        1 -> HomeFragment()
        2 -> MineFragment()
        // useType: 0 fish, 1 bead, 2 incense, 3 exhale, 4 slimming, 5 loaf, 6 wealth, 7 marriage,
        // 8 exam.
        else -> HomeActivity.createFragment(JoyUserManager.getUserSettings().useType)
    }

    private class MainTab(
        private val title: String,
        private val selectedIcon: Int,
        private val unselectedIcon: Int
    ) : CustomTabEntity {
        override fun getTabTitle(): String = title
        override fun getTabSelectedIcon(): Int = selectedIcon
        override fun getTabUnselectedIcon(): Int = unselectedIcon
    }

    /**
     * The day's luck: the nine luck pictures, one of which can be picked and sent with
     * tv_sure. The picked position is what addLuck sends.
     */
    private inner class LuckDayPop(context: Context, private val onSure: (Int) -> Unit) :
        CenterPopupView(context) {
        /**
         * -1 means nothing has been picked yet.
         */
        private var picked = -1

        override fun getImplLayoutId(): Int = R.layout.pop_luck_day

        override fun onCreate() {
            super.onCreate()
            val binding = PopLuckDayBinding.bind(popupImplView)
            binding.rvLuck.layoutManager = GridLayoutManager(context, 3)
            binding.rvLuck.adapter = LuckAdapter()
            binding.tvCancel.setOnClickListener { dismiss() }
            binding.tvSure.setOnClickListener {
                // Sure without a pick only closes the popup; the day stays used.
                if (picked >= 0) onSure(picked)
                dismiss()
            }
        }

        override fun onDismiss() {
            super.onDismiss()
            // Clearing the field lets setLuck show a popup again, though the day flag still holds
            // it back until the next day.
            luckPop = null
        }

        private inner class LuckAdapter : RecyclerView.Adapter<LuckHolder>() {
            private val lucks = intArrayOf(
                R.drawable.luck_0, R.drawable.luck_1, R.drawable.luck_2,
                R.drawable.luck_3, R.drawable.luck_4, R.drawable.luck_5,
                R.drawable.luck_6, R.drawable.luck_7, R.drawable.luck_8
            )

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LuckHolder =
                LuckHolder(ItemLuckBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount(): Int = lucks.size

            @SuppressLint("NotifyDataSetChanged")
            override fun onBindViewHolder(holder: LuckHolder, position: Int) {
                holder.binding.ivLuck.setImageResource(lucks[position])
                // Only the picked cell is selected; while picked is -1, none is.
                holder.binding.root.isSelected = position == picked
                holder.binding.root.setOnClickListener {
                    picked = holder.bindingAdapterPosition
                    // Rebinds all nine cells so the selection moves from the old pick to the new
                    // one.
                    notifyDataSetChanged()
                }
            }
        }
    }

    private class LuckHolder(val binding: ItemLuckBinding) : RecyclerView.ViewHolder(binding.root)
}
