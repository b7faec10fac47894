/*
 * Shows one subscription feature label. New features get an uppercase prefix built with nested
 * spans, with the prefix and the feature text each in its own style. Both styles are resolved from
 * resources once, when the view is constructed.
 */
package com.galvoto.studio.media.subscriptions.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.span.spanBeat
import com.galvoto.global.span.style
import com.galvoto.studio.R
import com.galvoto.studio.databinding.ViewSubscriptionPlanFeatureBinding

class SubscriptionPlanFeatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val binding = ViewSubscriptionPlanFeatureBinding.inflate(context.layoutInflater, this, true)

    /**
     * The prefix style differs from featureStyle only in colour (primary instead of secondary) and
     * font weight (medium instead of regular). Both use the same text size.
     */
    private val newStyle = style {
        setTextColor(R.color.appPrimaryColor.idToColor(context))
        setTextSize(R.dimen.featureTextSize.idToDimen(context))
        setTypeface(com.galvoto.global.R.font.poppins_medium.idToFont(context))
    }

    private val featureStyle = style {
        setTextColor(R.color.appSecondaryColor.idToColor(context))
        setTextSize(R.dimen.featureTextSize.idToDimen(context))
        setTypeface(com.galvoto.global.R.font.poppins_regular.idToFont(context))
    }



    fun setFeatureLabel(feature: String, isNew: Boolean) = with(binding) {
        // Plain features receive no span style, so the text view's own attributes apply to them.
        subscriptionPlanFeatureTextView.text = if (isNew.not()) feature else spanBeat {
            spanBeat {
                // uppercase() is locale-independent. A translation "new" becomes "NEW! ", with the
                // trailing space separating it from the feature.
                setText("${com.galvoto.translations.R.string.lb_new.idToString(subscriptionPlanFeatureTextView.context)}! ".uppercase())
                setStyle(newStyle)
            }

            spanBeat {
                setText(feature)
                setStyle(featureStyle)
            }
        }
    }
}
