package com.galvoto.forms.extensions

import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.radioselectors.DataRadioGroupForm
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import java.util.Date

/*
 * Helpers over a form's fields map, which is keyed by each field's id (mostly its label string
 * resource). A field's holder is the row shown for it in the form's adapter.
 */

/** The holder of the field under [key], as the holder type asked for. */
@Suppress("UNCHECKED_CAST")
fun <T> Map<Int, FormField<*>>.getFieldHolder(key: Int): T? = this[key]?.holder as? T

/** The holder of the field under [key] in [fieldsMap], as the holder type asked for. */
@JvmName("getFieldHolderOf")
fun <T> getFieldHolder(fieldsMap: Map<Int, FormField<*>>, key: Int): T? = fieldsMap.getFieldHolder<T>(key)

/** The holder of the field under [key]. */
@JvmName("getFieldHolderItem")
fun MutableMap<Int, out FormField<*>>.getFieldHolder(key: Int): IFlexible<*>? = this[key]?.holder

/** The holder of the field under [key], as the holder type asked for. */
@Suppress("UNCHECKED_CAST")
fun <T> Map<Int, FormField<*>>.getGenericFieldHolder(key: Int): T? = this[key]?.holder as? T

/** The holder of the field under [key]. */
@JvmName("getGenericFieldHolderItem")
fun MutableMap<Int, out FormField<*>>.getGenericFieldHolder(key: Int): IFlexible<*>? = this[key]?.holder

/** Adapter position of the field under [key]; -1 when it is not shown. */
fun Map<Int, FormField<*>>.getFieldPosition(adapter: FlexibleAdapter<*>?, key: Int): Int {
    val holder = this[key]?.holder ?: return -1
    return (adapter as? FlexibleAdapter<IFlexible<*>>)?.getGlobalPositionOf(holder) ?: -1
}

/** Rebinds the row of the field under [key], when it is shown. */
fun Map<Int, FormField<*>>.notifyFieldHolder(adapter: FlexibleAdapter<*>?, key: Int, payload: Any? = null) {
    val position = getFieldPosition(adapter, key)
    if (position >= 0) adapter?.notifyItemChanged(position, payload)
}

/**
 * Shows the field under [targetResId] right after the one under [afterResId], or hides it. Showing
 * a field already shown, or hiding one that is not, does nothing.
 */
fun Map<Int, FormField<*>>.toggleFieldVisibility(
    adapter: FlexibleAdapter<*>?,
    afterResId: Int,
    targetResId: Int,
    isVisible: Boolean,
) = toggleFieldsVisibility(adapter, afterResId, listOf(targetResId), isVisible)

/**
 * Shows the fields under [targetResIds], in that order, right after the one under [afterResId], or
 * hides them.
 */
@Suppress("UNCHECKED_CAST")
fun Map<Int, FormField<*>>.toggleFieldsVisibility(
    adapter: FlexibleAdapter<*>?,
    afterResId: Int,
    targetResIds: List<Int>,
    isVisible: Boolean,
) {
    val items = adapter as? FlexibleAdapter<IFlexible<*>> ?: return
    val holders = targetResIds.mapNotNull { this[it]?.holder }
    if (isVisible) {
        val anchor = this[afterResId]?.holder
        var position = anchor?.let { items.getGlobalPositionOf(it) + 1 }?.takeIf { it > 0 } ?: items.itemCount
        holders.filterNot { items.contains(it) }.forEach { items.addItem(position++, it) }
    } else {
        holders.filter { items.contains(it) }.forEach { items.removeItem(items.getGlobalPositionOf(it)) }
    }
}

/**
 * Selects [newSelectedIndexes] in the selector under [selectListResId], rebinds it and returns the
 * selected items; null when that field is no selector.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Map<Int, FormField<*>>.updateFormSelector(
    adapter: FlexibleAdapter<*>?,
    selectListResId: Int,
    newSelectedIndexes: MutableList<Int>,
): List<T>? {
    val form = (this[selectListResId]?.holder as? IHolder<*>)?.model as? DataSelectItemForm<*> ?: return null
    form.selectedIndexes = newSelectedIndexes
    notifyFieldHolder(adapter, selectListResId)
    return form.selected.map { it.data as T }
}

/** Selects [newSelectedIndexes] in the selector under [selectListResId]; returns the selected items. */
@JvmName("updateFormSelectorItems")
fun MutableMap<Int, out FormField<*>>.updateFormSelector(
    adapter: FlexibleAdapter<*>?,
    selectListResId: Int,
    newSelectedIndexes: MutableList<Int>,
): List<Any?>? = (this as Map<Int, FormField<*>>).updateFormSelector<Any?>(adapter, selectListResId, newSelectedIndexes)

/** Replaces the options of the selector under [selectListResId] with [newValues] and selects [newSelectedIndexes]. */
@JvmName("updateFormSelectorValues")
fun <A : android.os.Parcelable> MutableMap<Int, out FormField<*>>.updateFormSelector(
    adapter: FlexibleAdapter<*>?,
    selectListResId: Int,
    newValues: List<com.galvoto.models.Selectable<A>>,
    newSelectedIndexes: List<Int>,
): List<Any?>? {
    @Suppress("UNCHECKED_CAST")
    val form = (this[selectListResId]?.holder as? IHolder<*>)?.model as? DataSelectItemForm<A> ?: return null
    form.values = newValues
    return updateFormSelector(adapter, selectListResId, newSelectedIndexes.toMutableList())
}

/** Sets [date] on the date picker under [key], rebinds it and returns the date it now holds. */
fun Map<Int, FormField<*>>.updateDatePicker(adapter: FlexibleAdapter<*>?, key: Int, date: Date?): Date? {
    val form = (this[key]?.holder as? IHolder<*>)?.model as? DataDateSelectorForm ?: return null
    form.currentDate = date
    notifyFieldHolder(adapter, key)
    return form.currentDate
}

/**
 * Checks only the option [selectedID] of a radio group whose options are fields keyed by option id,
 * and rebinds those rows.
 */
fun Map<Int, FormField<*>>.updateRadioGroupForm(adapter: FlexibleAdapter<*>?, radioGroupForm: DataRadioGroupForm<*>, selectedID: Int) {
    radioGroupForm.selectedID = selectedID
    radioGroupForm.options.forEach { option ->
        option.isChecked = option.id == selectedID
        notifyFieldHolder(adapter, option.id)
    }
}

/** Same as [updateRadioGroupForm] for the left-aligned option boxes. */
fun Map<Int, FormField<*>>.updateRadioGroupLeftForm(adapter: FlexibleAdapter<*>?, radioGroupForm: DataRadioGroupForm<*>, selectedID: Int) =
    updateRadioGroupForm(adapter, radioGroupForm, selectedID)

/** [updateRadioGroupForm] taking the fields map as its first argument. */
@JvmName("updateRadioGroupFormOf")
fun updateRadioGroupForm(fieldsMap: Map<Int, FormField<*>>, adapter: FlexibleAdapter<*>?, radioGroupForm: DataRadioGroupForm<*>, selectedID: Int) =
    fieldsMap.updateRadioGroupForm(adapter, radioGroupForm, selectedID)
