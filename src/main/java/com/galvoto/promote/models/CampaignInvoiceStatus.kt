/*
 * Two invoice outcomes, each mapped by statusLabelRes to a string resource.
 */
package com.galvoto.promote.models

import com.galvoto.translations.R

enum class CampaignInvoiceStatus {
    PAID,
    FAILED;

    val statusLabelRes get() = when (this) {
        PAID -> R.string.lb_paid
        FAILED -> R.string.lb_failed
    }

}
