/*
 * Pairs a DSP with its checked flag; both are mutable, and the flag is unchecked by default.
 */
package com.galvoto.contentid.models

import com.galvoto.models.content_id.ContentIdDsp

data class SelectStoreData(
    var contentIdDsp: ContentIdDsp = ContentIdDsp("", 1L, null),
    var isCurrentChecked: Boolean = false
)
