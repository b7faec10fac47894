/*
 * When the keyboard's search action fires, the field's current text goes to the supplied callback
 * and true consumes the event. Other actions, or a missing view or text, return false.
 */
package com.galvoto.views.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchWordOnEditorActionListener(
    private var searchWordAction: (searchWord: String) -> Unit
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchWord = v?.text?.toString()
            searchWord?.let {
                searchWordAction(searchWord)
                return true
            } ?: return false

        }
        return false
    }
}
