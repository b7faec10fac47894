/*
 * Fetches one content ID track by its string id through Apollo's Query contract, linking the
 * operation text to generated adapters and selections. The client sends document() and name(),
 * writes the single id variable through the variables adapter, and reads the reply through the
 * response adapter into Data. The track fields arrive nested in a ContentIdTrackFragment, with
 * __typename kept beside them. rootField() gives the same shape as a compiled field tree rooted at
 * "data".
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetContentIdTrackQuery_ResponseAdapter
import com.galvoto.adapter.GetContentIdTrackQuery_VariablesAdapter
import com.galvoto.fragment.ContentIdTrackFragment
import com.galvoto.selections.GetContentIdTrackQuerySelections

/**
 * id is the only variable and fills $id, which the document declares as String!, so a value is
 * always sent; as a data class, two queries with equal ids compare equal.
 */
data class GetContentIdTrackQuery(
  val id: String
) : Query<GetContentIdTrackQuery.Data> {
  /**
   * Returns the companion constant, so every instance gives the same value whatever its id,
   * because variables are sent apart from the operation.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The text holds the query and every fragment it reaches: ContentIdTrackFragment pulls in
   * Artwork, Dsp, Collaboration and their nested fragments, and the server needs all of them in
   * one request.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this query to the generated variables adapter, which reads id from it and writes it into
   * the JSON variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetContentIdTrackQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * obj() wraps the generated Data adapter so the response's data object is read as a JSON object
   * into Data.
   */
  override fun adapter(): Adapter<Data> = GetContentIdTrackQuery_ResponseAdapter.Data.obj()

  /**
   * Mirrors the document's selections as a CompiledField tree under "data" of the Query type, so
   * code can walk the response by field instead of parsing the string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetContentIdTrackQuerySelections.__root).build()

  /**
   * __typename is requested beside the fragment spread in the document, and the spread's fields
   * are read into contentIdTrackFragment.
   */
  data class ContentIdTrack(
    val __typename: String,
    val contentIdTrackFragment: ContentIdTrackFragment
  )

  /**
   * Nullable, so a null contentIdTrack from the server parses to Data with a null field instead of
   * failing.
   */
  data class Data(
    val contentIdTrack: ContentIdTrack?
  ) : Query.Data

  companion object {
    /**
     * Represents the string identifier of the GraphQL operation
     */
    const val OPERATION_ID: String =
        "bfb03d44f752f0e8712a944dc16a8e20c2858d626568f76fa67d7c3ea4c016b1"

    /**
     * The raw GraphQL document sent to the server
     *
     * This document contains all the operations and fragments needed to process
     * the GraphQLQuery's Response
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetContentIdTrack(\$id: String!) { contentIdTrack(id: \$id) { __typename ...ContentIdTrackFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment ContentIdTrackFragment on ContentIdTrack { id title artwork { __typename ...ArtworkFragment } created dsps { __typename ...DspFragment } status modified collaborations { __typename ...CollaborationFragment } }"

    /**
     * Represents the GraphQL operation name
     */
    const val OPERATION_NAME: String = "GetContentIdTrack"
  }
}
