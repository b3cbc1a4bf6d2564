/*
 * Loads a list of dream entries once, keeps the whole result in allDreams, and shows only the part
 * that matches the search box. Every change to the list or to the search text goes through filter.
 * filter submits the matching entries and switches the status layout between empty and complete.
 * The API result is used even when it is empty. Only an error turns to the bundled data, and only
 * then to an error state whose retry runs the whole load again.
 */
package com.ixletro.woodenfish.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.DreamModel
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ActivityDreamClassificaBinding
import com.ixletro.woodenfish.util.DreamDataUtils

/**
 * Dream dictionary: the entries of one category ("classify", all when absent) from
 * v1/getDreamClassifyList, or from DreamDataUtils' bundled list when the request fails. edSearch
 * filters by title; a tap opens DreamDetailsActivity with the entry's "id".
 */
class DreamClassifiedActivity : BaseBindActivity<ActivityDreamClassificaBinding>() {

    /**
     * The unfiltered result of the last load; filter always works from this, never from what the
     * adapter shows.
     */
    private var allDreams: List<DreamModel> = emptyList()
    private lateinit var dreamAdapter: BaseQuickAdapter<DreamModel, QuickViewHolder>

    override fun getViewBinding(): ActivityDreamClassificaBinding =
        ActivityDreamClassificaBinding.inflate(layoutInflater)

    override fun isStatusBarDarkFont(): Boolean = true

    override fun initData() {
        binding.edSearch.hint = "搜索梦境"
        binding.tvCancel.text = "取消"
        dreamAdapter = object : BaseQuickAdapter<DreamModel, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_dream_classified, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DreamModel?) {
                item ?: return
                holder.setText(R.id.tv_title, item.title ?: "")
                holder.setText(R.id.tv_type_name, item.biglx ?: "")
                holder.itemView.setOnClickListener {
                    startActivity(Intent(this@DreamClassifiedActivity, DreamDetailsActivity::class.java).apply {
                        putExtra("id", item.id)
                    })
                }
            }
        }
        binding.rvDream.adapter = dreamAdapter
        loadData()
    }

    private fun loadData() {
        showLoading()
        // An absent extra becomes the empty string, which is passed both to the API and to the
        // bundled lookup.
        val classify = intent?.getStringExtra("classify") ?: ""
        ApiFactory.getApi().getDreamClassifyList(classify)
            .switchThread()
            .subscribeWith(object : BaseObserver<List<DreamModel>>() {
                override fun onSuccess(t: List<DreamModel>?) {
                    // A null body counts as an empty list, which ends in the empty state rather
                    // than in the bundled fallback.
                    setDreams(t ?: emptyList())
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The bundled list (assets/dream.json) stands in when it can be read.
                    val local = runCatching { DreamDataUtils.getDreamClassifyList(classify) }.getOrNull()
                    if (local.isNullOrEmpty()) {
                        // Retry calls loadData again, which shows loading and tries the network
                        // before the bundled list.
                        showError { loadData() }
                    } else {
                        setDreams(local)
                    }
                }
            }).addIntoComposite(disposable)
    }

    private fun setDreams(list: List<DreamModel>) {
        allDreams = list
        // Re-applies the current search text, so entries that arrive after the user has typed are
        // shown already filtered.
        filter(binding.edSearch.text?.toString() ?: "")
    }

    private fun filter(key: String) {
        // A blank key shows everything. Otherwise the key is trimmed and matched as a substring of
        // the title, so " 蛇 " matches any title containing 蛇. Entries with a null title never
        // match a non-blank key.
        val shown = if (key.isBlank()) allDreams else allDreams.filter { it.title?.contains(key.trim()) == true }
        dreamAdapter.submitList(shown)
        if (shown.isEmpty()) showEmpty() else showComplete()
    }

    override fun initListener() {
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                filter(s?.toString() ?: "")
            }
        })
        // Clearing the text fires afterTextChanged, which restores the full list.
        binding.ivClose.setOnClickListener { binding.edSearch.setText("") }
        binding.tvCancel.setOnClickListener { finish() }
    }

    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout
}
