/*
 * Shows VIP packages in a horizontal list, privileges in a four-column grid and the stored VIP
 * state. Paying runs onPayClick, VipPrivacyPop, PayPagePop, createOrder, checkOrder and reloadUser
 * in turn. Each step starts only from the agreement or success reply of the one before it. Once
 * createOrder has set orderNo, every onResume also reloads the user. onBackPressed may show
 * RetentionPop once first, which either restarts paying or finishes the screen.
 */
package com.ixletro.woodenfish.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.LoginBean
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.bean.PayBean
import com.ixletro.basemodel.bean.PayPackageModel
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.UrlConfig
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ItemRetentionBinding
import com.ixletro.woodenfish.databinding.PopPayPageBinding
import com.ixletro.woodenfish.databinding.PopRetentionBinding
import com.ixletro.woodenfish.dialog.VipPrivacyPop
import com.ixletro.woodenfish.enumBean.PrivilegeEnum
import com.ixletro.woodenfish.util.ContactHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus

/**
 * VIP packages (getPayList) and privileges. Paying creates an order through appPayVip and asks
 * getPay for its payment; no payment SDK is in this build, so nothing is paid here. The VIP state
 * changes only when the server says the order is paid: the user info is reloaded then and on each
 * return to this screen while an order is open, and only a VIP user gets RESULT_OK (HomeFragment
 * and DrawerView replay their gated entry on it). The Int extra "from" is the gated useType
 * (6 wealth, 7 marriage, 8 exam) or absent.
 */
class VipActivity : BaseActivity() {

    /**
     * An index into packageAdapter.items, set to the default package on load and by row clicks,
     * and read by onPayClick.
     */
    private var selected = 0
    /**
     * Limits the retention popup to once per activity instance.
     */
    private var retentionShown = false
    /** The order waiting for its payment, from appPayVip. */
    private var orderNo: String? = null
    /**
     * Assigned in onCreate before showVipState first reads it.
     */
    private lateinit var tvVipTime: TextView

