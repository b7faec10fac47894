/*
 * Holds an audio file's nullable fields as GraphQL fragment data, filled from JSON by
 * AudioFileFragmentImpl_ResponseAdapter.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.FileType

data class AudioFileFragment(
    val assetId: String?,
    val name: String?,
    val url: String?,
    @Deprecated(message = "Use `Asset -> getSignedUrl`")
    val signedUrl: String?,
    val size: Long?,
    val type: FileType?,
    val contentType: String?,
    val duration: Long?,
    val extension: String?
) : Fragment.Data
