/*
 * Turns an album review into a sale-details fragment, or returns null when the sales data for that
 * album is null.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.studio.sales.SalesFactory
import com.galvoto.studio.sales.fragments.SaleDetailsFragment

object AlbumSaleDetailsFactory : (AlbumReview) -> Fragment? {
    override fun invoke(review: AlbumReview): Fragment? {
        val product = SalesFactory.createSalesDataForAlbum(review)

        // A null product gives a null fragment, so callers must handle the missing screen.
        return if (product == null) null else SaleDetailsFragment.newInstance(product)
    }
}
