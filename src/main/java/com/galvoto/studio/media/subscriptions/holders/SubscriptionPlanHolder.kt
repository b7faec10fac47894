/*
 * Renders one subscription product and its plan as a card in a FlexibleAdapter list. The item owns
 * the product, plan, duration and selection state. On each bind, it first hands the navigation
 * callbacks, product, plan and segment callback to its recycled ViewHolder, then sets every view
 * from that state. The ViewHolder turns clicks on the card or radio button into emissions on the
 * shared onPlanSelected subject, and turns "see all" into pushing the comparison fragment.
 * Duration-segment changes are forwarded to onCheckedCallback, but only after the bind finishes,
 * because the segment listener is detached while views are being set.
 */
package com.galvoto.studio.media.subscriptions.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSubscriptionPlanBinding
import com.galvoto.studio.media.subscriptions.fragments.CompareSubscriptionPlansFragment
import com.galvoto.studio.media.subscriptions.models.SubscriptionDuration
import com.galvoto.studio.media.subscriptions.models.SubscriptionPlan
import com.galvoto.studio.media.subscriptions.models.SubscriptionProduct
import com.galvoto.studio.media.subscriptions.views.SubscriptionPlanFeatureView
import com.galvoto.views.components.ControlSegmentView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale

/**
 * Two holders are equal when their products are equal, so holders for the same product count as
 * the same item even if their plan, duration or selection differ.
 */
