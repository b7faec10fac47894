/*
 * EditText that can force every compound drawable to one square size, read from the
 * adjustCompoundSize attribute. The size is read once in init into dimen. When it is set,
 * drawables already present from XML are resized there, and later drawables passed to either
 * overload of setCompoundDrawablesRelativeWithIntrinsicBounds get that size instead of their
 * intrinsic bounds. The resource-id overload turns ids into drawables and hands them to the
 * drawable overload, so both paths share one sizing rule.
 */
package com.galvoto.views.components.basic

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatEditText
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.views.R

open class GalvoToEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs) {

    /**
     * -1 means no size was given; any other value is a side length in pixels, so 24 gives bounds
     * 0,0,24,24.
     */
    var dimen = -1

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.GalvoToEditText,
            0, 0
        ).apply {

            dimen = getDimensionPixelSize(R.styleable.GalvoToEditText_adjustCompoundSize, -1)
            // The TypedArray must be recycled only after every value has been read from it.
            recycle()
        }

        // Resizes drawables set in XML, which exist before this block runs; empty slots stay null.
        if (dimen != -1) {
            setCompoundDrawablesRelative(
                compoundDrawablesRelative.getOrNull(0)?.updateSize(dimen),
                compoundDrawablesRelative.getOrNull(1)?.updateSize(dimen),
                compoundDrawablesRelative.getOrNull(2)?.updateSize(dimen),
                compoundDrawablesRelative.getOrNull(3)?.updateSize(dimen)
            )
        }
    }

    /**
     * Changes the bounds of the same instance and returns it, so the caller passes on the drawable
     * it already had; -1 leaves the bounds untouched.
     */
    private fun Drawable.updateSize(dimen: Int): Drawable {
        if (dimen != -1) {
            setBounds(0, 0, dimen, dimen)
        }
        return this
    }

    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        @Nullable start: Drawable?,
        @Nullable top: Drawable?,
        @Nullable end: Drawable?,
        @Nullable bottom: Drawable?
    ) {
        // With no size, intrinsic bounds are kept; otherwise the drawables are bounded to dimen
        // and set through setCompoundDrawablesRelative, which uses the bounds already on each
        // drawable.
        if (dimen == -1) {
            super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
        } else {
            setCompoundDrawablesRelative(
                start?.updateSize(dimen),
                top?.updateSize(dimen),
                end?.updateSize(dimen),
                bottom?.updateSize(dimen)
            )
        }
    }

    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        @DrawableRes start: Int,
        @DrawableRes top: Int,
        @DrawableRes end: Int,
        @DrawableRes bottom: Int
    ) {
        // An id of 0 means an empty slot and becomes null instead of being looked up.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            start.takeIf { it != 0 }?.run { this.idToDrawable(context) },
            top.takeIf { it != 0 }?.run { this.idToDrawable(context) },
            end.takeIf { it != 0 }?.run { this.idToDrawable(context) },
            bottom.takeIf { it != 0 }?.run { this.idToDrawable(context) }
        )
    }
}
