/*
 * Renders one discount in a list as a FlexibleAdapter item. Binding fills an icon, title,
 * subtitle, a coloured status label and a badge, all derived from the discount's status. Because
 * view holders are reused, each bind passes the current discount and both click callbacks to the
 * view holder. Its onClick then routes taps on the row container to onItemClick and taps on the
 * more-options button to onMoreOptions. Equality and hashing delegate to the DiscountPresentation
 * model.
 */
package com.galvoto.discounts.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.discounts.R
import com.galvoto.discounts.databinding.RecyclerviewDiscountItemBinding
import com.galvoto.discounts.models.DiscountPresentation
import com.galvoto.discounts.models.DiscountStatus
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.enums.BadgeState

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DiscountItemHolder(
    private val discountItem: DiscountPresentation,
    private val onItemClick: (DiscountPresentation) -> Unit,
    private val onMoreOptions: (DiscountPresentation) -> Unit
) : AbstractFlexibleItem<DiscountItemHolder.ViewHolder>(), IHolder<DiscountPresentation> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // This is refreshed on every bind because a recycled view holder may still hold an earlier
        // discount and callbacks.
        holder?.update(discountItem, onItemClick, onMoreOptions)

        holder?.binding?.apply {

            val context = root.context
            discountItemIconImageView.setState(discountItem.status)
            discountItemIconImageView.setImageResource(discountItem.getIconByStatus())
            discountItemNameTextView.text = discountItem.getTitle(context)
            discountItemSubTitleTextView.text = discountItem.getSubtitle(context)

            // Status label
            discountItemStatusTextView.apply {
                text = discountItem.getStatusLabel(context)
                // The same status colour tints both the label text and its start icon.
                setTextColor(discountItem.status.getStatusLabelTextColorRes().idToColor(context))
                // When getStatusIcon returns null, this step sets no compound drawable.
                discountItem.getStatusIcon()?.let {
                    val drawable = it.idToDrawable(context)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        drawable?.tintColor(
                            discountItem.status.getStatusLabelTextColorRes().idToColor(
                                context
                            )
                        ), null, null, null
                    )
                }

                // The presentation model decides whether the label shows at all.
                visibility = discountItem.getStatusVisibility()

            }

            // Badge
            discountItemBadgeTextView.apply {
                // Only ARCHIVED and DRAFT show a neutral badge with their own label and icon.
                // Every branch sets visibility, so a recycled view never keeps a badge from an
                // earlier status.
                when (discountItem.status) {
                    DiscountStatus.ARCHIVED -> {
                        visibility = View.VISIBLE

                        setBadge(DiscountStatus.ARCHIVED.getLabel(context), BadgeState.NEUTRAL)
                        setBadgeIcon(
                            com.galvoto.designsystem.R.drawable.ic_archive_line_24,
                            BadgeState.NEUTRAL
                        )
                    }
                    DiscountStatus.DRAFT -> {
                        visibility = View.VISIBLE

                        setBadge(DiscountStatus.DRAFT.getLabel(context), BadgeState.NEUTRAL)
                        setBadgeIcon(
                            com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24,
                            BadgeState.NEUTRAL
                        )
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            }

        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter),
        View.OnClickListener {
        /**
         * These stay null until the first bind. A tap before then invokes nothing.
         */
        private var discountItem: DiscountPresentation? = null
        private var onItemClick: ((DiscountPresentation) -> Unit)? = null
        private var onMoreOptions: ((DiscountPresentation) -> Unit)? = null
        val binding = RecyclerviewDiscountItemBinding.bind(view)

        /**
         * The view holder listens on both views itself and tells them apart by view id in onClick.
         */
        init {
            binding.apply {
                discountItemMoreOptionsImageButton.setOnClickListener(this@ViewHolder)
                discountItemContainer.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(
            coupon: DiscountPresentation,
            onItemClick: ((DiscountPresentation) -> Unit)? = null,
            onMoreOptions: ((DiscountPresentation) -> Unit)? = null
        ) {
            discountItem = coupon
            this.onItemClick = onItemClick
            this.onMoreOptions = onMoreOptions
        }

        override fun onClick(view: View?) {
            // The base class handling runs first. The id-based routing below adds the
            // discount-specific callbacks.
            super.onClick(view)
            when (view?.id) {
                // The callback receives the discount stored at the last bind, not one looked up by
                // adapter position.
                R.id.discountItemContainer -> discountItem?.let { onItemClick?.invoke(it) }
                R.id.discountItemMoreOptionsImageButton -> discountItem?.let {
                    onMoreOptions?.invoke(
                        it
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "COUPON_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_discount_item
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as? DiscountItemHolder ?: return false

        // Equality relies on DiscountPresentation's own equals, and hashCode uses the matching
        // model hash.
        return this.model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getModel(): DiscountPresentation {
        return discountItem
    }
}
