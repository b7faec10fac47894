/*
 * Describes each media kit image style as an enum. The constructor values fix the colors and the
 * placeholder drawable, while every layout size is derived from isCompact alone. Each getter
 * returns a resource ID rather than a pixel value, so callers resolve it against their own
 * resources. getDarkMode swaps the light or dark variant while keeping the shape. @Parcelize makes
 * the enum Parcelable, so it can be put into a Bundle.
 */
package com.galvoto.onboarding.publishing.views

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.galvoto.onboarding.R
import kotlinx.parcelize.Parcelize

/**
 * The four media kit images: a compact (square) and a long one, each light or dark. Every value is
 * a resource MediaKitView reads when it draws the image.
 */
@Parcelize
enum class MediaKitTheme(
    val isCompact: Boolean,
    @ColorRes val backgroundColorRes: Int,
    @ColorRes val professionalNameTextColor: Int,
    @DrawableRes val placeholderRes: Int
) : Parcelable {
    /**
     * The compact and long entries of one brightness share both colors. For example, COMPACT_LIGHT
     * and LIGHT differ only in isCompact and in the placeholder drawable.
     */
    COMPACT_LIGHT(true, R.color.publishingMediaKitBackgroundLightColor, R.color.publishingMediaKitAuthorLightColor, R.drawable.ic_placeholder_media_kit_light_540),
    LIGHT(false, R.color.publishingMediaKitBackgroundLightColor, R.color.publishingMediaKitAuthorLightColor, R.drawable.ic_placeholder_media_kit_light_760),
    COMPACT_DARK(true, R.color.publishingMediaKitBackgroundDarkColor, R.color.publishingMediaKitAuthorDarkColor, R.drawable.ic_placeholder_media_kit_dark_540),
    DARK(false, R.color.publishingMediaKitBackgroundDarkColor, R.color.publishingMediaKitAuthorDarkColor, R.drawable.ic_placeholder_media_kit_dark_760);

    /**
     * A plain line count, not a resource: 2 for compact, 3 for long.
     */
    val titleMaxLines: Int get() = if (isCompact) 2 else 3

    /**
     * This getter and every dimension getter below it choose between two dimen resources by
     * isCompact only. As a result, COMPACT_LIGHT and COMPACT_DARK return identical sizes, and so
     * do LIGHT and DARK.
     */
    @get:DimenRes
    val titleTopMargin: Int
        get() = if (isCompact) R.dimen.publishingMediaKitTitleCompactTopMargin else R.dimen.publishingMediaKitTitleTopMargin

    @get:DimenRes
    val titleTextSize: Int
        get() = if (isCompact) R.dimen.publishingMediaKitTitleCompactSize else R.dimen.publishingMediaKitTitleSize

    @get:DimenRes
    val authorTextSize: Int
        get() = if (isCompact) R.dimen.publishingMediaKitAuthorCompactTextSize else R.dimen.publishingMediaKitAuthorTextSize

    @get:DimenRes
    val authorMinTextSize: Int
        get() = if (isCompact) R.dimen.publishingMediaKitAuthorMinCompactTextSize else R.dimen.publishingMediaKitAuthorMinTextSize

    @get:DimenRes
    val authorTopMargin: Int
        get() = if (isCompact) R.dimen.publishingMediaKitAuthorCompactTopMargin else R.dimen.publishingMediaKitAuthorTopMargin

    @get:DimenRes
    val authorMediaTagBottomMargin: Int
        get() = if (isCompact) R.dimen.publishingMediaKitAuthorTagCompactBottomMargin else R.dimen.publishingMediaKitAuthorTagBottomMargin

    @get:DimenRes
    val avatarSide: Int
        get() = if (isCompact) R.dimen.publishingMediaKitAvatarCompactSide else R.dimen.publishingMediaKitAvatarSide

    @get:DimenRes
    val avatarTopMargin: Int
        get() = if (isCompact) R.dimen.publishingMediaKitAvatarCompactTopMargin else R.dimen.publishingMediaKitAvatarTopMargin

    @get:DimenRes
    val textsContainerStartMargin: Int
        get() = if (isCompact) R.dimen.publishingMediaKitPlaceholderTextsContainerCompactStartMargin else R.dimen.publishingMediaKitPlaceholderTextsContainerStartMargin

    @get:DimenRes
    val placeholderTextSize: Int
        get() = if (isCompact) R.dimen.publishingMediaKitPlaceholderTextCompactTextSize else R.dimen.publishingMediaKitPlaceholderTextTextSize

    @get:DimenRes
    val placeholderMinTextSize: Int
        get() = if (isCompact) R.dimen.publishingMediaKitPlaceholderTextMinCompactTextSize else R.dimen.publishingMediaKitPlaceholderTextMinTextSize

    @get:DimenRes
    val placeholderTextTopMargin: Int
        get() = if (isCompact) R.dimen.publishingMediaKitPlaceholderTextCompactTopMargin else R.dimen.publishingMediaKitPlaceholderTextTopMargin

    /**
     * The same shape (compact or long) in the dark or the light variant.
     */
    fun getDarkMode(isDarkMode: Boolean): MediaKitTheme = when {
        // The shape is kept and only the brightness follows the argument. For example,
        // COMPACT_LIGHT.getDarkMode(true) gives COMPACT_DARK, and DARK.getDarkMode(false) gives
        // LIGHT.
        isCompact -> if (isDarkMode) COMPACT_DARK else COMPACT_LIGHT
        else -> if (isDarkMode) DARK else LIGHT
    }

    /**
     * Height of the preview: the compact image is square, the long one taller.
     */
    @DimenRes
    fun getImageHeight(): Int =
        if (isCompact) R.dimen.publishingMediaKitPreviewSide else R.dimen.publishingMediaKitPreviewHeight
}
