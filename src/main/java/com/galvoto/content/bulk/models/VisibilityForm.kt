/*
 * Offers a radio choice of content visibility for a bulk edit and turns it into request parameters
 * for tracks, albums or sound kits. The option list comes from ContentStore. An optional starting
 * visibility is mapped to its label resource so that its button is preselected.
 * missingRequiredFields reports whether a choice is still needed, and getVisibilityParams picks
 * the input type from itemType.
 */
package com.galvoto.content.bulk.models

import com.apollographql.apollo3.api.Optional
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.radioselectors.DataRadioGroupForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.translations.R
import com.galvoto.type.AlbumInput
import com.galvoto.type.ItemType
import com.galvoto.type.SoundKitInput
import com.galvoto.type.TrackInput

class VisibilityForm(
    var ids: List<String> = emptyList(),
    visibility: ContentVisibility? = null,
    val itemType: ItemType = ItemType.ALBUM,
    val filters: MutableMap<String, String> = mutableMapOf()
) : ModelForm {

    /**
     * Returns 1 while no option is chosen and 0 otherwise. With no starting visibility, as
     * initWith creates the form, this stays 1 until the user picks an option.
     */
    override fun missingRequiredFields(): Int {
        val noVisibilityOptionSelected = visibilityDataRadioGroupForm.selectedID == null
        return if (noVisibilityOptionSelected) 1 else 0
    }

    /**
     * This must be declared above the radio group because Kotlin runs property initializers in
     * order; placed after it, the group would read null here. A null or unlisted visibility finds
     * nothing, so no option is preselected.
     */
    private val initialVisibilitySelectedID = ContentStore.fetchVisibilityFilters().find { it == visibility }
            ?.labelRes

    val visibilityDataRadioGroupForm = DataRadioGroupForm<ContentVisibility>(
            labelRes = R.string.lb_visibility,
            id = R.string.lb_visibility,
            selectedID = initialVisibilitySelectedID,
            options = ContentStore.fetchVisibilityFilters().map {
                // Each option is keyed by its label resource, which is also what selectedID holds,
                // so the preselected option is the one whose labelRes matches.
                DataRadioOptionForm(
                        id = it.labelRes,
                        data = it,
                        title = LabelData(labelRes = it.labelRes),
                        isChecked = initialVisibilitySelectedID != null && initialVisibilitySelectedID == it.labelRes
                )
            }
    )

    companion object {
        // Throws a decoding exception when bulkForm is null. The ids, item type and filters are
        // carried over, while the visibility starts unselected.
        fun initWith(bulkForm: BulkForm?): VisibilityForm {
            bulkForm?.let { safeBulkForm ->
                return VisibilityForm(
                        ids = safeBulkForm.idsSelecteds,
                        itemType = safeBulkForm.itemType,
                        filters = safeBulkForm.filters.toMutableMap()
                )
            } ?: throw ParsingException.decodingException("", "BulkForm is Null")
        }
    }

    /**
     * All three branches send the same ids, filters and select-all flag and differ only in which
     * input carries the visibility. Any other item type gives null. When nothing is selected,
     * presentIfNotNull makes the visibility Absent.
     */
    fun getVisibilityParams(isSelectAllEnable: Boolean): BulkRequestsApollo.Params? {
        when (itemType) {
            ItemType.TRACK -> {
                return BulkRequestsApollo.Params.build {
                    this.itemIds = ids
                    this.trackInput = TrackInput(
                            visibility = Optional.presentIfNotNull(visibilityDataRadioGroupForm.getSelected()?.visibility)
                    )
                    this.isSelectAllEnable = isSelectAllEnable
                    this.filters = this@VisibilityForm.filters
                }
            }
            ItemType.ALBUM -> {
                return BulkRequestsApollo.Params.build {
                    this.itemIds = ids
                    this.albumInput = AlbumInput(
                            visibility = Optional.presentIfNotNull(visibilityDataRadioGroupForm.getSelected()?.visibility)
                    )
                    this.isSelectAllEnable = isSelectAllEnable
                    this.filters = this@VisibilityForm.filters
                }
            }
            ItemType.SOUNDKIT -> {
                return BulkRequestsApollo.Params.build {
                    this.itemIds = ids
                    this.soundKitInput = SoundKitInput(
                            visibility = Optional.presentIfNotNull(visibilityDataRadioGroupForm.getSelected()?.visibility)
                    )
                    this.isSelectAllEnable = isSelectAllEnable
                    this.filters = this@VisibilityForm.filters
                }
            }
            else -> return null
        }
    }
}
