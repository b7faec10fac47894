/*
 * Describes the GraphQL operation GetCollaborator, which fetches one collaboration by its string
 * id, for the Apollo runtime. The runtime reads the operation's id, text and name from the
 * companion constants. It writes the id variable through the variables adapter and parses the
 * response through the response adapter into Data. Data holds a nullable Collaboration whose
 * fields are carried by the shared CollaborationFragment, so the query text must define every
 * fragment that fragment spreads.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCollaboratorQuery_ResponseAdapter
import com.galvoto.adapter.GetCollaboratorQuery_VariablesAdapter
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.selections.GetCollaboratorQuerySelections

/**
 * As a data class, two queries built with the same id compare equal and hash alike, so they stand
 * for the same request.
 */
data class GetCollaboratorQuery(
  val id: String,
) : Query<GetCollaboratorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's id as the required
   * $id String! variable declared in the query text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCollaboratorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated response adapter so that it reads a JSON object, from which it
   * builds Data.
   */
  override fun adapter(): Adapter<Data> = GetCollaboratorQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the expected response shape: a root "data" field of the Query type whose children
   * come from the generated selection set, which must match the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
      .selections(GetCollaboratorQuerySelections.__root)
      .build()

  /**
   * collaboration is nullable, so callers must handle a response that carries none for the
   * requested id.
   */
  data class Data(
    val collaboration: Collaboration?,
  ) : Query.Data

  /**
   * __typename is selected alongside the fragment spread in the query text, and all the
   * collaboration's own fields live in collaborationFragment.
   */
  data class Collaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "97f9d0a3e06c98d929542b8d038f43cad76d953c7f9ec942b29d1969cb9d07ee"

    /**
     * The text spreads CollaborationFragment and also defines every fragment it reaches, because
     * each spread must be defined in the same document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetCollaborator(\$id: String!) { collaboration(id: \$id) { __typename ...CollaborationFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }"

    const val OPERATION_NAME: String = "GetCollaborator"
  }
}
