/*
 * Describes a GraphQL query that fetches one distribution track of an album, reached through the
 * current member's artist, for a given album id and track id. The Apollo runtime sends the text
 * from document() with its id() and name(). It writes the two ids as JSON variables through
 * serializeVariables, then parses the reply with adapter() into the nested Data, Member, Artist,
 * Album and DistributionTrackById classes. Each level is nullable, so a null member, artist, album
 * or track in the reply leaves that level and everything under it null.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDistributionTrackQuery_ResponseAdapter
import com.galvoto.adapter.GetDistributionTrackQuery_VariablesAdapter
import com.galvoto.fragment.DistributionTrackFragment
import com.galvoto.selections.GetDistributionTrackQuerySelections

/**
 * albumId and trackId fill $albumId and $trackId, which the document declares as String!, so
 * neither may be null. As a data class, two queries with the same pair of ids compare equal.
 */
data class GetDistributionTrackQuery(
    val albumId: String,
    val trackId: String
) : Query<GetDistributionTrackQuery.Data> {
    companion object {
        /**
         * id() returns this constant unchanged, so editing OPERATION_DOCUMENT does not update it.
         */
        const val OPERATION_ID: String = "ff6d4aeaead8d203b35044ba0f04173399f5121f12a7057596ecc857dfc7315c"
        const val OPERATION_NAME: String = "GetDistributionTrack"
        /**
         * The document selects member.artist.album(albumId).distributionTrackById(trackId) and
         * spreads DistributionTrackFragment there. Every fragment that DistributionTrackFragment
         * uses, directly or through others such as CollaborationFragment and ArtworkFragment, is
         * appended to the same string, because a GraphQL document must define each fragment it
         * spreads.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetDistributionTrack(\$albumId: String!, \$trackId: String!) { member { artist { album(albumId: \$albumId) { distributionTrackById(trackId: \$trackId) { __typename ...DistributionTrackFragment } } } } }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }"
    }

    /**
     * obj() wraps the generated Data adapter so it reads the reply as one JSON object; the nested
     * classes below are filled by that adapter.
     */
    override fun adapter(): Adapter<Data> = GetDistributionTrackQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root field is typed as the schema's Query type and carries the generated __root
     * selections, which have to match the selections in OPERATION_DOCUMENT for the parsed fields
     * to line up.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
    ).selections(GetDistributionTrackQuerySelections.__root).build()

    /**
     * Writes this instance's albumId and trackId as the variables object sent with the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
        = GetDistributionTrackQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    data class Data(
        val member: Member?
    ) : Query.Data

    data class Member(
        val artist: Artist?
    )

    data class Artist(
        val album: Album?
    )

    data class Album(
        val distributionTrackById: DistributionTrackById?
    )

    /**
     * __typename is read from the same JSON object as the fragment's fields, and the whole track
     * is exposed through distributionTrackFragment rather than as separate properties here.
     */
    data class DistributionTrackById(
        val __typename: String,
        val distributionTrackFragment: DistributionTrackFragment
    )
}
