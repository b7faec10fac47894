/*
 * Shows one negotiation deal item as a numbered row in a FlexibleAdapter list, with the track's
 * artwork, title, publishing share and chosen license. The row's look depends on the adapter's
 * selection state: a selected row shows a delete button, and an unselected row shows its number
 * and, when enabled, an arrow button. Equality and hashing both use the item id, so the adapter
 * treats two holders for the same deal item as one entry.
 */
package com.galvoto.negotiations.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.models.images.ImageFormat
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewOfferItemBinding
import com.galvoto.negotiations.models.NegotiationDealItemForm
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class MessageItemHolder(var item: NegotiationDealItemForm, private val isMoreOptionAvailable: Boolean = false) : AbstractFlexibleItem<MessageItemHolder.ViewHolder>(), IHolder<NegotiationDealItemForm> {

    companion object {
        private const val TAG = "OFFER_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_offer_item
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewOfferItemBinding.bind(view)

        init {
            // Both buttons use the FlexibleViewHolder as their listener, so their taps go through
            // the same click handling as taps on the whole row.
            binding.deleteButton.setOnClickListener(this)
            binding.arrowButton.setOnClickListener(this)
        }
    }

    /*
        Bind ViewModel content to the given ViewHolder (recycled or newly created)
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: List<Any?>?) {
        // With no adapter the row is drawn as unselected.
        val isSelected = adapter?.isSelected(position) ?: false

        val binding = holder?.binding ?: return

        val context = binding.root.context

        // Positions are zero-based, so the row at position 0 shows "1".
        binding.numberTextView.text = "${position + 1}"

        item.track?.let { track ->
            binding.trackImageView.updateAvatar(track.details.artwork, com.galvoto.global.R.drawable.ic_placeholder_track_88, R.dimen.negotiationItemImageSize, ImageFormat.SQUARE)
            binding.itemTitleTextView.text = track.details.title

            // The localized template gets the item's publishing percent, so a share of 50 fills
            // the template's placeholder with 50.
            val publishing = String.format(com.galvoto.translations.R.string.lb_x_percent_publishing.idToString(context), item.publishingPercent)
            binding.publishingTextView.text = publishing

            // get the license selected
            val license = track.licenses?.firstOrNull { it.idV2 == item.licenseId } ?: track.licenses?.firstOrNull()

            // set license name by format of this one
            license?.let {
                // For example, a license named "Basic" whose file types have the titles MP3 and
                // WAV is shown as "Basic (MP3 + WAV)".
                binding.licensesTextView.text = String.format("%s (%s)", it.name, it.fileTypes.joinToString(" + ") { file ->
                    file.title()
                })
            }

            binding.licensesTextView.changeVisibility(license != null)
        }

        // Selection swaps the row number and arrow for the delete button; every branch sets all
        // three views, so a recycled view shows no stale state.
        if (isSelected) {
            binding.deleteButton.visibility = View.VISIBLE
            binding.numberTextView.visibility = View.GONE
            binding.arrowButton.visibility = View.GONE
        } else {
            binding.numberTextView.visibility = View.VISIBLE
            binding.deleteButton.visibility = View.GONE
            binding.arrowButton.visibility = when (isMoreOptionAvailable) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageItemHolder

        // This compares the same id that hashCode uses, so equal holders always have equal hash
        // codes.
        if (model.id != other.model.id) return false

        return true
    }

    override fun hashCode(): Int {
        return item.id.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getModel(): NegotiationDealItemForm {
        return item
    }
}
