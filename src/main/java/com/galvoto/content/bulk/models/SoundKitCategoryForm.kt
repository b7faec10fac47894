/*
 * Builds a single-choice category picker for a bulk edit of sound kits and turns the picked
 * category into request parameters. The companion's initWith seeds the item ids and filters from a
 * BulkForm. The picker lists the sound kit types from ContentStore. getParams reads the first
 * selected entry back out and sends it with the ids, filters and select-all flag.
 */
package com.galvoto.content.bulk.models

import com.apollographql.apollo3.api.Optional
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.content.soundkit.dialogs.models.SoundKitType
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.translations.R
import com.galvoto.type.SoundKitInput

class SoundKitCategoryForm(
    var ids: List<String> = emptyList(),
    category: SoundKitType = SoundKitType.ALL,
    val filters: MutableMap<String, String> = mutableMapOf()
) : ModelForm {

    /**
     * The options and the preselected index both come from fetchSoundKitTypeOptions, so the index
     * of the category lines up with its entry in values. With the default ALL, the entry for ALL
     * is preselected when that list contains it. indexOf gives -1 when the category is not in the
     * list.
     */
    val categoryDataSelectItemForm = DataSelectItemForm(
            id = R.string.lb_category,
            titleMessage = LabelData(labelRes = R.string.lb_category),
            values = ContentStore.fetchSoundKitTypeOptions().map { type ->
                Selectable(
                        data = type,
                        labelRes = type.labelRes
                )
            },
            hint = LabelData(labelRes = R.string.ph_tap_to_choose),
            selectedIndexes = ContentStore.fetchSoundKitTypeOptions().indexOf(category).toMutableList()
    )

    companion object {
        fun initWith(bulkForm: BulkForm?): SoundKitCategoryForm {
            // Throws a decoding exception when bulkForm is null. The selected ids and filters are
            // carried over; the category keeps its default.
            bulkForm?.let { safeBulkForm ->
                return SoundKitCategoryForm(
                    ids = safeBulkForm.idsSelecteds,
                    filters = safeBulkForm.filters.toMutableMap()
                )
            } ?: throw ParsingException.decodingException("", "BulkForm is Null")
        }
    }

    fun getParams(isSelectAllEnable: Boolean): BulkRequestsApollo.Params {
        return BulkRequestsApollo.Params.build {
            this.itemIds = ids
            // Only the first selected entry is used. When nothing is selected the category is
            // null, and presentIfNotNull makes it Absent, so no category is sent.
            this.soundKitInput = SoundKitInput(
                    category = Optional.presentIfNotNull(categoryDataSelectItemForm.selected.getOrNull(0)?.data?.getSoundKitCategory())
            )
            this.isSelectAllEnable = isSelectAllEnable
            this.filters = this@SoundKitCategoryForm.filters
        }
    }
}
