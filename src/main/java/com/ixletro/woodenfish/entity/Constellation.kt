/*
 * Holds a constellation's name and its date range text as an immutable value.
 */
package com.ixletro.woodenfish.entity

data class Constellation(val name: String, val dateRange: String)
