/*
 * Holds a bulk tag edit for a set of selected items and turns it into a BulkRequestsApollo.Params.
 * The constructor's tags seed a TagsForm that the user edits. getTagsParams reads that form's
 * items when it is called and wraps them in the track, album or sound kit input that matches
 * itemType, along with ids and filters. initWith builds an instance from a BulkForm with no
 * starting tags.
 */
package com.galvoto.content.bulk.models

import com.apollographql.apollo3.api.Optional
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.TagsForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.forms.LabelData
import com.galvoto.models.tracks.Tag
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.translations.R
import com.galvoto.type.AlbumInput
import com.galvoto.type.ItemType
import com.galvoto.type.MetadataInput
import com.galvoto.type.SoundKitInput
import com.galvoto.type.TrackInput

/**
 * The tags parameter only seeds tagsDataForm and is not kept as a property, so later edits live
 * only in the form's items.
 */
class BulkTagsForm(
    var ids: List<String> = listOf(),
    tags: List<Tag> = arrayListOf(),
    val itemType: ItemType = ItemType.ALBUM,
    val filters: Map<String, String> = mutableMapOf(),
) : ModelForm {
    // At most three tags; the add button starts disabled once that many are present.
    val tagsDataForm: TagsForm = TagsForm(
        R.string.lb_tags,
        DataInputForm(
            R.string.lb_tags,
            DataInputEditForm(
                hint = LabelData(R.string.lb_type),
                inputType = 25
            ),
            LabelData(R.string.lb_tags),
            addButtonState = if (tags.size < 3) AddButtonState.ENABLE else AddButtonState.DISABLE
        ),
        tags.map { it.tagClean }.toMutableList(),
        3
    )

    /**
     * The count comes entirely from the tags form.
     */
    override fun missingRequiredFields(): Int = tagsDataForm.missingRequiredFields()

    private fun getTagsValues(): List<String> {
        // This builds a new list from the form's items as they are now, so the request carries any
        // edits made before getTagsParams is called.
        return this.tagsDataForm.items.map { it }
    }

    /**
     * The three branches differ only in which input field carries the metadata; isSelectAllEnable
     * and filters pass through unchanged.
     */
    fun getTagsParams(isSelectAllEnable: Boolean): BulkRequestsApollo.Params? {
        return when (itemType) {
            ItemType.TRACK -> BulkRequestsApollo.Params.build {
                this.itemIds = ids
                this.trackInput = TrackInput(
                    metadata = Optional.presentIfNotNull(
                        MetadataInput(
                            tags = Optional.presentIfNotNull(getTagsValues())
                        )
                    )
                )
                this.isSelectAllEnable = isSelectAllEnable
                // The label is required because an unqualified filters inside the builder lambda
                // would resolve to the builder's own property.
                this.filters = this@BulkTagsForm.filters
            }

            ItemType.ALBUM -> BulkRequestsApollo.Params.build {
                this.itemIds = ids
                this.albumInput = AlbumInput(
                    metadata = Optional.presentIfNotNull(
                        MetadataInput(
                            tags = Optional.presentIfNotNull(getTagsValues())
                        )
                    )
                )
                this.isSelectAllEnable = isSelectAllEnable
                this.filters = this@BulkTagsForm.filters
            }

            ItemType.SOUNDKIT -> BulkRequestsApollo.Params.build {
                this.itemIds = ids
                this.soundKitInput = SoundKitInput(
                    metadata = Optional.presentIfNotNull(
                        MetadataInput(
                            tags = Optional.presentIfNotNull(getTagsValues())
                        )
                    )
                )
                this.isSelectAllEnable = isSelectAllEnable
                this.filters = this@BulkTagsForm.filters
            }

            else -> {
                // Any other item type gives no request, so callers must handle null.
                null
            }
        }
    }

    companion object {
        fun initWith(bulkForm: BulkForm?): BulkTagsForm {
            // A missing BulkForm is raised as a ParsingException instead of returning an empty
            // form.
            if (bulkForm == null) throw ParsingException.decodingException("", "BulkForm is Null")
            bulkForm.apply {
                // No tags are passed, so the form starts empty, and since 0 < 3 the add button
                // starts enabled.
                return BulkTagsForm(
                    ids = idsSelecteds,
                    itemType = itemType,
                    filters = filters
                )
            }
        }
    }
}
