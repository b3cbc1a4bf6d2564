/*
 * Immutable record of three non-null strings, compared and hashed on all fields.
 */
package com.ixletro.basemodel.bean

data class BloodTypeInfo(val type: String, val typeRq: String, val description: String)
