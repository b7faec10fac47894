/*
 * Builds an expandable header row for one seller that shows the seller's avatar, name, a subtitle
 * given by the caller and an up or down arrow. The transaction items passed in are wrapped once,
 * at construction, into TransactionItemHolder children that the adapter places beneath the header
 * while it is expanded. A click anywhere on the row container reaches the expandable view holder,
 * which handles expansion and also passes the click on to the parent adapter. Equality and hashing
 * look only at the item list, so two headers with the same items compare equal even when their
 * seller or subtitle differs.
 */
package com.galvoto.transactions.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.images.ImageFormat
import com.galvoto.transactions.R
import com.galvoto.transactions.databinding.RecyclerviewSellerInfoItemBinding
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import com.galvoto.transactions.models.Seller
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.ExpandableViewHolder

class SellerInformationItemHolder(private val mainActivityCallbacks: MainActivityCallbacks?,
                                  private val seller: Seller,
                                  private val sellerSubtitle: String,
                                  private val items: List<GalvoToTransactionItem>) : AbstractHeaderItem<SellerInformationItemHolder.HeaderViewHolder>(),
    IExpandable<SellerInformationItemHolder.HeaderViewHolder, IFlexible<*>>,
    IHeader<SellerInformationItemHolder.HeaderViewHolder>, IHolder<List<GalvoToTransactionItem>> {

    companion object {
        private const val TAG = "SELLER_INFO_ITEM"

        private val LAYOUT_ID = R.layout.recyclerview_seller_info_item
    }

    private var mExpanded = false
    /**
     * Built once from the index, so isLast is true only for the final child: with 3 items the
     * indexes are 0, 1 and 2, and only index 2 is marked last. An empty list gives no children.
     */
    private val subItemsList: List<IFlexible<*>> = items.mapIndexed { i, _ ->
        TransactionItemHolder(mainActivityCallbacks, items[i], i, showSeparators = true, isLast = i == items.size - 1)
    }

    /**
     * Assigning isExpanded here goes through the setExpanded override into mExpanded, which is
     * declared above and so already exists. The header therefore starts collapsed, cannot be
     * dragged or selected, and is visible.
     */
    init {
        isExpanded = false
        isDraggable = false
        isHidden = false
        isSelectable = false
    }

    /**
     * The third constructor argument is passed as false.
     */
    class HeaderViewHolder(
            view: View,
            adapter: FlexibleAdapter<*>
    ): ExpandableViewHolder(view, adapter, false) {
        /**
         * Returning true lets a tap reach the adapter's item click handling as well as the
         * expansion handling.
         */
        override fun shouldNotifyParentOnClick(): Boolean = true
        val binding = RecyclerviewSellerInfoItemBinding.bind(view)
        init {
            // The listener sits on the container view, so taps anywhere inside it go to this
            // holder's onClick.
            binding.sellerInfoItemContainer.setOnClickListener(this)
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): HeaderViewHolder = HeaderViewHolder(view, adapter)

    override fun getModel(): List<GalvoToTransactionItem> = items

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: HeaderViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>?) {
        holder?.apply {
            // The arrow is picked from the expanded flag at bind time: the top arrow when
            // expanded, the bottom arrow when collapsed.
            val icon = if (isExpanded) {
                com.galvoto.designsystem.R.drawable.ic_direction_top_24
            } else {
                com.galvoto.designsystem.R.drawable.ic_direction_bottom_24
            }
            binding.apply {
                root.context.let { context ->
                    sellerInfoAvatarImageView.updateAvatar(seller.profile?.avatar,
                            com.galvoto.global.R.drawable.ic_placeholder_user_88,
                            R.dimen.customerAvatarSize,
                            ImageFormat.CIRCLE)
                    // Uses the profile's display name when both profile and name are present,
                    // otherwise the seller's own name.
                    sellerInfoUsernameTextView.text = seller.profile?.displayName ?: seller.name
                    sellerInfoSubtitleTextView.text = sellerSubtitle
                    sellerInfoArrowImageView.setImageDrawable(icon.idToDrawable(context))
                }
            }
        }
    }

    override fun isExpanded(): Boolean = mExpanded

    override fun setExpanded(expanded: Boolean) {
        mExpanded = expanded
    }

    /**
     * Returns a new mutable copy on every call, so changes the adapter makes to the returned list
     * leave subItemsList unchanged.
     */
    override fun getSubItems(): MutableList<IFlexible<*>> = subItemsList.toMutableList()

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Level 0 places this header at the top of the expandable hierarchy.
     */
    override fun getExpansionLevel(): Int = 0

    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        javaClass == other?.javaClass && other is SellerInformationItemHolder && model == other.model
    }

    override fun hashCode(): Int = model.hashCode()
}
