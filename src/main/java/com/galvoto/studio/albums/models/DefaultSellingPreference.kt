/*
 * Mutable, subclassable holder for selling defaults: privacy, not-for-sale flag, price, and an
 * optional nullable license list.
 */
package com.galvoto.studio.albums.models

import com.galvoto.models.licenses.License

open class DefaultSellingPreference(var isPrivate: Boolean,
                               var isNotForSale: Boolean,
                               var price: Double,
                               var licenses: List<License>?)
