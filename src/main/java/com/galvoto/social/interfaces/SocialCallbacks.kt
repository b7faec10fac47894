/*
 * Callbacks a connection row uses to disconnect a provider or to start connecting networks.
 */
package com.galvoto.social.interfaces

import com.galvoto.api.app.enums.SocialProvider
import com.galvoto.oauth.models.Network

interface SocialCallbacks {

    fun socialDisconnect(provider: SocialProvider)

    fun startSocialConnections(networks: List<Network>)
}
