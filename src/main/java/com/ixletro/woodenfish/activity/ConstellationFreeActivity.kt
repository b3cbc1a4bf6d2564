/*
 * Shows one fortune page per Period in a pager, with a horizontal tab row above it and the sign
 * name as a tappable header. consName and selectedIndex are the shared state. The tab adapter
 * reads selectedIndex to bold the current tab, and the pager adapter reads consName each time it
 * builds a page. Tapping a tab moves the pager and rebinds the row; picking a sign changes
 * consName and makes the pager build every page again for it.
 */
package com.ixletro.woodenfish.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.period.Period
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.FragmentConstellationBinding
import com.ixletro.woodenfish.enumBean.ConstellationEnum
import com.ixletro.woodenfish.fragment.ConstellationResultFragment

/**
 * Star-sign fortune: one ConstellationResultFragment page per Period for the chosen sign. The
 * period row (rvType) switches pages; tapping the sign name picks another sign.
 */
class ConstellationFreeActivity : BaseActivity() {

    private lateinit var binding: FragmentConstellationBinding
    /**
     * One tab and one page per enum constant, in declaration order, so a tab position and its page
     * position are the same index.
     */
    private val periods = Period.values().toList()
    private var consName: String = ConstellationEnum.Aries.getName()
    private var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_constellation_free)
        title = "星座运势"
        // The sign may be handed in; otherwise the first sign is shown.
        intent?.getStringExtra("consName")?.takeIf { it.isNotEmpty() }?.let { consName = it }
        binding = FragmentConstellationBinding.inflate(
            layoutInflater, findViewById<FrameLayout>(R.id.fl_content), true
        )
        binding.lifecycleOwner = this
        binding.tvConstellName.text = consName
        binding.tvConstellName.setOnClickListener { chooseSign() }
        binding.rvType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvType.adapter = object : BaseQuickAdapter<Period, QuickViewHolder>(periods) {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mbit_type, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Period?) {
                item ?: return
                // typeName is the label the enum carries; where it is empty the constant's own
                // name stands in, so the tab can still be tapped.
                holder.setText(R.id.tvName, item.typeName.ifEmpty { item.name })
                val tv = holder.getView<TextView>(R.id.tvName)
                // Only the tab at selectedIndex is bold; it starts at 0, matching the pager's
                // first page.
                tv.typeface = if (position == selectedIndex) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                holder.itemView.setOnClickListener {
                    // bindingAdapterPosition is read at click time, so the index is the row's
                    // current one even if the holder was bound for another position earlier.
                    selectedIndex = holder.bindingAdapterPosition
                    binding.rvMbti.currentItem = selectedIndex
                    // Rebinds every tab so the bold face moves from the old tab to the new one.
                    notifyDataSetChanged()
                }
            }
        }
        // With the limit at the page count, every page stays attached after it is first made, so
        // switching tabs does not rebuild it; the behavior flag below still resumes only the
        // current page.
        binding.rvMbti.offscreenPageLimit = periods.size
        binding.rvMbti.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = periods.size

            // consName is read when a page is built, not when the adapter was created, so pages
            // built after a sign change carry the new sign.
            override fun getItem(position: Int): Fragment =
                ConstellationResultFragment.getInstances(consName, periods[position].type)

            // Every page is rebuilt after the sign changes.
            override fun getItemPosition(`object`: Any): Int = POSITION_NONE
        }
    }

    /**
     * The dialog lists names in enum order, so which indexes straight back into signs; the first
     * row gives Aries. After the header text is set, notifying the pager adapter is enough, since
     * getItemPosition then makes getItem build each page anew from consName.
     */
    private fun chooseSign() {
        val signs = ConstellationEnum.values()
        AlertDialog.Builder(this)
            .setItems(signs.map { it.getName() }.toTypedArray()) { _, which ->
                consName = signs[which].getName()
                binding.tvConstellName.text = consName
                binding.rvMbti.adapter?.notifyDataSetChanged()
            }
            .show()
    }

    override fun isStatusBarDarkFont(): Boolean = true
}
