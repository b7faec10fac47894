/*
 * Adds a trailing button to InputView and runs one stored callback when the button is tapped. Each
 * update method stores the callback first. It then passes the shared field setup to the inherited
 * updateView and configures the button. updateButtonLabelView sets the add button's label.
 * updateMoreOptionButton changes the edit text's end padding and shows the more-option button when
 * the type is ButtonType.MORE_OPTION. Both buttons call the same callback, so the most recent
 * update call decides what either button does.
 */
package com.galvoto.forms.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import com.galvoto.forms.R
import com.galvoto.forms.inputs.ButtonType
import com.galvoto.forms.inputs.DataInputActionForm
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen

class InputViewAction @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : InputView(context, attrs),
    View.OnClickListener {

    /**
     * Stays null until an update method runs, and taps do nothing until then. Each update call
     * replaces the previous callback.
     */
    private var onButtonClick: (() -> Unit)? = null

    init {
        binding.apply {
            formInputMoreOptionButton.setOnClickListener(this@InputViewAction)
            formInputAddButton.setOnClickListener(this@InputViewAction)
        }
    }

    fun updateButtonLabelView(
        dataInputActionForm: DataInputActionForm,
        onTypeCheck: ((String) -> Boolean)?,
        onButtonClick: () -> Unit,
    ) {
        this.onButtonClick = onButtonClick
        updateView(dataInputForm = dataInputActionForm, onTypeCheck = onTypeCheck)
        binding.apply {
            formInputAddButton.text = dataInputActionForm.buttonlabel.getLabelBasic(context)
        }
    }

    fun updateMoreOptionButton(
        dataInputActionForm: DataInputActionForm,
        onTypeCheck: ((String) -> Boolean)?,
        onButtonClick: () -> Unit,
    ) {
        this.onButtonClick = onButtonClick
        updateView(dataInputForm = dataInputActionForm, onTypeCheck = onTypeCheck)
        context.apply {
            // The start, top and bottom sides use the shared field padding, and only the end side
            // uses its own dimension.
            val padding = R.dimen.inputFieldPadding.idToDimen(this)
            binding.formInputTextFieldEditText.setPadding(
                padding,
                padding,
                R.dimen.fromDefaultEditTextPaddingEnd.idToDimen(this),
                padding,
            )
        }
        binding.apply {
            // Visibility depends on the button type, so any other type hides the more-option
            // button again.
            formInputMoreOptionButton.changeVisibility(dataInputActionForm.buttonType == ButtonType.MORE_OPTION)
        }
    }

    fun setButtonActionTextColor(@ColorRes colorRes: Int) =
        binding.formInputAddButton.setTextColor(colorRes.idToColor(context))

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.formInputAddButton,
            R.id.formInputMoreOptionButton,
            -> {
                // Both button ids go to this one callback, so the view cannot tell which button
                // was tapped.
                onButtonClick?.invoke()
            }
        }
    }
}
