/*
 * Defines a paged GraphQL query for the member's video inventory, sent with size, page and filters
 * as variables. Apollo sends the text from document() under the name from name(), writes the
 * variables through GetVideosQuery_VariablesAdapter, and parses the reply through the response
 * adapter into the nested Data, Member, Inventory and Videos classes. The page itself, including
 * its video list and counters, lives in PageVideoFragment inside Videos.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetVideosQuery_ResponseAdapter
import com.galvoto.adapter.GetVideosQuery_VariablesAdapter
import com.galvoto.fragment.PageVideoFragment
import com.galvoto.selections.GetVideosQuerySelections

/**
 * As a data class, two queries with equal size, page and filters are equal. filters is typed Any
 * here but goes out as the Map_String_StringScalar custom scalar named in the document.
 */
data class GetVideosQuery(
    val size: Int,
    val page: Int,
    val filters: Any,
) : Query<GetVideosQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the variables adapter, which writes this instance's size, page and filters as
     * the JSON variables of the request.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetVideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetVideosQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type).selections(GetVideosQuerySelections.__root).build()

    /**
     * Member, inventory and videos are each nullable, so a caller must check each level in turn
     * before it can reach the page.
     */
    data class Data(
        val member: Member?,
    ) : Query.Data

    data class Inventory(
        val videos: Videos?,
    )

    data class Member(
        val inventory: Inventory?,
    )

    /**
     * __typename and the fragment's fields are read from the same response object.
     */
    data class Videos(
        val __typename: String,
        val pageVideoFragment: PageVideoFragment,
    )

    companion object {
        const val OPERATION_ID = "67a2928e263f15986c82298ca9f2293954fa54d37f457819ad8dfc201de05f93"
        /**
         * The query text fixes direction to "ASC", so callers can change only size, page and
         * filters. Every fragment that PageVideoFragment pulls in is sent after the query in this
         * one string.
         */
        val OPERATION_DOCUMENT =
            """query GetVideos(${'$'}size: Int!, ${'$'}page: Int!, ${'$'}filters: Map_String_StringScalar!) { member { inventory { videos(size: ${'$'}size, page: ${'$'}page, filters: ${'$'}filters, direction: "ASC") { __typename ...PageVideoFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment YoutubeVideoArtworkFragment on YouTubeVideoArtwork { defaultQuality highQuality mediumQuality maxQuality standardQuality }  fragment VideoReviewFragment on Video { id v2Id title description artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } youTubeVideoArtwork { __typename ...YoutubeVideoArtworkFragment } visibility featured created releaseDate visibility status youTubeId youtubeUrl }  fragment PageVideoFragment on Page_Video { content { __typename ...VideoReviewFragment } first last number numberOfElements size totalElements totalPages }"""
        const val OPERATION_NAME = "GetVideos"
    }
}
