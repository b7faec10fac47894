/*
 * Inflates a header layout into this LinearLayout; setView fills its title and background image
 * together, and TAG is a constant label for callers.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.views.databinding.ViewContentPresentationHeaderBinding

class ContentPresentationHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        const val TAG = "HEADER_DETAILS_VIEW"
    }

    private val binding = ViewContentPresentationHeaderBinding.inflate(context.layoutInflater, this, true)

    fun setView(title: String, drawableRes: Int) {
        binding.viewTrackPresentationHeaderTitleTextView.text = title
        // drawableRes must be a drawable resource id because it goes straight to setImageResource.
        binding.viewTrackPresentationBackgroundImageView.setImageResource(drawableRes)
    }
}
