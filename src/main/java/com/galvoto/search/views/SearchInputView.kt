package com.galvoto.search.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.search.databinding.ViewSearchInputBinding

/**
 * A search bar: the field, a button that empties it (shown while it holds text) and a cancel label that empties it
 * and closes the keyboard.
 */
class SearchInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewSearchInputBinding = ViewSearchInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.searchInputBar.doAfterTextChanged { text ->
            binding.searchInputClearButton.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
        binding.searchInputClearButton.setOnClickListener { binding.searchInputBar.text?.clear() }
        binding.searchInputCancelTextView.setOnClickListener {
            binding.searchInputBar.text?.clear()
            binding.searchInputBar.clearFocus()
            (context as? Activity)?.hideKeyboard(binding.searchInputBar)
        }
    }
}
