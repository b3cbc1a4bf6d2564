/*
 * Seven nullable strings, each defaulting to null, so callers may pass any subset by name; as a
 * plain class it compares by identity.
 */
package com.ixletro.basemodel.bean

class ShengXiaoLoveBean(
    val shengxiao1: String? = null,
    val shengxiao2: String? = null,
    val title: String? = null,
    val content1: String? = null,
    val content11: String?=null,
    val content2: String? = null,
    val content22: String? = null
)
