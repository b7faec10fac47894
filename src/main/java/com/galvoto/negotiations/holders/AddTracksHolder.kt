/*
 * Supplies the flexible-adapter row whose button opens a multi-track picker dialog. Each bind
 * hands the current navigation callbacks to the view holder. The view holder keeps them and, on a
 * click, uses them to push a MultiNegotiationTracksPickerDialogFragment. When the adapter marks
 * this row's position as selected, the button is dimmed to half opacity and made non-clickable.
 */
package com.galvoto.negotiations.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.interfaces.NavigationDialogCallbacks
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewNegotiationAddTracksBinding
import com.galvoto.negotiations.dialogs.MultiNegotiationTracksPickerDialogFragment
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class AddTracksHolder(private val navigationDialogCallbacks: NavigationDialogCallbacks?): AbstractFlexibleItem<AddTracksHolder.ViewHolder>() {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_negotiation_add_tracks
        private const val TAG = "NEG_ADD_TRACKS_HOLDER"
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.update(this.navigationDialogCallbacks)
        val binding = holder?.binding

        // The adapter's selection state for this position is used as the flag; a null adapter
        // counts as not selected, which leaves the button enabled and fully opaque.
        val isCreatingExistingNegotiationAndHasAddedTracks = adapter?.isSelected(position) ?: false
        binding?.negotiationAddTrackTextView?.apply {
            isClickable = !isCreatingExistingNegotiationAndHasAddedTracks
            alpha = if (isCreatingExistingNegotiationAndHasAddedTracks) 0.5f else 1f
        }
    }

    /**
     * Any two instances are equal whatever callbacks they hold, which matches the fixed hashCode
     * below, so the adapter treats every AddTracksHolder as the same item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return other is AddTracksHolder
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun hashCode() = 219864310

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewNegotiationAddTracksBinding.bind(view)

        private var navigationDialogCallbacks: NavigationDialogCallbacks? = null

        init {
            // The view holder itself is the click listener, so taps reach onClick below, which
            // first passes them to FlexibleViewHolder's own handling.
            binding.negotiationAddTrackTextView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                R.id.negotiationAddTrackTextView -> {
                    val frag = MultiNegotiationTracksPickerDialogFragment.newInstance(com.galvoto.translations.R.string.lb_add_tracks)
                    // Nothing is pushed until update has supplied non-null callbacks.
                    this.navigationDialogCallbacks?.pushFragment(frag)
                }
            }
        }

        fun update(navigationDialogCallbacks: NavigationDialogCallbacks?) {
            this.navigationDialogCallbacks = navigationDialogCallbacks
        }
    }
}
