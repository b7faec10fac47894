/*
 * Receives search taps, with an optional word, and each text change.
 */
package com.galvoto.global.interfaces

interface SearchCallbacks {
    fun onSearchTapped(searchWord: String? = null)
    fun onTextChanged(text: String)
}
