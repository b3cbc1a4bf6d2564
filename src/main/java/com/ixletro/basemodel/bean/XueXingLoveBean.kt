/*
 * Five nullable strings defaulting to null; a plain class, so there is no data-class equality or
 * copy().
 */
package com.ixletro.basemodel.bean

class XueXingLoveBean(
    val xuexing1: String? = null,
    val xuexing2: String? = null,
    val title1: String? = null,
    val title2: String? = null,
    val content: String? = null
)
