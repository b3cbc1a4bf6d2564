/*
 * Drives one StatusLayout between the content, loading, empty and error states for whatever screen
 * implements getStatusLayout(). Every visible state goes through show() and then sets an icon or
 * animation, a hint and a retry listener. The resource-id overload of showLayout resolves its ids
 * and hands them to the Drawable overload. showEmpty and both showError variants only choose fixed
 * icons and texts, and showComplete hides the layout so the content shows again.
 */
package com.ixletro.basemodel.action

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.NetworkUtils
import com.ixletro.basemodel.R
import com.ixletro.basemodel.widget.StatusLayout

/**
 * Loading / empty / error states on the StatusLayout that getStatusLayout() returns; every call
 * does nothing while it returns null.
 */
interface StatusAction {

    fun getStatusLayout(): StatusLayout?

    fun showComplete() {
        val layout = getStatusLayout() ?: return
        // The layout is hidden only while it is showing, so a repeated showComplete has no effect.
        if (layout.isShow) {
            layout.hide()
        }
    }

    fun showEmpty() {
        showLayout(R.drawable.status_empty_ic, R.string.status_layout_no_data, null)
    }

    fun showLoading(@RawRes id: Int = R.raw.loading) {
        val layout = getStatusLayout() ?: return
        layout.show()
        layout.setAnimResource(id)
        // The blank hint and null listener clear what an earlier empty or error state left, so the
        // loading state shows no old text and offers no retry.
        layout.setHint("")
        layout.setOnRetryListener(null)
    }

    fun showLayout(@DrawableRes id: Int, @StringRes res: Int, listener: StatusLayout.OnRetryListener?) {
        val layout = getStatusLayout() ?: return
        // Resources are resolved through the layout's own context, so no Context has to be passed
        // in.
        val context = layout.context
        showLayout(ContextCompat.getDrawable(context, id), context.getString(res), listener)
    }

    fun showLayout(drawable: Drawable?, hint: CharSequence?, listener: StatusLayout.OnRetryListener?) {
        val layout = getStatusLayout() ?: return
        layout.show()
        layout.setIcon(drawable)
        layout.setHint(hint)
        layout.setOnRetryListener(listener)
    }

    /** Network error when offline, request error otherwise. */
    fun showError(listener: StatusLayout.OnRetryListener?) {
        // The choice is made at call time; for example, an offline device gets the network icon
        // and text even when the request failed for another reason.
        if (NetworkUtils.isConnected()) {
            showLayout(R.drawable.status_error_ic, R.string.status_layout_error_request, listener)
        } else {
            showLayout(R.drawable.status_network_ic, R.string.status_layout_error_network, listener)
        }
    }

    /**
     * Unlike the one-argument variant, this one does not check connectivity and always uses the
     * error icon with the caller's text.
     */
    fun showError(listener: StatusLayout.OnRetryListener, @StringRes errorId: Int) {
        showLayout(R.drawable.status_error_ic, errorId, listener)
    }
}
