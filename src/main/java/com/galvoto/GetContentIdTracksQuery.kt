/*
 * Fetches one page of content ID tracks through Apollo's Query contract, passing a page size, a
 * page number and a filter map to searchContentIdTracks. The client sends document() and name(),
 * writes the three variables through the variables adapter, and reads the reply through the
 * response adapter into Data. The page arrives as a PageContentIdTrackFragment, which holds the
 * content list of ContentIdTrackFragment items plus counts such as totalElements and totalPages.
 * rootField() gives the same shape as a compiled field tree rooted at "data".
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetContentIdTracksQuery_ResponseAdapter
import com.galvoto.adapter.GetContentIdTracksQuery_VariablesAdapter
import com.galvoto.fragment.PageContentIdTrackFragment
import com.galvoto.selections.GetContentIdTracksQuerySelections

/**
 * size and page are forwarded unchanged, so size = 20, page = 2 is sent as $size 20 and $page 2.
 * filters is typed Any because its GraphQL type is the custom scalar Map_String_StringScalar!,
 * which has no fixed Kotlin type here.
 */
data class GetContentIdTracksQuery(
  val size: Int,
  val page: Int,
  val filters: Any
) : Query<GetContentIdTracksQuery.Data> {
  /**
   * Returns the companion constant, so all instances share one value whatever their size, page or
   * filters.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The text contains every fragment reachable from PageContentIdTrackFragment, down to Artwork,
   * Dsp and Collaboration, because the server resolves them all from this one string.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this query to the generated variables adapter, which writes size, page and filters into
   * the JSON variables object; customScalarAdapters is passed through for the custom-scalar
   * filters value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetContentIdTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * obj() wraps the generated Data adapter so the response's data object is read as a JSON object
   * into Data.
   */
  override fun adapter(): Adapter<Data> = GetContentIdTracksQuery_ResponseAdapter.Data.obj()

  /**
   * Mirrors the document's selections as a CompiledField tree under "data" of the Query type, so
   * code can walk the page by field instead of parsing the string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetContentIdTracksQuerySelections.__root).build()

  /**
   * __typename is requested beside the fragment spread in the document, and the spread's page
   * fields are read into pageContentIdTrackFragment.
   */
  data class SearchContentIdTracks(
    val __typename: String,
    val pageContentIdTrackFragment: PageContentIdTrackFragment
  )

  /**
   * Nullable, so a null searchContentIdTracks from the server parses to Data with a null field
   * instead of failing.
   */
  data class Data(
    val searchContentIdTracks: SearchContentIdTracks?
  ) : Query.Data

  /**
   * Constants shared by every instance; id(), document() and name() read them, so they never
   * change with the query's variables.
   */
  companion object {
    /**
     * Represents the string identifier of the GraphQL operation
     */
    const val OPERATION_ID: String =
        "27d86cfd3c62a646067528510192fb89ca4d5e5007c141bc2371445522da07c3"

    /**
     * The raw GraphQL document sent to the server
     *
     * This document contains all the operations and fragments needed to process
     * the GraphQLQuery's Response
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetContentIdTracks(\$size: Int!, \$page: Int!, \$filters: Map_String_StringScalar!) { searchContentIdTracks(size: \$size, page: \$page, filters: \$filters) { __typename ...PageContentIdTrackFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment ContentIdTrackFragment on ContentIdTrack { id title artwork { __typename ...ArtworkFragment } created dsps { __typename ...DspFragment } status modified collaborations { __typename ...CollaborationFragment } }  fragment PageContentIdTrackFragment on Page_ContentIdTrack { content { __typename ...ContentIdTrackFragment } first last number numberOfElements size totalElements totalPages }"

    /**
     * Represents the GraphQL operation name
     */
    const val OPERATION_NAME: String = "GetContentIdTracks"
  }
}
