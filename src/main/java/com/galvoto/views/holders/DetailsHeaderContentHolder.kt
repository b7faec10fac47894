/*
 * Renders a details header as a FlexibleAdapter item that holds an optional
 * DetailsMediaHeaderData. Each bind either runs a loading shimmer while that data is null, or
 * fills the avatar, title, subtitle and badge from it. The nested ViewHolder binds the layout once
 * per view, and the item rebinds it from detailsHeader on every bind. Setting detailsHeader and
 * rebinding the item is therefore how loaded data reaches the screen.
 */
package com.galvoto.views.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.DetailsMediaHeaderData
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewDetailsContentHeaderBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DetailsHeaderContentHolder(
    var detailsHeader: DetailsMediaHeaderData? = null
) : AbstractFlexibleItem<DetailsHeaderContentHolder.ViewHolder>(), IHolder<DetailsMediaHeaderData> {
    override fun getModel(): DetailsMediaHeaderData? = detailsHeader
    override fun getLayoutRes() = LAYOUT_ID
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.let {
            with(holder.binding) {
                // The shimmer stands in for the header until its data is set
                detailsHeaderContentShimmer.changeVisibility(detailsHeader == null)
                // The shimmer is started or stopped on every bind so it tracks the current data,
                // since the same view can be bound first without data and later with it.
                if (detailsHeader == null)
                    detailsHeaderContentShimmer.startShimmer()
                else
                    detailsHeaderContentShimmer.stopShimmer()
                detailsHeader?.let { data ->
                    detailsHeaderContentImageViewView.updateAvatar(
                        data.avatar,
                        data.placeholderRes,
                        R.dimen.detailsMediaHeaderAvatarSideSize,
                        ImageFormat.SQUARE
                    )
                    detailsHeaderContentTitleTextView.setText(data.title)
                    detailsHeaderContentSubtitleTextView.setText(data.subtitle)
                }

                // This sits outside the let above so the badge's visibility is recomputed on every
                // bind; a null header gives a null badge, the same as a header without
                // badgeTextViewData.
                val badge = detailsHeader?.badgeTextViewData
                detailsHeaderContentBadgeTextView.changeVisibility(badge != null)
                badge?.let(detailsHeaderContentBadgeTextView::setBadge)
            }
        }
    }

    /**
     * Equality follows the model's own equals, so two holders that are both still loading (null
     * model) compare equal, and hashCode returns 0 for that case to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DetailsHeaderContentHolder

        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        return model?.hashCode() ?: 0
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewDetailsContentHeaderBinding.bind(view)
    }

    companion object {
        private const val TAG = "DETAILS_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_details_content_header
    }
}
