/*
 * Builds album selling preferences for DefaultSellingPreference, either from default selling
 * preferences or from a submitted album form.
 */
package com.galvoto.studio.albums.models

import com.galvoto.api.albums.models.AlbumFormAPI
import com.galvoto.api.app.enums.AlbumType
import com.galvoto.api.preferences.DefaultSellingPreferencesAPI
import com.galvoto.models.licenses.License

class AlbumSellingPreferences(isPrivate : Boolean, isNotForSale : Boolean, price : Double = 0.00, licenses : List<License>?)
    : DefaultSellingPreference(isPrivate, isNotForSale, price, licenses){
    companion object {
        /**
         * A null input gives null, and null licenses stay null instead of becoming an empty list.
         */
        fun initWith(sellingPreferences: DefaultSellingPreferencesAPI?): AlbumSellingPreferences? {
            return sellingPreferences.takeIf { it != null }?.let {
                AlbumSellingPreferences(it.isPrivate, it.isNotForSale, it.price, it.licenses?.map(License.Companion::initWith))
            }
        }
        /**
         * The form stores isPrivate and isNotForSale as integers, and any nonzero value counts as
         * true. A SONG takes the form price, while any other type takes the first license's
         * amount. Both fall back to 0.0 when the value is absent.
         */
        fun initWith(albumFormAPI: AlbumFormAPI, albumType: AlbumType): AlbumSellingPreferences = with(albumFormAPI) {
            return if(albumType == AlbumType.SONG) {
                AlbumSellingPreferences(selling.isPrivate != 0, selling.isNotForSale != 0, price ?: 0.0, licenses?.map(License.Companion::initWith))
            } else {
                AlbumSellingPreferences(selling.isPrivate != 0, selling.isNotForSale != 0, licenses?.firstOrNull()?.amount ?: 0.0, licenses?.map(License.Companion::initWith))
            }

        }
    }
}
