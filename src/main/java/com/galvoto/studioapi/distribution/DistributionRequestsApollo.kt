/*
 * Wraps the studio's GraphQL distribution operations (albums, tracks, artists, collaborations and
 * external artist lookups) as RxJava Singles that all run on one Apollo client. Each companion
 * function builds one generated query or mutation, runs it through the querySingleRx2, mutationRx2
 * or mutationWithErrorsRx2 extension, and maps the nested response down to a single fragment. Most
 * of them throw ParsingException.decodingException, carrying the response text, when any step of
 * that path is null. The Params, SpotifySearchParams and CreateParams holders are filled by
 * builder lambdas and only read when a call builds its operation.
 */
package com.galvoto.studioapi.distribution

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import com.galvoto.ArchiveCollaborationMutation
import com.galvoto.CreateCollaborationTrackMutation
import com.galvoto.CreateDistributionAlbumMutation
import com.galvoto.CreateDistributionArtistMutation
import com.galvoto.CreateDistributionTrackMutation
import com.galvoto.DeleteDistributionAlbumMutation
import com.galvoto.DeleteDistributionTrackMutation
import com.galvoto.GetAppleMusicArtistsQuery
import com.galvoto.GetDetailsDistributionAlbumQuery
import com.galvoto.GetDistributionAlbumQuery
import com.galvoto.GetDistributionAlbumsQuery
import com.galvoto.GetDistributionDefaultsQuery
import com.galvoto.GetDistributionTrackDefaultsQuery
import com.galvoto.GetDistributionTrackQuery
import com.galvoto.GetSpotifyArtistsQuery
import com.galvoto.PostSetAlbumTrackPositionMutation
import com.galvoto.SendToReviewDistributionAlbumMutation
import com.galvoto.TakedownDistributionAlbumMutation
import com.galvoto.UpdateCollaborationTrackMutation
import com.galvoto.UpdateDistributeDistributionAlbumMutation
import com.galvoto.UpdateDistributionAlbumMutation
import com.galvoto.UpdateDistributionArtistMutation
import com.galvoto.UpdateDistributionTrackMutation
import com.galvoto.UpdateRefreshDistributionAlbumMutation
import com.galvoto.api.SearchSuperParams
import com.galvoto.api.SuperParams
import com.galvoto.api.common.extensions.toValidData
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.mutationWithErrorsRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.AppleMusicArtistFragment
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.fragment.DetailsDistributionAlbumFragment
import com.galvoto.fragment.DistributionAlbumFragment
import com.galvoto.fragment.DistributionAudioLocaleFragment
import com.galvoto.fragment.DistributionContributorRoleFragment
import com.galvoto.fragment.DistributionDefaultsFragment
import com.galvoto.fragment.DistributionTrackFragment
import com.galvoto.fragment.FullUserFragment
import com.galvoto.fragment.PageDistributionAlbumFragment
import com.galvoto.fragment.PageSpotifyArtistFragment
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.AlbumStatus
import com.galvoto.type.ArtistInput
import com.galvoto.type.CollaborationInput
import com.galvoto.type.DistributionAlbumInput
import com.galvoto.type.DistributionTrackInput
import io.reactivex.rxjava3.core.Single

class DistributionRequestsApollo private constructor() {

    /**
     * The getter reads StudioApiWrapper.API.apolloClient on every access instead of storing it, so
     * each request uses whatever client the wrapper holds at that moment.
     */
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient

    /**
     * Holds the single instance that the companion's lazy instance hands out; the constructor is
     * private, so this is the only place one is created.
     */
    private object Holder {
        val INSTANCE = DistributionRequestsApollo()
    }

    /**
     * Built as Params.build { page = 0; albumStatus = ... }: the lambda runs inside init, after
     * the property defaults below have been assigned, so its values win. If the init block were
     * moved above the properties, the defaults would overwrite what the lambda set. Because the
     * only constructor property is the lambda, the generated equals and hashCode compare the
     * lambda, not the var fields.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        var query: String = ""
        var appleID: String = ""
        var albumId: String = ""
        var trackId: String = ""
        /**
         * Defaults to ANY, so getAlbums without an explicit status passes AlbumStatus.ANY to the
         * albums query.
         */
        var albumStatus = AlbumStatus.ANY

        init {
            init()
        }

