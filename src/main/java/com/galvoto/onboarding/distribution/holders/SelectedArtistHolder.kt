/*
 * Wraps one DistributionArtist as a FlexibleAdapter list item that shows the artist's avatar and
 * name next to a remove button. The adapter builds a ViewHolder, which wires the button, and then
 * calls bindViewHolder to fill its binding from the wrapped artist. A remove click only pushes the
 * row's adapter position onto the shared onRemoveArtistPressed subject, and the subscriber maps
 * that position back to an artist.
 */
package com.galvoto.onboarding.distribution.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.auth.DistributionArtist
import com.galvoto.models.images.ImageFormat
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewDistributionSelectedArtistBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class SelectedArtistHolder constructor(private val artist: DistributionArtist) : AbstractFlexibleItem<SelectedArtistHolder.ViewHolder>(), IHolder<DistributionArtist> {

    companion object {
        private const val TAG = "DIST_ARTIST_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_distribution_selected_artist
        /**
         * Shared by every instance, so one subscription hears remove clicks from all rows. A
         * PublishSubject delivers only to subscribers present at click time, and it carries a
         * position, not an artist.
         */
        val onRemoveArtistPressed: PublishSubject<Int> = PublishSubject.create()
    }

    /**
     * Creates an instance of [ViewHolder]
     *
     * @param view the item view
     * @param adapter the adapter
     */
    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder =
        ViewHolder(view, adapter)


    /**
     * Binds the selected artist to the view holder.
     *
     * @param adapter the adapter to bind this object
     * @param holder the view holder of this object
     * @param position the adapter position
     * @param payloads a not null list
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val safeHolder = holder ?: return
        val binding = safeHolder.binding ?: return

        val image = artist.image
        // With no image URL the avatar view is hidden. With one, it is set visible again, because
        // a recycled view may still be GONE from an earlier artist that had no image.
        if(image != null) {
            binding.artistImageView.apply {
                updateAvatar(
                    url = image,
                    placeholder = com.galvoto.global.R.drawable.ic_placeholder_user_88,
                    sideSize = R.dimen.distributionArtistSmallSize,
                    imageFormat = ImageFormat.CIRCLE
                )
                visibility = View.VISIBLE
                if(image == null) {
                    binding.artistImageView.visibility = View.GONE
                }
            }
        }else {
            binding.artistImageView.visibility = View.GONE
        }


        binding.artistNameTextView.text = artist.artistName


    }

    /**
     * Hashes by the artist model to match equals, so FlexibleAdapter treats two holders for equal
     * artists as the same item.
     */
    override fun hashCode(): Int {
        return this.model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is SelectedArtistHolder && javaClass === other.javaClass && model == other.model)
    }

    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): DistributionArtist = artist

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewDistributionSelectedArtistBinding = RecyclerviewDistributionSelectedArtistBinding.bind(view)

        init {
            binding.removeArtistButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            super.onClick(v)

            when(v?.id) {
                R.id.removeArtistButton -> {
                    // The position is read at click time, so it follows moves and removals. While
                    // the list has pending updates it can be RecyclerView.NO_POSITION (-1).
                    onRemoveArtistPressed.onNext(this.adapterPosition)
                }
            }
        }
    }
}
