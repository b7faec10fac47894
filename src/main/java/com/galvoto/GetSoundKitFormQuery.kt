/*
 * Defines an Apollo GraphQL query that loads one sound kit under member.inventory by its String id
 * and returns it as SoundKitFormFragment data. The runtime reads the operation id, text and name
 * from the companion constants, writes the id variable through
 * GetSoundKitFormQuery_VariablesAdapter, and parses the reply through
 * GetSoundKitFormQuery_ResponseAdapter into the nested Data, Member, Inventory and SoundKit
 * classes. Every level of that chain is nullable, so a null at any depth simply stops the chain
 * there.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetSoundKitFormQuery_ResponseAdapter
import com.galvoto.adapter.GetSoundKitFormQuery_VariablesAdapter
import com.galvoto.fragment.SoundKitFormFragment
import com.galvoto.selections.GetSoundKitFormQuerySelections

data class GetSoundKitFormQuery(
  val id: String,
) : Query<GetSoundKitFormQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this query's id property as the value of $id, which the document declares String!, so
   * the id must always be supplied.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSoundKitFormQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it handles the enclosing JSON object as well as the
   * fields inside it.
   */
  override fun adapter(): Adapter<Data> = GetSoundKitFormQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the response: a field named data of the schema's Query type, carrying the selection
   * tree from GetSoundKitFormQuerySelections.__root. The schema type is fully qualified because
   * the bare name Query here means the imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(selections = GetSoundKitFormQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "1d39a2873a564e20a1939a1f9c40bd2f25fe12ea099cc1d51ba37ec242d55419"

    // The text holds the operation plus every fragment it reaches, including ones used only inside
    // SoundKitFormFragment, such as CollaborationFragment and DspFragment. The escaped dollar
    // signs stop Kotlin interpolation, so the text contains the literal variable $id.
    // attachedContractsEnabled is fixed at size 12, page 0, so one page of at most twelve
    // contracts is requested.
    val OPERATION_DOCUMENT: String =
        "query GetSoundKitForm(\$id: String!) { member { inventory { soundKit(id: \$id) { __typename ...SoundKitFormFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment SoundKitFormFragment on SoundKit { id status title description category releaseDate visibility metadata { tags itemCount } artwork { __typename ...ArtworkFragment } collaborations { __typename ...CollaborationFragment } file { __typename ...BinaryFragment } samples { __typename ...AudioFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } activities { __typename ...ActivitiesFragment } featured proKitContext { enabled } }"

    const val OPERATION_NAME: String = "GetSoundKitForm"
  }

  /**
   * If member comes back null, inventory and the sound kit are unreachable.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val inventory: Inventory?,
  )

  data class Inventory(
    val soundKit: SoundKit?,
  )

  /**
   * __typename is selected next to the fragment spread, and all of the fragment's fields are held
   * together in the single soundKitFormFragment value.
   */
  data class SoundKit(
    val __typename: String,
    val soundKitFormFragment: SoundKitFormFragment,
  )
}
