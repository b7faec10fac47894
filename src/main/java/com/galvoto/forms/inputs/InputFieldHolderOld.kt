/*
 * Renders one DataInputFormOld as a FlexibleAdapter row, copying its label, helper text, value,
 * error state, icons, padding and input settings onto the recycled ViewHolder's views in
 * bindViewHolder. Typing is handled by a DataInputFieldTextWatcherOld that is rebuilt on every
 * bind and attached only after the field's text has been set. The ViewHolder keeps the current
 * watcher and the filters the field was inflated with across binds. It also toggles password
 * masking from its action button and requests focus after a delay when the field is touched. Items
 * are equal and hash by the model's id, so the adapter treats two items with the same id as the
 * same row.
 */
package com.galvoto.forms.inputs

import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormInputTextOldBinding
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.toSpannableString
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * onTypeCheck is not used here; it is handed unchanged to every new watcher.
 */
class InputFieldHolderOld(private val dataInputForm: DataInputFormOld, private var onTypeCheck: ((String) -> Boolean)?
): AbstractFlexibleItem<InputFieldHolderOld.ViewHolder>(), IHolder<DataInputFormOld> {
  companion object {
    private const val TAG = "INPUT_FORM_HOLDER"

      /**
       * Returned by getLayoutRes, which names the layout the adapter inflates for this row.
       */
      @LayoutRes
      val LAYOUT_ID = R.layout.recyclerview_form_input_text_old
    }

    /**
     * Points at the EditText of the holder this item was last bound to; it is null before the
     * first bind and nothing here clears it when the view is recycled.
     */
    var inputText : EditText? = null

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
        // 0 means no start icon, because setCompoundDrawablesRelativeWithIntrinsicBounds treats
        // resource 0 as no drawable.
        val startDrawable = dataInputForm.startIconRes ?: 0

        // Infix or binds tighter than ==, so this matches inputType equal to TYPE_CLASS_TEXT or
        // TYPE_TEXT_VARIATION_PASSWORD (1 or 128 = 129), or the bare variation (128); only those
        // rows get the eye button.
        val endDrawable = if(dataInputForm.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            || dataInputForm.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD)
            com.galvoto.designsystem.R.drawable.ic_eye_visible_01_line_24 else 0

        holder?.apply {
            // The previous watcher is removed before being replaced; otherwise each rebind of a
            // recycled holder would stack another listener that still reacts to edits for an
            // earlier item's model.
            watcher?.let {
                binding.formInputTextFieldEditText.removeTextChangedListener(it)
            }
            // The new watcher is attached only at the end of the EditText block, so the setText
            // call below does not trigger it.
            watcher =
                DataInputFieldTextWatcherOld(
                    dataInputForm,
                    binding.formInputTextFieldEditText,
                    binding.formInputTextErrorMessageTextView,
                    null,binding.formInputTextHelperTextView
                    ,
                    onTypeCheck
                )

            /** assign form view **/
            inputText = binding.formInputTextFieldEditText

            /** Assign help text view **/
            binding.formInputTextHelperTextView.changeVisibility(dataInputForm.ruleLabel != null)
            binding.formInputTextHelperTextView.text = dataInputForm.ruleLabel

            /** Assign label **/
            val title = binding.formInputTextTitleTextView
            (title.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart =
                dataInputForm.startMarginRes.idToDimen(title.context)
            title.text = dataInputForm.getLabel(title.context)

            /** Assign value **/
            val form = binding.formInputTextFieldEditText

            // A character limit replaces every filter with a single LengthFilter; without one, the
            // filters captured when the holder was created are restored, so a limit from a
            // previously bound row does not linger.
            dataInputForm.numCharacters?.let { myNum ->
                form.filters = arrayOf(InputFilter.LengthFilter(myNum))
            } ?: run {
                form.filters = defaultFilters
            }

            /** Assign error, if have **/
            if (dataInputForm.hasErrors() || dataInputForm.getErrorMessage(binding.root.context) != null){
                    binding.formInputTextErrorMessageTextView.apply {
                        text = dataInputForm.getErrorMessage(context)
                        visibility = View.VISIBLE
                    }
                    binding.formInputTextFieldEditText.apply {
                        setBackgroundResource(R.drawable.bg_edit_text_error)
                        isSelected = true
                    }
            } else {
                binding.formInputTextErrorMessageTextView.visibility = View.GONE
                binding.formInputTextFieldEditText.apply {
                    setBackgroundResource(com.galvoto.global.R.drawable.bg_edit_text_default)
                    isSelected = false
                }
            }

            /** assign end icon **/
            binding.formInputTextActionButton.apply {
                // The toggle is reset on every bind because a recycled holder may have been
                // checked for another row.
                isChecked = false
                if(endDrawable != 0){
                    visibility = View.VISIBLE
                    this.setCompoundDrawablesRelativeWithIntrinsicBounds(endDrawable,0,0,0)
                } else
                    visibility = View.GONE
            }

            /** Assign padding **/
            val startInputPadding = if (dataInputForm.startIconRes != null) R.dimen.inputFieldPaddingDrawable else R.dimen.inputFieldPadding

            val defaultPaddingInput = startInputPadding.idToDimen(binding.root.context)
            // This reads visibility after the action button block has set it, so the end padding
            // follows the button just shown or hidden.
            val endPaddingInput = if (binding.formInputTextActionButton.visibility == View.VISIBLE)
                R.dimen.fromDefaultEditTextPaddingEnd else R.dimen.inputFieldPadding

            binding.formInputTextFieldEditText.apply {

                /** Set the padding **/
                setPadding(defaultPaddingInput, defaultPaddingInput, endPaddingInput.idToDimen(binding.root.context), defaultPaddingInput)

                /** Set the icons **/
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    startDrawable,
                    0,
                    dataInputForm.getErrorMessage(binding.root.context)?.let {
                        // The warning triangle takes the end drawable slot only when there is an
                        // error message and no eye button, so a password field with an error shows
                        // only the eye.
                        if(binding.formInputTextActionButton.visibility == View.GONE) com.galvoto.global.R.drawable.ic_warning_triangle_16 else 0
                    } ?: 0,
                    0
                )

                /** Set the gravity based on the number of lines**/
                gravity = if (dataInputForm.numOfLines == 1 ) Gravity.START + Gravity.CENTER_VERTICAL else Gravity.TOP + Gravity.START

                minHeight = dataInputForm.minHeight.idToDimen(context)

                /** Assign the hints **/
                isEnabled = dataInputForm.isActive
                // Disabled rows are dimmed to 30% opacity.
                alpha = if(isEnabled) 1f else 0.3f
                hint = dataInputForm.getHint(context)
                inputType = dataInputForm.inputType
                // This uses the same password test as endDrawable, so a masked row always starts
                // hidden with the visible-eye icon, and the first onClick then removes the mask.
                transformationMethod = if(dataInputForm.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    || dataInputForm.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    PasswordTransformationMethod() else null
                imeOptions = dataInputForm.imeOptions
                // The text is set before the watcher is attached and before setSelection, so the
                // cursor lands after the model's value.
                setText(dataInputForm.value.toSpannableString())

                maxLines = dataInputForm.numOfLines
                // With numOfLines 1 the field scrolls sideways on a single centred line; any other
                // count top-aligns and wraps up to maxLines.
                setHorizontallyScrolling(dataInputForm.numOfLines == 1)

                typeface = com.galvoto.global.R.font.poppins_medium.idToFont(context)

                // A digits string replaces the key listener; when it is null, the listener chosen
                // when inputType was applied above is kept.
                dataInputForm.digits?.let {
                    keyListener = DigitsKeyListener.getInstance(it)
                }

                //focus it to the end of the line
                text?.let {
                    setSelection(it.length)
                }

                addTextChangedListener(watcher)
            }

            // The foot-note view is shown only when getFootNote returns text.
            val note = dataInputForm.getFootNote(binding.root.context)
            binding.formInputTextNoteTextView.apply {
                if (note != null) {
                    visibility = View.VISIBLE
                    text = note
                } else
                    visibility = View.GONE
            }
        }
    }

    /**
     * Identity is the model id alone, matching hashCode, so the adapter can match an item to an
     * existing row even if the model's other values changed. The javaClass check means an item of
     * another class with the same id is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if(other === this) return true
        if(other == null || javaClass != other.javaClass) return false
        return if(other is InputFieldHolderOld){
            return this.dataInputForm.id == other.dataInputForm.id
        } else false
    }

    override fun hashCode(): Int {
        return dataInputForm.id
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataInputFormOld {
        return this.dataInputForm
    }

    /**
     * It is created once per inflated row and reused across items, so its fields outlive any
     * single bind.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        // Set binding
        val binding = RecyclerviewFormInputTextOldBinding.bind(view)

        /**
         * Filters the field had when inflated, restored for rows without a character limit.
         */
        val defaultFilters: Array<InputFilter> = binding.formInputTextFieldEditText.filters

        /**
         * This is the watcher currently attached to the field, kept so the next bind can detach
         * it; it is null until the first bind.
         */
        var watcher : TextWatcher? = null

        /**
         * The holder itself is the click and touch listener, and the when blocks below route
         * events by view id.
         */
        init {
            binding.formInputTextActionButton.setOnClickListener(this)
            binding.formInputTextFieldEditText.setOnTouchListener(this)
        }

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            when(view?.id){
                R.id.formInputTextFieldEditText ->  {
                    with(binding) {
                        // Focus is requested 500 ms after the touch, and only if the field still
                        // lacks it; the event itself goes to super unchanged.
                        formInputTextFieldEditText.postDelayed(
                            {
                                if (!formInputTextFieldEditText.hasFocus())
                                    formInputTextFieldEditText.requestFocus()
                            },500
                        )
                    }
                }
            }
           return super.onTouch(view,event)
        }

        override fun onClick(v: View?) {
            when (v?.id){
                R.id.formInputTextActionButton -> {
                    /** Set the action button image **/
                    with(binding){
                        formInputTextFieldEditText.apply {
                            /** Set the visibility of text **/
                            transformationMethod = if (transformationMethod == null)
                                PasswordTransformationMethod() else null

                            // The icon is chosen from the new state: revealed text shows the
                            // not-visible eye, and masked text shows the visible eye.
                            val endDrawable =  if(transformationMethod == null)
                                com.galvoto.designsystem.R.drawable.ic_eye_not_visible_01_line_24
                            else com.galvoto.designsystem.R.drawable.ic_eye_visible_01_line_24

                            binding.formInputTextActionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(endDrawable,0,0,0)
                        }
                    }
                }
            }
            super.onClick(v)
        }

    }

}
