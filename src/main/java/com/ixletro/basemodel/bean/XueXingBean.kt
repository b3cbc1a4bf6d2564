/*
 * Immutable pair of non-null strings with data-class equality and copy().
 */
package com.ixletro.basemodel.bean

data class XueXingBean(val type: String,  val content: String)
