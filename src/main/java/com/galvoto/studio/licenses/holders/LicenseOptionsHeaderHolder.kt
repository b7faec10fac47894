/*
 * Renders a license's header row in a FlexibleAdapter list. The adapter inflates LAYOUT_ID and
 * wraps the view in ViewHolder, which binds the layout once. bindViewHolder then fills in the
 * title, the default amount formatted as money, and a badge with the title's initials in the
 * artwork's colours. The wrapped license also serves as the item's model for equality and hashing.
 */
package com.galvoto.studio.licenses.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.models.licenses.License
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewLicenseOptionsSheetHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Locale

/**
 * Holds one license and the colours for its badge, both fixed at construction.
 */
class LicenseOptionsHeaderHolder constructor(
    private val license: License,
    private val artwork: License.LicenseArtwork
) : AbstractFlexibleItem<LicenseOptionsHeaderHolder.ViewHolder>(),
    IHolder<License> {

    override fun getLayoutRes() = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A null holder skips binding, and payloads are ignored, so every bind sets all three
        // views again.
        holder?.binding?.let {

            it.titleTextView.text = license.title

            it.subtitleTextView.text = license.defaultAmount.toMoneyFormat()

            it.licenseArtworkTextView.apply {
                text =  getLicenseInitials()
                setBackgroundColor(artwork.bgColor)
                setTextColor(artwork.txtColor)
            }
        }
    }

    // Upper-cased first letters of the first two words of the title
    private fun getLicenseInitials(): String {
        var initials = ""
        val title = license.title.split(" ")
        // take(1) accepts an empty first word, so a blank title gives empty initials.
        title.getOrNull(0)?.let { initials += it.take(1).uppercase(Locale.getDefault()) }
        // An empty second word, as after a doubled space, is skipped: "Gold  Tier" splits into
        // "Gold", "", "Tier" and yields just "G", while "Standard commercial" yields "SC".
        if(title.size > 1 && title.getOrNull(1) != "")
            title.getOrNull(1)?.let { initials += it.substring(0,1).uppercase(Locale.getDefault()) }
        return initials
    }

    override fun getModel() = license

    /**
     * Items are equal only when they wrap the very same License instance, not merely an equal one.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other !== null && this::class == other::class && other is LicenseOptionsHeaderHolder &&
                model === other.model)

    /**
     * Equal items share one model, so they also share this id-based hash.
     */
    override fun hashCode(): Int {
        return model.id
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewLicenseOptionsSheetHeaderBinding.bind(view)
    }

    companion object {
        private const val TAG: String = "LICENSE_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_license_options_sheet_header
    }

}
