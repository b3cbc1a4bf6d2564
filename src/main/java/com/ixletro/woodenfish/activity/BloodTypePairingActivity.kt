package com.ixletro.woodenfish.activity

import android.os.Bundle
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.fragment.BloodTypePairingFragment

/**
 * Hosts BloodTypePairingFragment, which picks both blood types and opens
 * BloodTypePairingResultActivity itself.
 */
class BloodTypePairingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blood_type_pairing)
        title = "血型配对"
        // After a recreation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, BloodTypePairingFragment())
                .commit()
        }
    }

    override fun isStatusBarDarkFont(): Boolean = true
}
