/*
 * Album selling preferences form that passes the privacy and sale flags, licenses, song price and
 * exclusive license straight to SellingPreferencesForm and adds no behaviour of its own.
 */
package com.galvoto.studio.albums.forms

import com.galvoto.models.licenses.License
import com.galvoto.studio.tracks.models.form.SellingPreferencesForm

class AlbumSellingPreferencesForm(
    isPrivate: Boolean = false,
    isNotForSale: Boolean = false,
    licenses: MutableList<License>? = null,
    songPrice: Double? = null,
    exclusiveLicense: License? = null
) : SellingPreferencesForm(
    isPrivate = isPrivate,
    isNotForSale = isNotForSale,
    licenses = licenses,
    songPrice = songPrice,
    exclusiveLicense = exclusiveLicense
)
