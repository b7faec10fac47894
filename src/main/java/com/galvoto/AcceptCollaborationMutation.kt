/*
 * Describes the AcceptCollaboration GraphQL mutation for the Apollo Kotlin client, carrying its
 * one collaboratorId variable. Apollo calls serializeVariables to write that variable into the
 * request, sends the operation's id, name or document text, and then reads the response through
 * adapter() into Data. Data exposes the returned collaboration as its __typename plus a
 * CollaborationFragment. rootField describes the same selections as a field tree rooted at the
 * response's "data" object.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.AcceptCollaborationMutation_ResponseAdapter
import com.galvoto.adapter.AcceptCollaborationMutation_VariablesAdapter
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.selections.AcceptCollaborationMutationSelections

@Suppress("unused")
data class AcceptCollaborationMutation(
  val collaboratorId: String,
) : Mutation<AcceptCollaborationMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID constant, which Apollo can send in place of the full document
   * when persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes collaboratorId as a non-null string, matching the String! type declared for
   * $collaboratorId in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = AcceptCollaborationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the response adapter so that it reads a whole JSON object; the result holds
   * whatever the server returned under "data".
   */
  override fun adapter(): Adapter<Data> = AcceptCollaborationMutation_ResponseAdapter.Data.obj()

  /**
   * Types the "data" root as the schema's Mutation type and attaches the selection tree that
   * mirrors the document's fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(AcceptCollaborationMutationSelections.__root)
  .build()

  /**
   * These values belong to the operation rather than to one call, so every instance shares them.
   * The escaped \$ in the document stops Kotlin from treating $collaboratorId as a string
   * template.
   */
  companion object {
    const val OPERATION_ID: String =
        "a41c76e4c970109168a10628034892916d50ac05a59d24ffcf76d3b222c04910"

    // Must match the name after "mutation" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "AcceptCollaboration"

    /**
     * The GraphQL document sent to the server, including all referenced fragments
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptCollaboration(\$collaboratorId: String!) { acceptCollaboration(id: \$collaboratorId) { __typename ...CollaborationFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }"
  }

  /**
   * acceptCollaboration is nullable, so a JSON null for that field parses to null instead of
   * failing.
   */
  data class Data(
    val acceptCollaboration: AcceptCollaboration?,
  ) : Mutation.Data

  /**
   * The fragment's fields are read from the same JSON object as __typename and kept together as a
   * single CollaborationFragment value.
   */
  data class AcceptCollaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment,
  )
}
