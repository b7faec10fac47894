/*
 * Holds the limits for choosing an image: minimum and preferred size, aspect ratio, the cropper
 * switch and a maximum file size. It checks an asset's dimensions against the minimums and passes
 * itself between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must keep the same field order and the same 0/1 presence flags.
 */
package com.galvoto.models.images

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.models.files.Asset

class ImageSettings(val minimumWidth: Int,
                    val minimumHeight: Int,
                    val preferredWidth: Int? = null,
                    val preferredHeight: Int? = null,
                    val aspectRatioX: Double = 1.0,
                    val aspectRatioY: Double = 1.0,
                    val useCropper: Boolean = true,
                    val maxSizeInMB: Int? = null) : Parcelable {


    /**
     * True only when neither preferred side was given. One side set on its own makes it false.
     */
    val isPreferredNull : Boolean get() = preferredWidth == null && preferredHeight == null

    /**
     * Files for which hasImageWidthAndHeight is false pass unchecked. Otherwise a null side counts
     * as 0, so against minimums 600x600 a file 800 wide with a null height fails, because 0 < 600.
     */
    fun isImageFileValid(file: Asset.File): Boolean {
        if (file.hasImageWidthAndHeight()) {
            return file.width ?: 0L >= minimumWidth && file.height ?: 0L >= minimumHeight
        }
        return true
    }

    fun hasMaxSize() : Boolean = maxSizeInMB != null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(minimumWidth)
        dest.writeInt(minimumHeight)

        // A nullable Int is written as flag 0 alone, or as flag 1 followed by the value, so
        // preferredWidth 1080 becomes 1, 1080.
        if (preferredWidth == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            preferredWidth.let { dest.writeInt(it) }
        }

        if (preferredHeight == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            preferredHeight.let { dest.writeInt(it) }
        }

        dest.writeDouble(aspectRatioX)
        dest.writeDouble(aspectRatioY)
        dest.writeInt(if (useCropper) 1 else 0)


        if (maxSizeInMB == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            maxSizeInMB.let { dest.writeInt(it) }
        }
    }

    class Creator : Parcelable.Creator<ImageSettings> {
        override fun createFromParcel(source: Parcel): ImageSettings {
            val minimumWidth = source.readInt()
            val minimumHeight = source.readInt()

            // Each flag decides whether a value read follows it, so these reads must stay in
            // exactly the order writeToParcel wrote them.
            val preferredWidth: Int? = if (source.readInt() != 0) source.readInt() else null
            val preferredHeight: Int? = if (source.readInt() != 0) source.readInt() else null

            val ratioX = source.readDouble()
            val ratioY = source.readDouble()
            val useCropper = source.readInt() != 0

            val maxSizeInMB: Int? = if (source.readInt() != 0) source.readInt() else null
            return ImageSettings(minimumWidth, minimumHeight, preferredWidth, preferredHeight, ratioX, ratioY, useCropper, maxSizeInMB)
        }

        override fun newArray(size: Int): Array<ImageSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSettings> = Creator()
    }
}
