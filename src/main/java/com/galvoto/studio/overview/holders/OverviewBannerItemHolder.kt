/*
 * Shows one overview banner as a card in a FlexibleAdapter list and opens the banner's target URL
 * as a web page when the card is tapped. The item keeps the activity and the banner.
 * bindViewHolder hands both to the recycled ViewHolder through update and then fills the image
 * view, so the click handler always acts on the item bound last. Two items are equal only when
 * they wrap the very same banner instance.
 */
package com.galvoto.studio.overview.holders

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.openWebPage
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewOverviewBannerCardItemBinding
import com.galvoto.studio.stats.models.OverviewBanner

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class OverviewBannerItemHolder(private val activity: Activity?, private val overviewBanner : OverviewBanner) :
        AbstractFlexibleItem<OverviewBannerItemHolder.ViewHolder>(),
        IHolder<OverviewBanner> {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        /**
         * Both fields start null and are set only by update from bindViewHolder, so a tap before
         * the first bind opens nothing.
         */
        private var overviewBanner : OverviewBanner? = null
        private var activity : Activity? = null
        val binding = RecyclerviewOverviewBannerCardItemBinding.bind(view)

        init {
            binding.overviewBannerItemContainer.setOnClickListener(this)
        }

        fun update(activity: Activity?, overviewBanner: OverviewBanner) {
            this.activity = activity
            this.overviewBanner = overviewBanner
        }

        override fun onClick(v: View?) {
            // The base FlexibleViewHolder handling runs first on every click, whether or not the
            // banner has a URL.
            super.onClick(v)

            // The takeIf check guarantees that the non-null assertion below cannot fail. A banner
            // without a targetUrl, or a null activity, leaves the tap with only the base handling.
            overviewBanner?.takeIf { it.targetUrl != null }?.let { banner ->
                when(v?.id) {
                    R.id.overviewBannerItemContainer -> activity?.openWebPage(banner.targetUrl!!)
                }
            }
        }
    }

    companion object {
        private const val TAG = "BANNER_ITEM_CARD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_overview_banner_card_item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                                holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {

        holder?.let {
            it.update(activity, overviewBanner)

            val overviewBannerItemImageView = it.binding.overviewBannerItemImageView

            // With an image, the view is set to FIT_XY before loading it with the banner
            // placeholder and the card's size and corner dimensions. Without one, it centres a
            // fixed placeholder icon unscaled.
            if (overviewBanner.image != null) {

                overviewBannerItemImageView.scaleType = ImageView.ScaleType.FIT_XY

                overviewBannerItemImageView.updateAvatarFitCenter(
                    overviewBanner.image,
                    R.drawable.bg_banner_card_placeholder,
                    R.dimen.overviewBannerCardImageSide,
                    R.dimen.overviewBannerCardCornerRadius
                )

            } else {
                overviewBannerItemImageView.scaleType = ImageView.ScaleType.CENTER
                overviewBannerItemImageView.setImageResource(R.drawable.ic_placeholder_banner)
            }
        }
    }

    override fun getModel(): OverviewBanner = overviewBanner

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Equality uses the reference identity of the model, so two items wrapping equal but distinct
     * banner objects count as different. hashCode stays consistent because an identical model
     * always hashes alike.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            javaClass == other?.javaClass &&
            other is OverviewBannerItemHolder &&
            model === other.model

    override fun hashCode(): Int = model?.hashCode() ?: 0
}
