/*
 * Shows a clickable card with an image, a title and a description string resource, and reports
 * clicks to one shared stream. setupView stores the description resource id and fills the views. A
 * click on the container or on the image button then emits that id through the companion
 * PublishSubject, so every card instance publishes to the same subject.
 */
package com.galvoto.studio.media.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.ViewGetStartedCardBinding

import io.reactivex.rxjava3.subjects.PublishSubject

class GetStartedCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
): ConstraintLayout(context, attrs),
        View.OnClickListener {

    private val binding = ViewGetStartedCardBinding.inflate(context.getLayoutInflater(), this, true)
    /**
     * Stays -1 until setupView runs, so a click before setup emits -1.
     */
    private var description = -1

    init {
        binding.getStartedCardContainer.setOnClickListener(this)
        binding.getStartedCardImageButton.setOnClickListener(this)
    }

    fun setupView(
            resId: Int,
            title: String,
            description: Int
    ) {
     this.description = description
        with(binding) {
            getStartedCardImageView.setImageResource(resId)
            getStartedCardTitleTextView.text = title
            getStartedCardDescriptionTextView.text = description.idToString(context)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.getStartedCardContainer,
            R.id.getStartedCardImageButton -> onGetStartedCardClick.onNext(description)
        }
    }

    companion object {
        /**
         * Shared by all cards, so subscribers can tell cards apart only by the emitted description
         * id.
         */
        val onGetStartedCardClick: PublishSubject<Int> = PublishSubject.create()
    }
}
