/*
 * Builds and shows a popup tooltip with up to four lines of text. Builder collects the texts, an
 * inflater and an optional padding, and build passes them to the private constructor. The
 * constructor inflates the layout once and fills its TextViews. showTooltip then wraps that view
 * in a new PopupWindow placed relative to an anchor view. Without an inflater nothing is inflated
 * and showTooltip does nothing.
 */
package com.galvoto.profile

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.galvoto.global.extensions.getMeasurements

class TooltipInformation private constructor(layoutInflater: LayoutInflater?, title: String?, subtitle: String?, description: String?, subDescription: String?, private val paddingSize: Int?) {

    /**
     * Inflated without a parent so the PopupWindow can host it; stays null when no inflater was
     * given, which skips init and makes showTooltip return at once.
     */
    private var tooltipView: View? = layoutInflater?.inflate(R.layout.tooltip_view, null)

    /**
     * Each TextView is hidden when its text is null and shown otherwise, and a missing view id is
     * skipped. Through Builder the title is never null because it defaults to an empty string, so
     * its view always stays visible.
     */
    init {
        // Populate values
        tooltipView?.let {
            it.findViewById<TextView>(R.id.tooltipTitleTextView)?.let { titleTextView ->
                titleTextView.visibility = if (title == null) View.GONE else View.VISIBLE
                titleTextView.text = title
            }

            it.findViewById<TextView>(R.id.tooltipSubtitleTextView)?.let { subtitleTextView ->
                subtitleTextView.visibility = if (subtitle == null) View.GONE else View.VISIBLE
                subtitleTextView.text = subtitle
            }

            it.findViewById<TextView>(R.id.tooltipDescriptionTextView)?.let { descriptionTextView ->
                descriptionTextView.visibility = if (description == null) View.GONE else View.VISIBLE
                descriptionTextView.text = description
            }

            it.findViewById<TextView>(R.id.tooltipSubDescriptionTextView)?.let { subDescriptionTextView ->
                subDescriptionTextView.visibility = if (subDescription == null) View.GONE else View.VISIBLE
                subDescriptionTextView.text = subDescription
            }
        }
    }

    fun showTooltip(parentView: View) {
        if (tooltipView == null) return

        val offsetTitle = paddingSize ?: 0
        val offsetParentView = parentView.height
        val titleTextView = tooltipView?.findViewById<TextView>(R.id.tooltipTitleTextView)

        tooltipView?.let {
            val popupWindow = PopupWindow(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // If the extension yields no measurements the popup is never shown; its second value
            // is subtracted from the vertical offset below.
            val measurements = it.getMeasurements() ?: return

            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            // X offset is the anchor's midpoint minus the padding; y lifts the popup by the anchor
            // height plus the measured value. Example: a 200x40 anchor, padding 16 and measured 60
            // give x 84 and y -100.
            popupWindow.showAsDropDown(parentView, (parentView.width / 2) - offsetTitle, -offsetParentView - measurements.second, Gravity.TOP)
        }
    }

    /**
     * Each setter stores one value and returns the same Builder for chaining, and the properties
     * are read-only from outside. A padding that is never set stays null and becomes an offset of
     * 0.
     */
    class Builder {
        var title: String = ""
            private set
        var subtitle: String? = null
            private set
        var description: String? = null
            private set
        var subDescription: String? = null
            private set
        var layoutInflater: LayoutInflater? = null
            private set

        var paddingSize: Int? = null
            private set

        fun setTooltipTitle(title: String): Builder {
            this.title = title

            return this
        }

        fun setTooltipSubtitle(subtitle: String): Builder {
            this.subtitle = subtitle

            return this
        }

        fun setTooltipDescription(description: String): Builder {
            this.description = description

            return this
        }

        fun setTooltipSubDescription(subDescription: String): Builder {
            this.subDescription = subDescription

            return this
        }

        fun setLayoutInflater(layoutInflater: LayoutInflater?): Builder {
            this.layoutInflater = layoutInflater

            return this
        }

        fun setPaddingSize(paddingSize: Int): Builder {
            this.paddingSize = paddingSize

            return this
        }

        fun build(): TooltipInformation {
            return TooltipInformation(layoutInflater, title, subtitle, description, subDescription, paddingSize)
        }
    }
}
