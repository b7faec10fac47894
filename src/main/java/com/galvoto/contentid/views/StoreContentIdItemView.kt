/*
 * Shows one store's Content ID summary row, with its logo, title, total streams and net earnings,
 * and opens a stats bottom sheet when the row or its next button is tapped. setView must run
 * first, because it stores the callbacks and data that onClick later reads. A tap before that does
 * nothing.
 */
package com.galvoto.contentid.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.galvoto.contentid.databinding.ViewContentIdStoreBinding
import com.galvoto.contentid.models.ContentIdStoreStatsData
import com.galvoto.contentid.sheets.UgcMonetizationStatsSheetFragment
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.translations.R

class StoreContentIdItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), View.OnClickListener {

    private val binding = ViewContentIdStoreBinding.inflate(context.getLayoutInflater(), this, true)
    private var mainActivityCallbacks: MainActivityCallbacks? = null

    private var contentIdStoreStatsData: ContentIdStoreStatsData? = null

    /**
     * onClick acts on the container's id and on the next button's id alike.
     */
    init {
        binding.viewStoreContentIdContainer.setOnClickListener(this)
        binding.viewStoreContentIdNextImageButton.setOnClickListener(this)
    }

    fun setView(
        mainActivityCallbacks: MainActivityCallbacks?,
        contentIdStoreStatsData: ContentIdStoreStatsData
    ) {
        this.mainActivityCallbacks = mainActivityCallbacks
        this.contentIdStoreStatsData = contentIdStoreStatsData

        binding.viewStoreContentIdImageView.loadSVG(contentIdStoreStatsData.contentIdDsp.logo?.url)
        binding.viewStoreContentIdTitleTextView.text = contentIdStoreStatsData.contentIdDsp.title ?: ""
        // Fills the translated format string with totalStreams after it passes through
        // toNumberFormat.
        binding.viewStoreContentIdSubtitleTextView.text = String.format(
            R.string.lb_x_total_streams.idToString(context),
            contentIdStoreStatsData.contentIdStatsData.totalStreams.toNumberFormat()
        )
        binding.viewStoreContentIdNetValueTextView.also {
            it.setTextColor(com.galvoto.global.R.color.appSecondaryColor.idToColor(it.context))
            // Earnings of exactly 0.0 show "-" instead of a formatted zero; any other value,
            // including a negative one, goes through toMoneyFormat.
            it.text =
                if (contentIdStoreStatsData.contentIdStatsData.netEarnings == 0.0) "-"
                else contentIdStoreStatsData.contentIdStatsData.netEarnings.toMoneyFormat()
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            com.galvoto.contentid.R.id.viewStoreContentIdContainer,
            com.galvoto.contentid.R.id.viewStoreContentIdNextImageButton -> {
                // Copied to a local so the null check holds for the whole block; if setView has
                // not run, the tap is ignored.
                val contentIdStoreStatsData = contentIdStoreStatsData ?: return
                // The sheet title is the store title, a space, then the stats label, so a null
                // store title leaves the title starting with a space. Nothing opens if null
                // callbacks were passed to setView.
                mainActivityCallbacks?.showBottomSheet(
                    UgcMonetizationStatsSheetFragment.newInstance(
                        "${contentIdStoreStatsData.contentIdDsp.title ?: ""} ${R.string.lb_stats.idToString(context)}",
                        contentIdStoreStatsData.contentIdStatsData
                    )
                )
            }
        }
    }
}
