/*
 * Describes one GraphQL mutation that moves a distribution album track, for use with an Apollo
 * client. The client sends the document or its ID under OPERATION_NAME. It writes the three
 * constructor properties as variables through the generated variables adapter and parses the reply
 * into Data through the response adapter. The returned track carries every field selected by
 * DistributionTrackFragment and the fragments it pulls in, so the document string has to define
 * all of them.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostSetAlbumTrackPositionMutation_ResponseAdapter
import com.galvoto.adapter.PostSetAlbumTrackPositionMutation_VariablesAdapter
import com.galvoto.fragment.DistributionTrackFragment
import com.galvoto.selections.PostSetAlbumTrackPositionMutationSelections

/**
 * Only id is required, matching the String! variable. next and previous default to
 * Optional.Absent, which Apollo's Optional type keeps apart from Optional.Present(null), an
 * explicit null for a nullable String variable.
 */
data class PostSetAlbumTrackPositionMutation(
  val next: Optional<String?> = Optional.Absent,
  val previous: Optional<String?> = Optional.Absent,
  val id: String,
) : Mutation<PostSetAlbumTrackPositionMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send in place of the full document.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which reads next, previous and id from this
   * instance when the request body is built.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostSetAlbumTrackPositionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object, here the response's
   * data object.
   */
  override fun adapter(): Adapter<Data> = PostSetAlbumTrackPositionMutation_ResponseAdapter.Data.obj()

  /**
   * Describes a field named data of the schema's Mutation type, with its selections taken from the
   * generated selection tree that mirrors OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    ).selections(
      selections = PostSetAlbumTrackPositionMutationSelections.__root
    ).build()
  }

  /**
   * The moved track. __typename is read because the document requests it beside the spread, and
   * the fields of DistributionTrackFragment are grouped into a single fragment value.
   */
  data class SetDistributionAlbumTrackPosition(
    val __typename: String,
    val distributionTrackFragment: DistributionTrackFragment,
  )

  /**
   * The server may return null here, so callers check setDistributionAlbumTrackPosition before
   * using it.
   */
  data class Data(
    val setDistributionAlbumTrackPosition: SetDistributionAlbumTrackPosition?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        """cf903f0d54c53343c1a829ad82d60e1bfaed6df6289c4e3cfd379e34554c165c"""

    const val OPERATION_NAME: String = "PostSetAlbumTrackPosition"

    /**
     * Built from a plain string ending in $ and a raw string in which each ${'$'} yields a literal
     * dollar sign, so the text reads $next, $previous and $id. The fragment definitions after the
     * operation are needed because the spreads refer to them by name.
     */
    val OPERATION_DOCUMENT: String = "mutation PostSetAlbumTrackPosition($" + """next: String, ${'$'}previous: String, ${'$'}id: String!) { setDistributionAlbumTrackPosition(next: ${'$'}next, previous: ${'$'}previous, id: ${'$'}id) { __typename ...DistributionTrackFragment } }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }"""
  }
}
