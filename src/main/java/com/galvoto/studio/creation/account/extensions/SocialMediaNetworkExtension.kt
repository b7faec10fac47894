/*
 * Maps an app social network to its GraphQL counterpart with the same name. Any SocialMediaNetwork
 * value other than the seven listed falls to else and yields null, so callers must handle a
 * network with no GraphQL equivalent.
 */
package com.galvoto.studio.creation.account.extensions

import com.galvoto.api.app.enums.SocialMediaNetwork
import com.galvoto.type.SocialNetwork

fun SocialMediaNetwork.network(): SocialNetwork? {
    return when(this) {
        SocialMediaNetwork.FACEBOOK -> SocialNetwork.FACEBOOK
        SocialMediaNetwork.INSTAGRAM -> SocialNetwork.INSTAGRAM
        SocialMediaNetwork.SOUNDCLOUD -> SocialNetwork.SOUNDCLOUD
        SocialMediaNetwork.TIKTOK -> SocialNetwork.TIKTOK
        SocialMediaNetwork.TWITCH -> SocialNetwork.TWITCH
        SocialMediaNetwork.TWITTER -> SocialNetwork.TWITTER
        SocialMediaNetwork.YOUTUBE -> SocialNetwork.YOUTUBE
        else -> null
    }
}
