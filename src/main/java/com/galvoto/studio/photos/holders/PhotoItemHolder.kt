/*
 * Wraps one Photo as a FlexibleAdapter list item. The adapter inflates LAYOUT_ID, gets a
 * ViewHolder from createViewHolder that binds the layout once per view, then calls bindViewHolder
 * to load the photo into the image view. Item identity follows the photo id alone.
 */
package com.galvoto.studio.photos.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.images.ImageFormat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPhotoItemBinding
import com.galvoto.studio.photos.models.Photo
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PhotoItemHolder(private val photo: Photo) :
    AbstractFlexibleItem<PhotoItemHolder.ViewHolder>(), IHolder<Photo> {
    override fun getModel(): Photo {
        return photo
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        // A null holder skips binding entirely. The full-size url, not squareUrl, is loaded, with
        // the placeholder drawable, the photoImageHeight dimension and the square format as the
        // other arguments.
        holder?.binding?.apply {
            photoImageView.updateAvatar(
                photo.url,
                R.drawable.ic_placeholder_photo_88,
                R.dimen.photoImageHeight,
                ImageFormat.SQUARE
            )
        }
    }

    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Subclass instances never equal a PhotoItemHolder; the is-check below only enables
            // the smart cast. Two holders with photo id 7 therefore match even if their captions
            // or urls differ, which agrees with hashCode.
            javaClass != other?.javaClass -> false
            other !is PhotoItemHolder -> false
            else -> model.id == other.model.id
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPhotoItemBinding.bind(view)
    }

    companion object {
        private const val TAG = "PHOTO_ITEM_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_photo_item
    }
}
