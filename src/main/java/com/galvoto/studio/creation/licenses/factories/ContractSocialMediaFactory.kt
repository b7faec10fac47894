/*
 * Maps the API social media enum one to one onto the contract model's three supported values. Null
 * and every other value map to null, which ContractFormFactory drops with mapNotNull.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.licenses.create.models.ContractSocialMedia
import com.galvoto.type.SocialMedia

class ContractSocialMediaFactory {

    companion object {
        fun initWith(socialMedia: SocialMedia?): ContractSocialMedia? {
            return when (socialMedia) {
                SocialMedia.GALVOTO -> ContractSocialMedia.GALVOTO
                SocialMedia.SOUND_CLOUD -> ContractSocialMedia.SOUND_CLOUD
                SocialMedia.TWITTER -> ContractSocialMedia.TWITTER
                null -> null
                else -> null
            }
        }
    }
}
