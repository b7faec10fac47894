/*
 * Shows one license as an expandable header row whose children are FeatureHolder rows built from
 * the license's features. It starts collapsed and is neither draggable, hidden nor selectable, and
 * the owning adapter reads and toggles it through isExpanded and setExpanded. Binding fills the
 * name, the joined file types and either a make-offer label or a price set with the given
 * RxDisposer.
 */
package com.galvoto.licenses.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToString
import com.galvoto.licenses.R
import com.galvoto.licenses.databinding.RecyclerviewLicenseItemSelectBinding
import com.galvoto.licenses.models.Feature
import com.galvoto.licenses.models.SimpleLicense
import com.galvoto.views.components.RxDisposer

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.ExpandableViewHolder

class LicenseItemHolder(
    private val license: SimpleLicense,
    private val isAlreadyCart: Boolean,
    private val rxDisposer: RxDisposer
) : AbstractHeaderItem<LicenseItemHolder.HeaderViewHolder>(),
    IExpandable<LicenseItemHolder.HeaderViewHolder, FeatureHolder>,
    IHeader<LicenseItemHolder.HeaderViewHolder>,
    IHolder<SimpleLicense>
{
    companion object {
        private const val TAG = "LICENSE_HOLDER"
        private val LAYOUT_ID: Int = R.layout.recyclerview_license_item_select
    }

    /**
     * Changed only through setExpanded; the adapter reads it to decide whether the sub-items are
     * shown.
     */
    private var expanded = false

    init {
        // Collapse license item by default
        expanded = false
        isDraggable = false
        isHidden = false
        isSelectable = false
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Need to implement this method to create our custom view holder.
     * Maybe we could delegate this creation too.
     */
    override fun createViewHolder(
        view: View,
        flexibleAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): HeaderViewHolder {
        return HeaderViewHolder(view, flexibleAdapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: HeaderViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.binding?.also { bindings ->
            bindings.licenseItemBannerTextView.visibility = if (isAlreadyCart) View.VISIBLE else View.GONE
            bindings.licenseItemTitleTextView.text = license.name
            // File types are joined by their titles, e.g. two types titled WAV and MP3 become "WAV
            // + MP3"; an empty list gives an empty subtitle.
            bindings.licenseItemSubtitleTextView.text = license.fileTypes.joinToString(" + ") {
                it.title()
            }
            bindings.licenseItemPriceTextView.also {
                // With makeAnOffer the price field shows the make-offer label and resetPrice
                // clears any earlier price, since the view may be recycled from a priced license.
                if (license.makeAnOffer) {
                    it.text = com.galvoto.translations.R.string.lb_make_offer.idToString(it.context)
                    it.resetPrice()
                } else {
                    it.setPrice(license.price, rxDisposer)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // Identity is the license's idV2 alone, so two licenses with the same idV2 but other
        // differing fields count as the same item; hashCode returns the same id to match.
        val holder = other as? LicenseItemHolder ?: return false
        return model.idV2 == holder.model.idV2
    }

    override fun hashCode(): Int = model.idV2

    override fun isExpanded(): Boolean {
        return expanded
    }

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    /**
     * Placeholder child holding an UNKNOWN feature, returned when the license has no features, so
     * the expandable item always has at least one sub-item.
     */
    val emptyList = mutableListOf(FeatureHolder(Feature(Feature.Icon.UNKNOWN, "UNKNOWN"), this))
    override fun getSubItems(): MutableList<FeatureHolder> {
        // Builds fresh FeatureHolder objects on every call, each pointing back to this item as its
        // parent.
        return license.features.map { FeatureHolder(it, this) }.toMutableList()
            .takeIf { it.isNotEmpty() } ?: emptyList
    }

    override fun getModel(): SimpleLicense {
        return license
    }

    /**
     * Zero marks this as a top-level item.
     */
    override fun getExpansionLevel(): Int {
        return 0
    }

    class HeaderViewHolder(view: View, adapter: FlexibleAdapter<*>) : ExpandableViewHolder(view, adapter, false) {
        val binding = RecyclerviewLicenseItemSelectBinding.bind(view)

        init {
            // Routes row clicks to the view holder's own click handling, which for an
            // ExpandableViewHolder covers expanding and collapsing.
            binding.licenseItemContainer.setOnClickListener(this)
        }

        override fun shouldNotifyParentOnClick(): Boolean {
            return true
        }
    }
}
