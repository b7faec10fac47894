/*
 * An image view that loads a transaction item's artwork with Glide, handled according to the
 * product type. Negotiation deals load as a bitmap, get an overlay drawn on top, and are then
 * center-cropped and rounded; every other type gets a type-specific placeholder, the same crop and
 * rounding, and a cross-fade in.
 */
package com.galvoto.transactions.views

import android.content.Context
import android.util.AttributeSet

import com.galvoto.global.extensions.idToDimen
import com.galvoto.models.transactions.TransactionType
import com.galvoto.transactions.R
import com.galvoto.transactions.extensions.getPlaceholderRes
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import com.galvoto.transactions.transformations.OverlayTransformation
import com.galvoto.views.components.basic.GalvoToImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class TransactionAvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null)
        : GalvoToImageView(context, attrs) {
    fun setImage(galvoToTransactionItem: GalvoToTransactionItem) {
        // This dimension is what artwork.getImageURI receives; when artwork is null, null is
        // passed to load.
        val radius = idToDimen(R.dimen.transactionItemImageSize, context)
        val product = galvoToTransactionItem.product
        val artwork = galvoToTransactionItem.artwork
        // Built on every call, but only the non-deal branch uses it.
        val crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

        when (product.productType) {
            TransactionType.NEGOTIATION_DEAL -> {
                // Transformations run in the listed order: the overlay is painted first, so
                // CenterCrop and RoundedCorners then crop and round the image and the overlay
                // together. No placeholder or transition is set in this branch.
                Glide.with(this)
                    .asBitmap()
                    .load(artwork?.getImageURI(radius))
                    .apply(
                        RequestOptions()
                            .transform(
                                OverlayTransformation(context, R.drawable.ov_transaction_negotiation),
                                CenterCrop(),
                                RoundedCorners(idToDimen(com.galvoto.global.R.dimen.appDefaultRadius, context))
                            )
                    )
                    .into(this@TransactionAvatarImageView)
            }
            else -> {
                // getPlaceholderRes maps the product type to the drawable shown while the image
                // loads.
                val placeholder = product.productType.getPlaceholderRes()
                Glide.with(this)
                    .load(artwork?.getImageURI(radius))
                    .placeholder(placeholder)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(idToDimen(com.galvoto.global.R.dimen.appDefaultRadius, context))
                            )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                    .into(this@TransactionAvatarImageView)
            }
        }
    }

    companion object{
        private const val TAG = "TRAN_AVATAR_IMAGEVIEW"
    }
}
