/*
 * Defines a paged GraphQL query for collaborations of one item type, optionally narrowed by
 * filters, and maps the reply onto typed Kotlin objects. The constructor values become request
 * variables through serializeVariables. document() supplies the operation together with every
 * fragment it depends on. adapter() reads the JSON reply into Data. The page itself, with its
 * content list and paging counters, is reached through allCollaborations and
 * PageCollaborationFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCollaborationsByTypeQuery_ResponseAdapter
import com.galvoto.adapter.GetCollaborationsByTypeQuery_VariablesAdapter
import com.galvoto.fragment.PageCollaborationFragment
import com.galvoto.selections.GetCollaborationsByTypeQuerySelections
import com.galvoto.type.ItemType

/**
 * page and size are sent unchanged as Int! variables with no range check here. filters defaults to
 * Optional.Absent, which leaves it out of the request, unlike Optional.Present(null), an explicit
 * null. The document types filters as Map_String_StringScalar, while the Kotlin type is Any?, so
 * the value's shape is up to the caller.
 */
data class GetCollaborationsByTypeQuery(
  val page: Int,
  val size: Int,
  val type: ItemType,
  val filters: Optional<Any?> = Optional.Absent,
) : Query<GetCollaborationsByTypeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes page, size and type into the variables JSON, plus filters only when it is present;
    // type goes out as the ItemType enum value that ItemType! requires.
    GetCollaborationsByTypeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The returned adapter reads the reply into Data, where allCollaborations may be null.
   */
  override fun adapter(): Adapter<Data> = GetCollaborationsByTypeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Gives the reply's root as a data field of the schema's Query type with this operation's
    // selections, for consumers that traverse the response by field.
    return CompiledField.Builder(
            name = "data",
            type = com.galvoto.type.Query.type
        ).
        selections(GetCollaborationsByTypeQuerySelections.__root).
        build()
  }

  /** Response data of the GetCollaborationsByType query */
  data class Data(
    val allCollaborations: AllCollaborations?,
  ) : Query.Data

  /**
   * Wraps one page: __typename plus PageCollaborationFragment, which holds content and the
   * counters number, size, numberOfElements, totalElements, totalPages, first and last.
   */
  data class AllCollaborations(
    val __typename: String,
    val pageCollaborationFragment: PageCollaborationFragment,
  )

  companion object {
    /**
     * Identifier returned by id(), paired with this exact document text.
     */
    const val OPERATION_ID: String = "1b38946c2aea0dfeb39ca317ad531fbddd1bea849f12c66329e569a542cb4d0d"

    const val OPERATION_NAME: String = "GetCollaborationsByType"

    /**
     * Fragments nest several levels: PageCollaborationFragment spreads CollaborationFragment,
     * which spreads CollaborationItemFragment, SimpleProfileFragment and
     * CollaborationRoleDtoFragment, down to ArtworkFragment and DspFragment. Each spread needs its
     * definition in this same string. ArtworkFragment aliases fitInUrl four times with square
     * sizes 240, 400, 800 and 1200, plus keepAspectRatio with width 1200 alone.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetCollaborationsByType(${'$'}page: Int!, ${'$'}size: Int!, ${'$'}type: ItemType!, ${'$'}filters: Map_String_StringScalar) { allCollaborations(page: ${'$'}page, size: ${'$'}size, type: ${'$'}type, filters: ${'$'}filters) { __typename ...PageCollaborationFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment PageCollaborationFragment on Page_Collaboration { content { __typename ...CollaborationFragment } first last number numberOfElements size totalElements totalPages }"
  }
}
