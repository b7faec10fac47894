/*
 * Describes the GraphQL query that fetches one page of the current member's artist's distribution
 * albums, filtered by status. The generated variables adapter writes size, page and status as
 * variables, and the runtime sends the companion's name, document and id. The response adapter
 * reads the reply into Data, Member and Artist down to Albums, which carries the page fragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDistributionAlbumsQuery_ResponseAdapter
import com.galvoto.adapter.GetDistributionAlbumsQuery_VariablesAdapter
import com.galvoto.fragment.PageDistributionAlbumFragment
import com.galvoto.type.AlbumStatus

@Suppress("ClassName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
data class GetDistributionAlbumsQuery(
  val size: Int,
  val page: Int,
  val status: AlbumStatus
) : Query<GetDistributionAlbumsQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes size, page and status as the three variables; all are non-null in the document,
   * matching the non-null Kotlin properties. The document passes them to albums in the order page,
   * size, status, so the names, not the positions, connect them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetDistributionAlbumsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetDistributionAlbumsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
      .selections(com.galvoto.selections.GetDistributionAlbumsQuerySelections.__root)
      .build()

  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val artist: Artist?
  )

  data class Artist(
    val albums: Albums?
  )

  /**
   * Albums is the page object itself: pageDistributionAlbumFragment holds the content list plus
   * first, last, number, numberOfElements, size, totalElements and totalPages, so paging state
   * comes from the reply and not from the request's page and size.
   */
  data class Albums(
    val __typename: String,
    val pageDistributionAlbumFragment: PageDistributionAlbumFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "8135bf7f0689d5105fd3088a8a008465de7cd33e826eb528a1e541f60b40458d"

    const val OPERATION_NAME: String = "GetDistributionAlbums"

    /**
     * Holds PageDistributionAlbumFragment and every fragment it reaches; ArtworkFragment is
     * reached through both the album cover and the store icon but is defined only once, since
     * GraphQL requires fragment names to be unique.
     */
    val OPERATION_DOCUMENT: String =
        "query GetDistributionAlbums(${'$'}size: Int!, ${'$'}page: Int!, ${'$'}status: AlbumStatus!) { member { artist { albums(page: ${'$'}page, size: ${'$'}size, status: ${'$'}status) { __typename ...PageDistributionAlbumFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment DistributionStoreFragment on Dsp { id displayName icon { __typename ...ArtworkFragment } available instrumentalOnly streamOnly type enabled }  fragment DistributionStatusFragment on DistributionStatus { albumId dsp { __typename ...DistributionStoreFragment } dspName status requestType errorMessage }  fragment DisplayDistributionAlbum on DistributionAlbum { id title status created releaseDate partner cover { __typename ...ArtworkFragment } distributionStatusList { __typename ...DistributionStatusFragment } }  fragment PageDistributionAlbumFragment on Page_DistributionAlbum { content { __typename ...DisplayDistributionAlbum } first last number numberOfElements size totalElements totalPages }"
  }
}
