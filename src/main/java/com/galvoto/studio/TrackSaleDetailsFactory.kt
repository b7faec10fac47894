/*
 * Turns a track review into a sale-details fragment, or returns null when the sales data for that
 * track is null.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.studio.sales.SalesFactory
import com.galvoto.studio.sales.fragments.SaleDetailsFragment

object TrackSaleDetailsFactory : (TrackReview) -> Fragment? {
    override fun invoke(review: TrackReview): Fragment? {
        val product = SalesFactory.createSalesDataForTrack(review)

        // A null product gives a null fragment, so callers must handle the missing screen.
        return if (product == null) null else SaleDetailsFragment.newInstance(product)
    }
}
