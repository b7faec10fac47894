/*
 * Wraps the track preference calls of TrackPreferencesRequestsApollo as RxJava Singles and maps
 * each response into the app's own models. Every call that changes preferences maps its response
 * through TrackPreferences.initWith, so the caller gets the whole updated preferences object back.
 * The status read is different: it hands the response's rawValue to
 * TrackPreferenceStatus.initWith. The bulk contract update returns the server's string as it is.
 * The store holds no state, and errors from the request, or from the initWith conversions, reach
 * subscribers as Single errors.
 */
package com.galvoto.content.preferences.tracks.store

import com.galvoto.content.contracts.models.ContractForm
import com.galvoto.content.extensions.getContractPreferenceInput
import com.galvoto.content.preferences.models.PreferenceSection
import com.galvoto.content.preferences.tracks.models.TrackPreferenceStatus
import com.galvoto.content.preferences.tracks.models.TrackPreferences
import com.galvoto.studioapi.preferences.TrackPreferencesRequestsApollo
import com.galvoto.type.PreferredMetadataInput

import io.reactivex.rxjava3.core.Single

class TrackPreferenceStore {
    fun getTrackPreferences(): Single<TrackPreferences> {
        return TrackPreferencesRequestsApollo.getTrackPreferences().map {
            TrackPreferences.initWith(it)
        }
    }

    fun getTrackPreferenceStatus(): Single<TrackPreferenceStatus> {
        return TrackPreferencesRequestsApollo.getTrackPreferenceStatus().map {
            // Only the raw value of the API status crosses into the model, so
            // TrackPreferenceStatus.initWith decides how each value maps.
            TrackPreferenceStatus.initWith(it.rawValue)
        }
    }

    fun setTrackPreferenceStatus(status: TrackPreferenceStatus): Single<TrackPreferences> {
        // Even though a status is sent, the reply is read as full preferences rather than as a
        // status.
        return TrackPreferencesRequestsApollo.saveTrackPreferencesStatus(status.apiStatus).map {
            TrackPreferences.initWith(it)
        }
    }

    fun setTrackPreferencesMetadata(input: PreferredMetadataInput): Single<TrackPreferences> {
        return TrackPreferencesRequestsApollo.saveTrackPreferencesMetadata(input).map {
            TrackPreferences.initWith(it)
        }
    }

    fun setTrackPreferenceSectionAsComplete(section: PreferenceSection): Single<TrackPreferences> {
        // The section is sent in its API form through apiSection.
        return TrackPreferencesRequestsApollo.setTrackPreferenceSectionAsComplete(section.apiSection).map {
            TrackPreferences.initWith(it)
        }
    }

    fun skipSectionScreen(section: PreferenceSection): Single<TrackPreferences> {
        // Skipping uses the same apiSection form as completing but a different request.
        return TrackPreferencesRequestsApollo.skipTrackPreferenceSection(section.apiSection).map {
            TrackPreferences.initWith(it)
        }
    }

    fun setTrackPreferenceDspIds(dspIds: List<Long>): Single<TrackPreferences> {
        // The id list is passed through without filtering or deduplication.
        return TrackPreferencesRequestsApollo.updateTrackPreferencesDspIds(dspIds).map {
            TrackPreferences.initWith(it)
        }
    }

    fun bulkUpdateContractPreferences(contracts: List<ContractForm>): Single<String> {
        // Each contract is converted in list order, so an empty list sends an empty update.
        val updatePreferences =  contracts.map { contract ->
            contract.getContractPreferenceInput()
        }
        // The identity map emits the response string unchanged.
        return TrackPreferencesRequestsApollo.bulkUpdateContractPreferences(updatePreferences).map { it }
    }

    companion object {
        const val TAG = "TRACK_PREF_STORE"
    }
}
