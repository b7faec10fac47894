/*
 * Binds a DataInputFormOld into a Material TextInputLayout row for FlexibleAdapter, letting the
 * layout draw the label, helper text, error and password toggle. Each bind detaches the previous
 * DataInputFieldTextWatcherOld and builds a new one tied to the layout and edit text. It then
 * configures the edit text and attaches the watcher only at the end, so setText does not trigger
 * it. Items are equal and hash by the model's id.
 */
package com.galvoto.forms.inputs

import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormMaterialInputTextBinding
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.toSpannableString
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class InputMaterialFieldHolder(private val dataInputForm: DataInputFormOld, private var onTypeCheck: ((String) -> Boolean)?
): AbstractFlexibleItem<InputMaterialFieldHolder.ViewHolder>(), IHolder<DataInputFormOld> {
  companion object {
    private const val TAG = "INPUT_MAT_FORM_HOLDER"

      @LayoutRes
      val LAYOUT_ID = R.layout.recyclerview_form_material_input_text
    }

    /**
     * This is set to the bound edit text on each bind and stays null before the first bind.
     */
    var inputText : TextInputEditText? = null

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view,adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        holder?.apply {
            // The old watcher is detached first; otherwise a recycled holder would keep listeners
            // from earlier rows.
            watcher?.let {
                binding.formMaterialTextInputEditText.removeTextChangedListener(it)
            }
            // This watcher receives the TextInputLayout in place of separate error and helper
            // views.
            watcher =
                DataInputFieldTextWatcherOld(
                    dataInputForm,
                    editText = binding.formMaterialTextInputEditText,
                    textInputLayout = binding.formMaterialInputTextInputLayout,
                    onTypeCheck = onTypeCheck
                )

            /** assign form view **/
            inputText = binding.formMaterialTextInputEditText

            binding.formMaterialInputTextInputLayout.apply {

                hint = dataInputForm.getLabel(context)
                helperText = dataInputForm.getFootNote(context)
                // A null value from getFootNote or getErrorMessage clears that text on the layout,
                // so a recycled row does not keep the previous item's note or error.
                error = dataInputForm.getErrorMessage(context)

                /** assign end icon **/
                endIconMode = if (dataInputForm.isVisiblePassword) TextInputLayout.END_ICON_PASSWORD_TOGGLE else when (dataInputForm.inputType) {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT, InputType.TYPE_TEXT_VARIATION_PASSWORD -> TextInputLayout.END_ICON_PASSWORD_TOGGLE
                    else -> TextInputLayout.END_ICON_NONE
                }

                // This follows the same rule as endIconMode, so a drawable is set exactly when the
                // toggle is and null otherwise.
                endIconDrawable =
                    if (dataInputForm.isVisiblePassword) com.galvoto.designsystem.R.drawable.ic_eye_not_visible_01_line_24.idToDrawable(context) else when (dataInputForm.inputType) {
                        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT, InputType.TYPE_TEXT_VARIATION_PASSWORD ->
                            com.galvoto.designsystem.R.drawable.ic_eye_not_visible_01_line_24.idToDrawable(context)
                        else -> null
                    }

            }

            /** Assign value **/
            binding.formMaterialTextInputEditText.apply {
                // The transformation is cleared on each bind so a recycled edit text does not
                // start with the previous row's masking; inputType is applied afterwards.
                transformationMethod = null
                /** Set the gravity based on the number of lines**/
                gravity = if (dataInputForm.numOfLines == 1 ) Gravity.START + Gravity.CENTER_VERTICAL else Gravity.TOP + Gravity.START

                isEnabled = dataInputForm.isActive

                inputType = dataInputForm.inputType
                setText(dataInputForm.value.toSpannableString())

                maxLines = dataInputForm.numOfLines
                imeOptions = dataInputForm.imeOptions

                setHorizontallyScrolling(dataInputForm.numOfLines == 1)
                typeface = com.galvoto.global.R.font.poppins_regular.idToFont(context)


                // The watcher is attached last, after setText, so loading the model's value does
                // not reach it.
                addTextChangedListener(watcher)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if(other === this) return true
        if(other == null || javaClass != other.javaClass) return false
        return if(other is InputMaterialFieldHolder){
            // This compares through getModel, which returns dataInputForm, so it agrees with
            // hashCode on the id.
            return this.model.id == other.model.id
        } else false
    }

    override fun hashCode(): Int {
        return model.id
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataInputFormOld {
        return this.dataInputForm
    }

    /**
     * It holds only the binding and the attached watcher; there is no click or touch handling,
     * since the password toggle is the layout's end icon.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter)
        {
        // Set binding
        val binding = RecyclerviewFormMaterialInputTextBinding.bind(view)

        var watcher : TextWatcher? = null

    }

}
