/*
 * Fills order list rows with the description, number, time, amount and payment state of each
 * OrderModel.
 */
package com.ixletro.woodenfish.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.bean.OrderModel
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.util.ContactHelper

class OrderAdapter : BaseQuickAdapter<OrderModel, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_order, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderModel?) {
        item?.let {
            holder.setText(R.id.tvOrderDesc, it.orderInfo)
            // A null order number shows the label with nothing after it.
            holder.setText(R.id.tvOrderNo, "订单号: ${it.orderNo ?: ""}")
            holder.setText(R.id.tvOrderTime, it.orderTime)
            // orderMoney is converted to Int before ContactHelper.getMoney formats it, and the
            // yuan sign is put in front.
            holder.setText(R.id.tvOrderMoney, "￥${ContactHelper.getMoney(it.orderMoney.toInt())}")
            // Only orderType "1" shows the paid label; any other value, including null, shows
            // unpaid.
            holder.setText(R.id.tvOrderErr, if (it.orderType == "1") "已支付" else "未支付")
        }
    }
}
