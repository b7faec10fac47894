/*
 * Describes a tag field whose label, hint and info text can each come from a string resource id or
 * a literal string. It also holds a fixed item list, an optional target count and an optional
 * character count. The resource id takes precedence over the literal in getHint and getInfo.
 */
package com.galvoto.forms.models

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.translations.R

open class TagsFormOld(private var id:Int,
                  private var labelRes:Int? =null,
                  private var label:String? =null,
                  private val hintRes:Int? =null,
                  private val hint:String? =null,
                  private val infoRes:Int? =null,
                  private val info:String? =null,
                  val items: List<String> = mutableListOf(),
                  val numberOfItems:Int? = null,
                  val numberOfCHaracters:Int? = null
):ModelForm {

    fun getLabelRes() = labelRes
    open fun setLabelRes(labelRes:Int?) {
        this.labelRes = labelRes
    }

    fun getLabel() = label
    open fun setLabel(label:String?) {
        this.label = label
    }

    override fun missingRequiredFields(): Int {
        // Unlike the label check, this reports a missing field only when there are more items than
        // the count. Fewer items, or no count, return 0.
        return if (numberOfItems!=null && numberOfItems < items.size) 1 else 0
    }

    override fun getLabel(context: Context): String {
        // For example, a count of 3 with 1 item formats 2 as missing tags. Equal sizes, or no
        // count, give the filled text.
        return  if (numberOfItems!=null && items.size!= numberOfItems)
            (numberOfItems-items.size).quantityFormatter(context,R.string.lb_missing_tag,R.string.lb_missing_tags)
        else R.string.lb_filled.idToString(context)
    }
    fun getHint(context: Context):String{
        // The order is resource, then literal hint, and otherwise an empty string.
        return hintRes?.let{ it.idToString(context) } ?: hint ?: ""
    }

    fun getInfo(context: Context):String? {
        // Falls back from the resource to the literal info, then to the add-x-tags text filled
        // with the count. It returns null only when none of these is set.
        return infoRes?.let { it.idToString(context) }
        ?: info ?: if(numberOfItems!=null) String.format(
            R.string.lb_add_x_tags.idToString(context),
            numberOfItems
        ) else null
    }



}
