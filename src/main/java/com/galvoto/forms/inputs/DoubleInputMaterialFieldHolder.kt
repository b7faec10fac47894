/*
 * Shows a list row with two Material text fields, each tied to its own DataInputFormOld and its
 * own optional typing check, inside a FlexibleAdapter list. On each bind, the item first removes
 * the watchers that the reused ViewHolder still holds. It then builds fresh
 * DataInputFieldTextWatcherOld instances for both fields and lets ViewHolder.updateView copy hint,
 * helper text, error, input type and text from each form into the views. Last, it stores the new
 * watchers back on the holder. Those stored watchers are the only state kept between binds, so
 * each bind can detach exactly what the one before it added.
 */
package com.galvoto.forms.inputs

import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormDoubleMaterialInputTextBinding
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.toSpannableString
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import kotlin.Pair

/**
 * Each form comes with its own check. Either check may be null, and it is passed to its watcher
 * unchanged.
 */
class DoubleInputMaterialFieldHolder(
    private val dataOneInputForm: DataInputFormOld,
    private var oneOnTypeCheck: ((text: String) -> Boolean)?,
    private val dataTwoInputForm: DataInputFormOld,
    private var twoOnTypeCheck: ((text: String) -> Boolean)?
) : AbstractFlexibleItem<DoubleInputMaterialFieldHolder.ViewHolder>() ,
    IHolder<Pair<DataInputFormOld, DataInputFormOld>> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        if (holder == null) return

        // The old watchers must be detached before updateView calls setText. Otherwise that text
        // change would reach them and be written into the forms they were built for. Removing them
        // also stops listeners from piling up on a reused view.
        holder.oneWatcher?.let {
            holder.binding.fieldOneEditText.removeTextChangedListener(it)
        }

        holder.twoWatcher?.let {
            holder.binding.fieldTwoEditText.removeTextChangedListener(it)
        }

        // New watchers are made on every bind so that they point at this item's forms and at the
        // views of the holder being bound.
        val oneWatcher = DataInputFieldTextWatcherOld(
            dataInputForm = dataOneInputForm,
            editText = holder.binding.fieldOneEditText,
            textInputLayout = holder.binding.textOneInputLayout,
            onTypeCheck = oneOnTypeCheck
        )
        val twoWatcher = DataInputFieldTextWatcherOld(
            dataInputForm = dataTwoInputForm,
            editText = holder.binding.fieldTwoEditText,
            textInputLayout = holder.binding.textTwoInputLayout,
            onTypeCheck = twoOnTypeCheck
        )

        holder.updateView(
            dataInputForm = dataOneInputForm,
            fieldEditText = holder.binding.fieldOneEditText,
            textInputLayout = holder.binding.textOneInputLayout,
            textWatcher = oneWatcher
        )

        holder.updateView(
            dataInputForm = dataTwoInputForm,
            fieldEditText = holder.binding.fieldTwoEditText,
            textInputLayout = holder.binding.textTwoInputLayout,
            textWatcher = twoWatcher
        )

        // The watchers are stored only after updateView has attached them, so the next bind of
        // this holder can remove them.
        holder.oneWatcher = oneWatcher
        holder.twoWatcher = twoWatcher
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DoubleInputMaterialFieldHolder
        // Two items count as equal whenever the hash codes of their model pairs match. hashCode
        // below returns the same value, so equality and hashing agree.
        if(model.hashCode() == other.model.hashCode()) return true

        return false
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Pair<DataInputFormOld, DataInputFormOld> {
        return Pair(dataOneInputForm, dataTwoInputForm)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        var oneWatcher: TextWatcher? = null
        var twoWatcher: TextWatcher? = null

        val binding = RecyclerviewFormDoubleMaterialInputTextBinding.bind(view)

        /**
         * Fills one field's layout and edit text from a form. A null view has its part skipped.
         * The watcher is added last, so the setText here does not fire it.
         */
        fun updateView(
            dataInputForm: DataInputFormOld,
            fieldEditText: TextInputEditText?,
            textInputLayout: TextInputLayout?,
            textWatcher: TextWatcher
        ) {
            textInputLayout?.let {
                it.hint = dataInputForm.getHint(it.context)
                it.helperText = dataInputForm.getFootNote(it.context)
                it.error = dataInputForm.getErrorMessage(it.context)
                // The toggle icon shows only when inputType is exactly the bare password
                // variation, or text class plus password variation (1 or 128 = 129). A password
                // type that carries extra flags gets no icon.
                it.endIconMode = when(dataInputForm.inputType) {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD,
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD  -> {
                        TextInputLayout.END_ICON_PASSWORD_TOGGLE
                    }
                    else -> {
                        TextInputLayout.END_ICON_NONE
                    }
                }
            }

            fieldEditText?.let {
                // Clears any masking left from an earlier binding. The inputType assignment below
                // lets the platform apply masking again for password forms.
                it.transformationMethod = null
                // For example, numOfLines 1 gives a vertically centred line that scrolls sideways,
                // while numOfLines 3 gives top-aligned text capped at three lines.
                it.gravity = if (dataInputForm.numOfLines == 1)
                    Gravity.CENTER_VERTICAL or Gravity.START
                else
                    Gravity.TOP or Gravity.START
                it.isEnabled = dataInputForm.isActive
                it.inputType = dataInputForm.inputType
                it.setText(dataInputForm.value.toSpannableString())
                it.maxLines = dataInputForm.numOfLines
                it.imeOptions = dataInputForm.imeOptions
                it.setHorizontallyScrolling(dataInputForm.numOfLines == 1)
                it.typeface = com.galvoto.global.R.font.poppins_regular.idToFont(it.context)
                it.addTextChangedListener(textWatcher)
            }
        }
    }

    companion object {
        private const val TAG = "2_INPUT_MAT_FORM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_double_material_input_text
    }
}
