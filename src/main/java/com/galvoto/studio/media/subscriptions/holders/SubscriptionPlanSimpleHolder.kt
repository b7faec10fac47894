/*
 * Renders one subscription plan for a given product and billing duration as a card row in a
 * FlexibleAdapter list, and reports taps on it. On each bind the item first passes its product and
 * plan to the recycled ViewHolder, then styles the card, badges and price texts from the plan's
 * flags and the duration. A tap on the container reaches ViewHolder.onClick, which publishes the
 * plan on the companion onPlanSelected subject shared by all instances. The selected flag is set
 * from outside through update and only shows after the row is bound again.
 */
package com.galvoto.studio.media.subscriptions.holders

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSubscriptionPlanSimpleBinding
import com.galvoto.studio.media.subscriptions.models.SubscriptionDuration
import com.galvoto.studio.media.subscriptions.models.SubscriptionPlan
import com.galvoto.studio.media.subscriptions.models.SubscriptionProduct

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Locale
import java.util.UUID

/**
 * The adapter model is the product (IHolder), so equality between items goes by product alone, not
 * by plan or duration.
 */
class SubscriptionPlanSimpleHolder (
    var product: SubscriptionProduct,
    var plan: SubscriptionPlan,
    var duration: SubscriptionDuration,
    var isSelected: Boolean = false,
    ) : AbstractFlexibleItem<SubscriptionPlanSimpleHolder.ViewHolder>(), IHolder<SubscriptionProduct>{

    // Random per-instance id, used as the hash code
    private val fixedId = UUID.randomUUID().hashCode()

    companion object {
        private const val TAG = "SUBSCRIPTION_PLAN_SIMPLE_HOLDER"
        // Shared by every instance and row; PublishSubject replays nothing, so only subscribers
        // present at the time of a tap receive that plan.
        val onPlanSelected: PublishSubject<SubscriptionPlan> = PublishSubject.create()
        val LAYOUT_ID = R.layout.recyclerview_subscription_plan_simple
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Runs on every bind because view holders are recycled; without it a tap could emit the
        // plan of the row previously shown in this view.
        holder?.update(product, plan)

        holder?.binding?.run {
            val context = root.context

            val plan = plan

            subscriptionPlanSimpleMaterialCardView.let { card ->
                if (plan.isFeatured && duration == SubscriptionDuration.YEARLY) {
                    card.strokeColor = idToColor(R.color.appInteractiveLoudOutlineColor, context)
                }else {
                    card.setStrokeColor(ContextCompat.getColorStateList(context, R.color.color_card_stroke))
                }

                card.setBackgroundColor(idToColor(
                    if (isSelected) R.color.appInteractiveSilentBackgroundColor else R.color.appFill02BackgroundColor,
                    context
                ))
            }

            // A row that is selected but active or yearly-only gets the selected background colour
            // but not the container's selected state.
            subscriptionPlanSimpleContainer.isSelected = isSelected && !plan.isActive && !plan.isOnlyYearly

            // Product id followed by the localized duration label, separated by a space.
            subscriptionPlanSimpleTitleTextView.text = String.format("%s %s", product.id, idToString(duration.label, context))

            subscriptionPlanSimplePromotionTextView.let {
                it.changeVisibility((plan.isFeatured || plan.isNewPrice) && !plan.isOnlyYearly)
                // When both flags hold in yearly duration, the featured badge wins over the
                // new-price badge.
                if (plan.isFeatured && duration == SubscriptionDuration.YEARLY) {
                    it.setBadge(plan.featuredBadgeData)
                }else if (plan.isNewPrice) {
                    it.setBadge(plan.newPriceBadgeData)
                }
            }

            subscriptionPlanSimpleProductSubtitleTextView.let {
                it.changeVisibility(!plan.isOnlyYearly)
                it.text = product.description
            }

            subscriptionPlanSimplePriceTextView.let {
                it.changeVisibility(!plan.isOnlyYearly)
                it.text = plan.getPriceTitle(context)
            }

            subscriptionPlanSimpleCurrencyTextView.let {
                it.changeVisibility(plan.currencySymbol != null && !plan.isOnlyYearly)
                // Currency symbol, a slash, then the lowercased month label for MONTHLY or the
                // year label for any other duration.
                it.text = String.format("%s/%s", plan.currencySymbol, idToString((if (duration == SubscriptionDuration.MONTHLY) com.galvoto.translations.R.string.lb_month else com.galvoto.translations.R.string.lb_year), context).lowercase())
            }

            subscriptionPlanSimplePriceSubtitleTextView.let {
                // The price subtitle is hidden for monthly plans and for yearly-only plans.
                it.changeVisibility(!plan.isOnlyYearly && duration != SubscriptionDuration.MONTHLY)
                it.text = plan.getPriceSubtitle(context)
            }

            subscriptionPlanSimpleOff25BadgeTextView.let {
                it.changeVisibility(plan.isOff25)
                // Uppercased with the default locale; a null label leaves the text null.
                it.text = plan.off25Label?.uppercase(Locale.getDefault())
            }
        }
    }

    /**
     * Only stores the flag; nothing is redrawn until the adapter rebinds this item.
     */
    fun update(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun equals(other: Any?): Boolean {
        return when{
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is SubscriptionPlanSimpleHolder -> false
            else -> model == other.model
        }
    }

    override fun hashCode(): Int {
        return fixedId
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): SubscriptionProduct {
        return product
    }

    /**
     * Keeps its own copy of product and plan so the click handler can read them after binding.
     */
    class ViewHolder (view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter) {

        private var plan: SubscriptionPlan? = null
        private var product: SubscriptionProduct? = null

        val binding = RecyclerviewSubscriptionPlanSimpleBinding.bind(view)

        init {
            binding.subscriptionPlanSimpleContainer.setOnClickListener(this)
        }

        fun update(product: SubscriptionProduct, plan: SubscriptionPlan) {
            this.product = product
            this.plan = plan
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            // Nothing is emitted if the holder was never bound.
            val plan = plan ?: return

            when(view?.id) {
                R.id.subscriptionPlanSimpleContainer -> {
                    product?.let { product ->
                        if (product.id != "Free" && !plan.isActive && !plan.isOnlyYearly)
                            onPlanSelected.onNext(plan)
                    }
                }
            }
        }
    }
}
