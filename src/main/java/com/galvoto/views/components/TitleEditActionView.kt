/*
 * Shows a title text next to an image button and runs one caller-supplied callback when either of
 * them is tapped. setTitleInfo stores the callback and sets the text. Until it is called, taps do
 * nothing because the stored action is still null.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewTitleEditActionBinding

class TitleEditActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {

    companion object {
        const val TAG = "TITLE_EDIT_ACTION_VIEW"
    }

    /**
     * Inflating with attachToParent true makes the inflated views children of this LinearLayout.
     */
    private val binding = ViewTitleEditActionBinding.inflate(context.getLayoutInflater(), this, true)
    /**
     * Null until setTitleInfo runs; each later call replaces the previous callback.
     */
    private var action: (() -> Unit)? = null

    init {
        with(binding) {
            titleEditActionTextview.setOnClickListener(this@TitleEditActionView)
            titleEditActionImageButton.setOnClickListener(this@TitleEditActionView)
        }
    }

    fun setTitleInfo(title: String, action: () -> Unit) {
        this.action = action
        binding.titleEditActionTextview.text = title
    }

    /**
     * Both ids share one branch, and a click from any other view or a null view matches nothing
     * and is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.titleEditActionTextview,
            R.id.titleEditActionImageButton -> {
                action?.invoke()
            }
        }
    }
}
