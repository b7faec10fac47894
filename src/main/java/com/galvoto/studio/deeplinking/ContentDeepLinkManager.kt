/*
 * Routes track, album and sound-kit links. The MIGRATION_STUDIO_2 AB feature of the current user
 * decides between the newer review screens and the older screens. Tracks and albums push a list
 * fragment through the navigation callbacks. Sound kits instead emit a subscription prompt request
 * on DeepLinkManager's shared subject or, without the feature, switch to the overview tab. Any
 * matched key returns true even when mainCallbacks is null and nothing is shown.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.content.albums.AlbumsReviewFragment
import com.galvoto.content.tracks.TracksReviewFragment
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.R
import com.galvoto.studio.albums.AlbumsFragment
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.tracks.TracksFragment

class ContentDeepLinkManager {

    companion object {
        const val TRACKS_KEY = "/tracks"
        const val ALBUMS_KEY = "/albums"
        const val SOUND_KIT_KEY = "/sound-kits"

        /**
         * Sent as the second element of the subscription pair, alongside
         * SubscriptionCTAType.SOUND_KITS.
         */
        const val DEEPLINK_SOUND_KIT_CODE = "DEEPLINK_SOUND_KIT_CODE"

        fun handleContentLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            when {
                // Checks are substring matches tried top to bottom. A contracts link such as
                // /contracts/tracks also contains /tracks and would match here.
                stringUri.contains(TRACKS_KEY) -> {
                    mainCallbacks?.switchTab(R.id.action_my_media)
                    if (mainCallbacks != null) {
                        if(MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                            (mainCallbacks as NavigationCallbacks).pushFragment(TracksReviewFragment.newInstance())
                        } else {
                            (mainCallbacks as NavigationCallbacks).pushFragment(TracksFragment.newInstance())
                        }
                    }
                }
                // Unlike the tracks branch, the albums branch pushes its fragment without
                // switching tabs first.
                stringUri.contains(ALBUMS_KEY) -> {
                    if (mainCallbacks != null) {
                        if(MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                            (mainCallbacks as NavigationCallbacks).pushFragment(AlbumsReviewFragment.newInstance())
                        } else {
                            (mainCallbacks as NavigationCallbacks).pushFragment(AlbumsFragment.newInstance())
                        }
                    }
                }
                stringUri.contains(SOUND_KIT_KEY) -> {
                    // With the feature, the subscription request is emitted only when
                    // mainCallbacks is non-null. Without the feature, the tab switch simply does
                    // nothing on null, and the method still returns true.
                    if(MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                        if (mainCallbacks != null) {
                            mainCallbacks.switchTab(R.id.action_my_media)
                            DeepLinkManager.onTryToOpenSubscription.onNext(Pair(SubscriptionCTAType.SOUND_KITS, DEEPLINK_SOUND_KIT_CODE))
                        }
                    } else {
                        mainCallbacks?.switchTab(R.id.action_overview)
                    }
                }
                else -> return false
            }

            return true
        }
    }
}