        companion object {
            fun build(init: Params.() -> Unit): Params {
                return Params(init)
            }
        }
    }

    /**
     * Only runs the builder lambda against the inherited SearchSuperParams fields and adds no
     * fields of its own.
     */
    class SpotifySearchParams(private val init: SpotifySearchParams.() -> Unit) : SearchSuperParams() {
        init {
            init()
        }

        companion object {
            fun build(init: SpotifySearchParams.() -> Unit): SpotifySearchParams {
                return SpotifySearchParams(init)
            }
        }
    }

    /**
     * Every field is lateinit and none has a default, so each caller sets just the fields its
     * function reads. Reading an unset one throws UninitializedPropertyAccessException. That read
     * happens while the mutation object is built, synchronously inside the call, so the exception
     * reaches the caller directly and not through the returned Single.
     */
    class CreateParams(private val init: CreateParams.() -> Unit) {
        lateinit var album: DistributionAlbumInput
        lateinit var track: DistributionTrackInput
        lateinit var collaborationInput: CollaborationInput
        lateinit var collaborationID: String
        lateinit var trackId: String
        lateinit var albumId: String

        init {
            init()
        }

        companion object {

            fun build(init: CreateParams.() -> Unit): CreateParams {
                return CreateParams(init)
            }
        }
    }

    companion object {

        private const val TAG = "DISTRIBUTION_REQ_APOLLO"

        private val instance: DistributionRequestsApollo by lazy {
            Holder.INSTANCE
        }

        /**
         * The generated query takes (query, size, page) while this function takes (query, page,
         * size); the call below swaps them to match, so keep that order when editing either
         * signature.
         */
        fun getSpotifyArtists(query: String, page: Int, size: Int): Single<PageSpotifyArtistFragment> {
            return instance.apolloClient.querySingleRx2(
                GetSpotifyArtistsQuery(query, size, page)
            ) { r ->
                r.spotifyUri?.pageSpotifyArtistFragment?: throw ParsingException.decodingException(r.toString(), "pageSpotifyArtistFragment is null")
            }
        }

        fun getAppleMusicArtists(id: String): Single<AppleMusicArtistFragment> {
            return instance.apolloClient.querySingleRx2(
                GetAppleMusicArtistsQuery(id)
            ) { r ->
                r.appleArtistCatalog?.appleMusicArtistFragment?: throw ParsingException.decodingException(r.toString(), "appleMusicArtistFragment is null")
            }
        }

        /**
         * The album sits under member.artist.album, so a missing member, artist or album gives the
         * same decoding error as a missing fragment.
         */
        fun getAlbum(id: String): Single<DistributionAlbumFragment> {
            return instance.apolloClient.querySingleRx2(
                GetDistributionAlbumQuery(id)
            ) { r ->
                r.member?.artist?.album?.distributionAlbumFragment?:throw ParsingException.decodingException(r.toString(), "distributionAlbumFragment is null")
            }
        }

        fun getAlbumSimple(id: String): Single<DetailsDistributionAlbumFragment> {
            return instance.apolloClient.querySingleRx2(
                GetDetailsDistributionAlbumQuery(id)
            ) { r ->
                r.member?.artist?.album?.detailsDistributionAlbumFragment?:throw ParsingException.decodingException(r.toString(), "detailsDistributionAlbumFragment is null")
            }
        }

        /**
         * Looks up the track inside its album (distributionTrackById under the album), so both IDs
         * are needed even though only the track is returned.
         */
        fun getTrack(albumId: String, trackId: String): Single<DistributionTrackFragment> {
            return instance.apolloClient.querySingleRx2(
                GetDistributionTrackQuery(albumId, trackId)
            ) { r ->
                r.member?.artist?.album?.distributionTrackById?.distributionTrackFragment?:throw ParsingException.decodingException(r.toString(), "distributionTrackFragment is null")
            }
        }

        /**
         * Runs the same query as getAlbum but keeps only its tracks. Null track entries are
         * dropped, and a missing album or track list yields an empty list instead of an error, so
         * callers cannot tell "no tracks" from "no album".
         */
        fun getAlbumTracks(id: String): Single<List<DistributionTrackFragment>> {
            return instance.apolloClient.querySingleRx2(
                GetDistributionAlbumQuery(id)
            ) { r ->
                r.member?.artist?.album?.distributionAlbumFragment?.tracks?.mapNotNull { t ->
                    t?.distributionTrackFragment
                }?: emptyList()
            }
        }

        /**
         * Only size, page and albumStatus from params reach the query. A null page raises
         * NetworkException.nullParsingException with CODE_ERROR_NULL and ERROR_OBJECT_NULL, not
         * the decodingException the other functions use, so error handlers that match on type see
         * a different class here.
         */
        fun getAlbums(params: Params): Single<PageDistributionAlbumFragment> {
            return instance.apolloClient.querySingleRx2(
                GetDistributionAlbumsQuery(params.size, params.page, params.albumStatus)
            ) { r ->
                r.member?.artist?.albums?.pageDistributionAlbumFragment?: throw NetworkException.nullParsingException(GalvoToException.CODE_ERROR_NULL, null, "DistributionRequestsApollo::getAlbums", null, GalvoToException.ERROR_OBJECT_NULL)
            }
        }

        fun getDistributionDefaults(): Single<DistributionDefaultsFragment> {
            return instance.apolloClient.querySingleRx2(
                GetDistributionDefaultsQuery()
            ) { r ->
                r.member?.distributionDefaultsFragment?: throw ParsingException.decodingException(r.toString(), "distributionDefaultsFragment is null")
            }
        }

        /**
         * Never throws on missing data. Each side of the pair is null when the server omits that
         * list, and null entries inside a list are dropped; for example, locales [a, null, b] with
         * no roles gives ([a, b], null).
         */
        fun getTrackDefaults(): Single<Pair<List<DistributionAudioLocaleFragment>?, List<DistributionContributorRoleFragment>?>> {

            return instance.apolloClient.querySingleRx2(
                GetDistributionTrackDefaultsQuery()
            ) { r ->
                r.distributionAudioLocales?.mapNotNull { t ->
                    t?.distributionAudioLocaleFragment
                } to r.distributionContributorRoles?.mapNotNull { t ->
                    t?.distributionContributorRoleFragment
                }
            }
        }

        /**
         * The created artist is read from the subscribeArtist field of the response and returned
         * as the full user fragment.
         */
        fun createDistributionArtist(artist: ArtistInput): Single<FullUserFragment> {
            return instance.apolloClient.mutationRx2(
                CreateDistributionArtistMutation(artist)
            ) { r ->
                r.subscribeArtist?.fullUserFragment?: throw ParsingException.decodingException(r.toString(), "fullUserFragment is null")
            }
        }

        fun updateDistributionArtist(artist: ArtistInput): Single<FullUserFragment> {
            return instance.apolloClient.mutationRx2(
                UpdateDistributionArtistMutation(artist)
            ) { r ->
                r.updateDistributionArtist?.fullUserFragment?: throw ParsingException.decodingException(r.toString(), "fullUserFragment is null")
            }
        }

        fun createDistributionAlbum(createParams: CreateParams): Single<DistributionAlbumFragment> {
            return instance.apolloClient.mutationRx2(
                CreateDistributionAlbumMutation(createParams.album)
            ) { r ->
                r.addDistributionAlbum?.distributionAlbumFragment?: throw ParsingException.decodingException(r.toString(), "distributionAlbumFragment is null")
            }
        }

        /**
         * Uses the errors-returning variant, so d is a pair whose first part holds the response
         * data. The updated album fragment, which may be null, goes to toValidData together with
         * d, and that call produces the (album, GraphQL errors) pair returned. This lets server
         * errors travel next to the data instead of only failing the Single. CreateParams needs
         * albumId and album.
         */
        fun updateDistributionAlbum(createParams: CreateParams): Single<Pair<DistributionAlbumFragment, List<Error>>> {
            return instance.apolloClient.mutationWithErrorsRx2(
                UpdateDistributionAlbumMutation(createParams.albumId, createParams.album)
            ).map { d ->
                d.toValidData(d.first.updateDistributionAlbum?.distributionAlbumFragment)
            }
        }

        /**
         * Returns the full album fragment after the review request, unlike distribute, refresh and
         * takedown, which return the details fragment.
         */
        fun sendToReviewDistributionAlbum(albumId: String): Single<DistributionAlbumFragment> {
            return instance.apolloClient.mutationRx2(
                SendToReviewDistributionAlbumMutation(albumId)
            ) { r ->
                r.sendToReviewDistributionAlbum?.distributionAlbumFragment?: throw ParsingException.decodingException(r.toString(), "DistributionAlbumFragment is null")
            }
        }

        /**
         * The string list is passed to the mutation unchanged together with the album ID; the
         * result is the album's details fragment.
         */
        fun distributeDistributionAlbum(albumId: String, list: List<String>): Single<DetailsDistributionAlbumFragment> {
            return instance.apolloClient.mutationRx2(
                UpdateDistributeDistributionAlbumMutation(albumId, list)
            ) { r ->
                r.distributeDistributionAlbum?.detailsDistributionAlbumFragment?: throw ParsingException.decodingException(r.toString(), "detailsDistributionAlbumFragment is null")
            }
        }

        /**
         * The result is the string the server returns in deleteDistributionAlbum; only a null
         * value raises the decoding error.
         */
        fun deleteDistributionAlbum(albumId: String): Single<String> {
            return instance.apolloClient.mutationRx2(
                DeleteDistributionAlbumMutation(albumId)
            ) { r ->
                r.deleteDistributionAlbum?: throw ParsingException.decodingException(r.toString(), "deleteDistributionAlbum is null")

            }
        }

        /**
         * Takes only the album ID and returns the refreshed details fragment.
         */
        fun updateRefreshDistributionAlbum(albumId: String): Single<DetailsDistributionAlbumFragment> {
            return instance.apolloClient.mutationRx2(
                UpdateRefreshDistributionAlbumMutation(albumId)
            ) { r ->
                r.refreshDistributionAlbum?.detailsDistributionAlbumFragment?: throw ParsingException.decodingException(r.toString(), "detailsDistributionAlbumFragment is null")
            }
        }

        /**
         * Takes the same shape of input as distributeDistributionAlbum, an album ID plus a string
         * list, and likewise returns the details fragment.
         */
        fun updateTakedownDistributionAlbumMutation(albumId: String, list: List<String>): Single<DetailsDistributionAlbumFragment> {
            return instance.apolloClient.mutationRx2(
                TakedownDistributionAlbumMutation(albumId, list)
            ) { r ->
                r.takedownDistributionAlbum?.detailsDistributionAlbumFragment?: throw ParsingException.decodingException(r.toString(), "detailsDistributionAlbumFragment is null")
            }
        }

        /**
         * Both albumId and track have to be set. The result is the enclosing album, not the new
         * track.
         */
        fun createDistributionTrack(createParams: CreateParams): Single<DistributionAlbumFragment> {
            return instance.apolloClient.mutationRx2(
                CreateDistributionTrackMutation(createParams.albumId, createParams.track)
            ) { r ->
                r.addDistributionTrack?.distributionAlbumFragment?: throw ParsingException.decodingException(r.toString(), "distributionAlbumFragment is null")
            }
        }

        /**
         * Same errors-returning pattern as updateDistributionAlbum, but CreateParams needs trackId
         * and track; albumId is not read here.
         */
        fun updateDistributionTrack(createParams: CreateParams): Single<Pair<DistributionTrackFragment, List<Error>>> {
            return instance.apolloClient.mutationWithErrorsRx2(
                UpdateDistributionTrackMutation(createParams.trackId, createParams.track)
            ).map { r ->
                r.toValidData(r.first.updateDistributionTrack?.distributionTrackFragment)
            }
        }

        /**
         * Needs only the track ID; the response is the album that contained the track, so callers
         * can refresh the whole track list from one result.
         */
        fun deleteDistributionTrack(trackId: String): Single<DistributionAlbumFragment> {
            return instance.apolloClient.mutationRx2(
                DeleteDistributionTrackMutation(trackId)
            ) { r ->
                r.deleteDistributionTrack?.distributionAlbumFragment ?: throw ParsingException.decodingException(r.toString(), "distributionAlbumFragment is null")
            }
        }

        /**
         * Takes the CollaborationInput directly, while the update call below reads it from
         * CreateParams.
         */
        fun createCollaborationTrack(collaborationInput: CollaborationInput): Single<CollaborationFragment> {
            return instance.apolloClient.mutationRx2(
                CreateCollaborationTrackMutation(collaborationInput)
            ) { r ->
                r.addCollaboration?.collaborationFragment ?: throw ParsingException.decodingException(r.toString(), "collaborationFragment is null")
            }
        }

        /**
         * The mutation takes the input first and the ID second; CreateParams must have
         * collaborationInput and collaborationID set. The result pairs the collaboration fragment
         * with any GraphQL errors, as with the other update calls.
         */
        fun updateCollaborationTrack(createParams: CreateParams): Single<Pair<CollaborationFragment, List<Error>>> {
            return instance.apolloClient.mutationWithErrorsRx2(
                UpdateCollaborationTrackMutation(createParams.collaborationInput, createParams.collaborationID)
            ).map { r ->
                r.toValidData(r.first.setCollaboration?.collaborationFragment)
            }
        }

        /**
         * Deletion is done by the archive mutation; the returned string is the server's
         * archiveCollaboration value.
         */
        fun deleteCollaborationTrack(collaborationID: String): Single<String> {
            return instance.apolloClient.mutationRx2(
                ArchiveCollaborationMutation(collaborationID)
            ) { r ->
                r.archiveCollaboration ?: throw ParsingException.decodingException(r.toString(), "archiveCollaboration is null")
            }
        }

        /**
         * Both neighbours are wrapped in Optional.Present even when null, so Apollo sends an
         * explicit null for them rather than leaving the argument out. For example, moving a track
         * to the head might pass previous = null and next = the first track's ID.
         */
        fun setAlbumTrackPosition(next: String?, previous: String?, id: String): Single<DistributionTrackFragment> {
            return instance.apolloClient.mutationRx2(
                PostSetAlbumTrackPositionMutation(Optional.Present(next), Optional.Present(previous), id)
            ) { r ->
                r.setDistributionAlbumTrackPosition?.distributionTrackFragment ?: throw ParsingException.decodingException(r.toString(), "distributionTrackFragment is null")
            }
        }
    }


}
