/*
 * Holds one free-text description to apply to a bulk selection of items and turns it into a bulk
 * update request. initWith copies the selected ids, item type and filters from a BulkForm, and the
 * text input collects the description. getParams then reads the input's sanitized value and places
 * it in whichever input object matches itemType.
 */
package com.galvoto.content.bulk.models

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.apollographql.apollo3.api.Optional
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.translations.R
import com.galvoto.type.AlbumInput
import com.galvoto.type.ItemType
import com.galvoto.type.SoundKitInput
import com.galvoto.type.TrackInput

/**
 * ids and filters pass to the request unchanged, while description only seeds the input's starting
 * value.
 */
class DescriptionForm(
    var ids: List<String> = emptyList(),
    description: String = "",
    val itemType: ItemType = ItemType.ALBUM,
    val filters: Map<String, String> = mutableMapOf()
) : ModelForm {
    /**
     * A ten-line text box with the keyboard's enter action suppressed; the footer marks the field
     * as optional.
     */
    val descriptionDataInputForm = DataInputForm(
        id = R.string.lb_description,
        dataInputEditForm = DataInputEditForm(
            value = description,
            hint = LabelData(R.string.ph_type),
            inputType =
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION,
            numOfLines = 10,
            minHeight = com.galvoto.global.R.dimen.appThreeLineBoxHeight
        ),
        titleMessage = LabelData(R.string.lb_description),
        footMessage = LabelData(R.string.lb_optional)
    )

    /**
     * Read each time getParams runs, so the request carries the latest typed text.
     */
    val descriptionValue: String?
        get() = descriptionDataInputForm.sanitizedValue

    /**
     * Returns null for any item type other than TRACK, ALBUM or SOUNDKIT, so callers must handle
     * getting no request.
     */
    fun getParams(isSelectAllEnable: Boolean): BulkRequestsApollo.Params? {
        return when (itemType) {
            ItemType.TRACK -> BulkRequestsApollo.Params.build {
                itemIds = ids
                // A null description becomes an absent Optional, so the field is left out of the
                // input rather than sent as null.
                trackInput = TrackInput(
                    description = Optional.presentIfNotNull(descriptionValue)
                )
                this.isSelectAllEnable = isSelectAllEnable
                filters = this@DescriptionForm.filters
            }
            ItemType.ALBUM -> BulkRequestsApollo.Params.build {
                itemIds = ids
                albumInput = AlbumInput(
                   description = Optional.presentIfNotNull(descriptionValue)
                )
                this.isSelectAllEnable = isSelectAllEnable
                filters = this@DescriptionForm.filters
            }
            ItemType.SOUNDKIT -> BulkRequestsApollo.Params.build {
                itemIds = ids
                soundKitInput = SoundKitInput(
                    description = Optional.presentIfNotNull(descriptionValue)
                )
                this.isSelectAllEnable = isSelectAllEnable
                filters = this@DescriptionForm.filters
            }
            else -> null
        }
    }

    companion object{

        /**
         * A null form throws ParsingException. The new description starts empty because only ids,
         * item type and filters are copied.
         */
        fun initWith(bulkForm: BulkForm?): DescriptionForm {
            if (bulkForm == null){ throw  ParsingException.decodingException("", "BulkForm is Null")}
            return DescriptionForm(ids = bulkForm.idsSelecteds, itemType = bulkForm.itemType, filters = bulkForm.filters)
        }
    }
}
