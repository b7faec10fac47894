/*
 * Text view that draws its text twice per frame to produce an outline: first as a stroke in the
 * outline color with no shadow, then filled in the text color with the shadow from XML. Outline
 * size, outline color and shadow values are read from attributes once at construction. The fill
 * color is tracked through setTextColor, so the fill pass can restore it after the stroke pass has
 * replaced it.
 */
package com.galvoto.views.components.basic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galvoto.views.R

class StrokedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppCompatTextView(context, attrs) {

    companion object {
        private const val DEFAULT_OUTLINE_SIZE = 0
        private const val DEFAULT_OUTLINE_COLOR = Color.TRANSPARENT
    }

    private var mOutlineSize = DEFAULT_OUTLINE_SIZE
    private var mOutlineColor = Color.TRANSPARENT
    /**
     * Holds the fill color set by callers; the widget's own text color is switched to the outline
     * color on each stroke pass, so currentTextColor cannot be relied on when drawing.
     */
    private var mTextColor = Color.TRANSPARENT
    private var mShadowRadius = 0.0f
    private var mShadowDx = 0.0f
    private var mShadowDy = 0.0f
    private var mShadowColor = 0

    init {
        setAttributes(attrs)
    }

    /**
     * Puts the paint in outline mode before measuring; onDraw switches it again for each pass, so
     * the state set here only lasts until the next draw.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setPaintToOutline()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Order matters: the stroke is drawn first and the fill second, so the fill covers the inner
     * half of the stroke. With an outline size of 4 px, about 2 px of outline show outside each
     * glyph.
     */
    override fun onDraw(canvas: Canvas) {
        setPaintToOutline()
        super.onDraw(canvas)

        setPaintToRegular()
        super.onDraw(canvas)
    }

    /**
     * Records the color for the fill pass; the paint helpers call super.setTextColor so this field
     * is not overwritten by the outline color.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        mTextColor = color
    }


    private fun setAttributes(attrs: AttributeSet?) {

        mOutlineSize = DEFAULT_OUTLINE_SIZE
        mOutlineColor = DEFAULT_OUTLINE_COLOR
        // Starts from the color the base class already resolved from XML, since this runs after
        // the superclass constructor.
        mTextColor = currentTextColor

        if (attrs != null) {

            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.StrokedTextView)

            if (typedArray.hasValue(R.styleable.StrokedTextView_outlineSize)) {
                // getDimension returns pixels as a float and toInt truncates it, so 2.7 px becomes
                // 2.
                mOutlineSize = typedArray.getDimension(
                    R.styleable.StrokedTextView_outlineSize,
                    DEFAULT_OUTLINE_SIZE.toFloat()
                ).toInt()
            }

            if (typedArray.hasValue(R.styleable.StrokedTextView_outlineColor)) {
                mOutlineColor = typedArray.getColor(
                    R.styleable.StrokedTextView_outlineColor,
                    DEFAULT_OUTLINE_COLOR
                )
            }

            // If any of the four shadow attributes is present, all four are read, with 0 or
            // transparent for those that are missing; otherwise the shadow stays all zero.
            if (typedArray.hasValue(R.styleable.StrokedTextView_android_shadowRadius) ||
                typedArray.hasValue(R.styleable.StrokedTextView_android_shadowDx) ||
                typedArray.hasValue(R.styleable.StrokedTextView_android_shadowDy) ||
                typedArray.hasValue(R.styleable.StrokedTextView_android_shadowColor)
            ) {
                mShadowRadius =
                    typedArray.getFloat(R.styleable.StrokedTextView_android_shadowRadius, 0.0f)
                mShadowDx = typedArray.getFloat(R.styleable.StrokedTextView_android_shadowDx, 0.0f)
                mShadowDy = typedArray.getFloat(R.styleable.StrokedTextView_android_shadowDy, 0.0f)
                mShadowColor = typedArray.getColor(R.styleable.StrokedTextView_android_shadowColor, Color.TRANSPARENT)
            }

            typedArray.recycle()
        }
    }

    private fun setPaintToOutline(): Paint {
        val paint = paint
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mOutlineSize.toFloat()
        super.setTextColor(mOutlineColor)
        // The shadow is cleared for the stroke pass so that only the fill pass casts one.
        super.setShadowLayer(0.0f, 0.0f, 0.0f, Color.TRANSPARENT)
        return paint
    }

    private fun setPaintToRegular(): Paint {
        val paint = paint
        // Resets the stroke width and restores the fill color and shadow so the second pass draws
        // plain filled text.
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0.0f
        super.setTextColor(mTextColor)
        super.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor)
        return paint
    }
}
