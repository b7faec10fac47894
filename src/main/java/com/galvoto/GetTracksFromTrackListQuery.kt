package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTracksFromTrackListQuery_ResponseAdapter
import com.galvoto.adapter.GetTracksFromTrackListQuery_VariablesAdapter
import com.galvoto.fragment.PageTrackListAssetFragment
import com.galvoto.selections.GetTracksFromTrackListQuerySelections

/**
 * Query over one page of a track list; the three constructor values feed the document's
 * $trackListID, $page and $size variables, all declared non-null there.
 */
data class GetTracksFromTrackListQuery(
  val trackListID: String,
  val page: Int,
  val size: Int,
) : Query<GetTracksFromTrackListQuery.Data> {
  /**
   * id(), document() and name() return the companion constants, so every instance shares one
   * operation text and only the variables differ.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole instance to the variables adapter, so adding, removing or renaming a
   * constructor property must stay in step with that adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTracksFromTrackListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the response is read as a JSON object; its output
   * must fill the nested Data down to Assets classes below.
   */
  override fun adapter(): Adapter<Data> = GetTracksFromTrackListQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response's selection tree as a root field named "data" of the schema's Query
   * type, using the selections from GetTracksFromTrackListQuerySelections.__root, so it must match
   * the document and the Data classes.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
      .selections(
          selections = GetTracksFromTrackListQuerySelections.__root
      )
      .build()

  /**
   * Data nests member, inventory, trackList and assets exactly as the document selects them; each
   * of these four is nullable, so a null anywhere ends the chain and callers must check each
   * level.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val inventory: Inventory?,
  )

  data class Inventory(
    val trackList: TrackList?,
  )

  data class TrackList(
    val assets: Assets?,
  )

  /**
   * Assets keeps __typename, which the document asks for, and takes its page fields (content,
   * first, last, number, size, totals) through PageTrackListAssetFragment instead of its own
   * properties.
   */
  data class Assets(
    val __typename: String,
    val pageTrackListAssetFragment: PageTrackListAssetFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "b45081c34ab3d261c2141c7866e93adc7fcf28f7d75d3ebaaba1b5be96a79f64"

    /**
     * Holds the query followed by each fragment it reaches, PageTrackListAssetFragment down to
     * ArtworkFragment; assets is paged with both size and page, and any edit here needs matching
     * changes in the selections and adapters.
     */
    val OPERATION_DOCUMENT: String =
          "query GetTracksFromTrackList(\$trackListID: String!, \$page: Int!, \$size: Int!) { member { inventory { trackList(id: \$trackListID) { assets(size: \$size, page: \$page) { __typename ...PageTrackListAssetFragment } } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment TrackListAssetFragment on TrackListAsset { id track { __typename ...TrackReviewFragment } }  fragment PageTrackListAssetFragment on Page_TrackListAsset { content { __typename ...TrackListAssetFragment } first last number numberOfElements size totalElements totalPages }"

    /**
     * Must equal the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetTracksFromTrackList"
  }
}
