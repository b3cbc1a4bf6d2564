/*
 * Builds a three-column grid of name and second-line pairs once in onCreate and hands each tap to
 * HtmlActivity. The "from" value decides three things: the screen title, the list source, and the
 * value every click listener captures. Because of that, the detail screen always learns which kind
 * of sign a name belongs to. Nothing is fetched; both lists come from in-app data.
 */
package com.ixletro.woodenfish.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.fragment.ZodiacPairingFragment
import com.ixletro.woodenfish.entity.Constellation
import com.ixletro.woodenfish.enumBean.ConstellationEnum

/**
 * Sign picker for the detail texts. "from" 0 lists the star signs (ConstellationEnum), 1 the
 * twelve zodiac animals under the short names ZodiacPairingFragment sends; a tap opens
 * HtmlActivity with the same "from" and the name as "consName".
 */
class ConstellationDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_constellation_details)
        // A missing intent and a missing extra both fall back to 0, so any value other than 1
        // shows the star signs.
        val from = intent?.getIntExtra("from", 0) ?: 0
        val items = if (from == 1) {
            title = "生肖详解"
            // For animals the second Constellation field holds the description rather than a date
            // range, so tvConstellationDate shows that text.
            ZodiacPairingFragment().zodiacSigns.map { Constellation(it.name, it.description) }
        } else {
            title = "星座详解"
            // For star signs the second line is each sign's date span, taken from getTime.
            ConstellationEnum.values().map { Constellation(it.getName(), it.getTime()) }
        }
        val rv = findViewById<RecyclerView>(R.id.rvConstellation)
        rv.layoutManager = GridLayoutManager(this, 3)
        rv.adapter = object : BaseQuickAdapter<Constellation, QuickViewHolder>(items) {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_constellation_selection_horizontal, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Constellation?) {
                // A null item returns before any text is set, so the recycled cell keeps whatever
                // it showed before.
                item ?: return
                holder.setText(R.id.tvConstellationName, item.name)
                holder.setText(R.id.tvConstellationDate, item.dateRange)
                holder.itemView.setOnClickListener {
                    startActivity(Intent(this@ConstellationDetailsActivity, HtmlActivity::class.java).apply {
                        putExtra("from", from)
                        putExtra("consName", item.name)
                    })
                }
            }
        }
    }

    override fun isStatusBarDarkFont(): Boolean = true
}
