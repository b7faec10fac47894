/*
 * Contract for identifiable items exposing observable social interaction and stats holders, with
 * defaults for sponsorship, analytics type and endpoint.
 */
package com.galvoto.models.interfaces

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.enums.Endpoint
import com.galvoto.global.helpers.Variable
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Stats
import com.galvoto.models.social.SocialInteraction

interface SocialInteractionInterface : Identifiable {

    val socialInteractionObs: Variable<SocialInteraction>
    val statsObs: Variable<Stats>
    val isFromSponsoredInteraction: Boolean
        get() = false


    val socialAnalyticsContentType: AnalyticsManager.ContentDetails?
        get() = null

    @Deprecated("removed in future when use only graphql")
    val socialMediaEndPoint : Endpoint?
        get() = null

    /**
     * Calls update on the stats holder first, then on the social interaction holder; implementers
     * inherit this unless they override it.
     */
    fun updateSocial() {
        statsObs.update()
        socialInteractionObs.update()
    }
}
