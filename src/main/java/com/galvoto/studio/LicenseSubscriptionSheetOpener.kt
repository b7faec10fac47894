/*
 * Opens a subscription sheet through the main-activity callbacks, choosing between a
 * license-specific sheet and the generic sheet.
 */
package com.galvoto.studio

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.extensions.openSubscriptionSheetForLicense

object LicenseSubscriptionSheetOpener :
    (SubscriptionCTAType, String, MainActivityCallbacks?, Category?, ContractType?, NavigationCallbacks?) -> Unit {
    override fun invoke(
        type: SubscriptionCTAType,
        id: String,
        callbacks: MainActivityCallbacks?,
        category: Category?,
        contractType: ContractType?,
        navigationCallbacks: NavigationCallbacks?
    ) {
        // The license sheet opens only when the type is free contract creation and both category
        // and contract type are non-null; if either is null, the generic sheet opens even for that
        // type. A null callbacks argument makes both branches do nothing.
        if (type == SubscriptionCTAType.CONTRACT_CREATION_FREE && category != null && contractType != null)
            callbacks?.openSubscriptionSheetForLicense(id, category, contractType, navigationCallbacks)
        else
            callbacks?.openSubscriptionSheet(type, id, navigationCallbacks)
    }
}
