/*
 * Immutable order record; as a plain class it compares by identity, and only orderNo may be null.
 */
package com.ixletro.basemodel.bean

class OrderModel (
    val orderType: String,
    val orderMoney: Float,
    val orderTime: String,
    val orderInfo: String,
    val orderNo: String?
)
