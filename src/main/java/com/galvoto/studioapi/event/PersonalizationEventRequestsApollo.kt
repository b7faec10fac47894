/*
 * Sends a personalization event to the API as a post action mutation, using one shared instance.
 * The companion's postActionMutation turns the event data into an activity input, runs the
 * mutation on the Apollo client and passes a mapper that yields true.
 */
package com.galvoto.studioapi.event

import com.apollographql.apollo3.ApolloClient
import com.galvoto.PostActionMutation
import com.galvoto.api.app.enums.AlgoliaPersonalizationEventData
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.studioapi.extension.getActivityInput
import io.reactivex.rxjava3.core.Single

/**
 * Sends personalization events to the API as Apollo mutations.
 * Converts [AlgoliaPersonalizationEventData] objects to Apollo request objects.
 *
 * @see AlgoliaPersonalizationEventData
 */
class PersonalizationEventRequestsApollo private constructor() {

    /**
     * This getter reads StudioApiWrapper.API on every access, so each call uses whatever client
     * the wrapper holds at that moment.
     */
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient

    private object Holder {
        val INSTANCE = PersonalizationEventRequestsApollo()
    }

    companion object {
        private const val TAG = "PERSO_EVENT_REQUESTS_APOLLO"
        /**
         * The instance is created on the first call to postActionMutation and then reused.
         */
        private val instance: PersonalizationEventRequestsApollo by lazy { Holder.INSTANCE }

        fun postActionMutation(data: AlgoliaPersonalizationEventData): Single<Boolean> =
            instance.apolloClient.mutationRx2(
                PostActionMutation(
                    activity = data.getActivityInput()
                )
            ) { true }
    }

}
