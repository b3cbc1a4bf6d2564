/*
 * Screen that lists personality tests by category: a horizontal strip of categories fetched from
 * the API sits above a vertical list of tests for the chosen category. Loading the categories also
 * requests the tests of the first one, and tapping a category redraws the strip and loads that
 * category's tests. Test lists are cached per category type, so returning to a category fills the
 * list without a new request. Both adapters read the activity's fields while binding rows, so each
 * change to selectedType or selectedClassIndex is followed by a full redraw.
 */
package com.ixletro.woodenfish.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.MBTIBean
import com.ixletro.basemodel.bean.MbitClassBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.dp2px
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ActivityMbitBinding

class MbtiActivity : BaseBindActivity<ActivityMbitBinding>() {
    /**
     * Backing list handed to the test adapter; it is cleared and filled in place and the adapter
     * notified, so it must stay the same list object.
     */
    private val mbtiItems = ArrayList<MBTIBean>()
    /**
     * Test lists by category type; an entry is reused only when it is non-empty, so a type that
     * returned an empty list is fetched again next time.
     */
    private val mbtiCache = LinkedHashMap<Int, List<MBTIBean>>()
    /**
     * Category type whose tests are shown; rows read it when bound, and only type 2 shows the vote
     * share and the ivVip badge.
     */
    private var selectedType = 0
    /**
     * Category type most recently asked for; replies for any other type are not shown.
     */
    private var requestedType = 0
    /**
     * Strip position drawn as selected; it starts at 0 to match the first category, whose tests
     * are loaded automatically.
     */
    internal var selectedClassIndex = 0

    override fun getViewBinding(): ActivityMbitBinding = ActivityMbitBinding.inflate(layoutInflater)

    override fun isStatusBarDarkFont(): Boolean = true

