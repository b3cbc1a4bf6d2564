/*
 * Combines a read-only list of past gifts with an amount field whose button only checks the input.
 * The donation request runs once from onCreate, and one success callback fills both the count
 * label and the adapter. The button never calls the network. The adapter is created with the
 * activity and attached to rvGiving before the request starts, so the callback always has a list
 * to fill.
 */
package com.ixletro.woodenfish.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.DonationDto
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.util.ContactHelper

/**
 * Giving: lists the gifts made (getDonation, item_giving_mes) and takes an amount. Giving is a payment;
 * no payment service is in this build, so the screen says so and nothing is paid.
 */
class GivingActivity : BaseActivity() {

    /**
     * Held as a field so the success callback can submit to the same adapter that rvGiving uses.
     */
    private val donationAdapter = object : BaseQuickAdapter<DonationDto, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_giving_mes, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DonationDto?) {
            item ?: return
            holder.setText(R.id.tvName, item.nickName ?: "")
            holder.setText(R.id.tvMoney, "¥" + ContactHelper.getMoney(item.money))
            holder.setText(R.id.tvDes, item.content ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_giving)
        title = "随喜功德"
        val etMoney = findViewById<EditText>(R.id.et_money)
        etMoney.hint = "请输入金额（元）"
        findViewById<TextView>(R.id.btGiving).apply {
            text = "随喜"
            setOnClickListener {
                // Empty or non-numeric text parses to null. Null, zero and negative amounts all
                // get the prompt, as "0" or "abc" do, while "5" reaches the second branch.
                val money = etMoney.text.toString().toDoubleOrNull()
                if (money == null || money <= 0) {
                    toast("请输入金额")
                } else {
                    toast("未安装支付服务，无法支付")
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvGiving).adapter = donationAdapter
        loadDonations()
    }

    override fun isStatusBarDarkFont(): Boolean = true

    private fun loadDonations() {
        ApiFactory.getApi().donation.switchThread()
            .subscribeWith(object : BaseObserver<List<DonationDto>?>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: List<DonationDto>?) {
                    // A null body counts as zero gifts in the label and as an empty list in the
                    // adapter.
                    findViewById<TextView>(R.id.tv_money).text = "已有${data?.size ?: 0}笔随喜"
                    donationAdapter.submitList(data ?: emptyList())
                }
            }).addIntoComposite(disposable)
    }
}
