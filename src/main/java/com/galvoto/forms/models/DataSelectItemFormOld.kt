/*
 * Models a select field whose choices are indexes into values, with an optional foot note given as
 * a resource or as text. An empty selection counts as one missing field, but hasErrors reports it
 * only when isOptional is false.
 */
package com.galvoto.forms.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Selectable

class DataSelectItemFormOld<A: Parcelable>(
    val id: Int,
    val labelRes: Int? = null,
    var label: String? = null,
    val hintRes : Int,
    val customValue : String? = null,
    var values : List<Selectable<A>>,
    var selectedIndexes: List<Int> = emptyList(),
    private var isSelectorEnabled : Boolean = true,
    private var footNote : String? = null,
    private var footNoteRes: Int? = null,
    val isOptional: Boolean? = true
) :  ModelForm {

    val selected: List<Selectable<A>>
        get() = selectedIndexes.mapNotNull { values.getOrNull(it) }

    fun getFootNote(context: Context) : String? {
        // The resource id takes precedence over the footNote text.
        return footNoteRes?.idToString(context) ?: footNote
    }
    /**
     * Both lists are non-null, so isNullOrEmpty acts as isEmpty here.
     */
    override fun missingRequiredFields(): Int = if (selectedIndexes.isNullOrEmpty() || selected.isNullOrEmpty()) 1 else 0

    override fun isEnabled() = isSelectorEnabled

    override fun setEnabled(isEnabled: Boolean) {
        this.isSelectorEnabled = isEnabled
    }

    override fun hasErrors(): Boolean {
        // Only an explicit false makes an empty selection an error, so a null isOptional counts as
        // optional.
        return missingRequiredFields() > 0 && isOptional == false
    }

    override fun getLabel(context: Context?): String {
        // The resource label takes precedence. Falls back to label, or to an empty string.
        return labelRes?.idToString(context) ?: label.orEmpty()
    }
}
