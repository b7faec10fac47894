/*
 * Builds the vertical header row for a GalvoToTransactionItem, showing title, subtitle and large
 * square artwork, plus a download-history button that only the item's seller sees when history
 * exists. bindViewHolder works out whether the signed-in user sells the product, then passes the
 * activity and item to the ViewHolder through update before filling the views. The ViewHolder
 * keeps those references so its click listener, registered once in init, can push a
 * DownloadHistoryFragment through the activity's MainActivityCallbacks. View holders are recycled,
 * so update runs on every bind to make a click act on the item currently shown.
 */
package com.galvoto.transactions.holders

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.images.ImageFormat
import com.galvoto.transactions.DownloadHistoryFragment
import com.galvoto.transactions.R
import com.galvoto.transactions.TransactionWrapper
import com.galvoto.transactions.databinding.RecyclerviewHeaderItemVerticalHeaderBinding
import com.galvoto.transactions.extensions.getPlaceholderRes
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ItemVerticalHeaderHolder(private var activity: Activity?, private val galvoToTransactionItem: GalvoToTransactionItem) : AbstractFlexibleItem<ItemVerticalHeaderHolder.ViewHolder>(), IHolder<GalvoToTransactionItem> {

    companion object {

        private const val TAG = "ITEM_VER_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_header_item_vertical_header
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding: RecyclerviewHeaderItemVerticalHeaderBinding = RecyclerviewHeaderItemVerticalHeaderBinding.bind(view)
        /**
         * These three fields stay null until the first update call, so a click before any bind
         * does nothing.
         */
        private var activity: Activity? = null
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var galvoToTransactionItem: GalvoToTransactionItem? = null

        init {

            // The listener is attached once when the holder is created; the item it acts on comes
            // from the fields that update sets.
            binding.downloadHistoryButton.setOnClickListener(this)
        }

        fun update(activity: Activity?, galvoToTransactionItem: GalvoToTransactionItem) {

            this.activity = activity
            // Null when the activity does not implement MainActivityCallbacks, and then the button
            // click pushes nothing.
            this.mainActivityCallbacks = activity as? MainActivityCallbacks
            this.galvoToTransactionItem = galvoToTransactionItem
        }

        override fun onClick(view: View?) {
            // FlexibleViewHolder's own click handling still runs before the history button is
            // handled.
            super.onClick(view)

            this.galvoToTransactionItem?.let { galvoToTransactionItem ->
                when (view?.id) {
                    R.id.downloadHistoryButton -> {

                        // open the download history of this item
                        mainActivityCallbacks?.pushFragment(DownloadHistoryFragment.newInstance(galvoToTransactionItem) as Fragment)
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): GalvoToTransactionItem {
        return galvoToTransactionItem
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter as FlexibleAdapter<*>)
    }


    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {

        val downloadHistory = galvoToTransactionItem.history
        val placeholder = galvoToTransactionItem.product.productType.getPlaceholderRes()

        // True when any seller of the product has an id equal to the main user's userIdV2; a null
        // seller list gives false. Example: seller ids 7 and 12 with userIdV2 12 give true.
        val isSeller = galvoToTransactionItem.product.getSeller()?.firstOrNull { seller ->
            seller.id == TransactionWrapper.mainUser.userIdV2
        } != null


        holder?.let {

            // Runs before the views are filled and on every rebind, so the recycled holder's click
            // targets this item and this activity.
            holder.update(activity, galvoToTransactionItem)

            val binding = holder.binding
            binding.itemTitleTextView.text = galvoToTransactionItem.title
            binding.itemSubtitleTextView.setSubtitle(galvoToTransactionItem)

            // Shown only when history is non-null, non-empty and the user is a seller; an empty
            // history hides it even for the seller.
            binding.downloadHistoryButton.isVisible = !downloadHistory.isNullOrEmpty() && isSeller
            binding.itemImageView.updateAvatar(
                galvoToTransactionItem.artwork,
                placeholder,
                R.dimen.transactionItemImageBigSize,
                ImageFormat.SQUARE
            )
        }
    }

    /**
     * The activity is not part of hash or equality, so two holders with different activities but
     * equal items count as the same entry.
     */
    override fun hashCode(): Int {
        return galvoToTransactionItem.hashCode()
    }

    override fun equals(obj: Any?): Boolean {

        if (this === obj) {
            return true
        } else if (obj?.javaClass != javaClass) {
            return false
        } else if (obj is ItemVerticalHeaderHolder) {
            return model == obj.model
        }

        return false
    }
}
