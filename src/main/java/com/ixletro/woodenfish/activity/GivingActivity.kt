package com.ixletro.woodenfish.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.DonationDto
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.woodenfish.R

/**
 * Giving: shows how many gifts were made (getDonation) and takes an amount. Giving is a payment;
 * no payment service is in this build, so the screen says so and nothing is paid.
 */
class GivingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_giving)
        title = "随喜功德"
        val etMoney = findViewById<EditText>(R.id.et_money)
        etMoney.hint = "请输入金额（元）"
        findViewById<TextView>(R.id.btGiving).apply {
            text = "随喜"
            setOnClickListener {
                val money = etMoney.text.toString().toDoubleOrNull()
                if (money == null || money <= 0) {
                    toast("请输入金额")
                } else {
                    toast("未安装支付服务，无法支付")
                }
            }
        }
        loadDonations()
    }

    override fun isStatusBarDarkFont(): Boolean = true

    private fun loadDonations() {
        ApiFactory.getApi().donation.switchThread()
            .subscribeWith(object : BaseObserver<List<DonationDto>?>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: List<DonationDto>?) {
                    findViewById<TextView>(R.id.tv_money).text = "已有${data?.size ?: 0}笔随喜"
                }
            }).addIntoComposite(disposable)
    }
}
