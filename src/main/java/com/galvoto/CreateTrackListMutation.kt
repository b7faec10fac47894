/*
 * Describes a GraphQL mutation with no variables that asks the server to create a track list and
 * returns it shaped by TrackListFormFragment, including a first page of its assets. The Apollo
 * client reads id(), document() and name() to build the request, serializeVariables writes
 * nothing, and adapter() parses the reply into Data. Because the class holds no state, equality
 * depends on the class alone.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.CreateTrackListMutation_ResponseAdapter
import com.galvoto.fragment.TrackListFormFragment
import com.galvoto.selections.CreateTrackListMutationSelections

/**
 * A plain class with hand-written equals and hashCode, because a Kotlin data class needs at least
 * one primary constructor parameter and this operation has none.
 */
class CreateTrackListMutation : Mutation<CreateTrackListMutation.Data> {
  /**
   * Any two instances are equal, since there is no state to compare; comparing javaClass on both
   * sides keeps the relation symmetric.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

  /**
   * Every instance hashes to the hash of the same KClass, which keeps hashCode consistent with
   * equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation does not have any variables
  }

  /**
   * obj() wraps the generated adapter so Data is handled as one JSON object, with the addTrackList
   * fields passed on to the adapters for TrackListFormFragment.
   */
  override fun adapter(): Adapter<Data> = CreateTrackListMutation_ResponseAdapter.Data.obj<Data>() 

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(CreateTrackListMutationSelections.__root).build()

  /**
   * addTrackList is nullable, so a response whose field is null still parses into Data.
   */
  data class Data(
    val addTrackList: AddTrackList?,
  ) : Mutation.Data

  data class AddTrackList(
    val __typename: String,
    val trackListFormFragment: TrackListFormFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "c012fcd74d8bb52a168b50160ec09bc124cce545c13ddb285bd310cce1cf2f9e"

    /**
     * The nested assets field is fixed at page 0 with size 6, so at most six assets come back,
     * alongside paging fields such as totalElements and totalPages that show how many more exist;
     * changing the page needs a different document, because there are no variables.
     */
    val OPERATION_DOCUMENT: String =
        "mutation createTrackList { addTrackList { __typename ...TrackListFormFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment TrackListAssetFragment on TrackListAsset { id track { __typename ...TrackReviewFragment } }  fragment PageTrackListAssetFragment on Page_TrackListAsset { content { __typename ...TrackListAssetFragment } first last number numberOfElements size totalElements totalPages }  fragment TrackListFormFragment on TrackList { id v2Id title artwork { __typename ...ArtworkFragment } visibility featured itemCount assets(page: 0, size: 6) { __typename ...PageTrackListAssetFragment } status }"

    /**
     * Lowercase, matching the operation name createTrackList in OPERATION_DOCUMENT, and returned
     * by name().
     */
    const val OPERATION_NAME: String = "createTrackList"
  }
}
