/*
 * Keeps one shared SocialWrapper whose callback string, main user and studio flag are set by init
 * and read through the companion getters. init must run first, because getSocialNetworksCallback
 * and getMainUser throw while their field is still null. isStudioApp returns false until init sets
 * it.
 */
package com.galvoto.social

import com.galvoto.mainuser.SuperMainUser

class SocialWrapper private constructor() {

    private var socialNetworksCallback: String? = null
    private var mainUser: SuperMainUser? = null
    private var isStudioApp: Boolean = false

    companion object {
        private const val TAG = "SOCIAL_WRAPPER"

        fun init(socialNetworksCallback: String, mainUser: SuperMainUser, isStudio: Boolean = false): SocialWrapper {
            getInstance().let { socialWrapper ->
                socialWrapper.socialNetworksCallback = socialNetworksCallback
                socialWrapper.mainUser = mainUser
                socialWrapper.isStudioApp = isStudio

                return socialWrapper
            }
        }

        fun getInstance() = lazyInstance.value

        /**
         * Every getInstance call returns the same Holder object, so calling init again overwrites
         * the values of that single instance.
         */
        private val lazyInstance: Lazy<SocialWrapper> = lazy { Holder.instance }

        fun getSocialNetworksCallback(): String =
            getInstance().socialNetworksCallback ?: throw Exception("SocialWrapper was not initialized, properly!")

        fun getMainUser(): SuperMainUser =
            getInstance().mainUser ?: throw Exception("SocialWrapper was not initialized, properly!")

        fun isStudioApp(): Boolean = getInstance().isStudioApp
    }

    // Holds the single shared instance
    private object Holder {
        val instance = SocialWrapper()
    }
}
