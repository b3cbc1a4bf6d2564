/*
 * Immutable pair of two non-null strings, compared and hashed on both fields.
 */
package com.ixletro.basemodel.bean

data class BloodType(val type: String, val typeReq: String)
