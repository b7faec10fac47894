/*
 * Acts as the collapsible header of the nested list, showing a title and a direction arrow and
 * owning one ContentIdDetailsInfoHolder as its only sub-item. FlexibleAdapter reads isExpanded,
 * setExpanded and getSubItems to show or hide that sub-item, and bindViewHolder redraws the arrow
 * from the current state. Identity is a random per-instance value, as in the detail item.
 */
package com.galvoto.contentid.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.contentid.R
import com.galvoto.contentid.databinding.RecyclerviewContentMyInfoItemBinding
import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.ExpandableViewHolder
import java.util.UUID

class ContentMyInfoItemHolder(
    contentIdMemberInformation: ContentIdMemberInformation,
    private val isInitialExpanded: Boolean = false,
    private val textInfoRes: Int = com.galvoto.translations.R.string.lb_my_info
) : AbstractHeaderItem<ContentMyInfoItemHolder.HeaderViewHolder>(), IExpandable<ContentMyInfoItemHolder.HeaderViewHolder, ContentIdDetailsInfoHolder>, IHeader<ContentMyInfoItemHolder.HeaderViewHolder> {

    /**
     * Backing state for IExpandable. It starts collapsed and changes only through setExpanded.
     */
    private var expanded: Boolean = false

    // Per-instance identity used by equals/hashCode
    private val fixedRandomValue = UUID.randomUUID().hashCode()

    init {
        // Forces the collapsed state at construction, so callers that want the header open, as the
        // container does, must call setExpanded afterwards. The header also cannot be dragged,
        // hidden or selected.
        setExpanded(false)
        isDraggable = false
        isHidden = false
        isSelectable = false
    }

    /**
     * Built after init, passing this as the header so that the detail item belongs to this
     * section.
     */
    val subList =
        mutableListOf(ContentIdDetailsInfoHolder(contentIdMemberInformation, header = this))

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: HeaderViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            // When isInitialExpanded is true the arrow is hidden, so a header that starts open
            // shows no indicator.
            contentMyInfoItemImageView.changeVisibility(!isInitialExpanded)
            // The arrow points up while expanded and down while collapsed, tinted with the app's
            // secondary colour. A null drawable passes through untinted as null.
            contentMyInfoItemImageView.setImageDrawable(
                (if (isExpanded()) com.galvoto.designsystem.R.drawable.ic_direction_top_24 else
                    com.galvoto.designsystem.R.drawable.ic_direction_bottom_24)
                    .idToDrawable(contentMyInfoItemImageView.context)
                    ?.tintColor(
                        contentMyInfoItemImageView.context,
                        com.galvoto.global.R.color.appSecondaryColor
                    )
            )
            contentMyInfoItemTitleTextView.text =
                textInfoRes.idToString(this.root.context)

        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): HeaderViewHolder = HeaderViewHolder(view, adapter)

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun isExpanded(): Boolean = expanded

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override fun getSubItems(): MutableList<ContentIdDetailsInfoHolder>? = subList

    /**
     * Level 0 marks this as a top-level expandable with no parent.
     */
    override fun getExpansionLevel(): Int = 0

    override fun equals(other: Any?): Boolean {
        return this === other || (javaClass == other?.javaClass && other is ContentMyInfoItemHolder && fixedRandomValue == other.fixedRandomValue)
    }

    override fun hashCode(): Int = fixedRandomValue.hashCode()


    companion object {
        private val LAYOUT_ID = R.layout.recyclerview_content_my_info_item
        private const val TAG = "LICENSE_HOLDER"
    }

    class HeaderViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        ExpandableViewHolder(view, adapter, false) {
        val binding = RecyclerviewContentMyInfoItemBinding.bind(view)

        init {
            // Taps on the container reach ExpandableViewHolder's onClick, which handles expansion
            // toggling.
            binding.contentMyInfoItemContainer.setOnClickListener(this@HeaderViewHolder)
        }

        /**
         * Returns true on every call. ExpandableViewHolder consults this when handling a header
         * click.
         */
        override fun shouldNotifyParentOnClick(): Boolean {
            return true
        }
    }
}
