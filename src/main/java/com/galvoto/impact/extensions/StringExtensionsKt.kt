/*
 * Cuts a string longer than size to its first size characters plus "...". With the default of 18,
 * the result is at most 21 characters long.
 */
package com.galvoto.impact.extensions

internal fun String.cropNameToSize(size: Int = 18): String {
    var result = this
    if(result.length > size) {
        result = "${result.substring(0 until size)}..."
    }
    return result
}
