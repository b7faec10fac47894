/*
 * Returns true when the holder's model titleResId equals the lb_payment_account_required string
 * resource, so the match compares resource ids rather than displayed text.
 */
package com.galvoto.studio.media

import com.galvoto.translations.R
import com.galvoto.views.holders.InformationCarouselItemHolder

internal object PaymentAccountRequiredPredicate : (InformationCarouselItemHolder) -> Boolean {
    override fun invoke(holder: InformationCarouselItemHolder): Boolean {
        return holder?.let { it.model.titleResId == R.string.lb_payment_account_required } ?: false
    }
}
