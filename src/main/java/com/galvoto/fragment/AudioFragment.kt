/*
 * Holds an audio file's nullable fields, including timestamp and encode, as the fragment data
 * carried by AudioAssetFragment.File as audioFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.FileType

data class AudioFragment(
    val assetId: String?,
    val name: String?,
    val url: String?,
    val signedUrl: String?,
    val size: Long?,
    val type: FileType?,
    val contentType: String?,
    val duration: Long?,
    val extension: String?,
    val timestamp: Long?,
    val encode: String?
) : Fragment.Data
