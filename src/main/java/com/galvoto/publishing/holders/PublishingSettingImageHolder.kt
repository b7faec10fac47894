/*
 * Loads one Avatar's original image into a settings-screen image row through Glide. On each bind,
 * bindViewHolder builds fit-center options and a cross-fade transition. It then starts a Glide
 * request tied to the row's root view, which shows a placeholder drawable until the image arrives.
 * getModel returns the avatar, and equals and hashCode compare items by it, so the adapter treats
 * rows with equal avatars as the same item.
 */
package com.galvoto.publishing.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.logD
import com.galvoto.models.images.Avatar
import com.galvoto.publishing.R
import com.galvoto.publishing.databinding.RecyclerviewPublishingSettingImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PublishingSettingImageHolder(
    private var avatar: Avatar
) : AbstractFlexibleItem<PublishingSettingImageHolder.ViewHolder>(),
    IHolder<Avatar> {

    companion object {
        private const val TAG = "PUB_SET_IMAGE_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_publishing_setting_image
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        with(holder?.binding ?: return) {
            // FitCenter scales the image to fit inside the view while keeping its aspect ratio, so
            // nothing is cropped.
            val requestOptions = RequestOptions()
                .transform(FitCenter())

            // With cross-fade enabled, the placeholder fades out while the loaded image fades in,
            // instead of the image being drawn over it.
            val factory = DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build()

            // Logs the source value on every bind, under this holder's TAG.
            logD(TAG, "Avatar Image: Keep aspect ratio: ${avatar.original}")

            // Glide.with(root) ties the request to the lifecycle of the view's context. Loading
            // into the same ImageView cancels any request a recycled row made for an earlier
            // avatar.
            Glide.with(root)
                .load(avatar.original)
                .placeholder(com.galvoto.global.R.drawable.ic_placeholder_photo_88)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .apply(requestOptions)
                .into(publishingSettingImageView)
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else if (other !is PublishingSettingImageHolder) false
        else model == other.model
    }

    /**
     * Hashes the avatar, matching equals.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Avatar {
        return avatar
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPublishingSettingImageBinding.bind(view)
    }
}
