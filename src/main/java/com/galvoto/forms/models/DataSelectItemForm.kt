/*
 * Models a select field that keeps its choices as indexes into values. selected maps those indexes
 * back to items. missingRequiredFields also sets or clears errorMessage, and hasErrors calls it,
 * so asking hasErrors updates the shown error as a side effect.
 */
package com.galvoto.forms.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.forms.inputs.ErrorMessageLabel
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class DataSelectItemForm<A : Parcelable>(
    val id: Int,
    var titleMessage: LabelData = LabelData(),
    val errorMessage: ErrorMessageLabel = ErrorMessageLabel(),
    val footMessage: LabelData = LabelData(),
    var values : List<Selectable<A>>,
    var hint:LabelData = LabelData(R.string.lb_select_placeholder),
    var selectedIndexes: MutableList<Int> = mutableListOf(),
    private var isSelectorEnabled : Boolean = true,
    val isSingleSelection: Boolean = true,
    val isRequired: Boolean? = false,
    // A curtained selector shows its value but can't be opened.
    val curtained: Boolean = false,
    // Links in the foot message can be followed.
    val linksEnabled: Boolean = false
) : ModelForm {

    init {
        // curtained overrides the isSelectorEnabled passed in. A later setEnabled call can still
        // change it.
        if (curtained) isSelectorEnabled = false
    }

    val selected: List<Selectable<A>>
        get() = selectedIndexes.mapNotNull { values.getOrNull(it) }

    fun getSelectedItem(label: String, context: Context?) : Selectable<A>?{
        // Matches on the localized label, so it needs a context. Returns null when there is no
        // context or no selected item matches.
        if (context == null) return null
        return selected.firstOrNull{ it.getLabel(context) == label}
    }

    fun removeItem(item : Selectable<A>){
        val selectedIndex: Int? =
            selectedIndexes.firstOrNull { values.indexOf(item) == it }
        if(selectedIndex != null){
            selectedIndexes.remove(selectedIndex)
        }
    }
    override fun missingRequiredFields(): Int {
        // The count is 1 for an empty selection whether or not the field is required. Only the
        // error message depends on isRequired.
        val error = if (selectedIndexes.isNotEmpty() && selected.isNotEmpty()) 0 else 1
        if (isRequired == true && error > 0) {
            errorMessage.setMessage(R.string.lb_not_filled)
            errorMessage.setEnabled(true)
        } else {
            errorMessage.clearMessage()
            errorMessage.setEnabled(false)
        }
        return error
    }

    /**
     * Unlike missingRequiredFields, this leaves errorMessage as it is.
     */
    override fun isMissingDataField(): Boolean = (selectedIndexes.isEmpty() || selected.isEmpty())

    override fun isEnabled() = isSelectorEnabled

    override fun setEnabled(isEnabled: Boolean) {
        this.isSelectorEnabled = isEnabled
    }

    override fun hasErrors(): Boolean {
        return missingRequiredFields() > 0
    }

    override fun getLabel(context: Context?): String {
        // The resource id takes precedence over the plain label. Returns an empty string when
        // neither is set.
        return titleMessage.labelRes?.idToString(context) ?: titleMessage.label.orEmpty()
    }
}
