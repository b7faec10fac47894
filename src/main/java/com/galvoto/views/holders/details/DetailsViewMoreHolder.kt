/*
 * Renders a tappable "view more" row: a label with a tinted direction arrow at its end, which
 * reports its ViewMoreDirection to a callback when tapped. bindViewHolder first copies the current
 * direction and action into the ViewHolder, then sets the text and icon. The ViewHolder keeps that
 * state because it may be recycled for another item, and its onClick reads it back. The label is
 * the model for equality, so direction, colour and action play no part in it.
 */
package com.galvoto.views.holders.details

import android.graphics.PorterDuff
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.forms.LabelData
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewContentViewMoreBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DetailsViewMoreHolder(
    private val label: LabelData = LabelData(com.galvoto.translations.R.string.lb_view_more),
    var viewMoreDirection: ViewMoreDirection = ViewMoreDirection.START,
    @ColorRes private val viewMoreColorRes: Int = com.galvoto.global.R.color.appInteractiveColor,
    private var action: ((viewMoreDirection: ViewMoreDirection) -> Unit)
) : AbstractFlexibleItem<DetailsViewMoreHolder.ViewHolder>(), IHolder<LabelData> {

    companion object {
        private const val TAG = "DETAILS_VIEW_MORE_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_content_view_more
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // This runs before styling, so after a bind a recycled holder never invokes the callback
        // or direction of the item it showed before.
        holder?.update(viewMoreDirection, action)
        holder?.binding?.apply {
            val context = root.context
            // The icon follows viewMoreDirection, so a change to that var takes effect at the next
            // bind.
            val drawable = viewMoreDirection.drawableRes.idToDrawable(context)
            contentViewMoreVerticalTextView.apply {
                text = label.getLabelBasic(context)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawable?.also { it.setColorFilter(viewMoreColorRes.idToColor(context), PorterDuff.Mode.SRC_ATOP) },
                    null
                )
            }
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other is DetailsViewMoreHolder)
            javaClass == other.javaClass && model == other.model
        else false
    }

    override fun hashCode(): Int = model.hashCode()

    override fun getModel(): LabelData = label

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewContentViewMoreBinding = RecyclerviewContentViewMoreBinding.bind(view)
        private var action: ((viewMoreDirection: ViewMoreDirection) -> Unit)? = null
        private var viewMoreDirection: ViewMoreDirection? = null

        init {
            binding.contentViewMoreVerticalTextView.setOnClickListener(this)
        }

        fun update(viewMoreDirection: ViewMoreDirection, action: ((viewMoreDirection: ViewMoreDirection) -> Unit)?) {
            this.action = action
            this.viewMoreDirection = viewMoreDirection
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            // Until update has run there is no direction, and a tap only performs
            // FlexibleViewHolder's own handling.
            val viewMoreDirection = this.viewMoreDirection ?: return
            // Only taps on the label view reach action, which receives the direction stored at
            // bind time.
            when (view?.id) {
                R.id.contentViewMoreVerticalTextView -> action?.invoke(viewMoreDirection)
            }
        }
    }

    /**
     * Each direction carries the icon that bind places next to the label.
     */
    enum class ViewMoreDirection(@DrawableRes val drawableRes: Int) {
        TOP(com.galvoto.designsystem.R.drawable.ic_direction_top_24),
        BOTTOM(com.galvoto.designsystem.R.drawable.ic_direction_bottom_24),
        END(com.galvoto.designsystem.R.drawable.ic_direction_left_24),
        START(com.galvoto.designsystem.R.drawable.ic_direction_right_24)
    }
}
