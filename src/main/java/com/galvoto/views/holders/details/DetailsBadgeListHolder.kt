/*
 * Shows a titled group of string badges: a title with an optional start icon, a nested row of
 * DetailsBadgeItemInfoHolder items, and a fallback text for when there are no badges. The
 * constructor turns items into child items once and keeps them in a private adapter.
 * bindViewHolder attaches that same adapter to whichever recycled view displays this item, then
 * styles the title and the fallback text. The ViewHolder only sets up the flexbox layout manager,
 * and the adapter itself is assigned in bind.
 */
package com.galvoto.views.holders.details

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.models.forms.LabelData
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewDetailsBadgeListBinding
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DetailsBadgeListHolder(
    private val titleField: LabelData = LabelData(),
    val items: MutableList<String> = mutableListOf(),
    private val infoEmptyLabel: LabelData = LabelData()
) : AbstractFlexibleItem<DetailsBadgeListHolder.ViewHolder>(), IHolder<LabelData> {

    companion object {
        private const val TAG = "DETAILS_BADGE_LIST_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_details_badge_list
    }

    /**
     * Built from a new list made from items' contents at construction. Later additions to items do
     * not reach this adapter, although bind still reads items for its emptiness checks.
     */
    private val adapter: FlexibleAdapter<IFlexible<*>> = FlexibleAdapter(items.mapTo(mutableListOf<IFlexible<*>>()) {
        DetailsBadgeItemInfoHolder(
            it
        )
    })

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            val context = root.context
            detailsBadgeRecyclerView.adapter = this@DetailsBadgeListHolder.adapter
            detailsBadgeTitleTextView.apply {
                // The title is hidden when titleField yields no label for this context.
                changeVisibility(titleField.getLabelBasic(context) != null)
                val drawableIcon: Int? = titleField.drawableIcon
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawableIcon ?: 0,
                    0,
                    0,
                    0
                )
                text = titleField.getLabelBasic(context)
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The bottom margin is applied only when something appears under the title: a
                    // non-empty fallback text or at least one badge. For example, no items and a
                    // null fallback label give a margin of 0.
                    val isLocalized =
                        (infoEmptyLabel.getLabelBasic(context)?.isNotEmpty() == true) || items.isNotEmpty()
                    setMargins(0, 0, 0, if (isLocalized) R.dimen.detailsBadgeBottomMargin.idToDimen(context) else 0)
                }
            }
            // items.isEmpty() is passed as the visibility flag, which ties the fallback text to
            // the empty case.
            detailsBadgeInfoTextView.setTextAndVisibility(
                infoEmptyLabel.getLabelBasic(context),
                items.isEmpty()
            )
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Equality and hash use only titleField, so two lists with the same title are equal whatever
     * their items.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else {
            if (other is DetailsBadgeListHolder)
                (javaClass == other.javaClass && model == other.model)
            else false
        }

    override fun getModel(): LabelData = titleField

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewDetailsBadgeListBinding = RecyclerviewDetailsBadgeListBinding.bind(view)

        init {
            binding.detailsBadgeRecyclerView.apply {
                // Lays badges out left to right, starting from the start edge.
                layoutManager = FlexibleFlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
            }
        }
    }
}
