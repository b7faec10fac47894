/*
 * Describes one GraphQL query for the Apollo runtime that fetches a single content ID track by its
 * id. The constructor's id is written as the $id variable when serializeVariables hands this
 * object to the variables adapter. adapter() supplies the response adapter that parses the reply
 * into Data. rootField() ties that result to the root Query type through the selection tree in
 * GetCollaborationContentIdTrackQuerySelections. Data.contentIdTrack is null when the server
 * returns null for that field; otherwise ContentIdTrack carries __typename plus every field
 * selected by ContentIdTrackFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCollaborationContentIdTrackQuery_ResponseAdapter
import com.galvoto.adapter.GetCollaborationContentIdTrackQuery_VariablesAdapter
import com.galvoto.fragment.ContentIdTrackFragment
import com.galvoto.selections.GetCollaborationContentIdTrackQuerySelections

/**
 * The id property is sent unchanged as the non-null $id String argument, and it is separate from
 * the id() method below, which returns the operation identifier.
 */
data class GetCollaborationContentIdTrackQuery(
  val id: String
) : Query<GetCollaborationContentIdTrackQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID rather than the constructor's id; Apollo can send this
   * identifier instead of the document text when persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter reads the id property from this instance, so renaming that property also
   * means changing the adapter and the $id name in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetCollaborationContentIdTrackQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetCollaborationContentIdTrackQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query, and its selections must match the
   * fields requested in OPERATION_DOCUMENT, or cache reads and writes will not line up with the
   * parsed response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
      .selections(selections = GetCollaborationContentIdTrackQuerySelections.__root).build()

  /**
   * __typename is kept because the document asks for it beside the fragment spread, and the
   * fragment's fields are parsed into a nested ContentIdTrackFragment rather than flattened onto
   * this class.
   */
  data class ContentIdTrack(
    val __typename: String,
    val contentIdTrackFragment: ContentIdTrackFragment
  )

  data class Data(
    val contentIdTrack: ContentIdTrack?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "22d3a5e3dd0b1aa227e64810666d4e1f9e2b72951012f4ab595e19adf4aab1b9"

    const val OPERATION_NAME: String = "GetCollaborationContentIdTrack"

    /**
     * ${'$'} puts a literal dollar sign into the raw string for GraphQL variable names. Every
     * fragment that ContentIdTrackFragment reaches, directly or through nested spreads, is defined
     * after the query, because the server needs each spread fragment defined in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query GetCollaborationContentIdTrack(${'$'}id: String!) { contentIdTrack(id: ${'$'}id) { __typename ...ContentIdTrackFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment ContentIdTrackFragment on ContentIdTrack { id title artwork { __typename ...ArtworkFragment } created dsps { __typename ...DspFragment } status modified collaborations { __typename ...CollaborationFragment } }"""
  }
}
