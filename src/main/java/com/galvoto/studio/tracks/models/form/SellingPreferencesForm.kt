/*
 * Holds a track's selling settings and turns them into a one-line summary. The checks run in
 * order, so not-for-sale beats a price and a price beats the license list; only isNotForSale,
 * songPrice and licenses shape the label.
 */
package com.galvoto.studio.tracks.models.form

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.models.licenses.License
import com.galvoto.studio.licenses.models.LicenseTypeValue
import com.galvoto.translations.R

@Deprecated("Use Selling Preferences Form in Content Module")
open class SellingPreferencesForm(var isPrivate: Boolean = false,
                             var isNotForSale: Boolean = false,
                             var licenses: List<License>? = null,
                             var songPrice: Double? = null,
                             var exclusiveLicense: License?) : ModelForm {

    override fun getLabel(context: Context): String? = when {
        isNotForSale -> R.string.lb_not_for_sale.idToString(context)
        // songPrice is a mutable property, so the null check does not smart-cast it.
        songPrice != null -> songPrice!!.toMoneyFormat()
        // songPrice is already null here, so the licenses kept are those whose type differs from
        // the SONG value.
        licenses != null -> getLicensesString(if (songPrice != null) {
            licenses?.filter { it.type == LicenseTypeValue.SONG.value }
        } else {
            licenses?.filter { it.type != LicenseTypeValue.SONG.value }
        }, context
        )
        else -> R.string.lb_not_filled.idToString(context)
    }

    /**
     * Joins one formatted price-and-title entry per license with commas; a null list gives null
     * and an empty list an empty string.
     */
    private fun getLicensesString(licenses: List<License>?, context: Context): String? {
        return licenses?.joinToString(", ") { license ->
            String.format(R.string.lb_license_price.idToString(context), license.defaultAmount.toMoneyFormat(), license.title)
        }
    }
}
