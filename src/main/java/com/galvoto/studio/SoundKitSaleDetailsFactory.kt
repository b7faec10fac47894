/*
 * Turns a sound kit review into a sale-details fragment, or returns null when the sales data for
 * that sound kit is null.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.studio.sales.SalesFactory
import com.galvoto.studio.sales.fragments.SaleDetailsFragment

object SoundKitSaleDetailsFactory : (SoundKitReview) -> Fragment? {
    override fun invoke(review: SoundKitReview): Fragment? {
        val product = SalesFactory.createSalesDataForSoundKit(review)

        // A null product gives a null fragment, so callers must handle the missing screen.
        return if (product == null) null else SaleDetailsFragment.newInstance(product)
    }
}
