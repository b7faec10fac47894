/*
 * Holds one page of items, its offset string and a last-page flag.
 */
package com.galvoto.api.wallet.response

class OffsetContent<T> (
        var offset: String?,
        val isLast: Boolean,
        val list: List<T>
)
