/*
 * Loads the user's social connection flags and turns them into a fixed list of five rows, one per
 * provider, and can also fold such a list back into the flags object. fetchSocialConnectionList
 * does its conversion inside the Single's map, so it runs only when the request emits after
 * subscription.
 */
package com.galvoto.social.stores

import com.galvoto.api.app.enums.SocialProvider
import com.galvoto.api.social.MeSocialRequestsV2
import com.galvoto.designsystem.R
import com.galvoto.models.social.SocialConnections
import com.galvoto.social.models.SocialConnection
import io.reactivex.rxjava3.core.Single

class SocialStore() {

    fun fetchSocialConnectionList(): Single<List<SocialConnection>> = MeSocialRequestsV2.getSocialConnections().map {
        return@map getSocialConnections(SocialConnections.initWith(it))
    }

    /**
     * Each flag is read with first, which throws NoSuchElementException if the list has no row for
     * that provider. A list from getSocialConnections holds all five providers, so a round trip
     * succeeds. If a provider appears twice, the earlier row wins.
     */
    fun getSocialConnectionsObj(socialConnections: List<SocialConnection>): SocialConnections = SocialConnections(
            hasApple = socialConnections.first { it.socialProvider == SocialProvider.APPLE }.isConnected,
            hasFacebook = socialConnections.first { it.socialProvider == SocialProvider.FACEBOOK }.isConnected,
            hasTwitter = socialConnections.first { it.socialProvider == SocialProvider.TWITTER }.isConnected,
            hasGoogle = socialConnections.first { it.socialProvider == SocialProvider.GOOGLE }.isConnected,
            hasSoundCloud = socialConnections.first { it.socialProvider == SocialProvider.SOUND_CLOUD }.isConnected
    )

    /**
     * The row order is fixed, Facebook first and Apple last. Each row's connected flag comes from
     * the matching has-field, so a response with only hasGoogle true yields just the third row
     * marked connected.
     */
    private fun getSocialConnections(userSocialConnections: SocialConnections) = listOf(
            SocialConnection(R.drawable.ic_brand_facebook_24, com.galvoto.translations.R.string.lb_facebook, SocialProvider.FACEBOOK, userSocialConnections.hasFacebook),
            SocialConnection(R.drawable.ic_brand_twitter_24, com.galvoto.translations.R.string.lb_twitter, SocialProvider.TWITTER, userSocialConnections.hasTwitter),
            SocialConnection(R.drawable.ic_brand_google_24, com.galvoto.translations.R.string.lb_google, SocialProvider.GOOGLE, userSocialConnections.hasGoogle),
            SocialConnection(R.drawable.ic_brand_soundcloud_24, com.galvoto.translations.R.string.lb_sound_cloud, SocialProvider.SOUND_CLOUD, userSocialConnections.hasSoundCloud),
            SocialConnection(R.drawable.ic_brand_apple_24, com.galvoto.translations.R.string.lb_apple, SocialProvider.APPLE, userSocialConnections.hasApple)
    )

    companion object {
        const val TAG = "SOCIAL_STORE"
    }
}
