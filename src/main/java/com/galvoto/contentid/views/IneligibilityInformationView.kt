/*
 * Renders an ineligibility notice card from an IneligibilityInformationModel. The model's type
 * supplies the icon, its tint, the card background, the stroke and the title colour, while the
 * model's labels fill the title, the description and an errors section. setView can be called
 * again to redraw the same view with another model.
 */
package com.galvoto.contentid.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout

import com.galvoto.contentid.databinding.ViewIneligibilityInformationBinding
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.views.models.IneligibilityInformationModel

class IneligibilityInformationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: ViewIneligibilityInformationBinding =
        ViewIneligibilityInformationBinding.inflate(context.getLayoutInflater(), this, true)

    init {
        // Without this movement method, link spans in the errors info text would show but would
        // not respond to taps.
        binding.viewIneligibilityErrorsInfoTextView.movementMethod =
            LinkMovementMethod.getInstance()
    }

    fun setView(ineligibilityInformationModel: IneligibilityInformationModel) {
        ineligibilityInformationModel.type.also {
            binding.viewIneligibilityImageView.setImageDrawable(
                it.iconDrawable.idToDrawable(context)?.tintColor(
                    context,
                    it.iconTintColorRes
                )
            )
            binding.viewIneligibilityCardView.also { card ->
                card.setBackgroundColor(it.getBackgroundColor(card.context))
                card.strokeColor = it.strokeColorRes.idToColor(card.context)
            }
            binding.viewIneligibilityTitleTextView.also { textView ->
                textView.setTextColor(ineligibilityInformationModel.type.getColor(textView.context))
                textView.text = ineligibilityInformationModel.title.getLabelBasic(textView.context)
            }
        }

        binding.viewIneligibilityDescriptionTextView.text =
            ineligibilityInformationModel.description.getLabelBasic(context)
        // Puts each error on its own line with a bullet, so ["A", "B"] becomes " • A\n • B"; an
        // empty list still yields the lone prefix " • ".
        binding.viewIneligibilityErrorsTextView.text =
            ineligibilityInformationModel.errors.joinToString(
                prefix = " • ",
                separator = "\n • "
            ) { it }
        // When the label resolves to null, errorsInfoSpan is shown instead, which keeps its spans
        // for the clickable links.
        ineligibilityInformationModel.errorsInfo.getLabelBasic(context).also {
            binding.viewIneligibilityErrorsInfoTextView.text = it
                ?: ineligibilityInformationModel.errorsInfoSpan
        }
    }
}
