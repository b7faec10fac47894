/*
 * Base dialog showing one text field with cancel and confirm buttons. Subclasses supply
 * confirmAction and may override the cancel behaviour, the colour type, the input type and the IME
 * action. onCreateView inflates the view binding. onViewCreated then routes both button clicks to
 * onClick and the keyboard action to an editor listener. Either confirm path hands the field's
 * current text to confirmAction.
 */
package com.galvoto.dialogs

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.galvoto.dialogs.databinding.FragmentActionInputBinding
import com.galvoto.dialogs.enums.ActionDialogType
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToColor

abstract class InputDialogFragment: SuperDialogFragment(), View.OnClickListener {


    /**
     * Set in onCreateView and null before that, so every use goes through safe calls.
     */
    var binding: FragmentActionInputBinding? = null
    /**
     * Takes the typed text; when it is null, confirming does nothing.
     */
    abstract val confirmAction: ((String?) -> Unit)?
    open val cancelAction: () -> Unit = { dismiss() }
    open val actionType: ActionDialogType = ActionDialogType.MAIN_ACTION
    open val inputType: Int = InputType.TYPE_CLASS_TEXT
    open val imeOptions: Int = EditorInfo.IME_ACTION_DONE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActionInputBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also {
            val context = it.dialogActionInputCancelButton.context
            it.dialogActionInputCancelButton.setOnClickListener(this)
            it.dialogActionInputCancelButton.setTextColor(actionType.cancelLabelValue.idToColor(context))
            it.dialogActionInputConfirmButton.setOnClickListener(this)
            it.dialogActionInputConfirmButton.setTextColor(actionType.confirmLabelValue.idToColor(it.dialogActionInputConfirmButton.context))
            it.dialogActionInputValueEditText.imeOptions = imeOptions
            it.dialogActionInputValueEditText.inputType = inputType
            // Only IME_ACTION_DONE confirms, yet the listener returns true for every action; with
            // imeOptions overridden to IME_ACTION_SEARCH, the key is consumed and nothing is
            // confirmed.
            it.dialogActionInputValueEditText.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    // Hides the keyboard before confirming, so it is already gone if confirmAction
                    // dismisses the dialog.
                    activity?.hideKeyboard(it.dialogActionInputValueEditText)
                    confirmAction?.invoke(it.dialogActionInputValueEditText.text.toString())
                }
                true
            }
        }
    }

    override fun onClick(view: View?) {
        // Clicks are matched by view id; any other id falls through and is ignored.
        when(view?.id) {
            R.id.dialogActionInputCancelButton -> cancelAction()
            R.id.dialogActionInputConfirmButton -> confirmAction?.invoke(binding?.dialogActionInputValueEditText?.text.toString())
        }
    }
}
