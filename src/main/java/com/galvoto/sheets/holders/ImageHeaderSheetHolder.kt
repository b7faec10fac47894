/*
 * Shows a header row in a sheet with a title, a description and an avatar image, all read from a
 * MediumPresentation. At bind time the presentation decides the image shape (oval gives CIRCLE,
 * otherwise SQUARE), the aspect ratio and the placeholder. The avatar view's dimension ratio is
 * set before its image is loaded.
 */
package com.galvoto.sheets.holders

import android.view.View

import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.interfaces.MediumPresentation
import com.galvoto.sheets.R
import com.galvoto.sheets.databinding.RecyclerviewSheetHeaderImageBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ImageHeaderSheetHolder(private val presentation: MediumPresentation): AbstractFlexibleItem<ImageHeaderSheetHolder.ViewHolder>(){
    companion object{
        private val TAG = "IMAGE_HEADER_SHEET_HOLDER"
        var LAYOUT_ID = R.layout.recyclerview_sheet_header_image
    }

    override fun getLayoutRes(): Int  = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        val format = if (presentation.isFormatOval) ImageFormat.CIRCLE else ImageFormat.SQUARE
        // When the presentation gives no placeholder, the shared global background placeholder is
        // used.
        val placeholder: Int = presentation.placeholderRes ?: com.galvoto.global.R.drawable.bg_placeholder
        holder?.binding?.let{
            it.titleTextView.text = presentation.getTitleToPresent(it.root.context)
            it.descriptionTextView.text = presentation.getDescriptionToPresent(it.root.context)
            it.avatarImageView.apply {
                // The ratio is applied only when the layout params can be read as ConstraintLayout
                // params; otherwise the view keeps its size and the image still loads.
                layoutParams.asConstraintLayoutParams()?.apply {
                    dimensionRatio = presentation.aspectRatio
                }
            }.updateAvatar(
                avatar = presentation.imageToPresent,
                placeholder = placeholder,
                sideSize = R.dimen.sheetImageHeaderImageSideSize,
                imageFormat = format)
        }
    }

    // Only the very same instance counts as equal
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    /**
     * Every instance has the same hash, which agrees with identity equality; the adapter therefore
     * treats each header instance as a distinct item.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(
        view, adapter){
        val binding: RecyclerviewSheetHeaderImageBinding = RecyclerviewSheetHeaderImageBinding.bind(view)
    }
}
