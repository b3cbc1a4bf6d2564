/*
 * Shows a list of talismans with a large preview of the selected one, plus buttons to collect or
 * use it. load() asks for the list and, for signed-in users, for the talisman being collected. The
 * two replies arrive independently and fill selected and collecting, which the adapter reads while
 * binding. A row click moves selected and the preview. The buttons act on adapter.items[selected]
 * after a login check, and each server change ends in another load().
 */
package com.ixletro.woodenfish.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.TalismanBean
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ActivityTalismanBinding
import com.ixletro.woodenfish.databinding.PopSwitchTalismanBinding
import com.ixletro.woodenfish.dialog.UseTalismanPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus

/**
 * Talismans (getTalismanList). Merits collect toward one talisman at a time (getTalismanIng).
 * bt_collect starts collecting the picked one (startTalisman), or switches to it after a
 * confirmation when another is being collected (switchTalisman); both post EventBean(3) so the
 * fish screens reload their progress. bt_user uses a lit talisman (UseTalismanPop, useTalisman).
 * talismanState: 0 not lit, 1 lit, 2 being blessed, 3 blessed.
 */
class TalismanActivity : BaseBindActivity<ActivityTalismanBinding>() {

    /**
     * An index into adapter.items shared by binding, the preview and both buttons; it is clamped
     * on each list reply.
     */
    private var selected = 0
    /**
     * Set from getTalismanIng; it stays null for signed-out users and whenever the server returns
     * no talisman.
     */
    private var collecting: TalismanBean? = null

    private val adapter = object : BaseQuickAdapter<TalismanBean, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_talisman, parent)

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TalismanBean?) {
            if (item == null) return
            GlideUtil.load(context, item.url, holder.getView(R.id.iv_talisman))
            holder.setText(R.id.tv_name, item.talismanDescribe ?: "")
            holder.setText(R.id.tv_progress, progressText(item))
            // Only the row at the selected index is highlighted.
            holder.itemView.isSelected = position == selected
            holder.itemView.setOnClickListener {
                // A click on a holder that is no longer bound is dropped.
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                selected = holder.bindingAdapterPosition
                // A full rebind clears the highlight on the previously selected row.
                notifyDataSetChanged()
                showSelected()
            }
        }
    }

    override fun getViewBinding() = ActivityTalismanBinding.inflate(layoutInflater)

    override fun isStatusBarDarkFont(): Boolean = true

    override fun initData() {
        title = "集符"
        binding.btCollect.text = "集符"
        binding.btUser.text = "使用"
        binding.rvTalisman.adapter = adapter
        load()
    }

    override fun initListener() {
        binding.btCollect.setOnClickListener { onCollectClick() }
        binding.btUser.setOnClickListener { onUseClick() }
    }

    /**
     * Order of cases: any non-zero state shows the lit label; otherwise the talisman being
     * collected shows its progress, for example 30/100, and all others are blank.
     */
    private fun progressText(item: TalismanBean): String = when {
        item.talismanState != 0 -> "已点亮"
        collecting?.talismanId == item.talismanId ->
            "${collecting!!.currentMeritsVirtues}/${collecting!!.needMeritsVirtues}"
        else -> ""
    }

    private fun load() {
        ApiFactory.getApi().talismanList.switchThread()
            .subscribeWith(object : BaseObserver<List<TalismanBean>?>() {
                override fun onSuccess(data: List<TalismanBean>?) {
                    // Clamp examples: index 5 with 3 items gives 2; a null list uses size 1,
                    // giving 0; an empty list gives -1, raised to 0.
                    selected = selected.coerceIn(0, ((data?.size ?: 1) - 1).coerceAtLeast(0))
                    adapter.submitList(data ?: emptyList())
                    // With an empty list showSelected returns early, leaving the previous preview
                    // in place.
                    showSelected()
                }
            }).addIntoComposite(disposable)
        // The list request is already sent; signed-out users skip the progress request, and
        // collecting keeps its prior value.
        if (!JoyUserManager.isLogin()) return
        ApiFactory.getApi().talismanIng.switchThread()
            .subscribeWith(object : BaseObserver<TalismanBean?>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(data: TalismanBean?) {
                    collecting = data
                    // A full rebind is needed because the progress text of any row may change.
                    adapter.notifyDataSetChanged()
                }
            }).addIntoComposite(disposable)
    }

    private fun showSelected() {
        val item = adapter.items.getOrNull(selected) ?: return
        GlideUtil.load(this, item.url, binding.ivTalisman)
    }

    /**
     * On false, the login screen is opened and the caller stops.
     */
    private fun checkLogin(): Boolean {
        if (JoyUserManager.isLogin()) return true
        toast("请先登录")
        startActivity(Intent(this, LoginActivity::class.java))
        return false
    }

    private fun onCollectClick() {
        val item = adapter.items.getOrNull(selected) ?: return
        if (!checkLogin()) return
        // The checks run in this order: lit first, then already collecting this one, then
        // collecting another (which needs confirmation), and otherwise a fresh start.
        when {
            item.talismanState != 0 -> toast("该符已点亮")
            collecting?.talismanId == item.talismanId -> toast("正在集此符")
            // The switch request is sent only from SwitchPop's confirm button.
            collecting != null -> XPopup.Builder(this).asCustom(SwitchPop(this) { switchTo(item) }).show()
            else -> start(item)
        }
    }

    private fun start(item: TalismanBean) {
        ApiFactory.getApi().startTalisman(item.talismanId).switchThread()
            .subscribeWith(StartedObserver("开始集符")).addIntoComposite(disposable)
    }

    private fun switchTo(item: TalismanBean) {
        ApiFactory.getApi().switchTalisman(item.talismanId).switchThread()
            .subscribeWith(StartedObserver("已切换")).addIntoComposite(disposable)
    }

    /**
     * Shared by start and switch. Only on success does it post the event for the fish screens and
     * reload so that collecting and the progress text update.
     */
    private inner class StartedObserver(private val message: String) : BaseObserver<Any?>() {
        override fun onSuccess(data: Any?) {
            toast(message)
            EventBus.getDefault().post(EventBean(EventConstant.KEY_START_TALISMAN))
            load()
        }
    }

    private fun onUseClick() {
        val item = adapter.items.getOrNull(selected) ?: return
        if (!checkLogin()) return
        // Only state 0 is refused; states 1 to 3 open the use popup.
        if (item.talismanState == 0) {
            toast("该符尚未点亮")
            return
        }
        // The list reloads on any dismissal of the popup, whatever happened inside it.
        XPopup.Builder(this).setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                load()
            }
        }).asCustom(UseTalismanPop(this, item)).show()
    }

    /** pop_switch_talisman: bt_sure switches, bt_cancel keeps the current one. */
    private class SwitchPop(context: Context, private val onSure: () -> Unit) : CenterPopupView(context) {
        override fun getImplLayoutId() = R.layout.pop_switch_talisman

        override fun onCreate() {
            super.onCreate()
            val binding = PopSwitchTalismanBinding.bind(popupImplView)
            binding.btCancel.text = "取消"
            binding.btSure.text = "切换"
            binding.btCancel.setOnClickListener { dismiss() }
            binding.btSure.setOnClickListener {
                // The popup closes before the switch request is sent.
                dismiss()
                onSure()
            }
        }
    }
}
