/*
 * Defines a paged GraphQL query for the collaboration invites the user has sent, filtered by item
 * type and by optional filters. Apollo calls the query's members on its own: serializeVariables
 * writes page, size, type and filters into the request, then adapter() turns the JSON response
 * into Data. The response nests a nullable page object. That page object holds a nullable list of
 * Content items, each wrapping a CollaborationFragment, plus the paging fields from
 * PageCollaborationFragment. Nothing here keeps mutable state; every value comes from constructor
 * fields or companion constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCollaborationInvitesSentQuery_ResponseAdapter
import com.galvoto.adapter.GetCollaborationInvitesSentQuery_VariablesAdapter
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.fragment.PageCollaborationFragment
import com.galvoto.selections.GetCollaborationInvitesSentQuerySelections
import com.galvoto.type.ItemType
import java.io.IOException

/**
 * Get the collaboration sent invites
 */
data class GetCollaborationInvitesSentQuery(
  val page: Int,
  val size: Int,
  val type: ItemType,
  val filters: Optional<Any?> = Optional.Absent
) : Query<GetCollaborationInvitesSentQuery.Data> {
  /**
   * Apollo can send this hash instead of the full document when persisted queries are turned on.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCollaborationInvitesSentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object, giving a parser that matches
   * the selections in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = GetCollaborationInvitesSentQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree from a root field named "data" of the schema's Query type;
   * Apollo's normalized cache walks this tree to read and write records.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
      )
      .selections(GetCollaborationInvitesSentQuerySelections.__root)
      .build()

  data class Data(
    val collaborationInvitesSent: CollaborationInvitesSent?
  ) : Query.Data

  /**
   * __typename is requested next to each fragment spread so the parser can tell which fragment
   * applies. The page object also carries content through PageCollaborationFragment, so the same
   * items can appear both here and inside that fragment.
   */
  data class CollaborationInvitesSent(
    val __typename: String,
    val content: List<Content?>?,
    val pageCollaborationFragment: PageCollaborationFragment
  )

  data class Content(
    val __typename: String,
    val collaborationFragment: CollaborationFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "68f3ded9c247dc41217c5ccd0c66dd47425670b1811091804a63d944636d7ff2"

    /**
     * The getter rebuilds the string on each access. After the operation it appends every fragment
     * the operation uses, directly or through other fragments, because the server needs all of
     * them in one document. ${'$'} yields a literal dollar sign rather than starting a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetCollaborationInvitesSent(${'$'}page: Int!, ${'$'}size: Int!, ${'$'}type: ItemType!, ${'$'}filters: Map_String_StringScalar) { collaborationInvitesSent(page: ${'$'}page, size: ${'$'}size, type: ${'$'}type, filters: ${'$'}filters) { __typename content { __typename ...CollaborationFragment } ...PageCollaborationFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment PageCollaborationFragment on Page_Collaboration { content { __typename ...CollaborationFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetCollaborationInvitesSent"
  }
}
