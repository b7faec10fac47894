/*
 * Wraps one SpotifyArtistModel as a FlexibleAdapter list item that shows the artist's avatar and
 * name, and reports a tap on the row as an artist selection. bindViewHolder fills the ViewHolder's
 * binding from the wrapped artist. It loads the image URL as a circular avatar or, when there is
 * none, a placeholder rounded with Glide transforms. A tap on the row container looks the item up
 * through the adapter and emits its model on the shared onArtistSelected subject of
 * SearchSpotifyUserDialogFragment.
 */
package com.galvoto.onboarding.distribution.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.helpers.NullableObservable
import com.galvoto.models.auth.SpotifyArtistModel
import com.galvoto.models.images.ImageFormat
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewSpotifyArtistBinding
import com.galvoto.onboarding.distribution.fragments.SearchSpotifyUserDialogFragment
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SpotifyArtistHolder constructor(private val artist: SpotifyArtistModel): AbstractFlexibleItem<SpotifyArtistHolder.ViewHolder>(), IHolder<SpotifyArtistModel> {

    companion object {
        private const val TAG = "SPOTIFY_ARTIST_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_spotify_artist
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder =
        ViewHolder(view, adapter)


    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: SpotifyArtistHolder.ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {

        val safeHolder = holder ?: return
        val binding = safeHolder.binding ?: return

        val image = artist.image
        if(image != null) {
            image.apply {
                binding.artistImageView.updateAvatar(
                    url = this,
                    placeholder = com.galvoto.global.R.drawable.ic_placeholder_user_88,
                    sideSize = R.dimen.distributionSpotifyArtistSize,
                    imageFormat = ImageFormat.CIRCLE
                )
            }
        }else {
            // The corner radius is half the side dimension, so a square view of that size comes
            // out circular. For example, a 96 px side gives 48 px corners, with the image
            // center-cropped before rounding.
            val requestOptions = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(binding.root.resources.getDimensionPixelSize(R.dimen.distributionSpotifyArtistSize) / 2))

            binding.artistImageView.updateAvatar(
                com.galvoto.global.R.drawable.ic_placeholder_user_88,
                0,
                requestOptions
            )
        }

        binding.artistNameTextView.text = artist.artistName
    }

    override fun hashCode(): Int {
        return this.model.hashCode()
    }

    /**
     * Items with equal models count as equal, so FlexibleAdapter matches a newly created holder
     * for the same artist to the row already shown.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is SpotifyArtistHolder && javaClass === other.javaClass && model == other.model)
    }

    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): SpotifyArtistModel = artist


    /**
     * Keeps the adapter so that a click can find the item bound at this position at that moment,
     * since the holder itself is recycled across artists.
     */
    class ViewHolder(view: View, private val adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewSpotifyArtistBinding = RecyclerviewSpotifyArtistBinding.bind(view)

        init {
            binding.artistContainer.setOnClickListener(this)
        }


        override fun onClick(v: View?) {
            super.onClick(v)

            when(v?.id) {
                R.id.artistContainer -> {
                    // Returns without emitting when the item at this position is absent or is not
                    // a SpotifyArtistHolder.
                    val artistHolder = adapter.getItem(adapterPosition) as? SpotifyArtistHolder ?: return
                    // Every current subscriber to the dialog's subject receives the model wrapped
                    // in NullableObservable, the type that subject carries.
                    SearchSpotifyUserDialogFragment.onArtistSelected.onNext(NullableObservable(artistHolder.model))
                }
            }
        }
    }


}
