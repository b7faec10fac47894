/*
 * Wraps an inflated input layout (title, helper, error text, foot note, password toggle, add
 * button and edit text) and configures it from a DataInputForm. updateView is the main entry
 * point. It detaches the previous watcher, fills the labels, button states, width and error
 * styling, and then calls setEditText. setEditText rebuilds every field setting and attaches a
 * fresh DataInputFieldTextWatcher, kept in watcher so the next update can remove it. The last form
 * is kept in datainput, which onTouch, updateHint and updateFootNote read. Touches and clicks
 * either manage scrolling and focus, toggle password masking or run the foot-note callback.
 */
package com.galvoto.forms.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.galvoto.forms.R
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.forms.databinding.ViewInputTextBinding
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.inputs.DataInputFieldTextWatcher
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.toSpannableString

open class InputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener,View.OnTouchListener {

    companion object{
        private const val TAG = "InputView"
    }

    /**
     * Set by setEditText. While it is null, updateHint, updateFootNote and the scroll handling in
     * onTouch find no form to work from.
     */
    private var datainput:DataInputForm? = null
    /**
     * Stored by updateFootNoteAction and invoked with an empty string when the foot note is
     * clicked.
     */
    private var footNoteAction:((String)->Unit)? = null

    /**
     * The watcher attached by the last setEditText call; updateView removes it first, so repeated
     * updates never stack watchers on the field.
     */
    var watcher: TextWatcher?=null

    /**
     * The layout is inflated into this view. This view then becomes the click listener for the
     * toggle button and the foot note, and the touch listener for the edit text.
     */
    val binding: ViewInputTextBinding =
        ViewInputTextBinding.inflate(context.getLayoutInflater(), this, true).apply {
            formInputTextActionButton.setOnClickListener(this@InputView)
            formInputTextFieldEditText.setOnTouchListener(this@InputView)

            formInputTextNoteTextView.setOnClickListener(this@InputView)
        }

    /**
     * Filters the field had when inflated, restored for forms without a character limit.
     */
    private val defaultFilters: Array<InputFilter> = binding.formInputTextFieldEditText.filters

    /**
     * Always returns false, so the EditText still handles the touch itself (cursor placement,
     * selection).
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val id = if(view!=null) { view.id} else null
        if(id == R.id.formInputTextFieldEditText) {

            datainput?.dataInputEditForm?.let { dataInputEditForm ->
                if (dataInputEditForm.isScrollMode) {
                    // In scroll mode the parent is stopped from intercepting, so drags scroll the
                    // field's own text. This lasts until the finger lifts.
                    view!!.parent.requestDisallowInterceptTouchEvent(true)
                    when (event?.action) {
                        MotionEvent.ACTION_UP -> {
                            // Allow ScrollView to intercept the touch event.
                            view.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }

            with(binding) {
                // Focus is requested 100 ms later, and only if the field lacks it; this is posted
                // for every touch event, moves included.
                formInputTextFieldEditText.postDelayed({
                    with(formInputTextFieldEditText) {
                        if (!hasFocus()) {
                            requestFocus()
                        }
                    }
                }, 100)
            }
        }
        return false
    }

    override fun onClick(v: View?) {
        val id = if(v!=null) { v.id} else null
        when(id){
            R.id.formInputTextActionButton ->{
                with(binding) {
                    // A null transformation shows plain text; any other value is replaced by
                    // password masking, so each click flips between the two.
                    formInputTextFieldEditText.transformationMethod = if(formInputTextFieldEditText.transformationMethod!=null) null else PasswordTransformationMethod()
                }
            }
            R.id.formInputTextNoteTextView ->{
                footNoteAction?.invoke("")

            }
        }
    }

    fun updateView(
        dataInputForm: DataInputForm,
        validateContent: (()->Unit)?=null,
        onTypeCheck: ((String)-> Boolean)?=null
    ) {
        // The old watcher is removed before setEditText calls setText. Otherwise loading the new
        // value would be reported to a watcher bound to the previous form.
        val changeWatcher = watcher
        binding.formInputTextFieldEditText.removeTextChangedListener(changeWatcher)

        with(binding) {
            // The counter label wins over the helper message whenever the edit form provides one.
            formInputTextHelperTextView.setTextAndVisibility((dataInputForm.dataInputEditForm.counterLabel?:dataInputForm.helperMessage.getLabelBasic(context)))
            formInputTextTitleTextView.setTextAndVisibility((dataInputForm.titleMessage.getLabelBasic(context)))

            formInputTextNoteTextView.setTextAndVisibility(dataInputForm.footMessage.getLabelBasic(root.context))

            setButtonState(dataInputForm.addButtonState)

            setToggleButton(dataInputForm)

            // A narrow field takes half the row, from its start.
            (formInputTextFieldEditText.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                params.matchConstraintDefaultWidth = if (dataInputForm.isNarrow) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT else ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
                // The 0.5 percent width only takes effect under MATCH_CONSTRAINT_PERCENT, so
                // setting it in spread mode is harmless. A bias of 0 pins the narrow field to the
                // start.
                params.matchConstraintPercentWidth = 0.5f
                params.horizontalBias = 0f
                formInputTextFieldEditText.layoutParams = params
            }

            handleError(dataInputForm)

            setEditText(dataInputForm,validateContent,onTypeCheck)
        }
    }

    /**
     * Refreshes only the title, leaving the field, watcher and stored form untouched.
     */
    fun updateText(dataInputForm: DataInputForm){
        binding.formInputTextTitleTextView.setTextAndVisibility((dataInputForm.titleMessage.getLabelBasic(context)))
    }



