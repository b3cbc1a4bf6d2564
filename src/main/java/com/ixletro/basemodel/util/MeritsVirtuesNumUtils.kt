/*
 * Formats a count for display, shortening values above 10000 to two decimals plus W, so 12345
 * becomes 1.23W.
 */
package com.ixletro.basemodel.util

object MeritsVirtuesNumUtils {

    /**
     * 格式化值
     *
     * @param value 值
     * @return 格式化后的字符串
     */
    fun getFormatValue(value: Int?): String {
        value ?: return "0"
        if (value > 10000) {
            val source: Double = value.toDouble() / 10000
            return (String.format("%.2f", source) + "W")
        }
        return value.toString()
    }
}
