/*
 * Wraps the track preference GraphQL operations as RxJava Single calls that go through the Apollo
 * client. Every public function sits on the companion object. Each one builds a single query or
 * mutation, sends it with querySingleRx2 or mutationRx2, and maps the response data in a lambda.
 * Seven of them read a TrackPreferenceFragment from the response. When the expected field is null,
 * they throw ParsingException with the response text instead of returning null. The client is read
 * from StudioApiWrapper through a lazily created private instance.
 */
package com.galvoto.studioapi.preferences

import com.apollographql.apollo3.ApolloClient
import com.galvoto.BulkUpdateContractPreferenceMutation
import com.galvoto.GetTrackPreferenceStatusQuery
import com.galvoto.GetTrackPreferencesQuery
import com.galvoto.MarkTrackPreferenceSectionAsCompleteMutation
import com.galvoto.SaveTrackPreferenceMetadataMutation
import com.galvoto.SaveTrackPreferenceStatusMutation
import com.galvoto.SkipTrackPreferenceSectionMutation
import com.galvoto.UpdateTrackPreferenceDspIdsMutation
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.TrackPreferenceFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.ContractPreferenceInput
import com.galvoto.type.PreferredMetadataInput
import com.galvoto.type.Section
import com.galvoto.type.TrackPreferenceStatus
import io.reactivex.rxjava3.core.Single

class TrackPreferencesRequestsApollo private constructor() {

    companion object {

        private const val TAG = "TRACK_PREFERENCES_REQUESTS_APOLLO"

        /**
         * Because this is lazy, the Holder object is first touched when the first request is made,
         * not when the companion loads.
         */
        private val instance: TrackPreferencesRequestsApollo by lazy { Holder.INSTANCE }

        fun getTrackPreferences(): Single<TrackPreferenceFragment> {
            // The trailing lambda maps the response data; if either trackPreference or its
            // fragment is null, it throws.
            return querySingleRx2(instance.apolloClient, GetTrackPreferencesQuery()) {
                it.trackPreference?.trackPreferenceFragment ?:
                throw ParsingException.decodingException(it.toString(), "trackPreferenceFragment is null")
            }
        }

        /**
         * Unlike the other reads, this returns only the status field rather than the whole
         * fragment.
         */
        fun getTrackPreferenceStatus(): Single<TrackPreferenceStatus> {
            return querySingleRx2(instance.apolloClient, GetTrackPreferenceStatusQuery()) {
                it.trackPreference?.status ?:
                throw ParsingException.decodingException(it.toString(), "TrackPreferenceStatus is null")
            }
        }

        fun saveTrackPreferencesStatus(status: TrackPreferenceStatus): Single<TrackPreferenceFragment> {
            return mutationRx2(instance.apolloClient,
                SaveTrackPreferenceStatusMutation(status)) {
                it.setTrackPreferenceStatus?.trackPreferenceFragment ?:
                throw ParsingException.decodingException(it.toString(), "trackPreferenceFragment is null")
            }
        }

        fun saveTrackPreferencesMetadata(
            input: PreferredMetadataInput
        ): Single<TrackPreferenceFragment> {
            return mutationRx2(instance.apolloClient,
                SaveTrackPreferenceMetadataMutation(input)) {
                it.saveTrackPreferenceMetadata?.trackPreferenceFragment ?:
                throw ParsingException.decodingException(it.toString(), "trackPreferenceFragment is null")
            }
        }

        /**
         * The ids are passed as given, and the updated fragment comes back under
         * saveTrackPreferenceContentIdDsps.
         */
        fun updateTrackPreferencesDspIds(ids: List<Long>): Single<TrackPreferenceFragment> {
            return mutationRx2(instance.apolloClient,
                UpdateTrackPreferenceDspIdsMutation(ids)) {
                it.saveTrackPreferenceContentIdDsps?.trackPreferenceFragment ?:
                throw ParsingException.decodingException(it.toString(), "trackPreferenceFragment is null")
            }
        }

        fun setTrackPreferenceSectionAsComplete(
            section: Section
        ): Single<TrackPreferenceFragment> {
            return mutationRx2(instance.apolloClient,
                MarkTrackPreferenceSectionAsCompleteMutation(section)) {
                it.markSectionComplete?.trackPreferenceFragment ?:
                throw ParsingException.decodingException(it.toString(), "trackPreferenceFragment is null")
            }
        }

        /**
         * This and setTrackPreferenceSectionAsComplete both take a Section; they differ only in
         * the mutation sent and the response field read.
         */
        fun skipTrackPreferenceSection(
            section: Section
        ): Single<TrackPreferenceFragment> {
            return mutationRx2(instance.apolloClient,
                SkipTrackPreferenceSectionMutation(section)) {
                it.skipSection?.trackPreferenceFragment ?:
                throw ParsingException.decodingException(it.toString(), "trackPreferenceFragment is null")
            }
        }

        fun bulkUpdateContractPreferences(
            preferences: List<ContractPreferenceInput>
        ): Single<String> {
            return mutationRx2(instance.apolloClient,
                BulkUpdateContractPreferenceMutation(preferences)) {
                // Unlike every other call here, a null result maps to an empty string instead of
                // throwing ParsingException.
                it.bulkUpdateContractPreference ?: ""
            }
        }
    }

    /**
     * With the private constructor, this is the only place an instance gets created.
     */
    private object Holder {
        val INSTANCE = TrackPreferencesRequestsApollo()
    }

    /**
     * This is a getter, not a stored field, so each request uses whatever client
     * StudioApiWrapper.API holds at the time of the call.
     */
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient
}
