/*
 * Shows a labelled image preview for a DataImagePreviewForm in a FlexibleAdapter row, cropped and
 * with rounded corners. bindViewHolder picks the image URI, sets the label and builds Glide
 * request options. It then hands the URI, the fallback drawable and the options to the image
 * view's updateAvatar. Items compare and hash by the model's id.
 */
package com.galvoto.forms.images

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormImagePreviewBinding
import com.galvoto.global.extensions.idToDimen
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ImagePreviewHolder(private val dataImagePreviewForm: DataImagePreviewForm) :
    AbstractFlexibleItem<ImagePreviewHolder.ViewHolder>(),
    IHolder<DataImagePreviewForm> {

    override fun getModel(): DataImagePreviewForm {
        return dataImagePreviewForm
    }

    /**
     * The hash uses the id alone, matching equals.
     */
    override fun hashCode(): Int {
        return model.id
    }

    override fun equals(other: Any?): Boolean {
        return this === other || javaClass == other?.javaClass &&
            other is ImagePreviewHolder && model.id == other.model.id
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.binding?.apply {
            val context = root.context

            // An explicit image URL wins. Otherwise the avatar builds a URI from the default
            // preview width and height resources. With neither, imageURI is null and updateAvatar
            // still receives drawableRes.
            val imageURI = dataImagePreviewForm.uri ?: dataImagePreviewForm.avatar?.getImageURI(
                context,
                R.dimen.formImagePreviewDefaultWidth,
                R.dimen.formImagePreviewDefaultHeight
            )
            var imageRequestOptions: RequestOptions

            formImagePreviewLabelTextView.text = dataImagePreviewForm.getLabel(context)

            with(formImagePreviewImageView) {
                // Glide applies transformations in order, so the image is center-cropped to the
                // view first. The corners of the cropped result are then rounded by the default
                // form radius.
                imageRequestOptions = RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(R.dimen.formDefaultRadius.idToDimen(context))
                )
                updateAvatar(
                    imageURI,
                    dataImagePreviewForm.drawableRes,
                    imageRequestOptions
                )
            }
        }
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

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        /**
         * Bound once per inflated view and reused on every bind.
         */
        val binding: RecyclerviewFormImagePreviewBinding

        init {
            binding = RecyclerviewFormImagePreviewBinding.bind(view)
        }
    }

    companion object {
        private const val TAG = "IMAGE_PREVIEW_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_image_preview
    }
}
