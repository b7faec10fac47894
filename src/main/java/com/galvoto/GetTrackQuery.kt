/*
 * Describes one GraphQL query that fetches a single track by ID through the member's inventory,
 * for use with an Apollo Kotlin client. The client takes the operation text and ID from the
 * companion constants and writes trackID through the variables adapter. The response adapter then
 * parses the reply into the nested Data, Member, Inventory and Track classes. rootField ties the
 * same field selections to the Query root type, so a normalized cache can store and read the
 * result.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTrackQuery_ResponseAdapter
import com.galvoto.adapter.GetTrackQuery_VariablesAdapter
import com.galvoto.fragment.TrackReviewFragment
import com.galvoto.selections.GetTrackQuerySelections

/**
 * trackID is the only variable and fills $trackID in the document; the document declares it
 * String!, and the non-null Kotlin type keeps null out.
 */
public data class GetTrackQuery(
  public val trackID: String,
) : Query<GetTrackQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The client calls this while building the request, to write the variables object, here just
   * trackID. customScalarAdapters is passed through for any custom scalar types.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTrackQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the reply's data object as a whole. It
   * expects exactly the fields selected in the document, so the adapter and the document must
   * change together.
   */
  public override fun adapter(): Adapter<Data> = GetTrackQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query, with a selection set that
   * mirrors the document.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
      .selections(GetTrackQuerySelections.__root)
      .build()

  /**
   * Member, inventory and track are each nullable, so a null at any level yields null there
   * instead of an error; callers reach the track with safe calls such as
   * data.member?.inventory?.track.
   */
  public data class Data(
    public val member: Member?,
  ) : Query.Data

  public data class Member(
    public val inventory: Inventory?,
  )

  public data class Inventory(
    public val track: Track?,
  )

  /**
   * __typename and the fragment fields come from the same JSON object. trackReviewFragment is
   * non-null, so a track that is present always carries the full fragment data.
   */
  public data class Track(
    public val __typename: String,
    public val trackReviewFragment: TrackReviewFragment,
  )

  public companion object {
    /**
     * The identifier of the operation, used for persisted queries
     */
    public const val OPERATION_ID: String =
        "5dec5d13f9903c09b923ef9488a911380753eff7ae5ece27e825bffdbefb5cb8"

    /**
     * ${'$'} emits a literal dollar sign, so the text reads GetTrack($trackID: String!) and Kotlin
     * does not try to interpolate a variable. Every fragment that TrackReviewFragment pulls in is
     * appended after the operation in this one string.
     */
    public val OPERATION_DOCUMENT: String = "query GetTrack(${'$'}trackID: String!) { member { inventory { track(id: ${'$'}trackID) { __typename ...TrackReviewFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }"

    public const val OPERATION_NAME: String = "GetTrack"
  }
}
