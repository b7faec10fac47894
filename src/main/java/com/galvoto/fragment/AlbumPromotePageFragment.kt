/*
 * Holds one page of promoted albums with its paging counts and first/last flags, and each non-null
 * entry pairs a type name with its album fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class AlbumPromotePageFragment(
    val content: List<Content?>?,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val size: Int,
    val totalElements: Long,
    val totalPages: Int,
) : Fragment.Data {
    data class Content(
        val __typename: String,
        val albumPromoteFragment: AlbumPromoteFragment,
    )
}
