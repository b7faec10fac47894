package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkSaveCollaborationsMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkSaveCollaborationsMutation_VariablesAdapter
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.selections.PostBulkSaveCollaborationsMutationSelections
import com.galvoto.type.CollaborationInput

/**
 * Takes the same variables as PostBulkSaveCollaborationToItemsMutation, minus the ItemType
 * argument. The list `[CollaborationInput]!` is required but its entries may be null, hence
 * `CollaborationInput?`.
 */
data class PostBulkSaveCollaborationsMutation(
  val itemIds: List<String>,
  val collaborations: List<CollaborationInput?>
) : Mutation<PostBulkSaveCollaborationsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostBulkSaveCollaborationsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PostBulkSaveCollaborationsMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree of OPERATION_DOCUMENT starting at the Mutation root. Readers that
   * walk the response field by field, such as the normalized cache, rely on it matching the
   * document text exactly.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostBulkSaveCollaborationsMutationSelections.__root)
    .build()

  /**
   * The server marks this field deprecated in favour of bulkSaveCollaborationsToItems, which
   * PostBulkSaveCollaborationToItemsMutation sends. A null list (with an entry in the response
   * errors if the field failed) is distinct from an empty list, where the call succeeded but
   * returned no collaborations.
   */
  data class Data(
    @Deprecated(message = "Replace with `bulkSaveCollaborationsToItems`")
    val bulkSaveCollaborations: List<BulkSaveCollaboration?>?
  ) : Mutation.Data

  /**
   * __typename is requested next to the fragment spread so the concrete type is known when
   * CollaborationFragment is read. Each entry carries the whole nested fragment tree (item,
   * profiles, artwork, metadata, DSPs), so responses grow quickly with the number of items saved.
   */
  data class BulkSaveCollaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment
  )

  /**
   * GraphQL rejects a document that spreads an undefined fragment or defines one it never uses.
   * Every fragment reachable from CollaborationFragment therefore appears exactly once, and
   * removing a spread means removing its definition too. In ArtworkFragment, fitInUrl is selected
   * five times with different arguments, so each selection needs its own alias (small, medium,
   * large, extraLarge, keepAspectRatio) to get a distinct response key. The KDoc copy must be kept
   * in step with the string.
   */
  companion object {
    /**
     * Identifies OPERATION_DOCUMENT when persisted queries are used, so any edit to the document
     * text needs a new id.
     */
    const val OPERATION_ID: String =
        "4ab6449f3d36032506e3ed39f302eb63fe076ef6986f2bca4b0fc102d7775330"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * ```
     * mutation PostBulkSaveCollaborations($itemIds: [String]!, $collaborations:
     *     [CollaborationInput]!) {
     *   bulkSaveCollaborations(itemIds: $itemIds, collaborations: $collaborations) {
     *     __typename
     *     ...CollaborationFragment
     *   }
     * }
     *
     * fragment ArtworkFragment on Image {
     *   small: fitInUrl(width: 240, height: 240)
     *   medium: fitInUrl(width: 400, height: 400)
     *   large: fitInUrl(width: 800, height: 800)
     *   extraLarge: fitInUrl(width: 1200, height: 1200)
     *   keepAspectRatio: fitInUrl(width: 1200)
     *   assetId
     *   contentType
     *   name
     *   size
     *   width
     *   height
     * }
     *
     * fragment ActivitiesFragment on Activities {
     *   comment
     *   follow
     *   itemId
     *   like
     *   play
     *   purchase
     *   rePost
     *   sale
     * }
     *
     * fragment StringPairFragment on Pair {
     *   key
     *   value
     * }
     *
     * fragment MetadataFragment on Metadata {
     *   tags
     *   bpm
     *   free
     *   offerOnly
     *   exclusive
     *   itemCount
     *   keyNote {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   genres {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   moods {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   vocalGender {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   moodValence {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   instruments {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   vocalPresence {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   energy {
     *     __typename
     *     ...StringPairFragment
     *   }
     * }
     *
     * fragment SimpleProfileFragment on Profile {
     *   memberId
     *   v2Id
     *   avatar {
     *     __typename
     *     ...ArtworkFragment
     *   }
     *   displayName
     *   username
     *   location
     *   bio
     *   badges
     * }
     *
     * fragment ArtworkFileUrlFragment on ImageFile {
     *   assetId
     *   signedUrl
     *   contentType
     *   name
     *   width
     *   height
     *   url
     * }
     *
     * fragment DspFragment on ContentIdDsp {
     *   id
     *   name
     *   icon {
     *     __typename
     *     ...ArtworkFileUrlFragment
     *   }
     *   status
     *   logo {
     *     __typename
     *     ...ArtworkFileUrlFragment
     *   }
     *   internalId
     * }
     *
     * fragment CollaborationItemFragment on CollaborationItem {
     *   artwork {
     *     __typename
     *     ...ArtworkFragment
     *   }
     *   id
     *   memberId
     *   title
     *   activities {
     *     __typename
     *     ...ActivitiesFragment
     *   }
     *   metadata {
     *     __typename
     *     ...MetadataFragment
     *   }
     *   collaborations {
     *     id
     *     guestCollaborator {
     *       __typename
     *       ...SimpleProfileFragment
     *     }
     *     role
     *     status
     *     mainPublishingShare
     *     mainProfitShare
     *   }
     *   contentIdTrackSummary {
     *     dsps {
     *       __typename
     *       ...DspFragment
     *     }
     *     status
     *   }
     * }
     *
     * fragment CollaborationRoleDtoFragment on CollaborationRoleDto {
     *   key
     *   verboseName
     * }
     *
     * fragment CollaborationFragment on Collaboration {
     *   collaboratorId
     *   confirmation
     *   created
     *   collaborationItem {
     *     __typename
     *     ...CollaborationItemFragment
     *   }
     *   guestCollaborator {
     *     __typename
     *     ...SimpleProfileFragment
     *   }
     *   id
     *   itemId
     *   mainCollaborator {
     *     __typename
     *     ...SimpleProfileFragment
     *   }
     *   profitShare
     *   publishingShare
     *   mainProfitShare
     *   mainPublishingShare
     *   role
     *   status
     *   collaborationRole {
     *     __typename
     *     ...CollaborationRoleDtoFragment
     *   }
     *   ugcShare
     *   mainUgcShare
     *   v2Id
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostBulkSaveCollaborations(\$itemIds: [String]!, \$collaborations: [CollaborationInput]!) " +
                "{ bulkSaveCollaborations(itemIds: \$itemIds, collaborations: \$collaborations) { __typename ...CollaborationFragment } } " +
                " fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height } " +
                " fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale } " +
                " fragment StringPairFragment on Pair { key value } " +
                " fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } } " +
                " fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges } " +
                " fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url } " +
                " fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId } " +
                " fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } } " +
                " fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName } " +
                " fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }"

    const val OPERATION_NAME: String = "PostBulkSaveCollaborations"
  }
}
