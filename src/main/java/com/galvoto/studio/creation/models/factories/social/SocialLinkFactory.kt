/*
 * Converts an API social-link fragment into a SocialLink model. It resolves the network by name
 * through SocialMediaNetwork.initWith and logs each field it copies at debug level.
 */
package com.galvoto.studio.creation.models.factories.social

import android.util.Log

import com.galvoto.api.app.enums.SocialMediaNetwork
import com.galvoto.fragment.SocialLinkFragment
import com.galvoto.models.social.SocialLink

class SocialLinkFactory {

    companion object {

        private const val TAG = "SOCIAL_LINK"

        fun initWith(socialLinkFragment: SocialLinkFragment?): SocialLink? {
            // The result is null when the fragment is null or when its network name does not
            // resolve. This works because the return inside the inner let leaves initWith
            // directly.
            socialLinkFragment?.let {
                val network = SocialMediaNetwork.initWith(it.network?.name)
                network?.let {socialNetwork ->
                    Log.d(TAG, "Link: ${socialLinkFragment.link}")
                    Log.d(TAG, "profileName: ${socialLinkFragment.profileName}")
                    Log.d(TAG, "socialNetwork: ${socialNetwork.name}")
                    return SocialLink(
                        socialLinkFragment.link,
                        socialLinkFragment.profileName,
                        socialNetwork,
                    )
                }
            }
            return null
        }
    }
}
