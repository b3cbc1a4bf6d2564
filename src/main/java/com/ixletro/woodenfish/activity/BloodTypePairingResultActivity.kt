package com.ixletro.woodenfish.activity

import com.ixletro.basemodel.bean.XueXingLoveBean
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.woodenfish.R

/**
 * Blood type pair result: posts "bloodType1"/"bloodType2" ("a", "b", "ab", "o", from
 * BloodTypePairingFragment) to v1/getBloodTypeLove and shows the reply.
 */
class BloodTypePairingResultActivity :
    PairingResultActivity<XueXingLoveBean>(R.layout.activity_blood_type_pairing_result, "血型配对") {

    override fun request() = ApiFactory.getApi()
        .getBloodTypeLove(intent.getStringExtra("bloodType1") ?: "", intent.getStringExtra("bloodType2") ?: "")

    override fun showResult(bean: XueXingLoveBean) {
        setText(R.id.tvStar1, bean.xuexing1)
        setText(R.id.tvStar2, bean.xuexing2)
        setText(R.id.tvTitle, bean.title1)
        setText(R.id.tvSubtitle, bean.title2)
        setText(R.id.tvContent0, bean.content)
    }
}
