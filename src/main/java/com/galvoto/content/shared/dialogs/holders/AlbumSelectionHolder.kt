/*
 * Shows one album as a selectable row in a FlexibleAdapter list, with an album info view and a
 * checkbox that appears only in multi-select mode. The item holds the album and its two flags.
 * Each bind hands the album to the ViewHolder, so that a click on the info view or the checkbox
 * publishes the album id on a subject shared by every row. Equality and hashing use only the album
 * id, so two items for the same album are equal whatever their selection state.
 */
package com.galvoto.content.shared.dialogs.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.databinding.RecyclerviewAlbumSelectionBinding
import com.galvoto.global.extensions.logD
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class AlbumSelectionHolder(album: AlbumReview,
                           private var isSelected: Boolean = false,
                           private var isMultiSelect: Boolean = false) : AbstractFlexibleItem<AlbumSelectionHolder.ViewHolder>(),
                                                                  IHolder<AlbumReview> {
    private var album: AlbumReview

    init {
        this.album = album
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>?) {
        holder?.update(album)
        holder?.binding?.albumSelectionInfoView?.setAlbum(album)
        // The checkbox shows the isSelected value given at construction. Clicks here only emit an
        // id and never change this field, so a later rebind shows the constructor value again.
        holder?.binding?.albumSelectionCheckBox?.isChecked = isSelected
        holder?.binding?.albumSelectionCheckBox?.visibility = if (isMultiSelect) View.VISIBLE else View.GONE
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // The exact class comparison means a subclass instance never equals this item, even
            // with the same album id.
            other == null || javaClass != other.javaClass -> false

            else -> model.id == (other as AlbumSelectionHolder).model.id
        }
    }

    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): AlbumReview {
        return album
    }

    class ViewHolder(view: View,
                     adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view,
                                                                       adapter),
                                                    View.OnClickListener {

        /**
         * This is null until bindViewHolder calls update.
         */
        private var album: AlbumReview? = null
        val binding = RecyclerviewAlbumSelectionBinding.bind(view)

        init {
            binding.albumSelectionInfoView.setOnClickListener(this)
            binding.albumSelectionCheckBox.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                R.id.albumSelectionInfoView, R.id.albumSelectionCheckBox -> {
                    logD(TAG, "")

                    // A click that arrives before the first bind emits nothing. Because the
                    // subject lives in the companion, subscribers receive ids from every list that
                    // uses this holder.
                    album?.let { onToggleAlbumSelectionCheckBox.onNext(it.id) }
                }
            }
        }

        fun update(album: AlbumReview) {
            this.album = album
        }
    }

    companion object {
        /**
         * The subject has no replay, so a subscriber sees only the clicks made after it
         * subscribes.
         */
        val onToggleAlbumSelectionCheckBox = PublishSubject.create<String>()

        private const val TAG = "ALBUM_SELECTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_album_selection

    }
}
