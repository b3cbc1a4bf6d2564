package com.ixletro.woodenfish.activity

import android.os.Bundle
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.fragment.ZodiacPairingFragment

/**
 * Hosts ZodiacPairingFragment, which picks both signs and opens
 * ZodiacPairingResultActivity itself.
 */
class ZodiacPairingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zodiac_pairing)
        title = "生肖配对"
        // After a recreation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, ZodiacPairingFragment())
                .commit()
        }
    }

    override fun isStatusBarDarkFont(): Boolean = true
}
