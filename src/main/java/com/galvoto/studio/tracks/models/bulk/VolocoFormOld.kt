/*
 * Offers a single-choice radio group for adding or removing the Voloco setting on a set of tracks.
 * It reports one missing field until the group has a selected ID. The request it builds uses
 * PRIVATE visibility in every case, together with the stored track IDs.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.content.bulk.models.VolocoSetting
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.radioselectors.DataRadioGroupForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.tracks.api.requests.BulkVisibilityUpdateRequest
import com.galvoto.translations.R

class VolocoFormOld(var trackIDs: List<Int> = emptyList()): ModelForm {
    /**
     * volocoSettings is a getter with no backing field, so reading it here during construction
     * works even though it is declared further down.
     */
    val volocoDataRadioGroupForm: DataRadioGroupForm<VolocoSetting> = DataRadioGroupForm(
        id = R.string.lb_voloco_sharing, labelRes = R.string.lb_voloco_sharing, options = this.volocoSettings.map {
                // Each option uses the setting's label resource as both its ID and its title.
                // Every option starts unchecked.
                DataRadioOptionForm(
                    id = it.labelRes,
                    data = it,
                    title = LabelData(it.labelRes),
                    isChecked = false,
                )
            },
    )

    override fun missingRequiredFields(): Int {
        var result = 0
        if (this.volocoDataRadioGroupForm.selectedID == null) { result += 1 }
        return result
    }

    /**
     * A new list is built on each read, and its order sets the order of the radio options.
     */
    private val volocoSettings: List<VolocoSetting>
        get() = listOf(
            VolocoSetting.ADD_VOLOCO,
            VolocoSetting.REMOVE_VOLOCO,
        )

    val bulkVisibilityRequest: BulkVisibilityUpdateRequest
        get() = BulkVisibilityUpdateRequest(
            BulkVisibilityUpdateRequest.Visibility.PRIVATE.value, this.trackIDs
        )
}
