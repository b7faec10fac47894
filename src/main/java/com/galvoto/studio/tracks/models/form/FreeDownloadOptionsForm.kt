/*
 * Holds a track's free-download settings: whether complimentary downloads are offered, what the
 * downloader must do, and which networks may be followed. getLabel looks only at whether downloads
 * are NO, missingRequiredFields adds the network rule for social follow, and isFreeDownloadEnable
 * checks for two specific enabled values.
 */
package com.galvoto.studio.tracks.models.form

import android.content.Context
import com.galvoto.api.preferences.models.ComplimentaryDownloads
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.preferences.models.RequireDownloader
import com.galvoto.translations.R

@Deprecated("Remove after Track Refactor")
class FreeDownloadOptionsForm(var allowComplimentaryDownloads: ComplimentaryDownloads = ComplimentaryDownloads.NO,
                              var requireDownloaderToOption: RequireDownloader = RequireDownloader.ALLOW_ANONYMOUS_GUEST,
                              var allowTwitter: Boolean = false,
                              var allowSoundCloud: Boolean = false,
                              var allowGalvoTo: Boolean = false) : ModelForm {

    /**
     * Any value other than NO reads as enabled.
     */
    override fun getLabel(context: Context): String = when (allowComplimentaryDownloads) {
        ComplimentaryDownloads.NO -> R.string.lb_free_download_disabled.idToString(context)
        else -> R.string.lb_free_download_enabled.idToString(context)
    }

    /**
     * Only SOCIAL_FOLLOW needs a network: it counts 1 missing when Twitter, SoundCloud and
     * GalvoTo are all off, otherwise 0.
     */
    override fun missingRequiredFields(): Int = when (allowComplimentaryDownloads) {
        // With downloads off, the downloader requirement and network flags are ignored, so nothing
        // counts as missing.
        ComplimentaryDownloads.NO -> 0
        else -> {
            if (requireDownloaderToOption == RequireDownloader.SOCIAL_FOLLOW) {
                if (allowTwitter || allowSoundCloud || allowGalvoTo) {
                    0
                } else {
                    1
                }
            } else {
                0
            }

        }
    }

    /**
     * True only for YES_UNTAGGED or YES_WITH_VOICE_TAG; the downloader requirement and network
     * flags play no part.
     */
    fun isFreeDownloadEnable(): Boolean = allowComplimentaryDownloads == ComplimentaryDownloads.YES_UNTAGGED
            || allowComplimentaryDownloads == ComplimentaryDownloads.YES_WITH_VOICE_TAG


}