    private val packageAdapter = object : BaseQuickAdapter<PayPackageModel, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_vip_open, parent)

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PayPackageModel?) {
            if (item == null) return
            holder.setText(R.id.tvPrice, "¥" + ContactHelper.getMoney(item.price))
            // The old price is shown only when positive; otherwise the text is cleared.
            holder.setText(R.id.tvOldPrice, if (item.oldPrice > 0) "¥" + ContactHelper.getMoney(item.oldPrice) else "")
            holder.setText(R.id.tvDes, item.des ?: "")
            holder.itemView.isSelected = position == selected
            holder.itemView.setOnClickListener {
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // A full rebind moves the highlight to the clicked package.
                selected = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip)
        title = "开通会员"
        tvVipTime = findViewById(R.id.tv_vip_time)
        findViewById<RecyclerView>(R.id.rvVip).apply {
            layoutManager = LinearLayoutManager(this@VipActivity, RecyclerView.HORIZONTAL, false)
            adapter = packageAdapter
        }
        findViewById<RecyclerView>(R.id.rvAbility).apply {
            layoutManager = GridLayoutManager(this@VipActivity, 4)
            adapter = PrivilegeAdapter()
        }
        findViewById<TextView>(R.id.tvNewPay).apply {
            text = "立即开通"
            setOnClickListener { onPayClick() }
        }
        findViewById<TextView>(R.id.tvVipPrivacy).apply {
            text = "会员服务协议"
            setOnClickListener {
                startActivity(Intent(this@VipActivity, WebActivity::class.java)
                    .putExtra("KEY_WEB_URL", UrlConfig.vipPrivacyPolicy))
            }
        }
        // The state comes from the stored user info before any network reply.
        showVipState()
        loadPackages()
    }

    override fun isStatusBarDarkFont(): Boolean = true

    private fun showVipState() {
        val user = JoyUserManager.getUserInfo()
        tvVipTime.text = when {
            // A missing user or a non-VIP shows the not-opened text; a permanent VIP wins over the
            // end date, and a null date shows an empty suffix.
            user == null || !JoyUserManager.isVip() -> "未开通会员"
            user.isPermanentVip -> "终身会员"
            else -> "会员到期：" + (user.vipEndStr ?: "")
        }
    }

    private fun loadPackages() {
        ApiFactory.getApi().getPayList().switchThread()
            .subscribeWith(object : BaseObserver<List<PayPackageModel>?>() {
                override fun onSuccess(data: List<PayPackageModel>?) {
                    val list = data ?: emptyList()
                    // With no package flagged as default, -1 becomes 0, the first package; an
                    // empty list also gives 0, which onPayClick then finds empty.
                    selected = list.indexOfFirst { it.isdefault == 1 }.coerceAtLeast(0)
                    packageAdapter.submitList(list)
                }
            }).addIntoComposite(disposable)
    }

    private fun onPayClick() {
        if (!JoyUserManager.isLogin()) {
            toast("请先登录")
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // getOrNull covers both an empty reply and a list that has not arrived yet.
        val model = packageAdapter.items.getOrNull(selected)
        if (model == null) {
            toast("暂无可开通的会员套餐")
            return
        }
        // The payment sheet opens only when the agreement popup reports agree; refusing does
        // nothing.
        XPopup.Builder(this).asCustom(VipPrivacyPop(this) { agree ->
            if (agree) XPopup.Builder(this).asCustom(PayPagePop(this, model)).show()
        }).show()
    }

    /** Creates the order; payType 1 WeChat, 2 Alipay. */
    private fun createOrder(model: PayPackageModel, payType: Int) {
        // The same map is sent to both appPayVip and getPay.
        val params = hashMapOf<String, Any>("id" to model.id, "payType" to payType)
        ApiFactory.getApi().appPayVip(params).switchThread()
            .subscribeWith(object : BaseObserver<PayBean?>() {
                override fun onSuccess(data: PayBean?) {
                    // A null reply leaves orderNo null, so onResume will not reload, but
                    // checkOrder still runs.
                    orderNo = data?.orderNo
                    checkOrder(params, payType)
                }
            }).addIntoComposite(disposable)
    }

    /** Asks the server for the order's payment, then takes the VIP state from the reloaded user info. */
    private fun checkOrder(params: Map<String, Any>, payType: Int) {
        ApiFactory.getApi().getPay(params).switchThread()
            .subscribeWith(object : BaseObserver<PayBean?>() {
                override fun onSuccess(data: PayBean?) {
                    // The payment app would be opened here with the order; none is installed.
                    toast(if (payType == 1) "未安装微信支付" else "未安装支付宝支付")
                    // Runs right after the toast, so the VIP state is checked at once as well as
                    // on the next resume.
                    reloadUser()
                }
            }).addIntoComposite(disposable)
    }

    override fun onResume() {
        super.onResume()
        // Back from paying: the server tells whether the open order is paid.
        if (orderNo != null) reloadUser()
    }

    private fun reloadUser() {
        ApiFactory.getApi().getUserInfo().switchThread()
            .subscribeWith(object : BaseObserver<LoginBean?>() {
                override fun onSuccess(data: LoginBean?) {
                    // The stored user info is replaced before isVip is read, so the check uses the
                    // fresh data.
                    JoyUserManager.saveUserInfo(data)
                    showVipState()
                    // orderNo is never reset in this class, so a non-VIP user sees the unpaid
                    // toast on each reload, including every later resume.
                    if (JoyUserManager.isVip()) {
                        EventBus.getDefault().post(EventBean(EventConstant.KEY_USERINFO_REFRESH_PAY_VIP))
                        toast("开通成功")
                        // The result carries the gated "from" value back, or -1 when it was
                        // absent.
                        setResult(Activity.RESULT_OK, Intent().putExtra("from", intent.getIntExtra("from", -1)))
                        finish()
                    } else {
                        toast("订单未支付")
                    }
                }
            }).addIntoComposite(disposable)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A non-VIP user leaving is shown the retention popup once, when the server asks for it.
        if (!retentionShown && !JoyUserManager.isVip() && JoyUserManager.getGlobal().vipBackShowRetention == 1) {
            retentionShown = true
            XPopup.Builder(this).asCustom(RetentionPop(this)).show()
            return
        }
        super.onBackPressed()
    }

    /**
     * Lists every PrivilegeEnum value in declaration order.
     */
    private inner class PrivilegeAdapter : BaseQuickAdapter<PrivilegeEnum, QuickViewHolder>(PrivilegeEnum.values().toList()) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_retention, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PrivilegeEnum?) {
            if (item == null) return
            holder.setImageResource(R.id.iv, item.res)
            holder.setText(R.id.tvName, item.getName())
        }
    }

    /** Payment method choice (pop_pay_page); tv_submit creates the order. */
    private inner class PayPagePop(context: Context, private val model: PayPackageModel) : BottomPopupView(context) {
        /**
         * WeChat (1) is preselected.
         */
        private var payType = 1

        override fun getImplLayoutId() = R.layout.pop_pay_page

        override fun onCreate() {
            super.onCreate()
            val binding = PopPayPageBinding.bind(popupImplView)
            // Keeps payType and both icons in step; each payment method reacts to a click on
            // either its row or its icon.
            fun select(type: Int) {
                payType = type
                binding.ivPayWx.isSelected = type == 1
                binding.ivPayAli.isSelected = type == 2
            }
            select(1)
            binding.llwx.setOnClickListener { select(1) }
            binding.ivPayWx.setOnClickListener { select(1) }
            binding.llal.setOnClickListener { select(2) }
            binding.ivPayAli.setOnClickListener { select(2) }
            binding.ivClose.setOnClickListener { dismiss() }
            binding.tvSubmit.text = "确认支付 ¥" + ContactHelper.getMoney(model.price)
            binding.tvSubmit.setOnClickListener {
                // The sheet closes first; payType is read at click time.
                dismiss()
                createOrder(model, payType)
            }
        }
    }

    /** Shown on leaving without VIP: the privileges and a countdown; tv_unlock goes back to paying. */
    private inner class RetentionPop(context: Context) : CenterPopupView(context) {
        /**
         * Held so that onDismiss can cancel the countdown.
         */
        private var timer: CountDownTimer? = null

        override fun getImplLayoutId() = R.layout.pop_retention

        override fun onCreate() {
            super.onCreate()
            val binding = PopRetentionBinding.bind(popupImplView)
            binding.rvtq.layoutManager = GridLayoutManager(context, 4)
            binding.rvtq.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val item = ItemRetentionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : RecyclerView.ViewHolder(item.root) {}
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val item = ItemRetentionBinding.bind(holder.itemView)
                    // Fills the same privileges as PrivilegeAdapter, looked up by enum position.
                    val privilege = PrivilegeEnum.values()[position]
                    item.iv.setImageResource(privilege.res)
                    item.tvName.text = privilege.getName()
                }

                override fun getItemCount() = PrivilegeEnum.values().size
            }
            // Closing also finishes the activity, leaving without calling super.onBackPressed.
            binding.ivClose.setOnClickListener { dismiss(); finish() }
            binding.tvUnlock.text = "立即开通"
            // Restarts the payment flow, which includes its login check and agreement popup.
            binding.tvUnlock.setOnClickListener { dismiss(); onPayClick() }
            // Ticks every 10 ms. With 599,990 ms left it shows 09 minutes, 599990/1000 % 60 = 59
            // seconds and 990/10 = 99 hundredths.
            timer = object : CountDownTimer(RETENTION_MS, 10) {
                override fun onTick(left: Long) {
                    binding.tvMinute.text = String.format("%02d", left / 60000)
                    binding.tvSecond.text = String.format("%02d", left / 1000 % 60)
                    binding.tvMillisecond.text = String.format("%02d", left % 1000 / 10)
                }

                override fun onFinish() {
                    // When the countdown runs out only the popup closes; the user stays on this
                    // screen.
                    dismiss()
                }
            }.start()
        }

        override fun onDismiss() {
            super.onDismiss()
            // Cancelled on every dismissal so the timer stops writing to the popup's views.
            timer?.cancel()
        }
    }

    companion object {
        /**
         * Ten minutes, 600,000 ms.
         */
        private const val RETENTION_MS = 10 * 60 * 1000L
    }
}