class SubscriptionPlanHolder(
    val navigationCallbacks: NavigationCallbacks?,
    var product: SubscriptionProduct,
    var plan: SubscriptionPlan,
    var duration: SubscriptionDuration,
    var isSelected: Boolean,
    val isPossibleToChangePlanDuration: Boolean,
    var onCheckedCallback: ((position: Int, id: Int) -> Unit)? = null
) : AbstractFlexibleItem<SubscriptionPlanHolder.ViewHolder>(), IHolder<SubscriptionProduct> {

    companion object {
        private const val TAG = "SUBSCRIPTION_PLAN_HOLDER"

        /**
         * Lives in the companion object, so every holder instance emits into this one stream, and
         * each subscriber receives every selectable card click.
         */
        val onPlanSelected: PublishSubject<SubscriptionProduct> = PublishSubject.create()
        val LAYOUT_ID = R.layout.recyclerview_subscription_plan
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.run {
            // Detaches the segment listener so the setChecked call below runs with no listener
            // attached; enableListener at the end of the bind restores it.
            disableListener()
            // The ViewHolder is reused across items, so it gets this item's current references on
            // every bind; onClick and onCheckedPosition read these copies.
            update(navigationCallbacks, product, plan, onCheckedCallback)
            val safeContext = binding.root.context

            // The "Free" product keeps its radio button disabled, and onClick ignores it by the
            // same literal comparison.
            val isFree = product.id == "Free"

            // Card
            binding.subscriptionMaterialCardView.apply {
                // Stroke
                if (plan.isFeatured)
                    // A featured plan gets the loud outline colour, and any other plan uses the
                    // card stroke colour state list.
                    setStrokeColor(idToColor(R.color.appInteractiveLoudOutlineColor, safeContext))
                else
                    setStrokeColor(ContextCompat.getColorStateList(safeContext, R.color.color_card_stroke))

                // Background
                setBackgroundColor(
                    idToColor(
                        if (this@SubscriptionPlanHolder.isSelected) R.color.appInteractiveSilentBackgroundColor else R.color.appFill01BackgroundColor,
                        safeContext
                    )
                )
            }

            // Container
            binding.subscriptionPlanContainer.apply {
                // Is Selected
                isSelected = this@SubscriptionPlanHolder.isSelected && !plan.isActive && !plan.isOnlyYearly
            }

            // Title
            binding.subscriptionPlanTitleTextView.apply {
                text = product.id
            }

            // Control Segment
            binding.subscriptionsPlansControlSegmentView.apply {
                // Sets the checked option from duration.value; the options were loaded once in
                // init with yearly first and monthly second.
                setChecked(duration.value)
                setControlId(product.type.hashCode())
                changeVisibility(this, isPossibleToChangePlanDuration)
            }

            // Promotion
            binding.subscriptionPromotionTextView.apply {
                // Shown for featured or new-price plans but never for yearly-only ones; a
                // featured, new-price, yearly-only plan has no badge visible.
                val isPromotionVisible = plan.run { (isFeatured || isNewPrice) && !isOnlyYearly }
                changeVisibility(this, isPromotionVisible)

                // If a plan is both featured and new-price, the featured badge wins because this
                // branch is tested first.
                if (plan.isFeatured)
                    setBadge(plan.featuredBadgeData)
                else if (plan.isNewPrice)
                    setBadge(plan.newPriceBadgeData)
            }

            // RadioButton
            binding.subscriptionPlanRadioButton.apply {
                // The radio button marks the already active plan, not the selected one. An active
                // plan is shown checked at half alpha, and any other plan at full alpha.
                isChecked = plan.isActive
                isEnabled = !isFree
                alpha = if (!plan.isActive) 1f else .5f
            }

            // Product Former Description
            binding.subscriptionPlanFormerDescriptionTextView.apply {
                // Hidden when there is no former description or when the plan is yearly-only.
                changeVisibility(this, product.formerDescription != null && !plan.isOnlyYearly)
                text = product.formerDescription
            }

            // Product Subtitle
            binding.subscriptionPlanProductSubtitleTextView.apply {
                changeVisibility(this, !plan.isOnlyYearly)
                text = product.description
            }

            // Price
            binding.subscriptionPlanPriceTextView.apply {
                changeVisibility(this, !plan.isOnlyYearly)
                text = plan.getPriceTitle(safeContext)
            }

            // Price Currency
            binding.subscriptionPlanPriceCurrencyTextView.apply {
                // A null currencySymbol makes the let return null, so the elvis gives false and
                // the view is hidden. With a symbol and MONTHLY, the text is the symbol, a slash
                // and the lb_month string in lower case.
                changeVisibility(this, plan.currencySymbol?.let { !plan.isOnlyYearly } ?: false)
                text = String.format(
                    "%s/%s",
                    plan.currencySymbol,
                    idToString(
                        if (duration == SubscriptionDuration.MONTHLY) com.galvoto.translations.R.string.lb_month else com.galvoto.translations.R.string.lb_year,
                        safeContext
                    ).lowercase()
                )
            }

            // Price Yearly Subtitle
            binding.subscriptionPlanPriceSubtitleTextView.apply {
                changeVisibility(this, !plan.isOnlyYearly)
                text = plan.getPriceSubtitle(safeContext)
            }

            // Off 25% Badge
            binding.subscriptionPlanOff25BadgeTextView.apply {
                changeVisibility(this, plan.isOff25)
                // A null off25Label leaves the text null.
                text = plan.off25Label?.uppercase(Locale.getDefault())
            }

            // Features Title
            binding.subscriptionPlanFeaturesLabelTextView.apply {
                text = idToString(product.type.featuresLabel, safeContext)
            }

            // Features
            binding.subscriptionPlanFeaturesContainer.apply {
                // A recycled card still holds the previous item's feature rows; without clearing
                // them, rows would pile up on every bind.
                removeAllViews()
                product.primaryFeatures.forEach { feature ->
                    addView(SubscriptionPlanFeatureView(safeContext).apply {
                        setFeatureLabel(feature.key, feature.value)
                    })
                }
            }
            // Reattached only after every view is set, so only user changes to the segment reach
            // onCheckedCallback.
            enableListener()
        }
    }

    /**
     * Changes only the item's fields; the card shows the new values on the next bindViewHolder.
     */
    fun update(plan: SubscriptionPlan, duration: SubscriptionDuration, isSelected: Boolean) {
        this.plan = plan
        this.duration = duration
        this.isSelected = isSelected
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Comparing javaClass makes instances of subclasses unequal even when they share a
            // product.
            javaClass != other?.javaClass -> false
            other is SubscriptionPlanHolder -> model == other.model
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Hashes the same product that equals compares, keeping the two consistent.
        return model.hashCode()
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel() = product

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter),
        ControlSegmentView.OnCheckedChangeListener {

        val binding = RecyclerviewSubscriptionPlanBinding.bind(view)

        /**
         * These stay null until the first update call, which is why onClick null-checks the
         * product and compares plan flags with == false.
         */
        private var product: SubscriptionProduct? = null
        private var plan: SubscriptionPlan? = null
        private var navigationCallbacks: NavigationCallbacks? = null
        private var onControlSegmentCheckedChanged: ((position: Int, id: Int) -> Unit)? = null

        /**
         * Runs once per inflated view. It loads the two duration options, checks yearly by
         * default, and styles index 0 as active and index 1 as normal.
         */
        init {
            binding.subscriptionsPlansControlSegmentView.apply {
                loadOptions(
                    listOf(
                        com.galvoto.translations.R.string.lb_studio_subscription_period_yearly,
                        com.galvoto.translations.R.string.lb_studio_subscription_period_monthly
                    )
                )

                setChecked(SubscriptionDuration.YEARLY.value)

                // Background
                loadCustomBackground(
                    0,
                    com.galvoto.views.R.color.text_color_control_segment_item_active,
                    com.galvoto.views.R.drawable.bg_view_control_segment_item_active
                )
                loadCustomBackground(
                    1,
                    com.galvoto.views.R.color.text_color_control_segment_item_normal,
                    com.galvoto.views.R.drawable.bg_view_control_segment_item
                )
            }
            // The ViewHolder itself handles these clicks through its onClick override.
            with(binding) {
                // Click Listeners
                subscriptionPlanContainer.setOnClickListener(this@ViewHolder)
                subscriptionPlanRadioButton.setOnClickListener(this@ViewHolder)
                subscriptionPlanSeeAllTextView.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(
            navigationCallbacks: NavigationCallbacks?,
            product: SubscriptionProduct,
            plan: SubscriptionPlan,
            onControlSegmentCheckedChanged: ((position: Int, id: Int) -> Unit)? = null
        ) {
            this.navigationCallbacks = navigationCallbacks
            this.product = product
            this.plan = plan
            this.onControlSegmentCheckedChanged = onControlSegmentCheckedChanged
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.subscriptionPlanContainer,
                R.id.subscriptionPlanRadioButton -> {
                    val product = this.product
                    // The card emits only for a non-Free product whose plan is neither active nor
                    // yearly-only. A null plan makes both plan?.isActive == false and
                    // plan?.isOnlyYearly == false evaluate to false, so it also emits nothing.
                    if (product != null
                        && product.id != "Free"
                        && plan?.isActive == false
                        && plan?.isOnlyYearly == false
                    )
                        onPlanSelected.onNext(product)
                }
                // Every tap pushes a new comparison fragment instance.
                R.id.subscriptionPlanSeeAllTextView -> navigationCallbacks?.pushFragment(CompareSubscriptionPlansFragment())
                else -> super.onClick(view)
            }
        }

        fun enableListener() {
            binding.subscriptionsPlansControlSegmentView.setOnCheckedChangeListener(this)
        }

        fun disableListener() {
            // Used by bindViewHolder before any view is set; enableListener is its pair.
            binding.subscriptionsPlansControlSegmentView.setOnCheckedChangeListener()
        }

        override fun onCheckedPosition(position: Int, id: Int) {
            // Passes the segment's position and id to the callback stored by update; nothing
            // happens while that callback is null.
            onControlSegmentCheckedChanged?.invoke(
                position,
                id
            )
        }
    }
}
