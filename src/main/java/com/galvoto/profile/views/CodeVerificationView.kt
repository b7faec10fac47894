/*
 * Shows a row of single-digit input fields under a label and joins their text into one code.
 * Setting numberOfDigits rebuilds both the label and the fields, so any typed input is discarded.
 * Each field is tagged with its index so its neighbours can find it. Typing moves focus forward,
 * delete on an empty field moves it back, and a paste spreads its extra characters across the
 * following fields. The send action on the last field reads the code and hands it to the callback
 * set through setSendAction.
 */
package com.galvoto.profile.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.children

import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.TAG
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.profile.databinding.ViewCodeVerificationBinding
import com.galvoto.translations.R

import eu.davidea.flexibleadapter.utils.Log

class CodeVerificationView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr), TextView.OnEditorActionListener {

    val binding: ViewCodeVerificationBinding

    /**
     * Receives the field that fired the send action and the joined code; it stays null until
     * setSendAction is called, and until then sending only consumes the event.
     */
    private var sendAction: ((View, String) -> Unit)? = null

    /**
     * The setter runs only on later assignments, so the initial 4 is drawn by init rather than
     * here.
     */
    var numberOfDigits: Int = 4
        set(value) {
            field = value
            setLabel()
            drawDigits()
        }

    init {
        // Inflated straight into this layout; this must run before setLabel and drawDigits, which
        // both read binding.
        binding = ViewCodeVerificationBinding.inflate(context.getLayoutInflater(), this, true)
        setLabel()
        drawDigits()
    }

    fun setSendAction(sendAction: (View, String) -> Unit) {
        this.sendAction = sendAction
    }

    private fun setLabel() {
        // The digit count is passed as the single format argument of the translated title.
        binding.labelTextView.text = String.format(R.string.txt_verification_title.idToString(context), numberOfDigits)
    }

    private fun drawDigits() {
        // Clearing first means a new count replaces the old fields instead of adding to them; a
        // count of 0 leaves no fields at all.
        binding.digitsContainerLinearLayout.removeAllViews()
        for (index in 0 until numberOfDigits)
            binding.digitsContainerLinearLayout.addView(newDigitView(index))

    }

    /**
     * Joins every field's text in layout order, so empty fields add nothing: fields "1", "", "3",
     * "4" give "134".
     */
    fun getCode(): String{
        return binding.digitsContainerLinearLayout.children.mapNotNull {
            (it as? AppCompatEditText)?.text
        }.joinToString("")
    }

    private fun newDigitView(index: Int): AppCompatEditText? =
        (com.galvoto.profile.R.layout.view_code_digit.idToLayout(context, null) as? DigitEditText)?.apply {
            val container = binding.digitsContainerLinearLayout
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // Only inner edges get a margin: with 4 fields, index 0 has just an end margin,
                // indexes 1 and 2 have both, and index 3 has just a start margin.
                marginStart =
                    if (index == 0) 0
                    else com.galvoto.profile.R.dimen.profileDigitMargin.idToDimen(context).toInt()
                marginEnd =
                    if (index == numberOfDigits - 1) 0
                    else com.galvoto.profile.R.dimen.profileDigitMargin.idToDimen(context).toInt()
            }

            // The tag, such as "digit-2", is how the paste, focus and delete handlers find
            // neighbouring fields.
            tag = "$PREFIX_TAG$index"

            // Only the last field offers send, which is what reaches onEditorAction below.
            imeOptions =
                if(index == numberOfDigits - 1) EditorInfo.IME_ACTION_SEND
                else EditorInfo.IME_ACTION_NEXT

            layoutParams = params
            setOnEditorActionListener(this@CodeVerificationView)

            onTextCopyPast = object : DigitEditText.OnTextCopyPast {
                override fun onTextCopy(clipboardText: String) {
                    Log.d(TAG, "onTextCopy: $clipboardText")
                }

                override fun onTextPast(clipboardText: String) {
                    Log.d(TAG, "onTextPast: $clipboardText")
                    // Spread the remaining pasted characters over the following digit fields
                    if (clipboardText.length > 1){
                        // Splitting on "" yields single characters; the first is dropped as it
                        // belongs to this field, and the rest go to the following tags. Pasting
                        // "583" into index 1 puts "8" in digit-2 and "3" in digit-3; tags past the
                        // last field match no view and are skipped.
                        clipboardText.split("")
                            .filter { it.isNotEmpty() }
                            .drop(1)
                            .forEachIndexed { indexDigit, code ->
                                (container.findViewWithTag<AppCompatEditText>("$PREFIX_TAG${index + indexDigit + 1}"))?.setText(
                                    code.toSpannableString())

                            }
                    }
                }

                override fun onTextCut(clipboardText: String) {
                    Log.d(TAG, "onTextCut: $clipboardText")
                }

            }

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Filling any field but the last passes focus to the next one.
                    if (index != numberOfDigits - 1 &&
                            editable?.isNotEmpty()?: false)
                        container.findViewWithTag<AppCompatEditText>("$PREFIX_TAG${index + 1}")?.requestFocus()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            })

            // Delete on an empty digit moves the focus back to the previous one
            setOnKeyListener { v, keyCode, event ->
                if(keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // The first field has no previous one, so delete is left to default handling.
                    if (index == 0) {
                        false
                    } else {
                        val digit : AppCompatEditText = v as? AppCompatEditText ?: return@setOnKeyListener false
                        if (digit.text.isNullOrEmpty()) {
                            container.findViewWithTag<AppCompatEditText>("$PREFIX_TAG${index-1}")?.requestFocus()

                            // Consuming the event stops the key from acting further once focus has
                            // moved back.
                            return@setOnKeyListener true
                        }
                        false
                    }
                }
                else {
                    false
                }
            }
        }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // For the send action the code is passed to sendAction and the event is consumed; any
        // other action is left unhandled.
        return if(actionId == EditorInfo.IME_ACTION_SEND) getCode()
            ?.let {
                Log.d(TAG, "Code entered")
                sendAction?.invoke(v, it.toString())
                true
            } ?: false
        else {
            Log.d(TAG, "Ignore")
            false
        }
    }

    companion object{
        private const val TAG = "CODE_VERIFICATION_VIEW"
        private const val PREFIX_TAG = "digit-"
    }
}
