/*
 * Loads avatar images into this image view with Glide, turning a shape choice into transformation
 * options, or with Coil when the source is SVG. The public overloads accept an Avatar, a URL
 * string, a Uri, a resource id or raw bytes. Those given a side size and an ImageFormat build
 * RequestOptions through getOptions. All Glide paths then funnel into loadAvatar or
 * loadAvatarFitCenter, which add an optional placeholder and a cross-fade before loading. Sizes
 * and radii arrive as dimension resource ids and are resolved through idToDimen.
 */
package com.galvoto.views.components

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.components.basic.GalvoToImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

open class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GalvoToImageView(context, attrs, defStyleAttr) {

    fun updateAvatar(
        avatar: Avatar?,
        placeholder: Int?,
        sideSize: Int,
        imageFormat: ImageFormat,
        radiusSquareSize: Int = R.dimen.appDefaultRadius
    ) {

        // sideSize is a dimension resource id whose resolved value is passed to getImageURI; a
        // null avatar yields a null link that is still handed to Glide.
        val imageLink = avatar?.getImageURI(sideSize.idToDimen(context))

        updateAvatar(imageLink, placeholder, getOptions(imageFormat, sideSize, radiusSquareSize))
    }

    fun updateAvatar(
        url: String?,
        placeholder: Int?,
        sideSize: Int,
        imageFormat: ImageFormat,
        radiusSquareSize: Int = R.dimen.appDefaultRadius
    ) {
        // A null url stays null rather than being parsed.
        updateAvatar(url?.let { Uri.parse(it) }, placeholder, getOptions(imageFormat, sideSize, radiusSquareSize))
    }

    fun updateAvatar(url: Uri?, placeholder: Int?, options: RequestOptions) {
        loadAvatar(url, placeholder, options)
    }

    /**
     * flagRes is the drawable to load, whereas the Int size and radius arguments elsewhere are
     * dimension ids.
     */
    fun updateAvatar(flagRes: Int, placeholder: Int, options: RequestOptions) {
        loadAvatar(flagRes, placeholder, options)
    }

    fun updateAvatar(byteArray: ByteArray, placeholder: Int, options: RequestOptions) {
        loadAvatar(byteArray, placeholder, options)
    }

    fun updateAvatar(
        flagRes: Int,
        placeholder: Int,
        sideSize: Int,
        imageFormat: ImageFormat,
        radiusSquareSize: Int = R.dimen.appDefaultRadius
    ) {
        updateAvatar(flagRes, placeholder, getOptions(imageFormat, sideSize, radiusSquareSize))
    }

    fun updateAvatarFitCenter(
        url: String?,
        placeholder: Int?,
        sideSize: Int,
        imageFormat: ImageFormat,
        radiusSquareSize: Int = R.dimen.appDefaultRadius
    ) {
        // SQUARE keeps the fitted image whole and only rounds its corners, as the avatar overload
        // below does.
        val options = if (imageFormat == ImageFormat.SQUARE) RequestOptions()
            .transform(FitCenter(), RoundedCorners(radiusSquareSize.idToDimen(context)))
        else getOptions(imageFormat, sideSize, radiusSquareSize)
        // The loader adds fitCenter itself, which is the only transform when CUSTOM options come
        // back from getOptions.
        loadAvatarFitCenter(url?.let { Uri.parse(it) }, placeholder, options)
    }

    fun updateAvatarFitCenter(
        avatar: Avatar?,
        placeholder: Int?,
        sideSize: Int,
        radiusSquareSize: Int = R.dimen.appDefaultRadius
    ) {
        val imageLink = avatar?.getImageURI(sideSize.idToDimen(context))
        // This overload takes no ImageFormat: the image is always fitted and then rounded with the
        // radiusSquareSize dimension.
        val options  = RequestOptions()
            .transform(FitCenter(), RoundedCorners(radiusSquareSize.idToDimen(context)))
        loadAvatarFitCenter(imageLink, placeholder, options)
    }

    /**
     * For CIRCLE with a side size resolving to 48 px, corners are rounded at 24 px, which makes a
     * center-cropped 48 px square into a circle. SQUARE rounds with its own radius instead.
     * BIG_SQUARE only fits without rounding, and CUSTOM adds no transform at all.
     */
    private fun getOptions(imageFormat: ImageFormat, sideSize: Int, radiusSquareSize: Int): RequestOptions {

        return when (imageFormat) {
            ImageFormat.CIRCLE -> RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(sideSize.idToDimen(context) / 2)
            )
            ImageFormat.SQUARE -> RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(radiusSquareSize.idToDimen(context))
            )
            ImageFormat.BIG_SQUARE -> RequestOptions().transform(
                FitCenter()
            )
            ImageFormat.CUSTOM -> RequestOptions()
        }
    }

    /**
     * imageToLoad is Any? so one path serves Uri, resource id and byte array sources;
     * Glide.with(this) ties the request to the host that contains this view.
     */
    private fun loadAvatar(
        imageToLoad: Any?,
        placeholder: Int?,
        options: RequestOptions
    ) {
        // With cross-fade enabled the placeholder fades out while the image fades in, instead of
        // the image being drawn over it.
        val crossFadeDraw = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        val glideRequest =
            Glide
                .with(this)
                .load(imageToLoad)
        // Without a placeholder id, none is set on the request.
        placeholder?.let {
            glideRequest.placeholder(it)
        }

        glideRequest
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeDraw))
            .apply(options)
            .into(this)
    }

    private fun loadAvatarFitCenter(
            imageToLoad: Any?,
            placeholder: Int?,
            options: RequestOptions
    ) {
        val crossFadeDraw = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        val glideRequest =
            Glide
                .with(this)
                .load(imageToLoad)
        placeholder?.let {
            glideRequest.placeholder(it)
        }

        glideRequest
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeDraw))
            .fitCenter()
            .apply(options)
            .into(this)
    }

    /**
     * Builds a new Coil ImageLoader with an SVG decoder on every call and enqueues an asynchronous
     * request targeting this view. No placeholder, shape or cross-fade is applied, and a null url
     * is passed to Coil as null data.
     */
    fun loadSVG(url: String?) {

        val imageLoader = ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }
            .build()

        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .build()
        imageLoader.enqueue(request)
    }
}