    /**
     * Starts the category request, then sets up the test list with a 6dp gap below each row and an
     * adapter over mbtiItems.
     */
    override fun initData() {
        loadMbitClassify()
        binding.rvMbti.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.set(0, 0, 0, dp2px(6))
            }
        })
        binding.rvMbti.adapter = object : BaseQuickAdapter<MBTIBean, QuickViewHolder>(mbtiItems) {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mbit, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, data: MBTIBean?) {
                data?.let { d ->
                    holder.setText(R.id.tv_title, d.title)
                    holder.setText(R.id.tv_look, "${d.quantityUsed}人已测试")
                    holder.getView<android.view.View>(R.id.tv_good).visibility =
                        if (selectedType == 2) android.view.View.VISIBLE else android.view.View.GONE
                    holder.getView<android.view.View>(R.id.ivVip).visibility =
                        if (selectedType == 2) android.view.View.VISIBLE else android.view.View.GONE
                    if (selectedType == 2) {
                        val tvGood = holder.getView<TextView>(R.id.tv_good)
                        // Share of positive votes, e.g. endorse 45 and against 5 gives 45 / 50 *
                        // 100 = "90.00". A zero total throws, so it falls back to the fixed text.
                        val t = try {
                            val endorse = d.endorse.toFloat()
                            val total = (d.endorse + d.against).toFloat()
                            require(total != 0f)
                            val df = (endorse / total) * 100
                            "${String.format("%.2f", df)}%的人感觉很准"
                        } catch (e: Exception) {
                            "99.54%的人感觉很准"
                        }
                        tvGood.text = t
                    }
                    // Opens the detail screen that matches the test's type 1 to 4, passing its id;
                    // any other type does nothing on tap.
                    holder.itemView.setOnClickListener {
                        when (d.type) {
                            1 -> startActivity(
                                Intent(
                                    this@MbtiActivity,
                                    MbtiNextDetailsActivity::class.java
                                ).apply {

                                    putExtra("id", d.id)
                                }
                            )

                            2 -> startActivity(
                                Intent(
                                    this@MbtiActivity,
                                    MbtiScoreDetailsActivity::class.java
                                ).apply {
                                    putExtra("id", d.id)
                                }
                            )

                            3 -> startActivity(
                                Intent(
                                    this@MbtiActivity,
                                    MbtiImageDetailsActivity::class.java
                                ).apply {
                                    putExtra("id", d.id)
                                }
                            )

                            4 -> startActivity(
                                Intent(
                                    this@MbtiActivity,
                                    MbtiAllDetailsActivity::class.java
                                ).apply {
                                    putExtra("id", d.id)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
    }

    private fun loadMbitClassify() {
        // Lays the category strip out horizontally, then fetches the categories; the strip gets an
        // adapter only when a non-null reply arrives.
        binding.rvType.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        ApiFactory.getApi().mbitClassift
            .switchThread()
            .subscribeWith(object : BaseObserver<List<MbitClassBean>>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(data: List<MbitClassBean>?) {
                    // A null reply leaves the strip empty; otherwise the first category's tests
                    // are requested at once, matching selectedClassIndex of 0.
                    data?.let { list ->
                        list.firstOrNull()?.let { loadMbitList(it.classify) }
                        binding.rvType.adapter =
                            object : BaseQuickAdapter<MbitClassBean, QuickViewHolder>(
                                list
                            ) {
                                override fun onCreateViewHolder(
                                    context: Context,
                                    parent: ViewGroup,
                                    viewType: Int
                                ): QuickViewHolder {
                                    return QuickViewHolder(R.layout.item_mbit_type, parent)
                                }

                                override fun onBindViewHolder(
                                    holder: QuickViewHolder,
                                    position: Int,
                                    data: MbitClassBean?
                                ) {
                                    data ?: return //判断data是否为空
                                    val textView = holder.getView<TextView>(R.id.tvName)
                                    textView.text = data.classifyName
                                    // The selected position gets the selected state, 18sp bold
                                    // text and a visible indicator view; every other row gets 14sp
                                    // normal text and a hidden indicator.
                                    textView.isSelected = position == selectedClassIndex
                                    if (position == selectedClassIndex) {
                                        textView.textSize = 18f
                                        textView.setTypeface(null, android.graphics.Typeface.BOLD)
                                    } else {
                                        textView.textSize = 14f
                                        textView.setTypeface(null, android.graphics.Typeface.NORMAL)
                                    }
                                    holder.getView<android.view.View>(R.id.view).visibility =
                                        if (position == selectedClassIndex) android.view.View.VISIBLE else android.view.View.GONE
                                    holder.itemView.setOnClickListener {
                                        onClassifyClick(
                                            position,
                                            this,
                                            data
                                        )
                                    }
                                }

                                private fun onClassifyClick(
                                    index: Int,
                                    adapter: BaseQuickAdapter<MbitClassBean, QuickViewHolder>,
                                    data: MbitClassBean
                                ) {
                                    // notifyDataSetChanged rebinds every row, so the previously
                                    // selected category loses its highlight as well as the tapped
                                    // one gaining it.
                                    selectedClassIndex = index
                                    adapter.notifyDataSetChanged()
                                    loadMbitList(data.classify)
                                }

                            }
                    }
                }
            })
            .addIntoComposite(disposable)
    }

    /**
     * Shows the tests of one category type, from the cache when a non-empty list is stored for it,
     * otherwise from the API.
     */
    internal fun loadMbitList(type: Int) {
        // Set first, even on a cache hit, so a reply still in flight for an earlier type is
        // dropped when it arrives.
        requestedType = type
        val cached = mbtiCache[type]
        if (mbtiCache.containsKey(type) && !cached.isNullOrEmpty()) {
            // the list for this type was loaded before, show it from the cache
            if (mbtiItems.isNotEmpty()) {
                mbtiItems.clear()
            }
            selectedType = type
            // addAll copies the cached elements into mbtiItems, so a later clear of mbtiItems
            // leaves the cache entry intact.
            mbtiItems.addAll(cached)
            // The ?. skips the redraw if the test list has no adapter attached yet.
            binding.rvMbti.adapter?.notifyDataSetChanged()
            return
        }
        ApiFactory.getApi().getMbitList(type)
            .switchThread()
            .subscribeWith(object : BaseObserver<List<MBTIBean>>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(data: List<MBTIBean>?) {
                    // Example: tapping type 1 then type 2 sets requestedType to 2, so the later
                    // reply for type 1 returns here without being shown or cached.
                    if (type != requestedType) return
                    mbtiItems.clear()
                    selectedType = type
                    // A null reply still clears the list and redraws it empty and caches nothing;
                    // a non-null reply is shown and a copy of it is cached.
                    data?.let {
                        mbtiItems.addAll(it)
                        mbtiCache[type] = ArrayList(it)
                    }
                    binding.rvMbti.adapter?.notifyDataSetChanged()
                }

            })
            .addIntoComposite(disposable)
    }

}
