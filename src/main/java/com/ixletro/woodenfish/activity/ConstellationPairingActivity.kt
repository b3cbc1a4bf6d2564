package com.ixletro.woodenfish.activity

import android.os.Bundle
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.fragment.ConstellationPairingFragment

/**
 * Hosts ConstellationPairingFragment, which picks both signs and opens
 * ConstellationPairingResultActivity itself.
 */
class ConstellationPairingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_constellation_pairing)
        title = "星座配对"
        // After a recreation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, ConstellationPairingFragment())
                .commit()
        }
    }

    override fun isStatusBarDarkFont(): Boolean = true
}
