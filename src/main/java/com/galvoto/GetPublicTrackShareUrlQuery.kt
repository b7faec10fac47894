package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetPublicTrackShareUrlQuery_ResponseAdapter
import com.galvoto.adapter.GetPublicTrackShareUrlQuery_VariablesAdapter
import com.galvoto.fragment.TrackReviewFragment
import com.galvoto.selections.GetPublicTrackShareUrlQuerySelections

/**
 * id is non-null to match the `String!` type of `$id` in the document.
 */
data class GetPublicTrackShareUrlQuery(
  val id: String,
) : Query<GetPublicTrackShareUrlQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes id as the `$id` variable; its JSON name must match the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetPublicTrackShareUrlQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetPublicTrackShareUrlQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the "data" field of type Query, with the selections taken from
   * GetPublicTrackShareUrlQuerySelections.__root; those selections must mirror the fields in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetPublicTrackShareUrlQuerySelections.__root).build()

  /**
   * track is nullable, so callers must handle a null track before reading shareUrl from its
   * fragment.
   */
  data class Data(
    val track: Track?,
  ) : Query.Data

  /**
   * __typename is selected beside every fragment spread in the document, so it is always present
   * here; trackReviewFragment is non-null and holds the fields of TrackReviewFragment.
   */
  data class Track(
    val __typename: String,
    val trackReviewFragment: TrackReviewFragment,
  )

  /**
   * The document defines every fragment reached from TrackReviewFragment, including nested ones
   * such as ArtworkFragment (used by both artwork and the profile avatar) and AudioFragment (used
   * four times inside TrackBundleFragment). GraphQL requires each spread fragment to be defined in
   * the same document, so adding or renaming a field means keeping the document string, the
   * response adapter and the selections in step. Artwork is requested at five sizes: square 240,
   * 400, 800 and 1200, plus keepAspectRatio at width 1200 with no height.
   */
  companion object {
    const val OPERATION_ID: String =
        "8bfaecee25fbe5c2cbb43140b951275e00c38734461cbc1295a4bd774507a9de"

    /**
     * Must equal the operation name in OPERATION_DOCUMENT; name() returns this value.
     */
    const val OPERATION_NAME: String = "GetPublicTrackShareUrl"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetPublicTrackShareUrl($id: String!) {
     *   track(id: $id) {
     *     __typename
     *     ...TrackReviewFragment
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
     * fragment AudioFragment on Audio {
     *   assetId
     *   name
     *   url
     *   signedUrl
     *   size
     *   type
     *   contentType
     *   duration
     *   extension
     *   timestamp
     *   encode
     * }
     *
     * fragment BinaryFragment on Binary {
     *   assetId
     *   name
     *   url
     *   signedUrl
     *   size
     *   type
     *   contentType
     *   extension
     *   timestamp
     * }
     *
     * fragment TrackBundleFragment on TrackBundle {
     *   progress
     *   error
     *   date
     *   hls {
     *     __typename
     *     ...AudioFragment
     *   }
     *   stream {
     *     __typename
     *     ...AudioFragment
     *   }
     *   mainAudioFile {
     *     __typename
     *     ...AudioFragment
     *   }
     *   stemsFile {
     *     __typename
     *     ...BinaryFragment
     *   }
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
     * fragment TrackReviewFragment on Track {
     *   id
     *   v2Id
     *   title
     *   category
     *   artwork {
     *     __typename
     *     ...ArtworkFragment
     *   }
     *   profile {
     *     __typename
     *     ...SimpleProfileFragment
     *   }
     *   streamUrl
     *   visibility
     *   featured
     *   metadata {
     *     __typename
     *     ...MetadataFragment
     *   }
     *   bundle {
     *     __typename
     *     ...TrackBundleFragment
     *   }
     *   created
     *   releaseDate
     *   status
     *   activities {
     *     __typename
     *     ...ActivitiesFragment
     *   }
     *   shareUrl
     *   monetizationActive
     *   eligibleForContentId
     *   voloco {
     *     contentSharing {
     *       existsInVoloco
     *       optOut
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = """query GetPublicTrackShareUrl(${'$'}id: String!) { track(id: ${'$'}id) { __typename ...TrackReviewFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }"""
  }
}
