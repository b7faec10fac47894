/*
 * Holds a state or province and an optional country for a license form. It counts missing required
 * fields and builds a one-line label from whichever parts are present.
 */
package com.galvoto.studio.licenses.models

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.location.Country
import com.galvoto.translations.R

class AddressForm(var stateOrProvince: String = "", var country: Country? = null): ModelForm {

    /**
     * A blank state and a null country each count once, so the result ranges from 0 to 2.
     */
    override fun missingRequiredFields() =
        (if(stateOrProvince.isBlank()) 1 else 0) + (if( country == null) 1 else 0)

    /**
     * With both parts set, "Ontario" and a country named Canada with iso "CA" give "Ontario,
     * Canada (CA)". A state longer than 50 characters keeps only its first 51.
     */
    override fun getLabel(context: Context): String =
        when {
            (stateOrProvince.isNotBlank() && country != null) ->
                String.format("%s, %s (%s)",
                    if(stateOrProvince.length > 50)
                        stateOrProvince.substring(0..50)
                    else
                        stateOrProvince,
                    country?.name,
                    country?.iso ?: null)
            // A state without a country shows on its own, with no parentheses.
            stateOrProvince.isNotBlank() -> {
                if(stateOrProvince.length > 50)
                    stateOrProvince.substring(0..50)
                else
                    stateOrProvince
            }
            (stateOrProvince.isBlank() && country != null) ->
                String.format("%s (%s)", country?.name, country?.iso ?: null)
            (country != null) ->
                String.format("%s, %s (%s)", if(stateOrProvince.length > 50)
                    stateOrProvince.substring(0..50)
                else
                    stateOrProvince, country?.name, country?.iso ?: null)
            else -> R.string.lb_not_filled.idToString(context)
        }

}
