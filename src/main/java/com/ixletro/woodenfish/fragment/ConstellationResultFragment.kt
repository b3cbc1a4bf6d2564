/*
 * Fetches one constellation's fortune for a chosen period from the API and fills this fragment's
 * views from the single result object. getInstances stores the name and period in the arguments,
 * and initView copies them into consName and queryType. onFragmentResume starts the first load,
 * and later loads come from pull-to-refresh, whose indicator is stopped when the request returns.
 * The period string decides which fields of ConstellationDayDto are shown and which rows are
 * hidden.
 */
package com.ixletro.woodenfish.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.ConstellationDayDto
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.woodenfish.databinding.FragmentConstellationResultBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ConstellationResultFragment : BaseBindFragment<FragmentConstellationResultBinding>() {
    companion object {
        @JvmStatic
        fun getInstances(consName: String, type: String): ConstellationResultFragment {
            val fragment = ConstellationResultFragment()
            val bundle = Bundle()
            bundle.putString("consName", consName)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var consName: String? = null
    private var queryType: String? = null

    private fun loadConstellation() {
        // The subscription is added to disposable. A null result leaves the views untouched but
        // still ends the refresh.
        ApiFactory.api.getConstellationDay(consName, queryType).switchThread()
            .subscribeWith(object : BaseObserver<ConstellationDayDto?>() {
                override fun onSuccess(t: ConstellationDayDto?) {
                    if (t != null) {
                        if (queryType == "today") {
                            binding.tvTime.setText(t.datetime)
                            // Each score is divided by 20 to get a rating, so an all value of "80"
                            // gives 4.0. String.toFloat throws on text that is not a number.
                            binding.arzh.setRating((t.all.toFloat()) / 20f)
                            binding.araq.setRating((t.love.toFloat()) / 20f)
                            binding.arsy.setRating((t.work.toFloat()) / 20f)
                            binding.arcf.setRating((t.money.toFloat()) / 20f)
                            binding.tvjk.text = t.health
                            binding.tvst.text = t.work
                            binding.tvys.text = t.color
                            binding.tvsuzi.text = t.number.toString()
                            binding.tvsp.text = t.qFriend
                            binding.tvzhjd.text = t.summary
                            binding.llaijd.hide()
                            binding.llcfjd.hide()
                            binding.llsyjd.hide()
                            binding.lljkjd.hide()
                        }
                        // Weekly and monthly results use the per-topic text rows and hide the
                        // daily block. The summary row is shown only when all has non-blank text.
                        if (queryType == "week" || queryType == "month") {
                            binding.tvTime.setText(t.date)
                            binding.llDay.hide()
                            binding.tvjkjd.setText(t.health)
                            binding.tvsyjd.setText(t.work)
                            binding.tvaqjd.setText(t.love)
                            binding.tvcfjd.setText(t.money)
                            binding.llzhjd.isVisible = !t.all.isNullOrBlank()
                            binding.tvzhjd.setText(t.all)
                        }
                        if (queryType == "year") {
                            binding.tvTime.setText(t.date)
                            binding.llDay.hide()
                            binding.lljkjd.hide()
                            binding.tvaqjd.setText(t.love)
                            binding.tvsyjd.setText(t.career)
                            binding.tvcfjd.setText(t.finance)
                            // mima holds a JSON string that is parsed into MimaDTO. Only the first
                            // entry of its text list is shown; an empty or null list puts null in
                            // the summary view.
                            GsonUtils.fromJson(t.mima, ConstellationDayDto.MimaDTO::class.java)?.let {
                                binding.tvzhjd.text = it.text?.getOrNull(0)
                            }
                        }
                    }
                    // finishRefresh is called here as well as in onComplete, so the indicator
                    // stops on whichever callback runs.
                    binding.SwipeRefreshLayout.finishRefresh()
                }

                override fun onComplete() {
                    binding.SwipeRefreshLayout.finishRefresh()
                }

            }).addIntoComposite(disposable)
    }

    private fun refreshData(refreshLayout: RefreshLayout) {
        loadConstellation()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConstellationResultBinding {
        return FragmentConstellationResultBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        binding.SwipeRefreshLayout.apply {
            setEnableLoadMore(false)
            setOnRefreshListener { refresh -> refreshData(refresh) }
        }
    }

    override fun initView() {
        arguments?.apply {
            consName = getString("consName")
            queryType = getString("type")
        }
    }


    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // Loads only on the first resume, and only when both arguments are non-empty. Coming back
        // to the fragment later keeps the shown result until the user pulls to refresh.
        if (first && !TextUtils.isEmpty(consName) && !TextUtils.isEmpty(queryType)){
            loadConstellation()
        }
    }
}
