/*
 * Shows one album review as a FlexibleAdapter list item and passes taps to an optional Actions
 * listener. On each bind, the item hands its review and listener to the reused ViewHolder. It then
 * sets the row's selection background, checkbox and more-options visibility from the adapter's
 * selection mode and the row's selection state. The ViewHolder registers itself once as the click
 * listener for three views and routes each click by view id to the matching Actions call. Item
 * identity rests only on the review id.
 */
package com.galvoto.content.albums.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.databinding.RecyclerviewAlbumReviewBinding
import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.global.extensions.getDp
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.logD

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class AlbumReviewHolder(
    private val albumReview: AlbumReview,
    private val containerMarginTopBot: Int? = null,
    private val actions: Actions? = null
) : AbstractFlexibleItem<AlbumReviewHolder.ViewHolder>(), IHolder<AlbumReview> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        // Adapter selection modes: 2 = multi, 1 = single
        val forcedSelectionMode = adapter?.mode == 2 || adapter?.mode == 1

        // A missing adapter, or a position the adapter has not marked, counts as unselected.
        val isSelected = adapter?.isSelected(position) ?: false

        holder?.also { viewHolder ->
            viewHolder.update(albumReview, actions)

            val binding = viewHolder.binding

            logD(TAG, "Album ID: ${albumReview.id}")
            binding.albumReviewInfoView.setAlbum(albumReview)
            // The options button is hidden in single or multi selection mode, and also when no
            // listener exists to receive its click.
            binding.albumReviewMoreOptionsButton.visibility = if (forcedSelectionMode || actions == null) {
                View.GONE
            } else View.VISIBLE

            binding.albumReviewContainer.setBackgroundColor(
                if (isSelected) idToColor(com.galvoto.global.R.color.appInteractiveSilentBackgroundColor, binding.root.context)
                else idToColor(com.galvoto.global.R.color.transparent, binding.root.context)
            )

            binding.albumReviewCheckBox.also {
                it.visibility = if (forcedSelectionMode) {
                    View.VISIBLE
                } else View.GONE

                it.isChecked = isSelected
            }

            // Margins change only when a value was given: start and end stay as they are, and the
            // same converted value is used for top and bottom. If the params cannot be viewed as
            // ConstraintLayout params, the existing ones are put back unchanged.
            containerMarginTopBot?.also {
                binding.albumReviewInfoView.let { view ->
                    view.layoutParams = view.layoutParams.asConstraintLayoutParams()?.apply {
                        setMargins(marginStart, it.getDp(), marginEnd, it.getDp())
                    } ?: view.layoutParams
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlbumReviewHolder

        // Two items wrapping different review objects with the same id are equal, which matches
        // hashCode.
        return model.id == other.model.id
    }

    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): AlbumReview {
        return albumReview
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        private var albumReview: AlbumReview? = null
        private var actions: Actions? = null

        val binding: RecyclerviewAlbumReviewBinding = RecyclerviewAlbumReviewBinding.bind(view)

        init {
            binding.let {
                it.albumReviewContainer.setOnClickListener(this)
                it.albumReviewMoreOptionsButton.setOnClickListener(this)
                it.albumReviewCheckBox.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            super.onClick(v)

            // Clicks that arrive before the first update are ignored.
            val album = this.albumReview ?: return

            when (v?.id) {
                R.id.albumReviewMoreOptionsButton -> {
                    actions?.onMoreOptionsClick(album)
                }
                R.id.albumReviewContainer -> {
                    actions?.onContentClick(adapterPosition, album)
                }
                R.id.albumReviewCheckBox -> {
                    actions?.toggleAlbum(adapterPosition, album)
                }
            }
        }

        fun update(albumReview: AlbumReview, actions: Actions?) {
            this.albumReview = albumReview
            this.actions = actions
        }
    }

    interface Actions {
        fun onMoreOptionsClick(albumReview: AlbumReview)
        fun onContentClick(position: Int, albumReview: AlbumReview)
        fun toggleAlbum(position: Int, album: AlbumReview)
    }

    companion object {
        private const val TAG = "ALBUM_REVIEW_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_album_review
    }
}
