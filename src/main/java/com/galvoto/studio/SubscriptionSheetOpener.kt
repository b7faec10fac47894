/*
 * Opens the subscription sheet for a call-to-action type and id through the main activity
 * callbacks, handing the navigation callbacks on to it.
 */
package com.galvoto.studio

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.extensions.openSubscriptionSheet

object SubscriptionSheetOpener : (SubscriptionCTAType, String, MainActivityCallbacks?, NavigationCallbacks?) -> Unit {
    override fun invoke(
        type: SubscriptionCTAType,
        id: String,
        callbacks: MainActivityCallbacks?,
        navigationCallbacks: NavigationCallbacks?
    ) {
        // The safe call means null callbacks open nothing and raise no error, while null
        // navigation callbacks are still passed through.
        callbacks?.openSubscriptionSheet(type, id, navigationCallbacks)
    }

}
