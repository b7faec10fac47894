/*
 * Shows one promotion campaign as a FlexibleAdapter list row and opens its detail screen when the
 * row is tapped. The item holds the campaign and the callbacks. bindViewHolder first passes both
 * to the ViewHolder through update, then fills the avatar, title, type and stat entries. It shows
 * the days-to-start or the days-to-finish entry depending on status, then resets vertical margins
 * so the last visible entry gets the bottom margin. Equality and hashing follow the campaign. A
 * tap reads the campaign stored by update, so a tap before the first bind does nothing.
 */
package com.galvoto.studio.promote.holders

import android.annotation.SuppressLint
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.promote.CampaignStatus
import com.galvoto.global.extensions.capitalize
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPromoteCampaignBinding
import com.galvoto.studio.promote.PromoteDetailsFragment
import com.galvoto.studio.promote.models.Campaign

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * getModel returns the wrapped campaign, so two items compare equal exactly when their campaigns
 * are equal.
 */
class CampaignItemHolder(
    private var mainActivityCallbacks: MainActivityCallbacks?,
    private var campaign: Campaign<*>
) : AbstractFlexibleItem<CampaignItemHolder.ViewHolder>(), IHolder<Campaign<*>> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // This must run before a tap can act, because ViewHolder.onClick returns early while its
        // stored campaign is null. When a recycled holder is bound again, this replaces the
        // previous row's campaign and callbacks.
        holder?.update(this.mainActivityCallbacks, this.campaign)

        holder?.binding?.apply {

            val ctx = root.context

            itemAvatarImageView.updateAvatar(
                campaign.artwork,
                campaign.getPlaceholder(),
                R.dimen.promoteCampaignItemSideSize,
                campaign.getFormat()
            )

            titleTextView.text = campaign.title
            // The type's title resource is resolved against the row's context, then capitalized.
            typeTextView.text = campaign.type.titleRes.idToString(ctx).capitalize()

            statusPromoteDetailsEntry.updateTexts(
                com.galvoto.translations.R.string.lb_status,
                campaign.status.getTitleRes().idToString(ctx),
                campaign.getStatusDrawableColor()
            )
            spentPromoteDetailsEntry.updateTexts(
                com.galvoto.translations.R.string.lb_spent,
                campaign.getSpentShortText()
            )
            impressionsPromoteDetailsEntry.updateTexts(
                com.galvoto.translations.R.string.lb_impressions,
                campaign.getImpressionsShortText()
            )

            daysToStartPromoteDetailsEntry.updateTexts(
                com.galvoto.translations.R.string.lb_days_to_start,
                campaign.daysToStart(ctx)
            )
            // The isVisible setter hides the view as GONE, not INVISIBLE, which the isGone checks
            // below rely on.
            daysToStartPromoteDetailsEntry.isVisible =
                campaign.status == CampaignStatus.SCHEDULED

            // Days-to-finish appears only for active statuses other than SCHEDULED, so the two day
            // entries are never both visible: a scheduled campaign shows only days-to-start.
            if (campaign.status.isActiveStatus && campaign.status != CampaignStatus.SCHEDULED) {
                daysToFinishPromoteDetailsEntry.isVisible = true
                daysToFinishPromoteDetailsEntry.updateTexts(
                    com.galvoto.translations.R.string.lb_days_to_finish,
                    campaign.daysToFinish(ctx)
                )
            } else {
                daysToFinishPromoteDetailsEntry.isVisible = false
            }

            // The last visible entry gets appDefaultMargins at the bottom, and the entries above
            // it get the item padding on both sides. For example, a running active campaign gives
            // impressions padding top and bottom, and days-to-finish padding top with the default
            // bottom. These three branches cover every visibility pair the lines above can
            // produce, so margins are set again on each bind of a recycled row.
            if (
                daysToStartPromoteDetailsEntry.isGone &&
                daysToFinishPromoteDetailsEntry.isGone
            ) {
                // Neither days entry is visible.
                val cnst = (impressionsPromoteDetailsEntry
                    .layoutParams as ConstraintLayout.LayoutParams)
                cnst.setMargins(
                    0,
                    R.dimen.promoteCampaignItemPaddingTopBottom.idToDimen(ctx),
                    0,
                    com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(ctx)
                )
                // Assigning layoutParams back requests a layout pass, which changing margins on
                // the existing params object does not do by itself.
                impressionsPromoteDetailsEntry.layoutParams = cnst
            } else if (
                daysToStartPromoteDetailsEntry.isGone &&
                daysToFinishPromoteDetailsEntry.isVisible
            ) {
                // Days to finish entry is visible.
                var cnst = (impressionsPromoteDetailsEntry
                    .layoutParams as ConstraintLayout.LayoutParams)
                cnst.setMargins(
                    0,
                    R.dimen.promoteCampaignItemPaddingTopBottom.idToDimen(ctx),
                    0,
                    R.dimen.promoteCampaignItemPaddingTopBottom.idToDimen(ctx)
                )
                impressionsPromoteDetailsEntry.layoutParams = cnst
                // The same params variable is reused for the days-to-finish entry, which is now
                // last and takes the default bottom margin.
                cnst = (daysToFinishPromoteDetailsEntry
                    .layoutParams as ConstraintLayout.LayoutParams)
                cnst.setMargins(
                    0,
                    R.dimen.promoteCampaignItemPaddingTopBottom.idToDimen(ctx),
                    0,
                    com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(ctx)
                )
                daysToFinishPromoteDetailsEntry.layoutParams = cnst
            } else if (daysToStartPromoteDetailsEntry.isVisible) {
                // Days to start entry is visible.
                var cnst = (impressionsPromoteDetailsEntry
                    .layoutParams as ConstraintLayout.LayoutParams)
                cnst.setMargins(
                    0,
                    R.dimen.promoteCampaignItemPaddingTopBottom.idToDimen(ctx),
                    0,
                    R.dimen.promoteCampaignItemPaddingTopBottom.idToDimen(ctx)
                )
                impressionsPromoteDetailsEntry.layoutParams = cnst
                // Here days-to-start is the last entry, so it takes the default bottom margin
                // instead.
                cnst = (daysToStartPromoteDetailsEntry
                    .layoutParams as ConstraintLayout.LayoutParams)
                cnst.setMargins(
                    0,
                    R.dimen.promoteCampaignItemPaddingTopBottom.idToDimen(ctx),
                    0,
                    com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(ctx)
                )
                daysToStartPromoteDetailsEntry.layoutParams = cnst
            }
        }
    }

    /**
     * The hash comes from the campaign alone, matching equals below.
     */
    override fun hashCode(): Int = this.model.hashCode()


    /**
     * Two items are equal if they have the same class and equal campaigns; the callbacks are not
     * compared.
     */
    override fun equals(other: Any?): Boolean = (
            this === other ||
                    (
                            other != null &&
                                    this.javaClass == other.javaClass &&
                                    other is CampaignItemHolder &&
                                    this.model == other.model
                            )
            )

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): Campaign<*> = this.campaign

    companion object {
        private const val TAG = "PROMOTE_CAMPAIGN_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_promote_campaign
    }

    /**
     * Caches the binding once per inflated view; the campaign and callbacks change through update
     * on each bind.
     */
    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var campaign: Campaign<*>? = null
        val binding = RecyclerviewPromoteCampaignBinding.bind(view)

        init {
            // The holder itself is the listener, so container taps go to onClick below.
            binding.container.setOnClickListener(this)
        }

        fun update(mainActivityCallbacks: MainActivityCallbacks?, campaign: Campaign<*>?) {
            this.mainActivityCallbacks = mainActivityCallbacks
            this.campaign = campaign
        }

        override fun onClick(view: View?) {
            // FlexibleViewHolder's own click handling runs before the navigation below.
            super.onClick(view)

            val campaign = this.campaign ?: return

            when (view?.id) {
                R.id.container -> {
                    // Opens a detail fragment built from this row's campaign; if the callbacks are
                    // null, the tap does nothing.
                    this.mainActivityCallbacks?.pushFragment(
                        fragment = PromoteDetailsFragment.newInstance(campaign)
                    )
                }
            }

        }
    }
}
