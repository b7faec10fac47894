/*
 * Builds a DataInputForm whose editable part is a DataInputEditForm made from the given field
 * settings, and adds button settings: a label, a changeable text colour resource and a button
 * type.
 */
package com.galvoto.forms.inputs

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.galvoto.forms.R
import com.galvoto.models.forms.LabelData

/**
 * Arguments fill DataInputEditForm by position, leaving digits, character limit, icons and minimum
 * length unset, scroll mode off and the icon on the right; imeOptions defaults to IME_ACTION_NEXT
 * here, unlike the edit form's IME_ACTION_DONE.
 */
class DataInputActionForm(id: Int,
                          value: String,
                          title: LabelData,
                          hint: LabelData,
                          inputType: Int = InputType.TYPE_CLASS_TEXT,
                          imeOptions: Int = EditorInfo.IME_ACTION_NEXT,
                          numLines: Int = 1,
                          minHeight: Int = R.dimen.formDefaultEditTextHeight,
                          isActive: Boolean = true,
                          isRequired: Boolean = true,
                          addButtonState: AddButtonState,
                          val buttonlabel: LabelData = LabelData(),
                          var buttonTextColorRes: Int = com.galvoto.global.R.color.appInteractiveColor,
                          val buttonType: ButtonType = ButtonType.LABEL_ACTION) : DataInputForm(id,
        DataInputEditForm(value,
        hint,
        inputType,
        imeOptions,
        numLines,
        isActive,
        null,
        minHeight,
        null,
        null,
        false,
                          null,
        true),
        titleMessage = title,
isRequired = isRequired,
        addButtonState = addButtonState)
