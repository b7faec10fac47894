/*
 * Shows one license as an expandable header row in a FlexibleAdapter list, with a radio button,
 * the license name, its file types with price, and a usage-terms toggle. bindViewHolder reads the
 * item's own expanded flag to pick the arrow and the toggle label. Expanding lists one
 * FeatureHolder per license feature, and each of them points back at this item.
 */
package com.galvoto.licenses.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.licenses.R
import com.galvoto.licenses.databinding.RecyclerviewLicenseBinding
import com.galvoto.licenses.models.SimpleLicense
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.ExpandableViewHolder

class NegotiationLicenseHolder(
    private val id: Int,
    private val license: SimpleLicense,
    private val licenseIdSelected: Int
) :
    AbstractHeaderItem<NegotiationLicenseHolder.HeaderViewHolder>(),
    IExpandable<NegotiationLicenseHolder.HeaderViewHolder, FeatureHolder>,
    IHeader<NegotiationLicenseHolder.HeaderViewHolder>, IHolder<Int> {

    /**
     * The expansion state is kept on the item, not the view, so a recycled holder redraws with the
     * right arrow and label.
     */
    private var expanded: Boolean = false

    init {
        setExpanded(false)
        isDraggable = false
        isHidden = false
        isSelectable = false
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): HeaderViewHolder = HeaderViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: HeaderViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // This is null only when holder is null, and in that case the binding block below does
        // nothing.
        val context = holder?.itemView?.context
        val directionIcon =
            if (isExpanded()) com.galvoto.designsystem.R.drawable.ic_direction_top_24
            else com.galvoto.designsystem.R.drawable.ic_direction_bottom_24
        val format = com.galvoto.translations.R.string.lb_default_price_x.idToString(context)
        val fileTypesString =
            license.fileTypes.joinToString(", ") { it.title() }
        val priceString = String.format(format, license.price?.toMoneyFormat())

        holder?.binding?.let {
            // The radio button is checked only when idV2, not id, matches the selected id passed
            // in.
            it.optionRadioButton.isChecked = license.idV2 == licenseIdSelected
            it.titleTextView.text = license.name
            // The two parts are joined with a bullet: file types titled MP3 and WAV with a price
            // text P give "MP3, WAV • P".
            it.formatTextView.text = String.format("%s \u2022 %s", fileTypesString, priceString)
            it.toggleTextView.apply {
                text = (
                    if (isExpanded()) com.galvoto.translations.R.string.lb_hide_usage_terms
                    else com.galvoto.translations.R.string.lb_show_usage_terms
                ).idToString(context)
                setCompoundDrawablesRelativeWithIntrinsicBounds(directionIcon, 0, 0, 0)
            }
            it.optionRadioButton.visibility = View.VISIBLE
            it.priceTextView.visibility = View.GONE
        }
    }

    /**
     * Passing false as the third argument keeps this row from acting as a sticky header.
     */
    class HeaderViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        ExpandableViewHolder(view, adapter, false) {
        val binding = RecyclerviewLicenseBinding.bind(view)

        init {
            binding.toggleTextView.setOnClickListener(this)
            binding.optionRadioButton.setOnClickListener(this)
        }

        /**
         * Returning true makes the adapter rebind this header on expand and collapse, which is
         * what refreshes the arrow and the toggle label.
         */
        override fun shouldNotifyParentOnClick(): Boolean = true
    }

    /**
     * Two items are equal when their ids match, whatever license they hold. hashCode uses the same
     * id, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NegotiationLicenseHolder

        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int = model.hashCode()
    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun isExpanded(): Boolean = expanded
    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }
    /**
     * Each call builds new FeatureHolder objects. An empty features list yields no sub items.
     */
    override fun getSubItems(): MutableList<FeatureHolder> = license.features.map {
        FeatureHolder(it, this)
    }.toMutableList()
    override fun getModel(): Int = id
    override fun getExpansionLevel(): Int = 0

    companion object {
        private const val TAG = "LICENSE_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_license
    }
}
