/*
 * Defines the GetAlbums GraphQL query, which fetches one page of the member's inventory albums by
 * size, page number and filters. Apollo calls serializeVariables to write the three constructor
 * values as request variables. It then parses the response through adapter() into the nested Data,
 * Member, Inventory and Albums classes. rootField describes the same shape against the schema's
 * Query type using the generated selections. The album page itself is held in
 * PageListAlbumFragment, so Albums carries only the type name beside it.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetAlbumsQuery_ResponseAdapter
import com.galvoto.adapter.GetAlbumsQuery_VariablesAdapter
import com.galvoto.fragment.PageListAlbumFragment
import com.galvoto.selections.GetAlbumsQuerySelections

/**
 * size and page map to the Int! variables $size and $page. filters is typed Any but is sent as the
 * Map_String_StringScalar! variable, so its JSON form is left to the variables adapter and the
 * custom scalar adapters passed in.
 */
data class GetAlbumsQuery(
  val size: Int,
  val page: Int,
  val filters: Any,
) : Query<GetAlbumsQuery.Data> {
  override fun id(): String = OPERATION_ID
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which reads size, page and filters from this
   * instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAlbumsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetAlbumsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field as "data", typed by the schema's Query type, with the selection set
   * generated for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Query.type
      )
      .selections(GetAlbumsQuerySelections.__root)
      .build()

  companion object {
    // Fixed identifier returned by id() for this operation, alongside the document text returned
    // by document().
    const val OPERATION_ID: String = "662296e6094b4c9d4c08ae82358ff69f85c2c169e5ddb6a4156da490a6c7102c"

    // The outer albums call is paged by $size and $page, but each album's assets are fixed at size
    // 3, page 0, so every listed album brings at most its first three tracks. Artwork is requested
    // as fitInUrl variants of 240, 400, 800 and 1200 pixels, plus a width-only 1200 one. ${'$'}
    // yields a literal dollar sign inside the Kotlin string.
    val OPERATION_DOCUMENT: String =
        "query GetAlbums(${'$'}size: Int!, ${'$'}page: Int!, ${'$'}filters: Map_String_StringScalar!) { member { inventory { albums(size: ${'$'}size, page: ${'$'}page, filters: ${'$'}filters) { __typename ...PageListAlbumFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment AlbumAssetFragment on AlbumAsset { id track { __typename ...TrackReviewFragment } }  fragment PageAlbumAssetFragment on Page_AlbumAsset { content { __typename ...AlbumAssetFragment } first last number numberOfElements size totalElements totalPages }  fragment AlbumListFragment on Album { id v2Id title artwork { __typename ...ArtworkFragment } activities { __typename ...ActivitiesFragment } shareUrl visibility featured metadata { __typename ...MetadataFragment } created releaseDate status description category assets(size: 3, page: 0) { __typename ...PageAlbumAssetFragment } profile { __typename ...SimpleProfileFragment } }  fragment PageListAlbumFragment on Page_Album { content { __typename ...AlbumListFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetAlbums"
  }

  /**
   * Every level down to albums is nullable, so a caller must check member, inventory and albums
   * before reaching the page.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val inventory: Inventory?,
  )

  data class Inventory(
    val albums: Albums?,
  )

  /**
   * Once albums is present, both __typename and the fragment are non-null. The page content and
   * the paging counters are read from pageListAlbumFragment.
   */
  data class Albums(
    val __typename: String,
    val pageListAlbumFragment: PageListAlbumFragment,
  )
}
