/*
 * Holds whether third-party loops were used plus one sub-form per loop. It reports a filled or
 * did-not-use label, and sums the loops' missing required fields only when the flag is set.
 */
package com.galvoto.studio.tracks.models.form

import android.content.Context

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

@Deprecated("Use ThirdPartyLoopsForm in Content Module")
class ThirdPartyLoopsForm(
    var hasThirdPartyLoops: Boolean = false,
    val thirdPartyLoops: MutableList<ThirdPartyLoopForm> = mutableListOf()
): ModelForm {

    override fun getLabel(context: Context) = if (hasThirdPartyLoops) R.string.lb_filled.idToString(context) else R.string.lb_did_not_use.idToString(context)

    override fun missingRequiredFields(): Int {
        // When the flag is false, any entries left in the list count as zero missing fields.
        return if (hasThirdPartyLoops) thirdPartyLoops.sumOf { it.missingRequiredFields() } else 0
    }
}
