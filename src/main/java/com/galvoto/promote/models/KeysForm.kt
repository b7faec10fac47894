/*
 * Extends a tags form so that, when required, the items must number at least numberOfItemsMin, not
 * merely exist. The required check writes a message into the shared dataInputForm error view and
 * enables it, or clears and disables that view. The label does double duty: it serves as the error
 * text and says how many items are still missing, or says the field is filled. The hint states the
 * upper limit, numberOfItems.
 */
package com.galvoto.promote.models

import android.content.Context
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.TagsForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.translations.R

open class KeysForm(
    id: Int,
    dataInputForm: DataInputForm,
    items: List<String> = arrayListOf(),
    numberOfItems: Int? = null,
    isRequired: Boolean = false,
    private val numberOfItemsMin: Int = 0
) : TagsForm(id, dataInputForm, items, numberOfItems, isRequired) {

    override fun missingRequiredFields(context: Context): Int {
        // Returns 1 or 0 as this form's count of missing fields; with the default minimum of 0 the
        // first branch can never run.
        return if (isRequired && items.size < numberOfItemsMin) {
            dataInputForm.errorMessage.apply {
                setMessage(
                    errorMessage = getLabel(context)
                )
                setEnabled(true)
            }
            1
        } else {
            dataInputForm.errorMessage.apply {
                clearMessage()
                setEnabled(false)
            }
            0
        }
    }

    override fun getHintMessage(context: Context): String = String.format(
        idToString(R.string.lb_you_can_add_up_to, context),
        numberOfItems,
        idToString(R.string.lb_keywords, context)
    )

    override fun getLabel(context: Context): String = if (items.size < numberOfItemsMin) {
        // Example: a minimum of 3 with 1 item passes a count of 2; the singular and plural
        // branches use the same resource.
        quantityFormatter(
            purchasesCount = (numberOfItemsMin - items.size),
            context = context,
            singularStringResource = R.string.txt_targeting_keywords_at_least_x_keyword,
            pluralStringResource = R.string.txt_targeting_keywords_at_least_x_keyword
        )
    } else {
        idToString(R.string.lb_filled, context)
    }

    override fun isToUpdateHint(): Boolean = true
}
