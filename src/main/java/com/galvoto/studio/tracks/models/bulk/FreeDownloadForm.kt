/*
 * Holds free-download settings for a set of tracks and checks that a social-follow requirement
 * names at least one platform. It then flattens the settings into a bulk request of 0/1 flags, and
 * sends the YouTube channel ID only when YouTube is on.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.api.preferences.models.ComplimentaryDownloads
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.studio.preferences.models.RequireDownloader
import com.galvoto.studio.tracks.api.requests.BulkFreeDownloadUpdateRequest

@Deprecated("Remove after Track Refactor")
class FreeDownloadForm(
    var trackIDs: List<Int> = emptyList(),
    var allowComplimentaryDownloads: ComplimentaryDownloads = ComplimentaryDownloads.NO,
    var requireDownloaderToOption: RequireDownloader = RequireDownloader.ALLOW_ANONYMOUS_GUEST,
    var allowTwitter: Boolean = false,
    var allowSoundCloud: Boolean = false,
    var allowGalvoTo: Boolean = false,
    var allowYouTube: Boolean = false,
    var youTubeChannelID: String = ""
): ModelForm {
    /**
     * The track list is not checked here; only the social-follow case can add to the count, and it
     * adds at most one.
     */
    override fun missingRequiredFields(): Int {
        var missingFieldCount = 0
        when(this.allowComplimentaryDownloads) {
            ComplimentaryDownloads.NO -> {}
            else -> {
                // YouTube counts only with a non-empty channel ID, so allowYouTube with "" and no
                // other platform still adds one.
                val followerModalRequirementsAreMissing = requireDownloaderToOption == RequireDownloader.SOCIAL_FOLLOW &&
                        (!allowTwitter && !allowSoundCloud && !(allowYouTube && youTubeChannelID.length > 0) && !allowGalvoTo)
                if (followerModalRequirementsAreMissing) { missingFieldCount += 1 }
            }
        }
        return missingFieldCount
    }

    fun getBulkFreeDownloadRequest() = BulkFreeDownloadUpdateRequest(
        trackIDs,
        this.allowComplimentaryDownloads.value,
        if (this.requireDownloaderToOption == RequireDownloader.ALLOW_ANONYMOUS_GUEST) 1 else 0,
        if (this.requireDownloaderToOption == RequireDownloader.CAPTURE_EMAIL) 1 else 0,
        if (this.allowTwitter) 1 else 0,
        if (this.allowSoundCloud) 1 else 0,
        if (this.allowYouTube) 1 else 0,
        if (this.allowYouTube) this.youTubeChannelID else null,
        if (this.allowGalvoTo) 1 else 0,
    )

    /**
     * True only for YES_UNTAGGED and YES_WITH_VOICE_TAG.
     */
    fun isFreeDownloadEnable(): Boolean {
        return this.allowComplimentaryDownloads == ComplimentaryDownloads.YES_UNTAGGED || this.allowComplimentaryDownloads == ComplimentaryDownloads.YES_WITH_VOICE_TAG
    }

}
