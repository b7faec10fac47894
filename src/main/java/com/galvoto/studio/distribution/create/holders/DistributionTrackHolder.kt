/*
 * Renders one distribution track row in a FlexibleAdapter list and wraps a DistributionTrackForm
 * as its model. On each bind the item gives the view holder the track id and activity callbacks,
 * sets the title, and shows a missing-field count only when the form reports one. The holder's
 * menu button opens a more-options sheet for that id, and the reorder button acts as a drag
 * handle. Other clicks go to the base handler. Item identity follows the wrapped form, so list
 * matching depends on that form's equals and hashCode.
 */
package com.galvoto.studio.distribution.create.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewDistributionTrackListItemBinding
import com.galvoto.studio.distribution.create.track.DistributionTrackMoreOptionsSheetFragment
import com.galvoto.studio.distribution.models.DistributionTrackForm
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DistributionTrackHolder(
    private var distributionTrack: DistributionTrackForm,
    private val mainActivityCallbacks: MainActivityCallbacks?
) : AbstractFlexibleItem<DistributionTrackHolder.ViewHolder>(), IHolder<DistributionTrackForm> {

    override fun getLayoutRes() = LAYOUT_ID
    override fun getModel() = distributionTrack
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
        // Holders are recycled across rows, so the id and callbacks are rewritten on every bind
        // instead of being kept from creation.
        holder?.update(distributionTrack.id, mainActivityCallbacks)
        holder?.binding?.let { binding ->
            val context = binding.root.context
            binding.distributionTrackTitle.text = distributionTrack.getTitle(context)
            val distributionTrackSubtitle = binding.distributionTrackSubtitle
            val numMissingFields = distributionTrack.checkMissingFields()
            // Both branches set visibility, so a recycled view that last showed a count is hidden
            // again; for example, 3 missing fields show the formatted count and 0 hides the line.
            if (numMissingFields != 0) {
                distributionTrackSubtitle.text =
                    numMissingFields.quantityFormatter(
                        context,
                        com.galvoto.translations.R.string.lb_x_missing_field,
                        com.galvoto.translations.R.string.lb_x_missing_fields)
                distributionTrackSubtitle.visibility = View.VISIBLE
            } else {
                distributionTrackSubtitle.visibility = View.GONE
            }
        }
    }

    /**
     * Hashes the wrapped form, matching equals, which compares the same model.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DistributionTrackHolder

        return model == other.model
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewDistributionTrackListItemBinding.bind(view)

        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var trackID: String? = null

        init {
            binding.moreOptionsButton.setOnClickListener(this)
            // Drags start from the reorder button, which gives the adapter's drag support a handle
            // for moving tracks.
            setDragHandleView(binding.reorderButton)
        }

        fun update(trackID: String?, mainActivityCallbacks: MainActivityCallbacks?) {
            this.trackID = trackID
            this.mainActivityCallbacks = mainActivityCallbacks
        }

        /**
         * Unlike in AddTrackHolder, super.onClick runs only for views other than the more-options
         * button, so that button does not fire the base item click. With no stored id, the button
         * does nothing.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.moreOptionsButton -> trackID?.let {
                    mainActivityCallbacks?.showBottomSheet(
                        DistributionTrackMoreOptionsSheetFragment.newInstance(it)
                    )
                }
                else -> super.onClick(view)
            }
        }
    }

    companion object {

        private const val TAG = "DISTR_TRACK_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_distribution_track_list_item
    }
}
