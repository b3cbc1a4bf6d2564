/*
 * Manages the list of imported music. Entries come from JoyUserManager and are shown in a
 * RecyclerView backed by a local copy. Entries can be deleted one by one, and new ones added by
 * opening LocalMusicPickerActivity. The add button first checks an audio read permission, shows an
 * explanation popup while the request runs and hands the result to PermissionCallback. Deleting
 * removes the file, saves the shortened list and posts an event; refreshing on resume picks up
 * anything the picker stored.
 */
package com.ixletro.woodenfish.activity

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.XXPermissions
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.bean.MusicModel
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ActivityImportedMusicBinding
import com.ixletro.woodenfish.dialog.PermissionsNotificationMsgPopup
import com.ixletro.woodenfish.util.LocalAudioHelper
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/** 已导入的音乐：列表 + 删除 + 新增（选本地音乐） */
class ImportedMusicActivity : BaseBindActivity<ActivityImportedMusicBinding>() {

    /**
     * Working copy the adapter reads. It is replaced wholesale from storage on each refresh and
     * edited in place on delete.
     */
    private val musicList = mutableListOf<MusicModel>()
    private lateinit var adapter: ImportedAdapter

    override fun initData() {
        adapter = ImportedAdapter()
        binding.rvImported.layoutManager = LinearLayoutManager(this)
        binding.rvImported.adapter = adapter
        refreshList()
    }

    /**
     * Reloads on every return to the screen, for example after the picker closes, so newly
     * imported tracks appear without any other signalling.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

    /**
     * The empty label and the list are toggled as a pair so exactly one of them is visible; the
     * delete handler repeats the same toggle.
     */
    private fun refreshList() {
        musicList.clear()
        musicList.addAll(JoyUserManager.getImportedMusicList())
        adapter.notifyDataSetChanged()
        binding.tvEmpty.visibility =
            if (musicList.isEmpty()) View.VISIBLE else View.GONE
        binding.rvImported.visibility =
            if (musicList.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun initListener() {
        binding.btnAdd.setOnClickListener {
            requestAudioPermission()
        }
    }

    /**
     * 申请访问本地音频的权限（Android 13+ 为 READ_MEDIA_AUDIO，否则为 READ_EXTERNAL_STORAGE），已授权则直接打开本地音乐选择页。
     */
    private fun requestAudioPermission() {
        // SDK 33 is Android 13, where READ_MEDIA_AUDIO replaces the storage permission for reading
        // audio.
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf("android.permission.READ_MEDIA_AUDIO")
        } else {
            arrayOf("android.permission.READ_EXTERNAL_STORAGE")
        }
        if (XXPermissions.isGranted(this, *permissions)) {
            startActivity(Intent(this@ImportedMusicActivity, LocalMusicPickerActivity::class.java))
        } else {
            // The popup is shown before the request and passed to the callback, which dismisses it
            // whichever way the user answers.
            val msgPopup =
                PermissionsNotificationMsgPopup(this, "音频访问权限说明", "用于扫描并导入您设备中的本地音乐文件，仅在您主动选择导入时使用。")
            val show = XPopup.Builder(this)
                .asCustom(msgPopup)
                .show()
            XXPermissions.with(this)
                .permission(*permissions)
                .request(PermissionCallback(show, this))
        }
    }

    override fun getViewBinding(): ActivityImportedMusicBinding = ActivityImportedMusicBinding.inflate(layoutInflater)

    private inner class ImportedAdapter :
        RecyclerView.Adapter<ImportedAdapter.VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_imported_music, parent, false)
            return VH(v)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = musicList[position]
            holder.tvName.text = item.name
            // Order matters here. The file is deleted first, then the entry is removed at the
            // holder's position at click time rather than the originally bound position. Finally
            // the remaining list is persisted as a copy, so storage no longer lists the removed
            // entry.
            holder.tvDel.setOnClickListener {
                LocalAudioHelper.deleteImportedFile(item)
                musicList.removeAt(holder.bindingAdapterPosition)
                JoyUserManager.saveImportedMusicList(musicList.toList())
                // A full refresh rebinds the visible rows, keeping each click listener's position
                // in step with the shrunken list.
                notifyDataSetChanged()
                binding.tvEmpty.visibility = if (musicList.isEmpty()) View.VISIBLE else View.GONE
                binding.rvImported.visibility = if (musicList.isEmpty()) View.GONE else View.VISIBLE
                // Posted after saving, so listeners that read JoyUserManager see the updated list.
                EventBus.getDefault().post(EventBean(EventConstant.KEY_IMPORTED_MUSIC_CHANGED))
            }
        }

        override fun getItemCount(): Int = musicList.size

        inner class VH(v: View) : RecyclerView.ViewHolder(v) {
            val tvName: TextView = v.findViewById(R.id.tv_name)
            val tvDel: TextView = v.findViewById(R.id.tv_delete)
        }
    }
}
