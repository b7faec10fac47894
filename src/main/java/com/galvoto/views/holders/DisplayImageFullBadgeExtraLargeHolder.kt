/*
 * Renders an extra-large row with an avatar, title, subtitle, optional badge and action button for
 * any model that provides texts, avatar, badge and action. Each bind copies the model's fields
 * into the views and hands the model to the ViewHolder, which keeps it as the target for button
 * clicks. The adapter identifies items by the model's identifier alone. The button's drawable
 * comes from the buttonState given at construction, not from the model.
 */
package com.galvoto.views.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToColor
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.enums.ButtonState
import com.galvoto.models.interfaces.presentation.ActionPresentation
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.BadgePresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewDisplayFullBadgeExtraLargeImageBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DisplayImageFullBadgeExtraLargeHolder<D>(
    private val data: D,
    private val buttonState: ButtonState = ButtonState.DEFAULT
) : AbstractFlexibleItem<DisplayImageFullBadgeExtraLargeHolder.ViewHolder>(), IHolder<D>
        where D : Identifiable, D : TextsPresentation, D : ActionPresentation, D : BadgePresentation, D : AvatarPresentation {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.let {
            // This must run on every bind because view holders are reused across items; without
            // it, a recycled holder's button would invoke the previous item's action.
            it.update(data)
            with(it.binding) {
                val context = root.context
                with(fullBadgeExtraLargeTitleTextView) {
                    text = data.getTitle(context)
                    // Placeholder titles get the secondary color and real titles the primary one;
                    // both are resource ids resolved to colors through the view's context.
                    setTextColor(
                        (if (data.isTitleTextPlaceholder) com.galvoto.global.R.color.appSecondaryColor
                        else com.galvoto.global.R.color.appPrimaryColor)
                            .idToColor(context)
                    )
                }

                fullBadgeExtraLargeSubtitleTextView.text = data.getSubtitle(context)
                fullBadgeExtraLargeAvatarImageView.updateAvatar(
                    data.avatar,
                    data.placeholderRes,
                    R.dimen.viewAvatarItemSideSize,
                    data.format
                )

                // The badge appears only when badgeState is non-null, and its text is the model's
                // description; the else branch sets GONE so a recycled view does not keep an
                // earlier item's badge.
                data.badgeState?.let { badgeState ->
                    with(fullBadgeExtraLargeBadgeTextView) {
                        setBadge(data.getDescription(context), badgeState)
                        visibility = View.VISIBLE
                        setBadgeIcon(data.badgeIcon, badgeState)
                    }
                } ?: run { fullBadgeExtraLargeBadgeTextView.visibility = View.GONE }
                fullBadgeExtraLargeButton.setImageDrawable(
                    buttonState.getDrawableButton(context, com.galvoto.global.R.color.appSecondaryColor)
                )
            }
        }
    }

    /**
     * Only identifiers are compared, so two items with equal identifiers but different texts or
     * badges are equal; the cast after the is-check is unchecked but only reads model.identifier.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (javaClass != other?.javaClass) false
        else if (other !is DisplayImageFullBadgeExtraLargeHolder<*>) false
        else model.identifier == with(other as DisplayImageFullBadgeExtraLargeHolder<D>) { model.identifier }

    override fun hashCode(): Int = model.identifier.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): D = data

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter), View.OnClickListener {
        val binding = RecyclerviewDisplayFullBadgeExtraLargeImageBinding.bind(view)
        /**
         * Null until the first bind, so the safe call in onClick invokes nothing before then.
         */
        private var actionPresentation: ActionPresentation? = null

        init {
            with(binding) {
                fullBadgeExtraLargeButton.setOnClickListener(this@ViewHolder)
                fullBadgeExtraLargeViewContainer.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(actionPresentation: ActionPresentation) {
            this.actionPresentation = actionPresentation
        }

        /**
         * Clicks on both the button and the container arrive here; super.onClick passes each one
         * to FlexibleViewHolder's handling first, and only a button click also runs the stored
         * action.
         */
        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                R.id.fullBadgeExtraLargeButton -> {
                    actionPresentation?.action?.invoke()
                }
            }
        }
    }

    companion object {
        private const val TAG = "DISPLAY_IMAGE_FULL_BG_XL_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_display_full_badge_extra_large_image
    }
}
