/*
 * Supplies the add-track row of a FlexibleAdapter list; tapping it pushes a track form in create
 * mode through the navigation callbacks. The item passes its callbacks to the view holder on every
 * bind. The holder is built with only the view and the adapter, and holders can be reused for
 * other rows.
 */
package com.galvoto.studio.distribution.create.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.enums.FormState
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewAddTrackBinding
import com.galvoto.studio.distribution.create.track.DistributionCreateTrackFragment
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class AddTrackHolder(private var navigationCallbacks: NavigationCallbacks?) : AbstractFlexibleItem<AddTrackHolder.ViewHolder>() {

    override fun getLayoutRes() = LAYOUT_ID
    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.update(navigationCallbacks)
    }

    /**
     * Any two AddTrackHolder instances are equal (see equals), so the hash is a constant taken
     * from the layout id, which keeps equal items hashing alike.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AddTrackHolder

        // No fields are compared, so two add-track items created separately count as the same
        // item.
        return true
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        var adapter: FlexibleAdapter<*> = adapter

        val binding = RecyclerviewAddTrackBinding.bind(view)

        /**
         * Null until the first bind calls update; a tap before that does nothing.
         */
        private var navigationCallbacks: NavigationCallbacks? = null

        init {
            binding.addTrackContainer.setOnClickListener(this)
        }

        fun update(navigationCallbacks: NavigationCallbacks?) {
            this.navigationCallbacks = navigationCallbacks
        }

        override fun onClick(view: View?) {
            // The base click handler runs first, then this row's navigation; the when reacts only
            // to the container that init registered.
            super.onClick(view)
            when (view?.id) {
                R.id.addTrackContainer -> {
                    navigationCallbacks?.pushFragment(
                        DistributionCreateTrackFragment.newInstance(FormState.CREATE_NEW)
                    )
                }
            }
        }
    }

    companion object {

        private const val TAG = "ADD_TRACK_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_add_track
    }
}
