/*
 * Adapts the fragment's showEmailVerification into a function value, forwarding each
 * InformationModel unchanged.
 */
package com.galvoto.studio.media

import com.galvoto.views.models.InformationModel

internal class EmailVerificationShower(
    private val fragment: MyMediaFragment
) : (InformationModel) -> Unit {
    override fun invoke(model: InformationModel) {
        fragment.showEmailVerification(model)
    }
}
