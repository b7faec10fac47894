/*
 * Describes one GraphQL mutation that updates a distribution track by its id and returns the
 * updated track's fields. The generated variables adapter writes the two constructor values as
 * JSON variables. The response adapter parses the server's data object into Data, and rootField
 * ties the selection tree to the Mutation root type. The companion object supplies the fixed id,
 * document text and name, which the three accessor methods return unchanged.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateDistributionTrackMutation_ResponseAdapter
import com.galvoto.adapter.UpdateDistributionTrackMutation_VariablesAdapter
import com.galvoto.fragment.DistributionTrackFragment
import com.galvoto.selections.UpdateDistributionTrackMutationSelections
import com.galvoto.type.DistributionTrackInput

/**
 * Both values are required, matching the non-null String! and DistributionTrackInput! variables in
 * the operation document. The data class bases equality and hashing on these two values.
 */
data class UpdateDistributionTrackMutation(
  val trackId: String,
  val track: DistributionTrackInput
) : Mutation<UpdateDistributionTrackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes trackId and track as the JSON variables object, using customScalarAdapters for any
   * custom scalar types inside the input. The written names must match $trackId and $track in the
   * document text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateDistributionTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)


  /**
   * obj() wraps the generated Data adapter so that it reads a whole JSON object, and that adapter
   * turns the server's data object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = UpdateDistributionTrackMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree rooted at the data field of the Mutation type, so code that
   * walks the response follows the same fields the document selects.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
    ).selections(UpdateDistributionTrackMutationSelections.__root).build()

  /**
   * updateDistributionTrack is null whenever the server returns null for that field, so callers
   * must check it before reading the track.
   */
  data class Data(
    val updateDistributionTrack: UpdateDistributionTrack?
  ) : Mutation.Data

  /**
   * __typename is requested on every fragment spread in the document, so it is kept here; the
   * track's own fields live in distributionTrackFragment.
   */
  data class UpdateDistributionTrack(
    val __typename: String,
    val distributionTrackFragment: DistributionTrackFragment
  )

  companion object {
    /**
     * Returned by id() as a fixed identifier for this exact operation.
     */
    const val OPERATION_ID: String =
        "401e0e3fb7ad9c87db40a361b2b5e647d004ca5fd2021198ac5b828df99b988d"

    /**
     * Holds the operation followed by every fragment that DistributionTrackFragment spreads,
     * directly or through nested spreads. A GraphQL server rejects a document that uses a fragment
     * it does not define. The Image fragment uses aliases such as small and large to fetch the
     * same fitInUrl field at several sizes in one request.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateDistributionTrack(\$trackId: String!, \$track: DistributionTrackInput!) { updateDistributionTrack(trackId: \$trackId, track: \$track) { __typename ...DistributionTrackFragment } }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT, because name() returns this value
     * to identify the operation.
     */
    const val OPERATION_NAME: String = "UpdateDistributionTrack"
  }
}
