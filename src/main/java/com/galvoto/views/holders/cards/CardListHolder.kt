/*
 * Models an expandable section header for FlexibleAdapter lists. It shows a title with an optional
 * icon and an arrow, holds the child items the adapter inserts beneath it when expanded, and
 * passes title or arrow clicks to an optional callback. The adapter reads the expansion state
 * through isExpanded and setExpanded, asks getSubItems for the children, and rebinds the header so
 * the arrow follows the state. When no children are given, a single placeholder row built from
 * emptyLabelData appears instead.
 */
package com.galvoto.views.holders.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.forms.LabelData
import com.galvoto.views.R
import com.galvoto.views.components.figma.list.holders.DisplayListExtraSmallHolder
import com.galvoto.views.components.figma.list.models.DisplayListModelData
import com.galvoto.views.databinding.RecyclerviewCardListBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.ExpandableViewHolder

class CardListHolder(
    title: LabelData,
    elements: List<IFlexible<*>>? = null,
    private var emptyLabelData: LabelData = LabelData(),
    val action: (()-> Unit)? = null
) : AbstractHeaderItem<CardListHolder.HeaderViewHolder>(),
    IExpandable<CardListHolder.HeaderViewHolder, IFlexible<*>>,
    IHeader<CardListHolder.HeaderViewHolder>,
    IHolder<LabelData> {

    private var title: LabelData = title
    /**
     * The list is copied into a new mutable list, so later changes here do not alter the caller's
     * list; setNewElements or the placeholder in getSubItems may replace it.
     */
    var elements: MutableList<IFlexible<*>>? = elements?.toMutableList()

    companion object {
        private const val TAG = "CARD_LIST_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_card_list
    }

    init {
        // isExpanded starts as true (its declaration below).
        isDraggable = false
        isHidden = false
        isSelectable = false
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): HeaderViewHolder {
        return HeaderViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: HeaderViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // The arrow points up while expanded and down while collapsed; for example, after
        // setExpanded(false) the next bind shows ic_direction_bottom_24.
        val icon = if (isExpanded) {
            com.galvoto.designsystem.R.drawable.ic_direction_top_24
        } else {
            com.galvoto.designsystem.R.drawable.ic_direction_bottom_24
        }
        // The callback is handed to the holder on every bind because RecyclerView reuses holders
        // across items, so a recycled holder must not keep another header's action.
        holder?.update(action)
        holder?.apply {
            with(binding) {
                cardListTitleTextView.apply {
                    text = title.getLabelBasic(root.context)
                    // A missing drawableIcon becomes 0, which Android treats as no start drawable.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(title.drawableIcon ?: 0, 0, 0, 0)
                }

                cardListToggleButton.setImageResource(icon)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardListHolder
        // Equality and hash depend only on the title, so two headers with equal LabelData but
        // different elements count as the same item.
        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    fun setNewElements(newList: MutableList<IFlexible<*>>) {
        elements = newList
    }

    /*Begin expandable*/
    private var isExpanded: Boolean = true

    override fun isExpanded(): Boolean {
        return isExpanded
    }

    override fun setExpanded(expanded: Boolean) {
        this.isExpanded = expanded
    }

    override fun getSubItems(): MutableList<IFlexible<*>> {
        // When elements is null or empty, it is replaced by one DisplayListExtraSmallHolder titled
        // with emptyLabelData; since elements is then non-empty, later calls keep returning that
        // placeholder until setNewElements supplies a new list.
        if (elements.isNullOrEmpty()) {
            elements = mutableListOf(DisplayListExtraSmallHolder(
                DisplayListModelData(
                    title = emptyLabelData
                )
            ))
        }
        // A copy is returned, so the adapter's own edits to the sub-items leave elements
        // unchanged; three stored elements give a new three-item list.
        return elements?.toMutableList() ?: mutableListOf()
    }

    override fun getExpansionLevel(): Int {
        return 1
    }

    /*End expandable*/

    /*Begin IModel*/
    override fun getModel(): LabelData {
        return title
    }
    /*End IModel*/

    class HeaderViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : ExpandableViewHolder(view, adapter, false), View.OnClickListener {
        private var action: (() -> Unit)? = null

        val binding = RecyclerviewCardListBinding.bind(view)

        init {
            binding.run {
                cardListTitleTextView.setOnClickListener(this@HeaderViewHolder)
                cardListToggleButton.setOnClickListener(this@HeaderViewHolder)
            }
        }

        override fun onClick(v: View?) {
            // The default ExpandableViewHolder click handling runs first, and the callback fires
            // afterwards.
            super.onClick(v)
            when(v?.id) {
                R.id.cardListTitleTextView, R.id.cardListToggleButton -> {
                    action?.invoke()
                }
            }
        }

        /**
         * Returning true lets the adapter rebind this header after it expands or collapses, which
         * is what refreshes the arrow icon in bindViewHolder.
         */
        override fun shouldNotifyParentOnClick(): Boolean {
            return true
        }

        fun update(action: (() -> Unit)?) {
            this.action = action
        }
    }
}
