/*
 * Shows one PublishingTrack as a list row: binding maps the track's title, creation date and
 * status onto the row view, and the row's callback opens a bottom sheet for the track. Tapping the
 * row itself is handled by the ViewHolder, which holds the track id and activity callbacks given
 * on each bind and pushes the details screen.
 */
package com.galvoto.publishing.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.publishing.R
import com.galvoto.publishing.databinding.RecyclerviewPublishingItemBinding
import com.galvoto.publishing.details.PublishingTrackDetailsFragment
import com.galvoto.publishing.details.PublishingTrackSheetFragment
import com.galvoto.publishing.models.PublishingTrack
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PublishingTrackItemHolder(
    private var mainActivityCallbacks: MainActivityCallbacks?,
    private var publishingTrack: PublishingTrack
) : AbstractFlexibleItem<PublishingTrackItemHolder.ViewHolder>(),
    IHolder<PublishingTrack> {

    companion object {
        private const val TAG: String = "PUBLISHING_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_publishing_item
    }

    /**
     * Items for equal tracks compare equal, and hashCode also uses the track, so both follow the
     * same model.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as PublishingTrackItemHolder

        return model == other.model
    }

    override fun hashCode(): Int {
        return publishingTrack.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        holder?.apply {
            // Runs on every bind so that a recycled holder never opens the details of the track it
            // showed before.
            update(mainActivityCallbacks, publishingTrack.id)
            val context = binding.root.context

            val title = publishingTrack.title
            val status = publishingTrack.status

            val state = status?.getBadgeState()
            // A missing date or status label becomes an empty string, and a null status also
            // leaves the badge state and drawable null.
            val created = publishingTrack.created?.toDateMediumFormat() ?: ""
            val description = status?.getStatusLabel()?.idToString(context) ?: ""
            val badge = status?.getBadgeDrawable()
            // A null status counts as not allowing more options, so INVISIBLE is passed.
            val menu = if (status?.isMenuMoreOptionsDetailsToShow() == true) View.VISIBLE else View.INVISIBLE

            binding.publishingItemView.apply {
                setTitle(title)
                setSubtitle(created)
                setAvatar(null, com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24)
                setDescriptionAndState(description, state, badge)
                setButtonVisibility(menu)
                setImageVisibility(false)
                // Reads publishingTrack when the callback fires, so the sheet gets this item's id
                // and status; without activity callbacks nothing is shown.
                setCallback {
                    mainActivityCallbacks?.run {
                        showBottomSheet(PublishingTrackSheetFragment.newInstance(publishingTrack.id, publishingTrack.status))
                    }
                }
            }
        }
    }

    override fun getModel(): PublishingTrack {
        return publishingTrack
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ): FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewPublishingItemBinding.bind(view)

        /**
         * Set only through update; null until the first bind.
         */
        private var publishingId: String? = null
        private var mainActivityCallbacks: MainActivityCallbacks? = null

        init {
            binding.publishingItemView.setOnClickListener(this)
        }

        fun update(mainActivityCallbacks: MainActivityCallbacks?, publishingId: String?) {
            this.mainActivityCallbacks = mainActivityCallbacks
            this.publishingId = publishingId
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) { R.id.publishingItemView -> {
                mainActivityCallbacks?.apply {
                    // A null id returns from onClick without pushing, and a null
                    // mainActivityCallbacks skips the push as well.
                    pushFragment(PublishingTrackDetailsFragment.newInstance(publishingId ?: return))
                }
            } }
        }
    }
}
