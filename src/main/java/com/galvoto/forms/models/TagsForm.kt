/*
 * Tracks a list of tags against an optional target count and reports progress through the
 * ModelForm methods. missingRequiredFields also writes the error message and its enabled flag into
 * dataInputForm.errorMessage, so the check must run before that message is shown.
 */
package com.galvoto.forms.models

import android.content.Context
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.translations.R

open class TagsForm(private var id:Int,
               val dataInputForm: DataInputForm,
               var items: List<String> = mutableListOf(),
               var numberOfItems:Int?=null,
               var isRequired:Boolean=false
):ModelForm {
    override fun missingRequiredFields(): Int {
        // Only a required form with a set count can fail. Any size other than the count, whether
        // too few or too many, counts as one missing field.
        return if (isRequired && numberOfItems!=null && items.size!=numberOfItems) {
            dataInputForm.errorMessage.message = R.string.lb_add_3_tags
            dataInputForm.errorMessage.isEnabled = true
            1
        }
        else {
            // Clearing on success removes an error left by an earlier failed check.
            dataInputForm.errorMessage.message = null
            dataInputForm.errorMessage.isEnabled = false
            0
        }
    }
    /** Same check as missingRequiredFields(); subclasses that word their error with a context override it. */
    open fun missingRequiredFields(context: Context): Int = missingRequiredFields()

    fun canYouAddMore():Boolean{
        // With no count set, there is no limit.
        return if(numberOfItems!=null) items.size < numberOfItems as Int else true
    }

    override fun getLabel(context: Context): String {
        // For example, a count of 3 with 1 item formats 2 with the singular and plural missing-tag
        // strings. Matching sizes, or no count at all, give the filled text.
        return  if (numberOfItems!=null && items.size!= numberOfItems)
            ((numberOfItems?:3)-items.size).quantityFormatter(context,R.string.lb_missing_tag,R.string.lb_missing_tags)
        else R.string.lb_filled.idToString(context)
    }

    /**
     * These defaults give no hint and never ask for a hint refresh. Subclasses override them.
     */
    open fun getHintMessage(context: Context):String{
        return ""
    }
    open fun isToUpdateHint():Boolean{
        return false
    }
}
