/*
 * Runs the Content ID GraphQL queries and mutations and returns each result as an RxJava `Single`.
 * Each public companion function builds a generated Apollo operation and sends it through the
 * `querySingleRx2` or `mutationRx2` extension. A trailing lambda then pulls the needed fragment or
 * scalar out of the response data. When a required object is missing, most functions throw
 * `ParsingException` from that lambda, with the raw data's `toString()` attached. List queries
 * fall back to an empty list, and string mutations fall back to `""`.
 */
package com.galvoto.studioapi.content_id

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.BulkAddContentIdTrackMutation
import com.galvoto.GetContentIdArtistQuery
import com.galvoto.GetContentIdDspQuery
import com.galvoto.GetContentIdGenresQuery
import com.galvoto.GetContentIdMemberStatusQuery
import com.galvoto.GetContentIdTrackQuery
import com.galvoto.GetContentIdTracksQuery
import com.galvoto.GetExposedContentIdConfigurationQuery
import com.galvoto.GetIsTrackValidForContentIdQuery
import com.galvoto.SaveContentIdAcceptTermsMutation
import com.galvoto.SaveContentIdInformationMutation
import com.galvoto.UpdateContentIdTrackCollabsMutation
import com.galvoto.UpdateContentIdTrackDspMutation
import com.galvoto.UpdateContentIdTrackMutation
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.ContentIdArtistFragment
import com.galvoto.fragment.ContentIdGenreFragment
import com.galvoto.fragment.ContentIdTrackFragment
import com.galvoto.fragment.DspFragment
import com.galvoto.fragment.ExposedContentIdConfigurationFragment
import com.galvoto.fragment.PageContentIdTrackFragment
import com.galvoto.fragment.TrackValidationResultFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.BulkContentIdTrackWithCollabsInput
import com.galvoto.type.ContentIdArtistInput
import com.galvoto.type.ContentIdCollaborationInput
import com.galvoto.type.FeatureStatus
import com.galvoto.type.ValidateContentIdTrackInput
import io.reactivex.rxjava3.core.Single

class ContentIdRequestsApollo private constructor() {

    /**
     * The getter reads `StudioApiWrapper.getAPI()` on every access instead of storing the client,
     * so every call uses whatever client the wrapper holds at that moment.
     */
    private val apolloClient: ApolloClient
        get() {
            return StudioApiWrapper.getAPI().apolloClient
        }

    /**
     * Holder idiom: `INSTANCE` is built the first time `Holder` is touched, which happens only
     * through the lazy `instance` below.
     */
    private object Holder {
        val INSTANCE = ContentIdRequestsApollo()
    }

    companion object {
        private const val TAG = "CONTENT_ID_REQ_APOLLO"

        /**
         * `lazy` uses its default synchronized mode, so the first concurrent callers share one
         * instance. The instance is only used to reach `apolloClient`.
         */
        private val instance: ContentIdRequestsApollo by lazy { Holder.INSTANCE }

        //Tracks
        fun getContentIdTracks(
            page: Int,
            size: Int,
            filters: Map<String, String>
        ): Single<PageContentIdTrackFragment> {
            // `page`, `size` and `filters` go to the query unchanged. No bounds or empty-map check
            // happens here.
            return instance.apolloClient.querySingleRx2(
                GetContentIdTracksQuery(
                    size = size,
                    page = page,
                    filters = filters
                ),
            ) {
                // A null `searchContentIdTracks` or a null page fragment fails the mapping with a
                // `ParsingException` carrying the response text.
                it.searchContentIdTracks?.pageContentIdTrackFragment
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "Page_ContentIdTrack is null"
                    )
            }
        }

