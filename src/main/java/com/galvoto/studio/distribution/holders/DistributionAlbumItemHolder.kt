/*
 * Shows one distribution album as a list row and sends its two interactions to the host activity's
 * callbacks. On each bind, the item hands the callbacks and album id to its ViewHolder. It then
 * fills the custom item view with the title, a type-and-date subtitle, the cover, a status label
 * and a badge. A tap on the row goes through the ViewHolder's click listener and pushes the album
 * details screen, while the item view's own callback opens an action sheet for the same album.
 * Both paths do nothing when the callbacks are null.
 */
package com.galvoto.studio.distribution.holders

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.enums.ButtonState
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewDistributionAlbumBinding
import com.galvoto.studio.distribution.models.DistributionAlbumSimple
import com.galvoto.studio.distribution.releases.details.DistributionAlbumDetailsFragment
import com.galvoto.studio.distribution.releases.sheets.DistributionAlbumItemSheetFragment
import com.galvoto.translations.R.string.lb_album
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DistributionAlbumItemHolder(
    private var mainActivityCallbacks: MainActivityCallbacks?,
    var distributionAlbum: DistributionAlbumSimple
) : AbstractFlexibleItem<DistributionAlbumItemHolder.ViewHolder>(),
    IHolder<DistributionAlbumSimple> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_distribution_album
        private const val TAG = "DISTRIBUTION_HOLDER"
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        // Runs on every bind so that a recycled ViewHolder opens the album it is bound to now, not
        // the one it showed before.
        holder?.update(mainActivityCallbacks, distributionAlbum.id)
        holder?.binding?.let {
            val context = it.root.context

            val albumName = distributionAlbum.getAlbumTitle(context)

            // The subtitle reads as the localized album label, a bullet, then the release date in
            // medium format.
            val description = "${idToString(lb_album, context)} \u2022 ${
                distributionAlbum.releaseDate.toDateMediumFormat()
            }"
            val label = idToString(distributionAlbum.status.statusLabel, context)

            it.distributionItemView.apply {
                setTitle(albumName)
                setSubtitle(description)
                setAvatar(distributionAlbum.cover, R.drawable.ic_placeholder_album_88)
                setDescriptionAndState(label, distributionAlbum.status.badgeState)
                // Reset on every bind, since a reused row view keeps whatever state it was last
                // given.
                setButtonState(ButtonState.DEFAULT)
                setCallback {
                    // The sheet receives the album id, title, raw status value and edit flag; with
                    // no callbacks set, the action is ignored.
                    mainActivityCallbacks?.let { callbacks ->
                        callbacks.showBottomSheet(
                            DistributionAlbumItemSheetFragment.newInstance(
                                distributionAlbum.id,
                                distributionAlbum.getAlbumTitle(context),
                                distributionAlbum.status.value,
                                false,
                                distributionAlbum.isEditable
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * Equality and hashing follow only the album model, so the callbacks object plays no part in
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is DistributionAlbumItemHolder -> false
            this.javaClass != other.javaClass -> false
            else -> model == other.model
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DistributionAlbumSimple {
        return distributionAlbum
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding = RecyclerviewDistributionAlbumBinding.bind(view)

        /**
         * Both fields start null and are filled only by update, so a click before the first bind
         * pushes nothing.
         */
        private var mainActivityCallbacks: MainActivityCallbacks? = null

        private var albumId: String? = null

        fun update(mainActivityCallbacks: MainActivityCallbacks?, albumId: String?) {
            this.mainActivityCallbacks = mainActivityCallbacks
            this.albumId = albumId
        }

        /**
         * The listener is set once per ViewHolder at creation; per-item data reaches it through
         * update rather than through a new listener on each bind.
         */
        init {
            binding.distributionItemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // super keeps FlexibleViewHolder's own click handling before the details screen is
            // pushed.
            super.onClick(view)

            when (view?.id) {
                R.id.distributionItemView -> {
                    mainActivityCallbacks?.pushFragment(
                        DistributionAlbumDetailsFragment.newInstance(albumId)
                    )
                }
            }

        }
    }

}
