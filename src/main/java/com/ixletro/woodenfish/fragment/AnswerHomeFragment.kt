/*
 * Fragment that inflates its binding through BaseBindFragment and adds no view setup or listeners.
 */
package com.ixletro.woodenfish.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.woodenfish.databinding.FragmentAnswerHomeBinding

class AnswerHomeFragment : BaseBindFragment<FragmentAnswerHomeBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAnswerHomeBinding {
        // The container is not passed, so the binding is inflated without a parent.
        return FragmentAnswerHomeBinding.inflate(inflater)
    }

    override fun initView() {
    }

    override fun initListener() {
    }

}