        fun getContentIdTrack(
            id: String
        ): Single<ContentIdTrackFragment> {
            // Fetches one track by `id`; the id is not validated before sending.
            return instance.apolloClient.querySingleRx2(
                GetContentIdTrackQuery(
                    id = id
                ),
            ) {
                // Either a null `contentIdTrack` or a null fragment on it leads to the same
                // `ParsingException`.
                it.contentIdTrack?.contentIdTrackFragment
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "Page_ContentIdTrack is null"
                    )
            }
        }

        fun getContentIdUserInformation(): Single<ContentIdArtistFragment> {
            // Takes no arguments, so the artist is looked up for whatever member the server
            // resolves for the client's session.
            return instance.apolloClient.querySingleRx2(
                GetContentIdArtistQuery()
            ) {
                // Three nullable hops are chained: `member`, then `contentIdArtist`, then the
                // fragment. A null at any hop throws.
                it.member?.contentIdArtist?.contentIdArtistFragment
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "contentIdMemberFragment is null"
                    )
            }
        }

        fun getMemberContentIdStatus(): Single<FeatureStatus> {
            return instance.apolloClient.querySingleRx2(
                GetContentIdMemberStatusQuery()
            ) {
                // Yields the `FeatureStatus` value at `member.feature.contentId`. A null anywhere
                // in that path throws instead of giving a default status.
                it.member?.feature?.contentId
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "contentIdMemberFragment is null"
                    )
            }
        }

        fun getContentIdDsp(): Single<List<DspFragment>> {
            return instance.apolloClient.querySingleRx2(
                GetContentIdDspQuery()
            ) {
                // `mapNotNull` drops null entries and unwraps the rest. For example, `[a, null,
                // b]` becomes the fragments of `a` and `b`. A null list becomes an empty list, so
                // missing data never fails this `Single`.
                it.contentIdDsps?.mapNotNull{
                    it?.dspFragment
                } ?: emptyList()
            }
        }

        fun getExposedContentIdConfiguration(): Single<ExposedContentIdConfigurationFragment> {
            return instance.apolloClient.querySingleRx2(
                GetExposedContentIdConfigurationQuery()
            ) {
                // The configuration is nested three levels deep, under
                // `configuration.features.contentId`. Any missing level throws `ParsingException`.
                it.configuration?.features?.contentId?.exposedContentIdConfigurationFragment
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "exposedContentIdConfigurationFragment is null"
                    )
            }
        }

        fun saveContentIdArtistInformation(contentIdArtistInput: ContentIdArtistInput): Single<ContentIdArtistFragment> {
            // Sent as a mutation. The created artist fragment comes back so callers can refresh
            // local state without re-querying.
            return instance.apolloClient.mutationRx2(
                SaveContentIdInformationMutation(
                    contentIdArtistInput
                )
            ) {
                it.createContentIdArtist?.contentIdArtistFragment
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "contentIdArtistFragment is null"
                    )
            }
        }

        fun saveContentIdAcceptTerms(): Single<ContentIdArtistFragment> {
            return instance.apolloClient.mutationRx2(
                SaveContentIdAcceptTermsMutation()
            ) {
                // Accepting the terms returns the updated artist fragment. A null result throws.
                it.acceptContentIdTerms?.contentIdArtistFragment
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "saveContentIdAcceptTerms is null"
                    )
            }
        }

        fun getContentIdGenres(): Single<List<ContentIdGenreFragment>> {
            return instance.apolloClient.querySingleRx2(
                GetContentIdGenresQuery()
            ) {
                // Same null handling as the DSP list: null entries are skipped, and a null list
                // becomes empty.
                it.contentIdGenres?.mapNotNull{
                    it?.contentIdGenreFragment
                } ?: emptyList()
            }
        }

        fun isTrackValidForContentId(
            validateContentIdTrackBundleInput: ValidateContentIdTrackInput
        ):Single<TrackValidationResultFragment>{
            // The parameter is a non-nullable type, so `presentIfNotNull` always produces a
            // present `Optional` here.
            return instance.apolloClient.querySingleRx2(
                GetIsTrackValidForContentIdQuery(
                    Optional.presentIfNotNull(validateContentIdTrackBundleInput)
                )
            ) {
                // A null validation result throws rather than being read as "invalid".
                it.validateContentIdEligibility?.trackValidationResultFragment
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "isTrackValidForContentId is null"
                    )
            }
        }

        fun bulkAddContentIdTrackMutation(
            bulkContentIdTrackWithCollabsInput: BulkContentIdTrackWithCollabsInput
        ):Single<String>{
            return instance.apolloClient.mutationRx2(
                BulkAddContentIdTrackMutation(
                    bulkContentIdTrackWithCollabsInput
                )
            ) {
                // A null `bulkAddContentIdTrack` maps to `""`, so callers see an empty string
                // instead of an error.
                it.bulkAddContentIdTrack ?: ""
            }
        }

        fun updateContentIdTrack(
            id: String,
            callbackId: String,
            dspIds: List<Long>,
            collaborations: List<ContentIdCollaborationInput>,
        ):Single<String>{
            // Arguments are passed by name, so their order here does not have to match the
            // function's parameter order.
            return instance.apolloClient.mutationRx2(
                UpdateContentIdTrackMutation(
                    callbackId = callbackId,
                    collaborations = collaborations,
                    dspIds = dspIds,
                    id = id
                )
            ) {
                // A null result yields `""`, the same fallback as the bulk add.
                it.updateContentIdTrack ?: ""
            }
        }

        fun updateContentIdTrackDsp(
            dspIds: List<Long>,
            id: String,
        ):Single<String>{
            // Sends only the DSP ids and the track id. Collaborations are left out of this
            // mutation.
            return instance.apolloClient.mutationRx2(
                UpdateContentIdTrackDspMutation(
                    dspIds = dspIds,
                    id = id
                )
            ) {
                // A null `updateContentIdTrackDsp` becomes `""`.
                it.updateContentIdTrackDsp ?: ""
            }
        }

        fun updateContentIdTrackCollabs(
            collaborations: List<ContentIdCollaborationInput>,
            id: String,
        ):Single<String>{
            // Sends only the collaborations and the track id. The DSP list is left out of this
            // mutation.
            return instance.apolloClient.mutationRx2(
                UpdateContentIdTrackCollabsMutation(
                    collaborations = collaborations,
                    id = id
                )
            ) {
                // A null `updateContentIdCollabs` result becomes `""`.
                it.updateContentIdCollabs ?: ""
            }
        }
    }
}
