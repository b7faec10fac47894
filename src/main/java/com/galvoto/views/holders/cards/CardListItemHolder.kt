/*
 * Represents one label-and-value row for FlexibleAdapter lists, optionally attached to a section
 * header. bindViewHolder resolves the label from its resource id in the row's context and shows
 * the value text unchanged. Equality and hashing follow the wrapped CardListItemData, so the
 * adapter matches rows by content.
 */
package com.galvoto.views.holders.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewCardListItemBinding
import com.galvoto.views.models.CardListItemData
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CardListItemHolder constructor(
    private val data: CardListItemData,
    header: IHeader<*>? = null
) : AbstractSectionableItem<CardListItemHolder.ViewHolder, IHeader<*>>(header),
    IHolder<CardListItemData> {
    companion object {
        private const val TAG = "CARD_LIST_ITEM_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_card_list_item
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
        payloads: MutableList<Any?>?
    ) {
        holder?.apply {
            with(binding) {
                cardListItemLabelTextView.apply {
                    // The label is stored as a resource id and turned into text at bind time
                    // through the view's context.
                    text = data.labelResId.idToString(root.context)
                }
                cardListItemValueTextView.apply {
                    text = data.value
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardListItemHolder

        // Two rows are equal when their CardListItemData values are equal, whatever their header;
        // hashCode uses the same data, so the two stay in step.
        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    /*Begin IModel pattern*/
    override fun getModel(): CardListItemData {
        return data
    }
    /*End IModel pattern*/

    /* View Holder */
    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        /**
         * The view binding is created once per holder and reused each time the holder is rebound.
         */
        val binding = RecyclerviewCardListItemBinding.bind(view)
    }
}
