/*
 * Clears focus from the held EditText when a press begins outside the area it shows on screen,
 * without consuming the touch.
 */
package com.galvoto.messages.listener

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Clears the focus of the given [EditText] when the user touches outside of it.
 */
class ClearEditTextOnTouchListener(private var mEditText: EditText?) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            checkClearFocus(event)
        }
        // Returning false leaves the event unconsumed, so the touched view still gets to handle
        // it.
        return false
    }

    private fun checkClearFocus(event: MotionEvent) {
        // Nothing happens when no field is held or the field is not focused.
        if (mEditText != null && mEditText!!.isFocused) {
            val outRect = Rect()
            mEditText!!.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                mEditText!!.clearFocus()
            }
        }
    }
}
