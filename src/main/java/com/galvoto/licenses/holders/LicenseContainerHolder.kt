/*
 * Shows one license as a card holding its own nested list with a single expandable
 * LicenseItemHolder. The nested FlexibleAdapter is built once per item in init and reattached to
 * whichever view holder gets bound, so its expansion state survives view recycling. Clicks inside
 * the nested list are published on a shared subject so outside code can react, and each bind picks
 * the card background from whether the inner item is expanded.
 */
package com.galvoto.licenses.holders

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.licenses.R
import com.galvoto.licenses.databinding.RecyclerviewLicenseContainerBinding
import com.galvoto.licenses.models.SimpleLicense
import com.galvoto.views.components.RxDisposer

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

class LicenseContainerHolder(
    private var license: SimpleLicense,
    private val isAddToTheCart: Boolean,
    rxDisposer: RxDisposer
) : AbstractFlexibleItem<LicenseContainerHolder.ViewHolder>(),
    IHolder<SimpleLicense>
{
    companion object {
        private const val TAG = "LICENSE_CONTAINER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_license_container
        /**
         * Shared by every instance because it lives in the companion object; a click in any
         * container's inner list emits that container's license here.
         */
        val updateLayout = PublishSubject.create<SimpleLicense>()
    }

    val adapter: FlexibleAdapter<LicenseItemHolder>

    init {
        val holder = LicenseItemHolder(license, isAddToTheCart, rxDisposer)
        // Runs after the inner holder's init has reset expanded to false, so this value wins; with
        // expandItemsAtStartUp it opens the license's features immediately when isAddToTheCart is
        // true.
        holder.isExpanded = isAddToTheCart
        adapter = FlexibleAdapter(listOf(holder)).apply {
            setAutoCollapseOnExpand(false)
            setAutoScrollOnExpand(true)
            // Int.MAX_VALUE removes the cap on how many items may animate at once.
            setAnimateToLimit(Int.MAX_VALUE)
            expandItemsAtStartUp()
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                updateLayout.onNext(license)
                true
            }
        }
    }

    /**
     * Need to implement this method to create our custom view holder.
     * Maybe we could delegate this creation too.
     */
    override fun createViewHolder(
        view: View,
        flexibleAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, flexibleAdapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.binding?.also {
            // Checked on every bind: if the inner item is expanded the selected background is
            // used, otherwise the unselected one.
            if (this.adapter.currentItems.any { it.isExpanded }) {
                it.licenseContainerRecyclerView.setBackgroundResource(com.galvoto.global.R.drawable.bg_selected_background)
            } else {
                it.licenseContainerRecyclerView.setBackgroundResource(R.drawable.bg_unselected_background)
            }
            it.licenseContainerRecyclerView.adapter = this.adapter
        }
    }

    /**
     * Hash and equality both depend only on the license, so two containers for equal licenses
     * count as the same adapter item.
     */
    override fun hashCode(): Int = license.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return model == (other as LicenseContainerHolder).model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): SimpleLicense {
        return license
    }

    class ViewHolder(
        view: View,
        val adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewLicenseContainerBinding.bind(view)

        init {
            binding.licenseContainerRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // Both the nested list and the card forward clicks to this view holder, so taps
                // reach the outer adapter's click handling.
                setOnClickListener(this@ViewHolder)
            }
            binding.licenseContainer.setOnClickListener(this)
        }
    }
}
