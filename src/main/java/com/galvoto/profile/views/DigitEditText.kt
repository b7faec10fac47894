/*
 * Extends an edit text so that paste, copy and cut from the text menu are reported to an optional
 * listener along with the clipboard text.
 */
package com.galvoto.profile.views

import android.content.Context
import android.util.AttributeSet

import com.galvoto.global.extensions.getFirstTextAtClipboard
import com.galvoto.views.components.basic.GalvoToEditText

class DigitEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): GalvoToEditText(context, attrs, defStyleAttr){

    var onTextCopyPast: OnTextCopyPast? = null

    /**
     * The clipboard is read before super runs, so a paste reports the text being pasted. The
     * listener fires after the default handling, whatever super returned.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        val text = context.getFirstTextAtClipboard()
        return super.onTextContextMenuItem(id).also {
            when(id){
                android.R.id.paste -> onTextCopyPast?.onTextPast(text)
                android.R.id.copy -> onTextCopyPast?.onTextCopy(text)
                android.R.id.cut -> onTextCopyPast?.onTextCut(text)
            }
        }
    }

    companion object{
        private const val TAG = "DIGIT_EDIT_TEXT"
    }

    /**
     * Implemented by CodeVerificationView, which acts only on paste.
     */
    interface OnTextCopyPast {
        fun onTextPast(clipboardText: String)
        fun onTextCopy(clipboardText: String)
        fun onTextCut(clipboardText: String)
    }
}
