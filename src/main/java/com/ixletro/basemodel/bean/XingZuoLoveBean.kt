/*
 * Four nullable strings defaulting to null; data-class equality covers all four.
 */
package com.ixletro.basemodel.bean

data class XingZuoLoveBean(
    val fastroname1: String? = null, val fastroname2: String? = null,
    val fdescription1: String? = null, val fdescription2: String? = null,
)
