/*
 * Opens the generic subscription sheet through the main-activity callbacks for any call-to-action
 * type.
 */
package com.galvoto.studio

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.extensions.openSubscriptionSheet

object OnBoardingSubscriptionSheetOpener :
    (SubscriptionCTAType, String, MainActivityCallbacks?, NavigationCallbacks?) -> Unit {
    override fun invoke(
        type: SubscriptionCTAType,
        id: String,
        callbacks: MainActivityCallbacks?,
        navigationCallbacks: NavigationCallbacks?
    ) {
        // There is no license branch here, and null callbacks make the call do nothing.
        callbacks?.openSubscriptionSheet(type, id, navigationCallbacks)
    }
}
