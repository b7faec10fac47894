/*
 * Describes the paged GraphQL query for collaboration invites that were received. page, size and
 * type are required variables, and filters is an optional Map_String_StringScalar.
 * serializeVariables passes this instance to the variables adapter, and adapter() parses the reply
 * into Data, whose collaborationInvitesReceived is null when the server returns null. A non-null
 * result wraps __typename plus a PageCollaborationFragment, which holds the content list and the
 * paging fields first, last, number, numberOfElements, size, totalElements and totalPages.
 * rootField() links the result to the root Query type through the selections object.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCollaborationInvitesReceivedQuery_ResponseAdapter
import com.galvoto.adapter.GetCollaborationInvitesReceivedQuery_VariablesAdapter
import com.galvoto.fragment.PageCollaborationFragment
import com.galvoto.selections.GetCollaborationInvitesReceivedQuerySelections
import com.galvoto.type.ItemType

/**
 * filters defaults to Optional.Absent, which Apollo treats as leaving the variable out of the
 * request, while Optional.Present(null) sends an explicit null. page and size are passed through
 * unchanged, with no bounds applied in this class.
 */
data class GetCollaborationInvitesReceivedQuery(
  val page: Int,
  val size: Int,
  val type: ItemType,
  val filters: Optional<Any?> = Optional.Absent
) : Query<GetCollaborationInvitesReceivedQuery.Data> {
  /**
   * Returns the fixed operation identifier that Apollo can send in place of the full document when
   * persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter reads page, size, type and filters from this instance, and whether
   * filters is written depends on its Optional state, so new constructor variables need matching
   * changes there and in the document header.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetCollaborationInvitesReceivedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      GetCollaborationInvitesReceivedQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree under the root "data" field must stay in step with OPERATION_DOCUMENT,
   * because the normalized cache uses it to read and write the page and its nested collaborations.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
      .selections(selections = GetCollaborationInvitesReceivedQuerySelections.__root).build()

  /**
   * __typename is stored next to the fragment because the document requests it at this level,
   * while the page contents and counters stay inside pageCollaborationFragment.
   */
  data class CollaborationInvitesReceived(
    val __typename: String,
    val pageCollaborationFragment: PageCollaborationFragment
  )

  data class Data(
    val collaborationInvitesReceived: CollaborationInvitesReceived?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "bb652d1644464ea86e9b8f5b11591fb2042f53f7aa1c17fc9e5cf0aa3b65c43b"

    const val OPERATION_NAME: String = "GetCollaborationInvitesReceived"

    /**
     * $filters is declared without "!" to match its Optional Kotlin type, unlike the three
     * required variables. Every fragment reached through PageCollaborationFragment is defined in
     * this same text, and the order of the definitions does not affect how GraphQL resolves the
     * spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query GetCollaborationInvitesReceived(${'$'}page: Int!, ${'$'}size: Int!, ${'$'}type: ItemType!, ${'$'}filters: Map_String_StringScalar) { collaborationInvitesReceived(page: ${'$'}page, size: ${'$'}size, type: ${'$'}type, filters: ${'$'}filters) { __typename ...PageCollaborationFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment PageCollaborationFragment on Page_Collaboration { content { __typename ...CollaborationFragment } first last number numberOfElements size totalElements totalPages }"""
  }
}
