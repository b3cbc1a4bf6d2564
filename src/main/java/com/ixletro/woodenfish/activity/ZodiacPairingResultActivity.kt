package com.ixletro.woodenfish.activity

import com.ixletro.basemodel.bean.ShengXiaoLoveBean
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.woodenfish.R

/**
 * Zodiac pair result: posts the two short names from ZodiacPairingFragment ("sx1", "sx2") to
 * v1/getSxLove and shows the reply.
 */
class ZodiacPairingResultActivity :
    PairingResultActivity<ShengXiaoLoveBean>(R.layout.activity_zodiac_pairing_result, "生肖配对") {

    override fun request() =
        ApiFactory.getApi().getSxLove(intent.getStringExtra("sx1") ?: "", intent.getStringExtra("sx2") ?: "")

    override fun showResult(bean: ShengXiaoLoveBean) {
        setText(R.id.tvStar1, bean.shengxiao1)
        setText(R.id.tvStar2, bean.shengxiao2)
        setText(R.id.tvTitle, bean.title)
        setText(R.id.tvContent0, bean.content1)
        setText(R.id.tvContent1, bean.content11)
        setText(R.id.tvContent2, bean.content2)
        setText(R.id.tvContent3, bean.content22)
    }
}
