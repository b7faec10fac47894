/*
 * Acts as the data source for selling preferences and voice tags, and returns each network result
 * as an RxJava Single. getSocialAndPreferences merges two requests into one map under the
 * companion keys. The voice-tag methods pass their work to ContentRequestsV3.
 */
package com.galvoto.studio.preferences

import com.galvoto.api.files.ContentRequestsV3
import com.galvoto.api.files.models.AssetAPI
import com.galvoto.api.files.requests.VoiceTagRequest
import com.galvoto.api.preferences.SellingPreferencesRequestsV2
import com.galvoto.api.preferences.responses.GetSellingPreferencesResponseAPI
import com.galvoto.api.social.MeSocialRequestsV2
import com.galvoto.api.social.models.SocialConnectionsAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.social.SocialConnections
import com.galvoto.studio.preferences.api.response.TrackSellingPreferencesResponse
import com.galvoto.studio.voicetag.interfaces.PreferenceStoreCallbacks
import com.galvoto.studio.voicetag.models.VoiceTagForm
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class PreferencesStore : PreferenceStoreCallbacks  {

    companion object {
        const val KEY_SOCIAL_CONN = "SOCIAL_CONN_KEY"
        const val KEY_PREFERENCES = "KEY_PREFERENCES"
    }

    /**
     * zip emits only after both requests succeed, and it errors if either one fails. The map holds
     * the social connections under KEY_SOCIAL_CONN and the parsed preferences under
     * KEY_PREFERENCES.
     */
    fun getSocialAndPreferences(): Single<Map<String, Any?>> =
        Single.zip(
            MeSocialRequestsV2.getSocialConnections(),
            SellingPreferencesRequestsV2.getSellingPreferences(),
            BiFunction { socialConnectAPI: SocialConnectionsAPI,
                         sellingPreferencesResponseAPI: GetSellingPreferencesResponseAPI ->
                TrackSellingPreferencesResponse.initWith(sellingPreferencesResponseAPI)?.let {
                    // The labelled return exits the BiFunction lambda with the map. If initWith
                    // yields null, the elvis branch throws a ParsingException, and that throw
                    // turns the zipped Single into an error.
                    return@BiFunction mapOf(
                        KEY_SOCIAL_CONN to SocialConnections.initWith(socialConnectAPI),
                        KEY_PREFERENCES to it
                    )
                } ?: throw ParsingException.decodingException(sellingPreferencesResponseAPI.toString(), "sellingPreferencesResponseAPI is Null")
            }
        )

    /**
     * The request is passed straight to ContentRequestsV3 with no local mapping.
     */
    override fun getDefaultVoiceTag(): Single<AssetAPI> = ContentRequestsV3.getDefaultVoiceTag()

    override fun setDefaultVoiceTag(voiceTagForm: VoiceTagForm): Single<AssetAPI> {
        // A missing asset, file or id gives null here, and the request below then sends an empty
        // fileID.
        val id = voiceTagForm.asset?.file?.id
        val params =  ContentRequestsV3.Params.build {
            voiceTagRequest = VoiceTagRequest(fileID = id ?: "")
        }
        return ContentRequestsV3.setDefaultVoiceTag(params)
    }

    /**
     * The id is passed on unchanged.
     */
    override fun setAudioTag(id: String): Single<AssetAPI> = ContentRequestsV3.setAudioTag(id)
}
