/*
 * Shows a list of ScanAssets as a nested RecyclerView inside one row of an outer FlexibleAdapter.
 * On each bind the list is mapped to DisplaySimpleSmallHolder items. The item's own GalvoToAdapter
 * is then emptied, refilled from position 0 and attached to the nested RecyclerView. The view
 * holder sets that RecyclerView's LinearLayoutManager once, at creation. Because the inner adapter
 * lives on the item rather than the view holder, whichever view binds the item shows the same
 * adapter, and equality and hashing use the asset list.
 */
package com.galvoto.beatid.assets.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.beatid.R
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.databinding.RecyclerviewRmPaymentAssetListBinding
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.views.holders.DisplaySimpleSmallHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class RsPaymentAssetListHolder(
    var list: List<ScanAsset>
) : AbstractFlexibleItem<RsPaymentAssetListHolder.ViewHolder>(), IHolder<List<ScanAsset>> {

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): List<ScanAsset> {
        return list
    }

    private var adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>? = null
    private var assetsAdapter = GalvoToAdapter<IFlexible<*>>(emptyList())

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        this.adapter = adapter

        // New inner items are built on every bind. An empty list leaves the nested RecyclerView
        // with no rows.
        val assetsList = this.list.map {
            DisplaySimpleSmallHolder(it)
        }

        holder?.binding?.let { binding ->
            this.assetsAdapter.run {
                // Clearing first keeps the adapter from piling up duplicate entries when the same
                // item is bound again.
                this.clear()
                this.addItems(0, assetsList)
                binding.rmPaymentAssetListRecyclerView.adapter = this
                // Notifies a change across every current item after the refill. For 4 assets the
                // range is 0 to 4; with none, the range is empty.
                this.notifyItemRangeChanged(0, this.currentItems.size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RsPaymentAssetListHolder

        // Lists compare element by element, so holders with equal assets in the same order are
        // equal and share a hash.
        if (this.getModel() != other.getModel()) return false

        return true
    }

    override fun hashCode(): Int {
        return this.getModel().hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewRmPaymentAssetListBinding.bind(view)

        init {
            // The layout manager is assigned once when the holder is created, before any bind
            // attaches the inner adapter.
            binding.root.context?.let { context ->
                binding.rmPaymentAssetListRecyclerView.layoutManager = LinearLayoutManager(context)
            }
        }
    }

    companion object {
        private const val TAG = "RM_PAYMENT_LIST_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_rm_payment_asset_list
    }

}
