/*
 * Shows a leaderboard chosen by the "from" argument. The top three entries go into dedicated
 * header views, entries from the fourth onward go into RankAdapter's list, and a bar shows the
 * current user. refreshData first fills that bar from locally stored user info, then requests the
 * board matching from. On success it overwrites the bar with the entry flagged isUser and calls
 * bindTopThree. refreshData runs in initView, on each onActivityResume and on each EventBus event
 * carrying KEY_MeritsVirtues, and the EventBus registration made in initView is undone in
 * onDestroy.
 */
package com.ixletro.woodenfish.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.RankBean
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.dp2px
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MeritsVirtuesNumUtils
import com.ixletro.woodenfish.activity.LoginActivity
import com.ixletro.woodenfish.adapter.RankAdapter
import com.ixletro.woodenfish.databinding.FragmentRankBinding
import com.ixletro.woodenfish.util.ContactHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RankFragment : BaseBindFragment<FragmentRankBinding>() {

    companion object {
        private const val FROM_KEY = "from"
        fun newInstance(from: Int): RankFragment {
            val rankFragment = RankFragment()
            val bundle = Bundle()
            bundle.putInt(FROM_KEY, from)
            rankFragment.arguments = bundle
            return rankFragment
        }
    }

    /**
     * The adapter is lazy so that arguments are read on first use in initView. It falls back to 0
     * exactly as refreshData does.
     */
    private val adapter: RankAdapter by lazy { RankAdapter(arguments?.getInt(FROM_KEY)?:0) }

    override fun initView() {
        // This guards against registering the same instance twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding.rvRank.adapter = adapter
        binding.rvRank.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds 100dp of bottom space under the last row only, where "last" is measured
                // against the adapter's own list, which holds the tail of the board.
                if (parent.getChildAdapterPosition(view) == adapter.items.size - 1)
                    outRect.set(0, 0, 0, 100.dp2px())
            }
        })

        refreshData()
    }


    @Subscribe
    fun addMeritsVirtues(event: EventBean) {
        if (event.code == EventConstant.KEY_MeritsVirtues) {
            refreshData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshData() {
        val from = arguments?.getInt(FROM_KEY) ?: 0
        // Only board 3 overrides the unit text; the other boards keep the layout's text.
        if (from == 3)
            binding.tvUnit.text = "元"

        // Local values are shown at once and are replaced if the server response contains the
        // user's entry.
        if (JoyUserManager.isBinding()) {
            val userInfo = JoyUserManager.getUserInfo()
            userInfo?.let {
                binding.tvUnm.text = "xx"
                GlideUtil.load(context, it.headimgurl, binding.ivHead)
                // Board 3 shows wishMoney, and the name is not set here for that board. Other
                // boards show meritsVirtuesAll and the nickname.
                if (from == 3)
                    binding.tvMeritsVirtuesNum.text = ContactHelper.getMoney(it.wishMoney)
                else {
                    binding.tvMeritsVirtuesNum.text =
                        MeritsVirtuesNumUtils.getFormatValue(it.meritsVirtuesAll)
                    binding.tvName.text = it.nickName
                }
            }
        } else {
            binding.tvUnm.text = "xx"
            GlideUtil.load(context, "", binding.ivHead)
            binding.tvName.text = "登录查看排名"
            binding.tvMeritsVirtuesNum.text = "0"
        }


        // The mapping is: 0 is the daily board, 6 the daily province board, 1 the overall board, 3
        // the wish board, and 4 hand speed with argument 0. Board 5 and every other value use hand
        // speed with argument 1.
        val rank = when (from) {
            0 -> {
                //当日功德榜
                ApiFactory.getApi().rankDay
            }
            6 -> {
                //当日省份榜
                ApiFactory.getApi().provinceRankDay
            }
            1 -> {
                //总榜
                ApiFactory.getApi().rankAll
            }
            3->{
                ApiFactory.getApi().wishRankAll
            }
            4 -> {
                ApiFactory.getApi().getHandSpeedRank(0)
            }
            5 -> {
                ApiFactory.getApi().getHandSpeedRank(1)
            }
            else -> {
                ApiFactory.getApi().getHandSpeedRank(1)
            }
        }
        rank.switchThread().subscribeWith(object : BaseObserver<List<RankBean>?>() {
            override fun onSuccess(rankBeans: List<RankBean>?) {
                // On a null response every view keeps what the local-info step set.
                if (rankBeans == null) return

                // The rank shown is the entry's position in the full list plus one; for example, a
                // flagged entry at index 4 displays 5. If no entry is flagged, the bar keeps the
                // local values.
                val result = rankBeans.filter { it.isUser }.getOrNull(0)
                if (result != null) {
                    binding.tvUnm.text = (rankBeans.indexOf(result) + 1).toString()
                    GlideUtil.load(context, result.headimgurl, binding.ivHead)

                    if (from != 3)
                        binding.tvMeritsVirtuesNum.text =
                            MeritsVirtuesNumUtils.getFormatValue(result.meritsVirtuesValue)

                    binding.tvName.text = result.nickName
                }


                // The first three entries are left out because the header shows them. With three
                // or fewer entries nothing is submitted, so the adapter keeps whatever list it had
                // before.
                if (rankBeans.size > 3) adapter.submitList(rankBeans.subList(3, rankBeans.size))

                // This runs for any list size, and getOrNull leaves header slots untouched when
                // fewer than three entries arrive.
                bindTopThree(rankBeans)
            }
        }).addIntoComposite(disposable)

    }


    @SuppressLint("SetTextI18n")
    private fun bindTopThree(rankBeans: List<RankBean>?) {

        val from = arguments?.getInt(FROM_KEY) ?: 0
        // The abbreviation labels are visible only on board 6.
        binding.tvAbbreviation1.visibility = if (from == 6) View.VISIBLE else View.GONE
        binding.tvAbbreviation2.visibility = if (from == 6) View.VISIBLE else View.GONE
        binding.tvAbbreviation3.visibility = if (from == 6) View.VISIBLE else View.GONE

        rankBeans?.getOrNull(0)?.let {
            binding.tvName1.text = it.nickName

            if (from == 3)
                binding.tvMeritsVirtuesNum1.text = ContactHelper.getMoney(it.wishMoney) + " 元"
            else
                binding.tvMeritsVirtuesNum1.text =
                    MeritsVirtuesNumUtils.getFormatValue(it.meritsVirtuesValue)

            // Board 6 shows the referred text instead of loading the avatar, so iv1 keeps its
            // previous image.
            if (from == 6) {
                binding.tvAbbreviation1.text = it.referred
            } else
                GlideUtil.load(context, it.headimgurl, binding.iv1)

        }
        rankBeans?.getOrNull(1)?.let {
            binding.tvName2.text = it.nickName

            if (from == 3)
                binding.tvMeritsVirtuesNum2.text = ContactHelper.getMoney(it.wishMoney) + " 元"
            else
                binding.tvMeritsVirtuesNum2.text =
                    MeritsVirtuesNumUtils.getFormatValue(it.meritsVirtuesValue)

            if (from == 6) {
                binding.tvAbbreviation2.text = it.referred
            } else
                GlideUtil.load(context, it.headimgurl, binding.iv2)
        }

        rankBeans?.getOrNull(2)?.let {
            binding.tvName3.text = it.nickName

            if (from == 3)
                binding.tvMeritsVirtuesNum3.text = ContactHelper.getMoney(it.wishMoney) + " 元"
            else
                binding.tvMeritsVirtuesNum3.text =
                    MeritsVirtuesNumUtils.getFormatValue(it.meritsVirtuesValue)

            if (from == 6) {
                binding.tvAbbreviation3.text = it.referred
            } else
                GlideUtil.load(context, it.headimgurl, binding.iv3)
        }
    }

    /**
     * A tap on the user bar opens login only when the user is not bound; for a bound user it does
     * nothing.
     */
    override fun initListener() {
        binding.llMy.setOnClickListener {
            if (!JoyUserManager.isBinding()) {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }

    /**
     * Reloads the local user bar and the board each time this hook fires, so the login state is
     * re-read.
     */
    override fun onActivityResume() {
        super.onActivityResume()
        refreshData()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRankBinding {
        return FragmentRankBinding.inflate(inflater)
    }

    /**
     * Returns binding.root, which is available only after the view binding has been created.
     */
    fun getRootView(): View {
        return binding.root
    }
}
