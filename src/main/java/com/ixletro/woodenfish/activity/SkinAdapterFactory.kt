/*
 * Creates a new SkinAdapter on every call rather than reusing one.
 */
package com.ixletro.woodenfish.activity

import com.ixletro.woodenfish.adapter.SkinAdapter

internal object SkinAdapterFactory : () -> SkinAdapter {
    override fun invoke(): SkinAdapter = SkinAdapter()
}
