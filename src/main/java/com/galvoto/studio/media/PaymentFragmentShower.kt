/*
 * Wraps the fragment's showPaymentFragment as a function value, forwarding each InformationModel
 * it receives without change.
 */
package com.galvoto.studio.media

import com.galvoto.views.models.InformationModel

internal class PaymentFragmentShower(
    private val fragment: MyMediaFragment
) : (InformationModel) -> Unit {
    override fun invoke(model: InformationModel) {
        fragment.showPaymentFragment(model)
    }
}