    fun updateFootNoteAction(footNoteAction:((String)->Unit)?=null){
        this.footNoteAction = footNoteAction
    }

    private fun setEditText(
        dataInputForm: DataInputForm,
        validateContent: (()->Unit)?=null,
        onTypeCheck: ((String)-> Boolean)?=null
    ) {
        datainput = dataInputForm

        with(binding) {
            with(formInputTextFieldEditText) {

                val newWatcher = DataInputFieldTextWatcher(
                    dataInputForm,
                    this,
                    formInputTextErrorMessageTextView,
                    helperTextView = formInputTextHelperTextView,
                    validateContent = validateContent,
                    onTypeCheck = onTypeCheck
                )

                val dataInputEditForm = dataInputForm.dataInputEditForm

                // Extra end padding leaves room for the add button or a right-hand icon. With
                // neither, the end padding matches the other sides.
                val paddingRight =
                    if (dataInputForm.addButtonState != AddButtonState.NOT_USED || (dataInputEditForm.drawableIcon != null && dataInputEditForm.isDrawablePositionRight)) {
                        R.dimen.fromDefaultEditTextPaddingEnd.idToDimen(context)
                    } else {
                        R.dimen.inputFieldPadding.idToDimen(context)
                    }

                val padding = R.dimen.inputFieldPadding.idToDimen(context)

                setPadding(
                    padding,
                    R.dimen.inputFieldPaddingTop.idToDimen(context),
                    paddingRight,
                    padding
                )

                // A character limit replaces every filter with a single LengthFilter. With no
                // limit, the inflation-time filters are restored, so a previous form's limit does
                // not carry over.
                dataInputEditForm.numCharacters?.let {
                    filters = arrayOf(InputFilter.LengthFilter(it))
                } ?: run {
                    filters = defaultFilters
                }

                // Resolves the icon, then tints it when a colour is given, keeping the untinted
                // drawable if tinting yields null. Each call sets all four relative drawables, so
                // a null icon, or one on the other side, clears the earlier one.
                dataInputEditForm.drawableIcon?.let {
                    it.idToDrawable(context)
                }.let { drawable ->
                    dataInputEditForm.drawableIconRes?.let { color ->
                        drawable?.tintColor(color.idToColor(context))?: drawable
                    } ?: drawable
                }.let { drawable ->

                    if (dataInputEditForm.isDrawablePositionRight) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                    } else {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                    }
                }

                // A single-line field centres its text vertically; a multi-line field starts it at
                // the top.
                gravity = if(dataInputEditForm.numOfLines == 1)
                    Gravity.START or Gravity.CENTER_VERTICAL
                else
                    Gravity.START or Gravity.TOP

                minimumHeight = dataInputEditForm.minHeight.idToDimen(context)
                isEnabled = dataInputEditForm.isActive
                // An inactive field is disabled and drawn at 30% opacity.
                alpha = if(dataInputEditForm.isActive) 1f else 0.3f

                hint = dataInputEditForm.hint.getLabelBasic(context)

                inputType = dataInputEditForm.inputType

                // Masking starts on for either password form of inputType and is cleared
                // otherwise, so masking from an earlier form does not persist.
                transformationMethod =
                    if(dataInputEditForm.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                        dataInputEditForm.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    )
                        PasswordTransformationMethod()
                    else
                        null

                imeOptions = dataInputEditForm.imeOptions

                // No watcher is attached yet (that happens below), so loading the value does not
                // run validation or type checks.
                setText(dataInputEditForm.value.toSpannableString())

                maxLines = dataInputEditForm.numOfLines

                setHorizontallyScrolling(dataInputEditForm.numOfLines == 1)

                // The font is applied after inputType, because a password input type can switch a
                // TextView to a monospace face.
                typeface = com.galvoto.global.R.font.poppins_medium.idToFont(context)

                dataInputEditForm.digits?.let {
                    // When digits are given, they replace the key listener that inputType
                    // installed, limiting input to those characters.
                    keyListener = DigitsKeyListener.getInstance(it)
                }

                text?.let {
                    // Places the cursor after the loaded value.
                    setSelection(it.length)
                }

                addTextChangedListener(newWatcher)

                if (dataInputEditForm.isScrollMode) {
                    // Make sure EditText is scrollable when content size is larger than EditText size
                    setOverScrollMode(View.OVER_SCROLL_ALWAYS)
                    setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET)
                    setVerticalScrollBarEnabled(true)
                    // Works together with onTouch, which keeps parents from stealing drags while
                    // this mode is on.
                    movementMethod = ScrollingMovementMethod()

                }
                watcher = newWatcher
            }
        }
    }

    /**
     * Shows or hides the error message. It also swaps the field background between the error and
     * default drawables and sets isSelected to match. updateView calls it, and it can also be
     * called alone to refresh only the error state.
     */
    fun handleError(dataInputForm: DataInputForm) {
        with(binding) {
            if (dataInputForm.errorMessage.isToShowErrorMessage) {
                formInputTextErrorMessageTextView.setTextAndVisibility(
                    dataInputForm.errorMessage.getMessage(
                        context
                    ), true
                )
                with(formInputTextFieldEditText) {
                    setBackgroundResource(R.drawable.bg_edit_text_error)
                    isSelected = true
                }
            } else {
                formInputTextErrorMessageTextView.changeVisibility(false)
                with(formInputTextFieldEditText) {
                    setBackgroundResource(com.galvoto.global.R.drawable.bg_edit_text_default)
                    isSelected = false
                }
            }
        }
    }

    /**
     * The toggle is shown only for password input types. isChecked is reset on each update, and a
     * drawable id of 0 leaves no icon.
     */
    fun setToggleButton(dataInputForm: DataInputForm){
        val toggleDrawable = if(dataInputForm.dataInputEditForm.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
            dataInputForm.dataInputEditForm.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD){
            com.galvoto.designsystem.R.drawable.ic_eye_not_visible_01_line_24
        }
        else{
            null
        }

        with(binding) {
            with(formInputTextActionButton) {
                isChecked = false
                changeVisibility(toggleDrawable != null)
                setCompoundDrawablesRelativeWithIntrinsicBounds(toggleDrawable ?: 0, 0, 0, 0)
            }
        }
    }

    /**
     * Re-resolves the hint from the stored form against the current context; it passes null if no
     * form has been set.
     */
    fun updateHint(){
        with(binding) {
            formInputTextFieldEditText.hint = datainput?.dataInputEditForm?.hint?.getLabelBasic(context)
        }
    }

    /**
     * NOT_USED hides the button. DISABLE shows it greyed and disabled. Every other state shows it
     * enabled in the interactive colour.
     */
    fun setButtonState(state: AddButtonState) {
        with(binding.formInputAddButton){
            setTextColor(
                (if (state != AddButtonState.DISABLE)
                    com.galvoto.global.R.color.appInteractiveColor
                else
                    com.galvoto.global.R.color.appDisabledColor).idToColor(context)
            )
            changeVisibility(state != AddButtonState.NOT_USED)
            isEnabled = state != AddButtonState.DISABLE
        }
    }

    fun updateFootNote(){
        with(binding.formInputTextNoteTextView){
            // Reads the foot message from the stored form; it passes null when no form has been
            // set.
            setTextAndVisibility(datainput?.footMessage?.getLabelBasic(this@InputView.context))
        }
    }
}
