/*
 * Creates the subclass's data binding after BaseActivity.onCreate and sets its root as content,
 * then calls initData and then initListener.
 */
package com.ixletro.basemodel.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

abstract class BaseBindActivity<B : ViewDataBinding> : BaseActivity() {


    lateinit var binding: B
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        // Lets layout expressions observe LiveData while this activity is alive.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        initData()
        initListener()

    }

    abstract fun getViewBinding(): B

    abstract fun initData()

    abstract fun initListener()

}
