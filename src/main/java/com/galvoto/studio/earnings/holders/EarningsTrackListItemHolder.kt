/*
 * Turns one DistroEarningsTrack into a FlexibleAdapter row built on the generic list item layout.
 * The adapter takes the layout from getLayoutRes and wraps the inflated view with
 * createViewHolder. bindViewHolder then fills in the image and title, and builds a subtitle from
 * spanBeat pieces: the track label, the net amount and the gross amount, joined by bullets. equals
 * and hashCode look only at the wrapped track, so two items wrapping equal tracks count as the
 * same row.
 */
package com.galvoto.studio.earnings.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.span.spanBeat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewGenericListItemBinding
import com.galvoto.studio.earnings.models.DistroEarningsTrack
import com.galvoto.translations.R as TranslationsR
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The wrapped track never changes after construction, and getModel hands back this same instance.
 */
class EarningsTrackListItemHolder(private val distroEarningsTrack: DistroEarningsTrack)
    : AbstractFlexibleItem<EarningsTrackListItemHolder.ViewHolder>(), IHolder<DistroEarningsTrack> {

    companion object {
        private val TAG = "SALES_PRODUCT_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_generic_list_item
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Nothing is bound when holder is null. position and payloads are ignored, so every bind
     * redraws the whole row.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: List<Any?>?) {
        val sale = distroEarningsTrack
        holder?.let {
            val binding = holder.binding
            val context = binding.root.context

            // Fall back to the artwork URL when no artwork image is set
            sale.artwork?.let {
                binding.itemImageView.updateImage(it)
            } ?: run {
                // artworkUrl can be null as well, so the elvis keeps the argument to updateImage
                // non-null.
                binding.itemImageView.updateImage(sale.artworkUrl ?: "")
            }

            binding.titleTextView.text = sale.name
            // Each label comes from the translations module through idToString, and each amount
            // comes from toMoneyFormat.
            val beat = spanBeat {
                spanBeat { text = idToString(TranslationsR.string.lb_track, context) }
                spanBeat(" \u2022 ")
                spanBeat {
                    text = String.format("%s %s", idToString(TranslationsR.string.lb_net, context), sale.netValue.toMoneyFormat())
                }
                spanBeat(" \u2022 ")
                spanBeat {
                    text = String.format("%s %s", idToString(TranslationsR.string.lb_gross, context), sale.grossValue.toMoneyFormat())
                }
            }
            binding.subtitleTextView.text = beat
            // The arrow is hidden on every bind because this layout is shared, and nothing here
            // makes it visible again.
            binding.arrowButton.visibility = View.GONE
        }
    }

    /**
     * Hashes the same field that equals compares, so equal items also have equal hash codes.
     */
    override fun hashCode(): Int {
        return distroEarningsTrack.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // The javaClass check rules out subclasses, and the is check that follows smart-casts
        // other so its track can be read.
        if(this === other) return true
        else if(other?.javaClass != this.javaClass || other !is EarningsTrackListItemHolder) return false
        else return distroEarningsTrack == other.distroEarningsTrack
    }

    override fun getModel(): DistroEarningsTrack {
        return distroEarningsTrack
    }

    /**
     * The binding is created once per view holder, not on each bind. The container's clicks go to
     * FlexibleViewHolder because the holder registers itself as the listener.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewGenericListItemBinding.bind(view)
        init {
            binding.genericItemContainer.setOnClickListener(this)
        }
    }

}
