/*
 * Holds a required radio choice between adding and removing the Voloco setting for items picked in
 * a bulk edit. Both options start unchecked and no selectedID is given, so missingRequiredFields
 * reports one missing field until a choice is made. initWith copies the ids and filters from a
 * BulkForm.
 */
package com.galvoto.content.bulk.models

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.radioselectors.DataRadioGroupForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class VolocoForm(
    var ids: List<String> = emptyList(),
    val filters: MutableMap<String, String> = mutableMapOf()
) : ModelForm {

    /**
     * Returns 1 until either option is picked and 0 after that.
     */
    override fun missingRequiredFields(): Int {
        val noVolocoOptionSelected = volocoDataRadioGroupForm.selectedID == null
        return if (noVolocoOptionSelected) 1 else 0
    }

    val volocoDataRadioGroupForm = DataRadioGroupForm<VolocoSetting>(
            labelRes = R.string.lb_voloco_sharing,
            id = R.string.lb_voloco_sharing,
            options = getVolocoSettings().map {
                DataRadioOptionForm(
                        id = it.labelRes,
                        data = it,
                        title = LabelData(
                                labelRes = it.labelRes
                        ),
                        isChecked = false
                )
            }
    )

    /**
     * Fixes the order of the buttons: add first, then remove.
     */
    private fun getVolocoSettings(): List<VolocoSetting> {
        return listOf(
                VolocoSetting.ADD_VOLOCO,
                VolocoSetting.REMOVE_VOLOCO
        )
    }

    companion object {
        /**
         * Throws a decoding exception when bulkForm is null. Only the ids and filters are carried
         * over.
         */
        fun initWith(bulkForm: BulkForm?): VolocoForm {
            bulkForm?.let { safeBulkForm ->
                return VolocoForm(
                        ids = safeBulkForm.idsSelecteds,
                        filters = safeBulkForm.filters.toMutableMap()
                )
            } ?: throw ParsingException.decodingException("", "BulkForm is Null")
        }
    }
}
