/*
 * Holds one promoted album's nullable fields from a GraphQL response, and its artwork wraps a
 * nested artwork fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class AlbumPromoteFragment(
    val id: String?,
    val title: String?,
    val metadata: Metadata?,
    val artwork: Artwork?,
    val isPromoted: Boolean?,
) : Fragment.Data {
    data class Metadata(
        val itemCount: Int?,
    )

    data class Artwork(
        val __typename: String,
        val artworkFragment: ArtworkFragment,
    )
}
