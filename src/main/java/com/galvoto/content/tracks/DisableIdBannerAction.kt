/*
 * Stateless callback for an InformationModel whose invocation performs no action.
 */
package com.galvoto.content.tracks

import com.galvoto.views.models.InformationModel

internal object DisableIdBannerAction: (InformationModel) -> Unit {
    override fun invoke(model: InformationModel) {
    }
}
