/*
 * Declares what a track-preference host exposes: its metadata and voice-tag forms, current status
 * and preferences, plus setters for dspIds and contract forms.
 */
package com.galvoto.content.preferences.tracks.interfaces

import com.galvoto.content.contracts.models.ContractForm
import com.galvoto.content.preferences.tracks.form.PreferenceMetadataForm
import com.galvoto.content.preferences.tracks.form.PreferenceVoiceTagForm
import com.galvoto.content.preferences.tracks.models.TrackPreferenceStatus
import com.galvoto.content.preferences.tracks.models.TrackPreferences

interface TrackPreferenceCallbacks {
    /**
     * metadataForm and trackPreferences may be reassigned or null; voiceTagForm is read-only and
     * non-null.
     */
    var metadataForm: PreferenceMetadataForm?
    val voiceTagForm: PreferenceVoiceTagForm
    val status: TrackPreferenceStatus?
    var trackPreferences: TrackPreferences?
    fun setDspIds(dspIds: List<Long>)
    fun setContractForm(contracts: List<ContractForm>)
}
