/*
 * Defines a GraphQL mutation that saves an album, identified by id, from an AlbumInput and asks
 * for the saved album back as an AlbumReviewFragment. The Apollo runtime identifies the operation
 * through id(), document() and name(), writes the two variables through serializeVariables, and
 * reads the reply through adapter() and rootField() into Data. Data holds a nullable SaveAlbum,
 * which keeps the __typename next to the parsed fragment. The document string has to carry every
 * fragment that AlbumReviewFragment reaches, directly or through nested spreads, because the
 * server receives the whole operation as one text.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateAlbumReviewMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateAlbumReviewMutation_VariablesAdapter
import com.galvoto.fragment.AlbumReviewFragment
import com.galvoto.selections.PostUpdateAlbumReviewMutationSelections
import com.galvoto.type.AlbumInput

/**
 * The constructor properties are the operation variables: id fills $id (String!) and album fills
 * $album (AlbumInput!), so neither may be null. As a data class, two instances with equal id and
 * album compare equal.
 */
data class PostUpdateAlbumReviewMutation(
    val id : String,
    val album : AlbumInput
) : Mutation<PostUpdateAlbumReviewMutation.Data> {
    /**
     * Returns the fixed OPERATION_ID constant, which names the operation apart from its text; it
     * stays the same for every instance whatever the variables.
     */
    override fun id(): String = OPERATION_ID

    /**
     * Returns the full operation text, including all fragment definitions, as held in
     * OPERATION_DOCUMENT.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes this instance's id and album into the writer by delegating to the generated variables
     * adapter. The customScalarAdapters are passed along unchanged so that adapter can encode any
     * custom scalar inside AlbumInput.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PostUpdateAlbumReviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so it reads and writes a JSON object; the response's
     * data object is parsed into Data through it.
     */
    override fun adapter(): Adapter<Data> = PostUpdateAlbumReviewMutation_ResponseAdapter.Data.obj()

    /**
     * Describes the response root as a field named "data" of the schema's Mutation type, with the
     * generated selection tree beneath it, so the runtime knows which fields the reply contains.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
    )
        .selections(PostUpdateAlbumReviewMutationSelections.__root)
        .build()

    companion object {
        const val OPERATION_ID: String = "6eca460f45de771b37471cc63111fbdf803d27fed6e2989d94251e5516aded69"
        // A getter, not a const, so the string is built on each read. Each ${'$'} yields a literal
        // $, which produces the GraphQL variable markers $id and $album. The paged fields are
        // fixed in the text: assets(size: 12, page: 0) and attachedContractsEnabled(size: 12,
        // page: 0) return at most the first 12 entries of page 0, so an album with 30 assets comes
        // back with 12 of them.
        val OPERATION_DOCUMENT: String
            get() = "mutation PostUpdateAlbumReview(${'$'}id: String!, ${'$'}album: AlbumInput!) { saveAlbum(id: ${'$'}id, album: ${'$'}album) { __typename ...AlbumReviewFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment AlbumAssetFragment on AlbumAsset { id track { __typename ...TrackReviewFragment } }  fragment PageAlbumAssetFragment on Page_AlbumAsset { content { __typename ...AlbumAssetFragment } first last number numberOfElements size totalElements totalPages }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment AlbumReviewFragment on Album { id v2Id title artwork { __typename ...ArtworkFragment } activities { __typename ...ActivitiesFragment } shareUrl visibility featured metadata { __typename ...MetadataFragment } created releaseDate status description category assets(size: 12, page: 0) { __typename ...PageAlbumAssetFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } collaborations { __typename ...CollaborationFragment } profile { __typename ...ProfileFragment } }"
        // Must match the name after "mutation" in OPERATION_DOCUMENT.
        const val OPERATION_NAME: String = "PostUpdateAlbumReview"
    }

    /**
     * saveAlbum is null when the server returns null for that field.
     */
    data class Data(
        val saveAlbum: SaveAlbum?,
    ) : Mutation.Data

    /**
     * __typename is kept because the document selects it beside the AlbumReviewFragment spread,
     * and the fragment's fields are parsed from the same JSON object.
     */
    data class SaveAlbum(
        val __typename: String,
        val albumReviewFragment: AlbumReviewFragment
    )

}
