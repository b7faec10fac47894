/*
 * Returns true for carousel holders whose model title equals the lb_payment_account_required
 * string resource id; every other holder gives false.
 */
package com.galvoto.studio.media

import com.galvoto.translations.R
import com.galvoto.views.holders.InformationCarouselItemHolder

internal object PaymentAccountRequiredFilter : (InformationCarouselItemHolder) -> Boolean {
    override fun invoke(holder: InformationCarouselItemHolder): Boolean {
        return holder.model.title == R.string.lb_payment_account_required
    }
}
