/*
 * Maps the licence form's social media choice to the API SocialMedia value that a download
 * requirement uses.
 */
package com.galvoto.studio.creation.licenses.extensions

import com.galvoto.licenses.create.models.ContractSocialMedia
import com.galvoto.type.SocialMedia

fun ContractSocialMedia.getAPIDownloadRequirement(): SocialMedia? {
    // Any ContractSocialMedia value not listed here maps to null.
    return when (this) {
        ContractSocialMedia.TWITTER -> SocialMedia.TWITTER
        ContractSocialMedia.SOUND_CLOUD -> SocialMedia.SOUND_CLOUD
        ContractSocialMedia.GALVOTO -> SocialMedia.GALVOTO
        else -> null
    }
}
