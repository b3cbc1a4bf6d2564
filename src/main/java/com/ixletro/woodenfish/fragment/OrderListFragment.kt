/*
 * Shows the logged-in user's orders in a vertical list, choosing which set to request from the
 * type passed through newInstance. initView reads that type from the arguments, attaches the
 * adapter and calls loadOrders. loadOrders either sends a guest to LoginActivity or fetches the
 * orders, then switches the status layout between loading, empty, content and error. The error
 * view's retry action calls loadOrders again, so a failed or logged-out load can be retried from
 * the same screen.
 */
package com.ixletro.woodenfish.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixletro.basemodel.R
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.OrderModel
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.activity.LoginActivity
import com.ixletro.woodenfish.adapter.OrderAdapter
import com.ixletro.woodenfish.databinding.FragmentOrderListBinding

class OrderListFragment : BaseBindFragment<FragmentOrderListBinding>() {
    private var orderType = 0
    private val adapter = OrderAdapter()
    override fun initView() {
        // If the arguments are missing, the type is -1, which loadOrders maps to the same server
        // value as any unknown type.
        orderType = arguments?.getInt("orderType") ?: -1
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        loadOrders()
    }

    private fun loadOrders() {
        // Login is checked before any request is made. A guest gets the error state with the login
        // message and LoginActivity is opened, and no network call happens.
        if (!JoyUserManager.isLogin()) {
            showErr()
            "请先登录".toast()
            startActivity(Intent(context, LoginActivity::class.java))
            return
        }
        showLoading()
        // the server expects 1 for type 1, 0 for type 2 and -1 for everything else
        ApiFactory.getApi().getOrder(
            when (orderType) {
                1 -> 1
                2 -> 0
                else -> -1
            }
        ).switchThread()
            .subscribeWith(object : BaseObserver<List<OrderModel>?>() {
                override fun onSuccess(orderModels: List<OrderModel>?) {
                    // A null list and an empty list both lead to the empty state. A non-empty list
                    // is shown only after showComplete has swapped the status layout to content.
                    if (orderModels.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        showComplete()
                        adapter.submitList(orderModels)
                    }
                }

                override fun onError(e: Throwable) {
                    // The base observer's handling runs first, and the retryable error state is
                    // shown after it.
                    super.onError(e)
                    showErr()
                }
            }).addIntoComposite(disposable)
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun initListener() {
    }

    fun showErr() {
        // The retry lambda ignores its StatusLayout argument and reruns loadOrders. The message is
        // chosen from the login state at the moment showErr runs, so a logged-in failure shows the
        // network text.
        showError({ statusLayout: StatusLayout? -> loadOrders() },
            if (JoyUserManager.isLogin())
                R.string.status_layout_error_network
            else
                R.string.status_layout_error_login)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The type is stored under "orderType", the same key initView reads back. Because it lives
         * in the fragment arguments, a fragment recreated by the system keeps it.
         */
        fun newInstance(orderType: Int): OrderListFragment {
            val fragment = OrderListFragment()
            val args = Bundle()
            args.putInt("orderType", orderType)
            fragment.arguments = args
            return fragment
        }
    }
}
