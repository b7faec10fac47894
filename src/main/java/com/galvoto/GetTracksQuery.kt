/*
 * Describes a paged GraphQL query for a member's inventory tracks, built on the Apollo Kotlin
 * runtime. The client calls serializeVariables to write size, page and filters as JSON, then
 * decodes the reply with the adapter from adapter() into the Data, Member, Inventory and Tracks
 * chain. rootField gives the same selection tree in compiled form, rooted at a field named "data"
 * of the schema's Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTracksQuery_ResponseAdapter
import com.galvoto.adapter.GetTracksQuery_VariablesAdapter
import com.galvoto.fragment.PageTrackFragment
import com.galvoto.selections.GetTracksQuerySelections

/**
 * size and page fill the non-null Int! arguments of tracks. filters fills the
 * Map_String_StringScalar! custom scalar, so its Kotlin type is Any and its shape is not checked
 * at compile time.
 */
data class GetTracksQuery(
    val size: Int,
    val page: Int,
    val filters: Any,
) : Query<GetTracksQuery.Data> {

    /**
     * Every level from member down to tracks is nullable, so a null member or inventory yields no
     * track page.
     */
    data class Data(
        val member: Member?,
    ) : Query.Data

    data class Member(
        val inventory: Inventory?,
    )

    data class Inventory(
        val tracks: Tracks?,
    )

    /**
     * The document requests __typename before ...PageTrackFragment, whose page fields are decoded
     * into pageTrackFragment.
     */
    data class Tracks(
        val __typename: String,
        val pageTrackFragment: PageTrackFragment,
    )

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Custom scalar values such as filters are written through customScalarAdapters.
        GetTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetTracksQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField
        .Builder(
            name = "data",
            type = com.galvoto.type.Query.type,
        )
        .selections(GetTracksQuerySelections.__root)
        .build()

    companion object {
        const val OPERATION_ID: String = "85972729645058dd45a8fbc2373804d65978efb48469587845bfc8fef2df6d9b"

        // This is a getter, not a const, so the string is rebuilt on each read. Each ${"$"} yields
        // a literal dollar sign for a variable name. Every fragment the query spreads, directly or
        // nested, is defined here because GraphQL requires those definitions in the same document.
        val OPERATION_DOCUMENT: String
            get() =
                "query GetTracks(${"$"}size: Int!, ${"$"}page: Int!, ${"$"}filters: Map_String_StringScalar!) { member { inventory { tracks(size: ${"$"}size, page: ${"$"}page, filters: ${"$"}filters) { __typename ...PageTrackFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment PageTrackFragment on Page_Track { content { __typename ...TrackReviewFragment } first last number numberOfElements size totalElements totalPages }"

        // This must match the operation name GetTracks declared in the document.
        const val OPERATION_NAME: String = "GetTracks"
    }
}
