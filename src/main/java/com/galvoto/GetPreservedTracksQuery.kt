package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetPreservedTracksQuery_ResponseAdapter
import com.galvoto.fragment.TrackReviewFragment
import com.galvoto.selections.GetPreservedTracksQuerySelections

/**
 * The query takes no variables, so every instance sends the same request, which is why equality
 * and hashing go by class alone.
 */
class GetPreservedTracksQuery : Query<GetPreservedTracksQuery.Data> {
  /**
   * Compares two operations.
   * Two operations are considered equal if they share the same class. The contents of the operations
   * are not compared. As a consequence, different versions of the same operation will be considered
   * equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Returns a hash code value for the operation.
   * To be consistent with [equals], all instances of the same class share the same hash code.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The operation unique identifier. Can be used to save bandwidth by sending only the `id` instead
   * of the full document.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The full operation without line breaks nor extra spaces.
   * This is the document itself, containing all declarations: the operation itself, but also
   * the fragments.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The operation name. This name is expected to be unique in a whole GraphQL document.
   */
  override fun name(): String = "GetPreservedTracks"

  /**
   * Adapter that reads the response into [Data].
   */
  override fun adapter(): Adapter<Data> = GetPreservedTracksQuery_ResponseAdapter.Data.obj()

  /**
   * These selections must mirror the selection set in OPERATION_DOCUMENT, or the parsed and cached
   * fields will differ from what was requested.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(selections = GetPreservedTracksQuerySelections.__root)
  .build()

  /**
   * Writes nothing because the document declares no variables; adding one means writing it here
   * and revisiting equals and hashCode.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Each level may be null, and a null preservedTracks list is distinct from an empty one, so
   * callers check both.
   */
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val inventory: Inventory?
  )

  data class Inventory(
    val preservedTracks: List<PreservedTrack?>?
  )

  /**
   * __typename is requested just before the fragment spread, so it is non-null here; the
   * fragment's fields are read from the same object.
   */
  data class PreservedTrack(
    val __typename: String,
    val trackReviewFragment: TrackReviewFragment
  )

  /**
   * The document carries every fragment reachable from TrackReviewFragment, directly or through
   * nested spreads; dropping one leaves a spread with no definition, and GraphQL validation
   * rejects the query.
   */
  companion object {
    /**
     * The operation unique identifier. Can be used to save bandwidth by sending only the `id` instead
     * of the full document.
     */
    const val OPERATION_ID: String = "c8595532215e6abe33423d95688bc2b8017ade68c0ff9398108522f39814f8b6"

    /**
     * Must stay equal to name() and to the name after "query" in the document.
     */
    const val OPERATION_NAME: String = "GetPreservedTracks"

    /**
     * The full operation without line breaks nor extra spaces.
     * This is the document itself, containing all declarations: the operation itself, but also
     * the fragments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPreservedTracks { member { inventory { preservedTracks { __typename ...TrackReviewFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } " + 
            "streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }"
  }
}
