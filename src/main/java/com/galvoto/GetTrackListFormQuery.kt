/*
 * Describes a GraphQL query that fetches one track list by ID through the path member, inventory
 * and trackList, with the list's fields gathered in TrackListFormFragment. The Apollo runtime
 * reads id(), document() and name() to send the operation. It calls serializeVariables to write
 * trackListID into the variables object and parses the response into the nested Data classes with
 * the adapter from adapter(). rootField() supplies the selection tree for the root "data" field,
 * typed as the schema's Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTrackListFormQuery_ResponseAdapter
import com.galvoto.adapter.GetTrackListFormQuery_VariablesAdapter
import com.galvoto.fragment.TrackListFormFragment
import com.galvoto.selections.GetTrackListFormQuerySelections

/**
 * The only variable. The document declares it String!, so it is always sent as a non-null string.
 */
data class GetTrackListFormQuery(
  val trackListID: String
) : Query<GetTrackListFormQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is delegated to the variables adapter, which receives this instance so it can read
   * trackListID.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetTrackListFormQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the response adapter so it reads the whole "data" JSON object and yields a Data.
   */
  override fun adapter(): Adapter<Data> = GetTrackListFormQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
        .selections(GetTrackListFormQuerySelections.__root)
        .build()

  /**
   * Every level is nullable, so callers reach the list through data.member?.inventory?.trackList.
   * They must handle a null at any step, for instance when the server returns no list for the ID.
   */
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val inventory: Inventory?
  )

  data class Inventory(
    val trackList: TrackList?
  )

  /**
   * __typename is selected next to the fragment spread. The fragment's fields are read into
   * trackListFormFragment rather than onto this class.
   */
  data class TrackList(
    public val __typename: String,
    val trackListFormFragment: TrackListFormFragment
  )

  companion object {
    /**
     * Returned by id() as the identifier for this operation, kept beside the document text.
     */
    public const val OPERATION_ID: String =
        "13caa1b1db2245cef2690e54958f2e45090e21d9740a14688496011e9bb5803b"

    /**
     * Holds the query and every fragment it reaches, from TrackListFormFragment down to
     * ArtworkFragment and AudioFragment. ${'$'} puts a literal dollar sign in the text instead of
     * starting a string template. Assets are requested with a fixed page 0 and size 6, so at most
     * six come back, and page fields such as totalElements and totalPages describe the rest.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetTrackListForm(${'$'}trackListID: String!) { member { inventory { trackList(id: ${'$'}trackListID) { __typename ...TrackListFormFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment TrackListAssetFragment on TrackListAsset { id track { __typename ...TrackReviewFragment } }  fragment PageTrackListAssetFragment on Page_TrackListAsset { content { __typename ...TrackListAssetFragment } first last number numberOfElements size totalElements totalPages }  fragment TrackListFormFragment on TrackList { id v2Id title artwork { __typename ...ArtworkFragment } visibility featured itemCount assets(page: 0, size: 6) { __typename ...PageTrackListAssetFragment } status }"

    public const val OPERATION_NAME: String = "GetTrackListForm"
  }
}
