/*
 * Shows a rest-time leaderboard, weekly or all-time depending on the "from" argument, in three
 * areas: a header row for the current user, three top slots, and a RecyclerView with the remaining
 * entries. loadData runs from initView and again on every onActivityResume. It first fills the
 * header from the locally stored user info, then requests the chosen ranking and passes the result
 * to RankListObserver. That observer moves the user's own entry into the header, hands entries
 * from fourth place onward to the adapter, and fills the top three slots. In weekly mode, if the
 * list has no entry for the user, loadUserWeekTime fetches the user's weekly time instead; each
 * request is added to the disposable composite.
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
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.dp2px
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.activity.LoginActivity
import com.ixletro.woodenfish.adapter.RestRankAdapter
import com.ixletro.woodenfish.databinding.FragmentRankRestBinding

@SuppressLint("SetTextI18n")
class RestRankFragment : BaseBindFragment<FragmentRankRestBinding>() {

    /**
     * Public so the nested RankListObserver, which is not an inner class, can submit the list
     * reaching fourth place and beyond.
     */
    val adapter = RestRankAdapter()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRankRestBinding {
        return FragmentRankRestBinding.inflate(inflater)
    }

    override fun initView() {
        binding.rvRank.adapter = adapter
        binding.rvRank.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the last adapter position gets a 100dp bottom gap; the item count is read
                // at layout time, so the gap follows whichever list was submitted last.
                if (parent.getChildAdapterPosition(view) == adapter.items.size - 1) {
                    outRect.set(0, 0, 0, 100.dp2px())
                }
            }
        })
        loadData()
    }

    override fun initListener() {
        // The header row acts only as a login entry point; when already logged in the click does
        // nothing.
        binding.llMy.setOnClickListener {
            if (!JoyUserManager.isLogin) {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }

    /**
     * Reloading on each resume lets the header and ranking reflect a login made in LoginActivity
     * after returning from it.
     */
    override fun onActivityResume() {
        super.onActivityResume()
        loadData()
    }

    private fun loadData() {
        if (JoyUserManager.isLogin) {
            JoyUserManager.userInfo?.let {
                binding.tvUnm.text = "xx"
                GlideUtil.load(context, it.headimgurl, binding.ivHead)
                binding.tvName.text = it.nickName
                // Values above 60 are split into a quotient and a remainder, e.g. 135 gives 2 and
                // 15; exactly 60 is not above 60, so it shows as 60 with tv0 and tvHour0 hidden.
                if (it.restTimeAll > 60) {
                    val hour = it.restTimeAll / 60
                    val min = it.restTimeAll % 60
                    binding.tvMinute0.text = min.toString()
                    binding.tvHour0.text = hour.toString()
                    binding.tv0.show()
                    binding.tvHour0.show()
                } else {
                    binding.tvMinute0.text = it.restTimeAll.toString()
                    binding.tv0.hide()
                    binding.tvHour0.hide()
                }
            }
        } else {
            // When logged out, the time views are not reset, so they keep whatever they showed
            // before.
            binding.tvUnm.text = "xx"
            GlideUtil.load(context, "", binding.ivHead)
            binding.tvName.text = "登录查看排名"
        }

        // A missing argument defaults to 0, which selects the weekly list; any other value selects
        // the all-time list.
        val from = arguments?.getInt(ARG_FROM) ?: 0

        val single = if (from == 0) ApiFactory.getApi().restRankWeek else ApiFactory.getApi().restRankAll

        single.switchThread().subscribeWith(RankListObserver(from, this)).addIntoComposite(disposable)
    }

    /**
     * Used only when the weekly ranking has no entry for the user; a null time leaves the header
     * as loadData set it.
     */
    private fun loadUserWeekTime() {
        ApiFactory.getApi().userWeekTime.switchThread().subscribeWith(object : BaseObserver<Int>() {
            override fun onSuccess(time: Int?) {
                if (time != null) {
                    JoyUserManager.userInfo?.let {
                        binding.tvUnm.text = "xx"
                        GlideUtil.load(context, it.headimgurl, binding.ivHead)
                        binding.tvName.text = it.nickName
                        if (time > 60) {
                            val hour = time / 60
                            val min = time % 60
                            binding.tvMinute0.text = min.toString()
                            binding.tvHour0.text = hour.toString()
                            binding.tv0.show()
                            binding.tvHour0.show()
                        } else {
                            binding.tvMinute0.text = time.toString()
                            binding.tv0.hide()
                            binding.tvHour0.hide()
                        }
                    }
                }
            }
        }).addIntoComposite(disposable)
    }

    /**
     * Fills the slots from the first three entries; when the list is shorter, the missing slots
     * are left untouched and keep earlier contents.
     */
    private fun showTopRanks(items: List<RankBean>?) {
        items?.getOrNull(0)?.let {
            binding.tvName1.text = it.nickName
            if (it.userTime > 60) {
                val hour = it.userTime / 60
                val min = it.userTime % 60
                binding.tvMinute1.text = min.toString()
                binding.tvHour1.text = hour.toString()
                binding.tv1.show()
                binding.tvHour1.show()
            } else {
                binding.tvMinute1.text = it.userTime.toString()
                binding.tv1.hide()
                binding.tvHour1.hide()
            }

            GlideUtil.load(context, it.headimgurl, binding.iv1)
        }

        items?.getOrNull(1)?.let {
            binding.tvName2.text = it.nickName
            if (it.userTime > 60) {
                val hour = it.userTime / 60
                val min = it.userTime % 60
                binding.tvMinute2.text = min.toString()
                binding.tvHour2.text = hour.toString()
                binding.tv2.show()
                binding.tvHour2.show()
            } else {
                binding.tvMinute2.text = it.userTime.toString()
                binding.tv2.hide()
                binding.tvHour2.hide()
            }
            GlideUtil.load(context, it.headimgurl, binding.iv2)
        }
        items?.getOrNull(2)?.let {
            binding.tvName3.text = it.nickName
            if (it.userTime > 60) {
                val hour = it.userTime / 60
                val min = it.userTime % 60
                binding.tvMinute3.text = min.toString()
                binding.tvHour3.text = hour.toString()
                binding.tv3.show()
                binding.tvHour3.show()
            } else {
                binding.tvMinute3.text = it.userTime.toString()
                binding.tv3.hide()
                binding.tvHour3.hide()
            }
            GlideUtil.load(context, it.headimgurl, binding.iv3)
        }
    }

    /**
     * Nested rather than inner, so it reaches the fragment's views through the constructor
     * reference.
     */
    class RankListObserver(private val from: Int, private val fragment: RestRankFragment) : BaseObserver<List<RankBean>>() {
        override fun onSuccess(items: List<RankBean>?) {
            items?.let {
                // Only the first entry flagged by isUser is used for the header.
                val user = items.filter { b -> b.isUser() }
                // The all-time list has no fallback: if it lacks the user, the header stays as
                // loadData filled it.
                if (from == 0 && user.isEmpty()) {
                    fragment.loadUserWeekTime()
                } else {
                    user.getOrNull(0)?.let { u ->
                        fragment.binding.tvUnm.text = (1 + items.indexOf(u)).toString()
                        GlideUtil.load(fragment.context, u.headimgurl, fragment.binding.ivHead)
                        if (u.userTime > 60) {
                            val hour = u.userTime / 60
                            val min = u.userTime % 60
                            fragment.binding.tvMinute0.text = min.toString()
                            fragment.binding.tvHour0.text = hour.toString()
                            fragment.binding.tv0.show()
                            fragment.binding.tvHour0.show()
                        } else {
                            fragment.binding.tvMinute0.text = u.userTime.toString()
                            fragment.binding.tv0.hide()
                            fragment.binding.tvHour0.hide()
                        }
                        fragment.binding.tvName.text = u.nickName
                    }
                }
                // The first three entries go to the top slots, so the adapter starts at index 3;
                // with three or fewer entries the adapter is not updated and keeps its previous
                // list.
                if (items.size > 3) fragment.adapter.submitList(items.subList(3, items.size))
                fragment.showTopRanks(items)
            }
        }
    }

    companion object {
        private const val ARG_FROM = "from"
        /**
         * Storing "from" in the arguments Bundle lets the choice survive the fragment being
         * recreated by the system.
         */
        fun newInstance(from: Int): RestRankFragment {
            return RestRankFragment().also {
                it.arguments = Bundle().also { b ->
                    b.putInt(ARG_FROM, from)
                }
            }
        }
    }

}
