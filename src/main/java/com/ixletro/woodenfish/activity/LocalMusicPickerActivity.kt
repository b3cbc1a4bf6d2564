/*
 * Lists the audio files that LocalAudioHelper finds on the device in a RecyclerView, lets the user
 * tick rows, and copies the ticked files into the app's imported-music list. Both the first scan
 * and the rescan button go through scan, and scanning and importing each show a loading popup that
 * Back and outside taps cannot close, dismissed in a finally block. The activity and the inner
 * adapter share items and selectedIds: the adapter draws rows from items and records taps in
 * selectedIds, and importSelected reads both. A successful import saves the list, posts an
 * EventBus event, sets RESULT_OK and finishes.
 */
package com.ixletro.woodenfish.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ActivityLocalMusicPickerBinding
import com.ixletro.woodenfish.util.LocalAudioHelper
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 本地音乐扫描选择：多选后批量导入到应用内。
 *
 *   1. 整行可点击（不必精确命中 Checkbox）
 *   2. 提供"重新扫描"按钮
 *   3. 扫描和导入时显示不可关闭的进度弹窗
 */
class LocalMusicPickerActivity : BaseBindActivity<ActivityLocalMusicPickerBinding>() {

    /**
     * Scan results in display order; each scan replaces the whole list, and the adapter indexes it
     * by position.
     */
    private val items = mutableListOf<LocalAudioHelper.LocalAudioItem>()
    /**
     * Ticked rows are stored by item id rather than position, so recycled row views can restore
     * their state; each scan clears the set so that no id from an earlier scan is kept.
     */
    private val selectedIds = mutableSetOf<Long>()
    private lateinit var adapter: PickAdapter
    /**
     * Stops a second scan from starting while one runs, such as a rescan tap during the first
     * scan; it is reset in finally so that a scan that throws does not block later scans.
     */
    private var isScanning = false

    override fun getViewBinding(): ActivityLocalMusicPickerBinding =
        ActivityLocalMusicPickerBinding.inflate(layoutInflater)

    override fun initData() {
        adapter = PickAdapter()
        binding.rvLocal.layoutManager = LinearLayoutManager(this)
        binding.rvLocal.adapter = adapter
        scan(rescan = false)
    }

    override fun initListener() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) { finish() }
        })
        binding.tvImport.setOnClickListener { importSelected() }
        binding.tvRescan.setOnClickListener { scan(rescan = true) }
    }

    private fun scan(rescan: Boolean) {
        if (isScanning) return
        isScanning = true
        val picker = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading(if (rescan) "正在重新扫描…" else "正在扫描本地音乐…")
        picker.show()
        lifecycleScope.launch {
            try {
                // Only the scan runs on the IO dispatcher; the list changes and
                // notifyDataSetChanged run back on the main thread after withContext returns.
                val scanned = withContext(Dispatchers.IO) {
                    LocalAudioHelper.scanLocalAudio(this@LocalMusicPickerActivity)
                }
                items.clear()
                selectedIds.clear()
                items.addAll(scanned)
                adapter.notifyDataSetChanged()
                updateEmptyState()
            } finally {
                picker.dismiss()
                isScanning = false
            }
        }
    }

    /**
     * With zero items, the empty view shows and the import button hides; with one or more items,
     * it is the other way round.
     */
    private fun updateEmptyState() {
        val hasItems = items.isNotEmpty()
        binding.layoutEmpty.visibility = if (hasItems) View.GONE else View.VISIBLE
        binding.tvImport.visibility = if (hasItems) View.VISIBLE else View.GONE
    }

    private fun importSelected() {
        if (selectedIds.isEmpty()) {
            toast("请选择要导入的音乐")
            return
        }
        val picker = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading("正在导入…")
        picker.show()
        lifecycleScope.launch {
            try {
                // Imported models are inserted at index 0 of this list, so each new track goes in
                // front of the earlier ones.
                val current = JoyUserManager.getImportedMusicList()
                var success = 0
                withContext(Dispatchers.IO) {
                    for (id in selectedIds) {
                        // An id with no matching item is skipped without counting as a failure.
                        val item = items.find { it.id == id } ?: continue
                        val model = LocalAudioHelper.importFromUri(
                            this@LocalMusicPickerActivity,
                            item.uri,
                            item.fileName
                        )
                        if (model != null) {
                            current.add(0, model)
                            success++
                        }
                    }
                }
                // The list is saved when at least one import succeeds, even if others failed: with
                // 3 ticked and 2 imported, the toast reads "成功导入 2 首" and the screen closes.
                if (success > 0) {
                    JoyUserManager.saveImportedMusicList(current)
                    EventBus.getDefault().post(EventBean(EventConstant.KEY_IMPORTED_MUSIC_CHANGED))
                    toast("成功导入 $success 首")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    toast("导入失败，请重试")
                }
            } finally {
                picker.dismiss()
            }
        }
    }

    private inner class PickAdapter : RecyclerView.Adapter<PickAdapter.VH>() {
        inner class VH(v: View) : RecyclerView.ViewHolder(v) {
            val cb: AppCompatCheckBox = v.findViewById(R.id.cb)
            val tvTitle: TextView = v.findViewById(R.id.tv_title)
            val tvDur: TextView = v.findViewById(R.id.tv_duration)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_local_audio_pick, parent, false)
            return VH(v)
        }

        override fun getItemCount() = items.size

        /**
         * Holders are recycled, so the checkbox and activated state are reset from selectedIds on
         * every bind instead of being kept from the row's previous item.
         */
        override fun onBindViewHolder(holder: VH, pos: Int) {
            val item = items[pos]
            val checked = selectedIds.contains(item.id)
            holder.itemView.isActivated = checked
            holder.tvTitle.text = item.title

            // Whole seconds split into minutes and zero-padded seconds: 125000 ms gives 125 s and
            // "2:05". Minutes are not capped, so 3725 s shows as "62:05".
            val totalSec = item.durationMs / 1000
            holder.tvDur.text = "${totalSec / 60}:${String.format("%02d", totalSec % 60)}"
            holder.cb.isChecked = checked

            // Checkbox 点击后其状态已切换，这里只同步选中集合和行状态
            val toggle = {
                val newState = holder.cb.isChecked
                if (newState) selectedIds.add(item.id) else selectedIds.remove(item.id)
                holder.itemView.isActivated = newState
            }
            // 整行点击和 Checkbox 点击行为一致
            holder.itemView.setOnClickListener {
                // A row tap flips the checkbox itself and then syncs the set and activated state,
                // which gives the same result as the checkbox path in toggle.
                holder.cb.isChecked = !holder.cb.isChecked
                if (holder.cb.isChecked) selectedIds.add(item.id) else selectedIds.remove(item.id)
                holder.itemView.isActivated = holder.cb.isChecked
            }
            // Both listeners are set again on each bind, so they always capture the item now bound
            // to this holder.
            holder.cb.setOnClickListener { toggle() }
        }
    }
}
