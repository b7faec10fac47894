package com.galvoto.studio.distribution.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.studio.databinding.ViewDetailsSectionBinding

class DetailsSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewDetailsSectionBinding.inflate(context.layoutInflater, this, true)

    fun update(title: String, description: String?) {
        binding.run {
            // This hides the container when there is no description and shows it otherwise,
            // so an earlier call never leaves it hidden.
            if (description.isNullOrEmpty())
                container.visibility = View.GONE
            else
                container.visibility = View.VISIBLE
            // The title and description are still set while the container is hidden.
            titleTextView.text = title
            descriptionTextView.text = description
        }
    }

    companion object {
        private const val TAG = "Details_Section_view"
    }
}
