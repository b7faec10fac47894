/*
 * Renders one InformationModel as a dismissible notice in a FlexibleAdapter list, with a title, a
 * subtitle, an icon and up to two action buttons. The model's type supplies every color,
 * background, stroke and icon. On each bind the item first pushes its model and three callbacks
 * into the ViewHolder. It then styles the views from the model's flags. The ViewHolder registers
 * itself as the click listener for the close, primary and secondary views, and routes each click
 * by view id to the matching stored callback. It also keeps the primary button's original colors
 * and drawables so enabled binds can undo disabled styling.
 */
package com.galvoto.views.holders

import android.graphics.PorterDuff
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewInformationWithActionBinding
import com.galvoto.views.models.InformationModel
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import android.text.util.Linkify

/**
 * All four properties are public vars, so callers can swap the model or callbacks; the change only
 * reaches the screen when the adapter rebinds the item.
 */
class InformationWithActionHolder(
    var informationModel: InformationModel,
    var primaryAction: ((InformationModel) -> Unit)? = null,
    var secondaryAction: ((InformationModel) -> Unit)? = null,
    var closeAction: (() -> Unit)? = null
) : AbstractFlexibleItem<InformationWithActionHolder.ViewHolder>(),
    IHolder<InformationModel> {

    companion object {
        private const val TAG = "INFO_WITH_ACTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_information_with_action
    }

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
        payloads: MutableList<Any>?
    ) {
        holder?.apply {
            // The holder stores these for its click handler, so they must be refreshed on every
            // bind of a recycled holder.
            update(informationModel, primaryAction, secondaryAction, closeAction)
            binding.apply {
                val context = root.context
                // action close
                informationActionClose.apply {
                    // The close icon is tinted with the type's main color and is shown only when
                    // isPossibleToClose is true.
                    setColorFilter(informationModel.type.getColor(context), PorterDuff.Mode.SRC_IN)
                    changeVisibility(this, informationModel.isPossibleToClose)
                }
                // Background

                informationWithActionContainer.also {
                    // The tag carries the adapter position, for example position 3 gives
                    // "informationWithActionContainer_3".
                    it.tag = "informationWithActionContainer_$position"
                    // if sheet add margins around the container
                    if (informationModel.displayOnSheet == true) {
                        // The new params use full width and content height, with appDefaultMargins
                        // applied to all four sides.
                        val params = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.setMargins(
                            com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(context), com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(
                                context
                            ), com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(context), com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(
                                context
                            )
                        )
                        it.layoutParams = params
                    }
                }
                val background: Int = informationModel.type.backgroundRes
                val backgroundColor = informationModel.type.getBackgroundColor(context)
                val iconColor = informationModel.type.getColor(context)
                val padding = R.dimen.informationStroke.idToDimen(context)
                informationActionForeground.also {
                    // With a stroke, the view gets the type's stroke color, a width and equal
                    // content padding from informationStroke, rounded corners whose radius comes
                    // from informationTitleDrawablePadding, and a plain background color. Without
                    // a stroke, the type's background drawable resource is used instead.
                    if (informationModel.hasStroke) {
                        it.setStrokeColorResource(informationModel.type.strokeColorRes)
                        it.setStrokeWidthResource(R.dimen.informationStroke)
                        it.setContentPadding(padding, padding, padding, padding)
                        it.shapeAppearanceModel = ShapeAppearanceModel.builder()
                            .setAllCorners(
                                CornerFamily.ROUNDED,
                                R.dimen.informationTitleDrawablePadding.idToDimen(context).toFloat()
                            )
                            .build()
                        it.setBackgroundColor(backgroundColor)
                    } else {
                        it.setBackgroundResource(background)
                    }
                }
                informationIcon.apply {
                    // The icon is tinted with the type's icon tint color, not the main color used
                    // for the text and the close button.
                    setColorFilter(
                        informationModel.type.getIconTintColor(context),
                        PorterDuff.Mode.SRC_IN
                    )
                    setImageResource(informationModel.type.iconDrawable)
                    changeVisibility(this, informationModel.showIcon)
                }

                informationTitle.also {
                    val title = informationModel.getTitle(context)
                    it.text = title
                    // An empty title hides the title view entirely.
                    changeVisibility(it, title.isNotEmpty())
                    it.setTextColor(iconColor)
                }
                informationSubtitle.also {
                    // A movement method is needed for clickable spans in the spannable subtitle to
                    // react to taps.
                    if (informationModel.subtitleTextSpannable != null) {
                        it.movementMethod = LinkMovementMethod.getInstance();
                    }
                    it.text = informationModel.getSubtitle(context)
                        .ifEmpty { informationModel.subtitleTextSpannable ?: ""}
                    it.setTextColor(iconColor)
                    // Linkify turns web URLs in the already-set text into clickable spans, and the
                    // movement method makes them tappable. Start alignment is applied only when
                    // linkWebUrlTermsUncentered is set, otherwise alignment is left unchanged.
                    if (informationModel.linkWebUrlTerms) {
                        Linkify.addLinks(it, Linkify.WEB_URLS)
                        it.movementMethod = LinkMovementMethod.getInstance()
                        if (informationModel.linkWebUrlTermsUncentered) it.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    }
                }

                informationPrimaryAction.also {
                    it.text = informationModel.primaryActionResId?.idToString(context)
                    changeVisibility(it, informationModel.primaryActionResId != null)
                    // A disabled button gets the disabled color for its text and for a freshly
                    // loaded arrow drawable; it stays visible, and its click listener is still
                    // registered.
                    if (informationModel.isActionDisable) {
                        it.setTextColor(com.galvoto.global.R.color.appDisabledColor.idToColor(context))
                        val drawable = com.galvoto.designsystem.R.drawable.ic_direction_right_24.idToDrawable(context)
                        drawable?.setColorFilter(com.galvoto.global.R.color.appDisabledColor.idToColor(context), PorterDuff.Mode.SRC_ATOP)
                        it.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                    } else {
                        // Restores the text colors and drawables captured when the holder was
                        // built, so a recycled holder loses any disabled styling from an earlier
                        // bind.
                        it.setTextColor(primaryActionDefaultTextColors)
                        it.setCompoundDrawablesRelative(
                            primaryActionDefaultDrawables[0],
                            primaryActionDefaultDrawables[1],
                            primaryActionDefaultDrawables[2],
                            primaryActionDefaultDrawables[3]
                        )
                    }
                }
                informationSecondaryAction.also {
                    it.text = informationModel.secondaryActionResId?.idToString(context)
                    // The secondary button is shown only when both a label resource and a callback
                    // exist.
                    changeVisibility(
                        it, informationModel.secondaryActionResId != null && secondaryAction != null
                    )
                }

            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun hashCode(): Int {
        // Hashing and equality use only the model, so two items with equal models count as the
        // same item.
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is InformationWithActionHolder -> false
            else -> model == other.model
        }
    }

    override fun getModel(): InformationModel {
        return informationModel
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewInformationWithActionBinding.bind(view)
        val primaryActionDefaultTextColors = binding.informationPrimaryAction.textColors
        /**
         * Captured at construction, before any bind changes them; the array holds the start, top,
         * end and bottom drawables in that order, matching the restore call in bindViewHolder.
         */
        val primaryActionDefaultDrawables = binding.informationPrimaryAction.compoundDrawablesRelative
        private var informationModel: InformationModel? = null
        private var primaryAction: ((InformationModel) -> Unit)? = null
        private var secondaryAction: ((InformationModel) -> Unit)? = null
        private var closeAction: (() -> Unit)? = null


        init {
            binding.apply {
                // The holder itself is the listener for all three views, and onClick tells them
                // apart by view id.
                informationPrimaryAction.setOnClickListener(this@ViewHolder)
                informationSecondaryAction.setOnClickListener(this@ViewHolder)
                informationActionClose.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(
            informationModel: InformationModel,
            primaryAction: ((InformationModel) -> Unit)? = null,
            secondaryAction: ((InformationModel) -> Unit)? = null,
            closeAction: (() -> Unit)? = null
        ) {
            this.informationModel = informationModel
            this.primaryAction = primaryAction
            this.secondaryAction = secondaryAction
            this.closeAction = closeAction

        }

        override fun onClick(view: View?) {
            // A click that arrives before the first bind finds no model and is ignored.
            val currentInformationModel = informationModel ?: return
            when (view?.id) {
                R.id.informationPrimaryAction -> {
                    primaryAction?.invoke(currentInformationModel)
                }
                R.id.informationSecondaryAction -> {
                    secondaryAction?.invoke(currentInformationModel)
                }
                R.id.informationActionClose -> {
                    // The close callback takes no model, unlike the two action callbacks.
                    closeAction?.invoke()
                }
                else -> super.onClick(view)
            }
        }
    }
}
