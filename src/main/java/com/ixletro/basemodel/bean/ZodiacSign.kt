package com.ixletro.basemodel.bean

/**
 * A Chinese zodiac sign and its earthly-branch name.
 */
data class ZodiacSign(val name: String, val description: String)
