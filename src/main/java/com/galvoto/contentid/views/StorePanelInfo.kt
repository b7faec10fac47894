/*
 * Renders one legend row for a store graph item: an upper-cased track count next to an upper-cased
 * title. The title's start drawable is a small circular badge tinted with the item's color. The
 * layout is inflated once, so setView can refill the same instance with another item.
 */
package com.galvoto.contentid.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.contentid.databinding.ViewStorePanelInfoBinding
import com.galvoto.contentid.models.StoreGraphDataItem
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.tintColor
import com.galvoto.translations.R

class StorePanelInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding =
        ViewStorePanelInfoBinding.inflate(context.getLayoutInflater(), this, true)

    fun setView(storeGraphDataItem: StoreGraphDataItem) {

        binding.viewStatsYoutubeStoreValueTextView.apply {
            // toInt truncates before formatting, so a value of 2.9 is shown as 2. Both the
            // singular and plural string resources go to quantityFormatter.
            text = storeGraphDataItem.value
                .toInt()
                .quantityFormatter(
                    context,
                    R.string.lb_x_track,
                    R.string.lb_x_tracks
                )
                .uppercase()
        }

        binding.viewStatsYoutubeStoreTextView.apply {

            text = storeGraphDataItem.title.uppercase()

            val drawable =
                com.galvoto.global.R.drawable.ic_badge_circular_8.idToDrawable(context)?.tintColor(
                    context,
                    storeGraphDataItem.colorRes
                )

            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }

    }

}
