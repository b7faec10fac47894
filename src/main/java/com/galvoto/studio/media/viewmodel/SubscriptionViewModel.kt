/*
 * Holds the current subscription state, starting at NORMAL_PROCESS, and only
 * updateSubscriptionState can change it because the setter is private.
 */
package com.galvoto.studio.media.viewmodel

import androidx.lifecycle.ViewModel

import com.galvoto.studio.media.subscriptions.models.GalvoToSubscriptionState

class SubscriptionViewModel : ViewModel() {
    var subscriptionState: GalvoToSubscriptionState = GalvoToSubscriptionState.NORMAL_PROCESS
        private set

    fun updateSubscriptionState(state: GalvoToSubscriptionState) {
        subscriptionState = state
    }
}
