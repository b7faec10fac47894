/*
 * Defines a GraphQL query that fetches one sound kit by its ID through the member's inventory, for
 * use with the Apollo Kotlin client. The client gets the operation's ID, text and name from this
 * class and sends soundKitID as the only variable, written by serializeVariables. The reply is
 * parsed by the response adapter into the nested Data, Member, Inventory and SoundKit classes.
 * rootField gives the same selection tree in compiled form, and it must stay in step with the
 * query text and the adapters.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetSoundKitDetailsQuery_ResponseAdapter
import com.galvoto.adapter.GetSoundKitDetailsQuery_VariablesAdapter
import com.galvoto.fragment.SoundKitDetailsFragment
import com.galvoto.selections.GetSoundKitDetailsQuerySelections

/**
 * Because this is a data class, two queries with the same soundKitID compare equal. soundKitID is
 * a non-null String, matching the String! type that the query text declares for the variable.
 */
data class GetSoundKitDetailsQuery(
  public val soundKitID: String,
) : Query<GetSoundKitDetailsQuery.Data> {
  /**
   * Member, Inventory and SoundKit are each nullable one level down, so an absent member, an
   * absent inventory or an unknown kit ID each end as a null at a different depth of the result.
   */
  public data class Member(
    public val inventory: Inventory?,
  )

  public data class Inventory(
    public val soundKit: SoundKit?,
  )

  /**
   * The kit's own fields are not copied here. They are parsed into soundKitDetailsFragment, and
   * __typename holds the concrete GraphQL type name that the server returns.
   */
  public data class SoundKit(
    public val __typename: String,
    public val soundKitDetailsFragment: SoundKitDetailsFragment,
  )

  /**
   * Data is what adapter() parses from the response's data object.
   */
  public data class Data(
    public val member: Member?,
  ) : Query.Data

  public companion object {
    /**
     * This hash string is returned unchanged by id(), so it has to be regenerated whenever the
     * query text changes.
     */
    public const val OPERATION_ID: String =
        "4985a2c07be9ebea3e5966df46d52f93289b25899899871c5076de6f8454cab0"

    /**
     * The text defines every fragment that SoundKitDetailsFragment uses, directly or through other
     * fragments. GraphQL requires each fragment that is used to be defined in the same document
     * and rejects fragments that are unused. Arguments such as size: 12 and page: 0 on
     * attachedContractsEnabled are fixed in this text, so changing them also means updating the
     * selections and adapters.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetSoundKitDetails(\$soundKitID: String!) { member { inventory { soundKit(id: \$soundKitID) { __typename ...SoundKitDetailsFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment SoundKitDetailsFragment on SoundKit { artwork { __typename ...ArtworkFragment } id title profile { __typename ...ProfileFragment } category featured activities { __typename ...ActivitiesFragment } releaseDate metadata { __typename ...MetadataFragment } status shareUrl visibility description collaborations { __typename ...CollaborationFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } file { __typename ...BinaryFragment } samples { __typename ...AudioFragment } proKitContext { enabled } }"

    public const val OPERATION_NAME: String = "GetSoundKitDetails"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object for the request, delegating to the generated adapter, which takes
   * soundKitID from this instance.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSoundKitDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads the JSON object for the data field into
   * Data.
   */
  public override fun adapter(): Adapter<Data> =
      GetSoundKitDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named "data" of the schema's Query type. Its selections come from the generated
   * selection tree and must match the query text above.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(selections = GetSoundKitDetailsQuerySelections.__root)
  .build()
}
