package com.ixletro.woodenfish.activity

import com.ixletro.woodenfish.adapter.SoundAdapter

/**
 * Builds a new SoundAdapter on every call; instances are never shared.
 */
internal object SoundAdapterFactory : () -> SoundAdapter {
    override fun invoke(): SoundAdapter = SoundAdapter()
}
