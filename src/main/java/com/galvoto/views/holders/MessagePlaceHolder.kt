/*
 * Turns a Placeholder model into a list row for FlexibleAdapter, showing an image, a title, a
 * subtitle and at most one of two action buttons. bindViewHolder first hands the placeholder to
 * the ViewHolder through update. It then sizes the container and the image from dimension
 * resources and applies the model's texts, colours and icon. The ViewHolder keeps that placeholder
 * so that a click on either button runs its action. Equality and hashing use only the placeholder,
 * so the size and height arguments never tell items apart.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.annotation.DimenRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.global.extensions.asRecyclerViewLayoutParams
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.updateParamsToMatchParent
import com.galvoto.global.extensions.updateParamsToWidthMatchAndHeightWrapContent
import com.galvoto.models.Placeholder
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewPlaceholderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class MessagePlaceHolder(
    private val placeholder: Placeholder,
    @DimenRes private val minHeight: Int = com.galvoto.global.R.dimen.placeholderHeight,
    private val isFullHeight: Boolean = false,
    @DimenRes private val imageSize: Int = com.galvoto.global.R.dimen.placeholderImageSize
) : AbstractFlexibleItem<MessagePlaceHolder.ViewHolder>(),
    IHolder<Placeholder> {

    companion object {

        private const val TAG = "MESSAGE_PLACE_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_placeholder
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // This must run on every bind because the view holder is recycled between items. update
        // points its click handler at this item's placeholder.
        holder?.run {
            update(placeholder)

            val binding = holder.binding
            val context = binding.root.context

            binding.placeholderHolderContainerView.apply {
                // A minHeight of 0 skips the dimension lookup and sets a min height of 0. Any
                // other id is resolved to its dimension through idToDimen.
                setMinHeight(this@MessagePlaceHolder.minHeight.takeIf { it != 0 }?.idToDimen(context) ?: 0)
                // Full height makes the row match its parent in both directions. Otherwise the row
                // fills the width and wraps its content height.
                if (!isFullHeight) {
                    layoutParams.asRecyclerViewLayoutParams()?.updateParamsToWidthMatchAndHeightWrapContent()
                } else {
                    layoutParams.asRecyclerViewLayoutParams()?.updateParamsToMatchParent()
                }
            }

            binding.placeholderHolderImageView.apply {
                // Width and height are read from the same dimension, so the image is always
                // square.
                layoutParams = layoutParams.asConstraintLayoutParams()?.apply {
                    width = imageSize.idToDimen(context)
                    height = imageSize.idToDimen(context)
                }

                setOptionalResource(
                    optionalRes = placeholder.drawableRes,
                    drawableTintColor = placeholder.drawableTintColor
                )
            }

            binding.placeholderHolderTitleTextView.setOptionText(
                text = placeholder.getTitle(context)
            )

            binding.placeholderHolderMessageTextView.setOptionText(
                text = placeholder.getSubtitle(context)
            )

            val actionTitle = placeholder.getActionTitle(context)

            // Background and text colour may each be set twice below. backgroundActionButtonRes
            // and textColorActionButtonRes are applied later, so they win over
            // drawableBackgroundColor and textColorRes when both are present.
            binding.placeholderHolderActionButton.apply {
                placeholder.textColorRes?.apply {
                    setTextColor(idToColor(context))
                }

                placeholder.drawableBackgroundColor?.apply {
                    setBackgroundColor(idToColor(context))
                }

                // For a given title, at most one of the two buttons shows. This one shows when
                // isInteractiveAction is false and the other when it is true. A null
                // isInteractiveAction, a null title or a disabled action hides both.
                if (actionTitle != null && placeholder.isActionEnabled && placeholder.isInteractiveAction == false) {
                    text = actionTitle
                    isVisible = true
                } else {
                    isVisible = false
                }

                placeholder.backgroundActionButtonRes?.apply {
                    setBackgroundResource(this)
                }

                placeholder.textColorActionButtonRes?.apply {
                    setTextColor(idToColor(context))
                }

                // When the model has no icon, the start drawable is set to null, which clears any
                // icon left from an earlier bind of this recycled view. A present icon is tinted
                // with the inverted interactive colour.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    placeholder.actionLabelData?.drawableIcon
                        ?.idToDrawable(context)
                        ?.tintColor(com.galvoto.global.R.color.appInvertedInteractiveColor.idToColor(context)),
                    null,
                    null,
                    null
                )
            }

            binding.placeholderHolderInteractiveActionButton.apply {
                if (actionTitle != null && placeholder.isActionEnabled && placeholder.isInteractiveAction == true) {
                    text = actionTitle
                    isVisible = true
                } else {
                    isVisible = false
                }

                // Shows the same icon as the plain button, but tinted with the interactive colour
                // instead.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    placeholder.actionLabelData?.drawableIcon
                        ?.idToDrawable(context)
                        ?.tintColor(com.galvoto.global.R.color.appInteractiveColor.idToColor(context)),
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Only the placeholder decides equality, and minHeight, isFullHeight and imageSize are
     * ignored. The hashCode below uses the same field.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            javaClass == other?.javaClass &&
            other is MessagePlaceHolder &&
            placeholder == other.placeholder

    override fun hashCode(): Int = placeholder.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): Placeholder = placeholder

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        /**
         * Stays null until the first bind, and a click before then invokes nothing.
         */
        private var placeholder: Placeholder? = null

        val binding = RecyclerviewPlaceholderBinding.bind(view)

        fun update(placeholder: Placeholder) {
            this.placeholder = placeholder
        }

        /**
         * The holder itself is the click listener for both buttons, and onClick tells them apart
         * by view id.
         */
        init {
            binding.placeholderHolderActionButton.setOnClickListener(this)
            binding.placeholderHolderInteractiveActionButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                // Both buttons run the same action and differ only in styling.
                R.id.placeholderHolderActionButton -> placeholder?.action?.invoke()
                R.id.placeholderHolderInteractiveActionButton -> placeholder?.action?.invoke()
            }
        }
    }
}
