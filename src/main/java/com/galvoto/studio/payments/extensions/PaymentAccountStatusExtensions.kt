/*
 * Builds a warning InformationModel from the status's first warning text, and returns null when
 * the warnings list is empty.
 */
package com.galvoto.studio.payments.extensions

import com.galvoto.models.payments.PaymentAccountStatus
import com.galvoto.views.models.InformationModel

fun PaymentAccountStatus.getInformationModel(): InformationModel? =
    warnings.getOrNull(0)?.let {
        InformationModel(
            type = InformationModel.Type.WARNING,
            descriptionText = it
        )
    }
