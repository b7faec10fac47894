/*
 * Keeps the editable list of track forms and which one is selected, and reports the list as a
 * numbered label and a missing-field count.
 */
package com.galvoto.studio.distribution.forms

import android.content.Context

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.distribution.models.DistributionTrackForm
import com.galvoto.translations.R

import java.util.ArrayList

class DistributionTracksForm(var distributionTracks: MutableList<DistributionTrackForm> = ArrayList()) : ModelForm {

    /**
     * -1 means nothing is selected.
     */
    var selectedTrackFormIndex = -1

    val selectedDistributionTrackForm: DistributionTrackForm?
        get() {
            // Gives null for -1 or for any index outside the list.
            return distributionTracks.getOrNull(selectedTrackFormIndex)
        }

    override fun getLabel(context: Context?): String =
        if (distributionTracks.isEmpty()) {
            R.string.lb_no_tracks_added.idToString(context)
        } else
            distributionTracks.mapIndexed { index, it ->
                "${index + 1}. ${it.getTitle(context)}"
            }.joinToString("; ")

    /**
     * An empty track list counts as one missing field.
     */
    override fun missingRequiredFields(): Int =
        if (distributionTracks.isEmpty()) 1 else 0
}
