/*
 * Fragment base that inflates a data binding supplied by the subclass in onCreateView and returns
 * its root as the fragment's view. Once the view exists, onViewCreated calls initView and then
 * initListener, so both can use the binding's views. Status view calls go to the StatusAction
 * interface defaults, and there is no status layout unless a subclass supplies one.
 */
package com.ixletro.basemodel.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

import com.ixletro.basemodel.action.StatusAction
import com.ixletro.basemodel.widget.StatusLayout

abstract class BaseBindFragment<B : ViewDataBinding> : BaseFragment(), StatusAction {


    /**
     * Reassigned on each onCreateView, so after the view is recreated it points at the current
     * view; reading it before the first onCreateView throws, since it is lateinit.
     */
    lateinit var binding: B
        protected set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getViewBinding(inflater, container)
        // Ties layout LiveData to the view's lifecycle, so observation ends with each view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initListener, and both run again each time the view is recreated.
        initView(); initListener()
    }

    /**
     * The root of the returned binding becomes the fragment's view; container may be null.
     */
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView()

    abstract fun initListener()

    override fun onResume() {
        super.onResume()
        "onResume: $TAG"
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        "setUserVisibleHint: $TAG"
    }

    /**
     * [StatusAction]
     */
    override fun getStatusLayout(): StatusLayout? = null


    override fun showComplete() {
        super<StatusAction>.showComplete()
    }


    override fun showEmpty() {
        super<StatusAction>.showEmpty()
    }


    override fun showLoading(@RawRes id: Int) {
        super<StatusAction>.showLoading(id)
    }


    override fun showLayout(@DrawableRes id: Int, @StringRes res: Int, listener: StatusLayout.OnRetryListener?) {
        super<StatusAction>.showLayout(id, res, listener)
    }


    override fun showLayout(drawable: Drawable?, hint: CharSequence?, listener: StatusLayout.OnRetryListener?) {
        super<StatusAction>.showLayout(drawable, hint, listener)
    }


    override fun showError(listener: StatusLayout.OnRetryListener?) {
        super<StatusAction>.showError(listener)
    }


    override fun showError(listener: StatusLayout.OnRetryListener, errorId: Int) {
        super<StatusAction>.showError(listener, errorId)
    }


}
