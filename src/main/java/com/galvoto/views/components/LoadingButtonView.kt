/*
 * A button that swaps its inner action button for a progress indicator while work runs, styled
 * from LoadingButtonView XML attributes. The constructor reads the attributes, copies text, font,
 * padding, colors and drawables onto binding.actionButton, then starts in the non-loading state.
 * textColor and textDisableColor are the state behind the color choices: updateTextColor,
 * setDrawableStart, setDrawableEnd and setActionEnabled choose between them by enabled state.
 * Clicks reach the callback with this view as the argument, so a handler can call showLoading and
 * hideLoading on it.
 */
package com.galvoto.views.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.updateSize
import com.galvoto.global.span.SpanBeat
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewLoadingButtonBinding

class LoadingButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {

    private val binding: ViewLoadingButtonBinding = ViewLoadingButtonBinding.inflate(
        context.getLayoutInflater(),
        this,
        true
    )

    /**
     * Receives the view itself, so a handler can switch loading or enabled state without holding
     * its own reference.
     */
    private var action: ((loadingButton: LoadingButtonView) -> Unit)? = null

    /**
     * Pixel size for compound icons, where -1 means each drawable's intrinsic size; any other
     * value sends the drawable setters through updateSize and setCompoundDrawables.
     */
    var dimenDrawable: Int = -1
    private var isLoading = false
    /**
     * Text and icon color while disabled; it falls back to appDisabledColor when the attribute is
     * missing.
     */
    private var textDisableColor: Int = 0
    /**
     * Enabled text and icon color; setTextButtonColor and setButtonTextColor overwrite it, and
     * later tints read the new value.
     */
    private var textColor: Int = 0
    /**
     * Start icon from XML, kept so setActionEnabled can re-tint it; null when the attribute is not
     * set.
     */
    private var startDrawable: Drawable? = null

    init {
        this.dimenDrawable = -1
        context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingButtonView,
            0,
            0
        ).apply {

            textDisableColor = getColor(
                R.styleable.LoadingButtonView_textDisableColor,
                com.galvoto.global.R.color.appDisabledColor.idToColor(context)
            )

            val drawable = getDrawable(R.styleable.LoadingButtonView_buttonBackground)
            startDrawable = getDrawable(R.styleable.LoadingButtonView_startDrawable)

            // Defaults to true; only false changes the inner button's layout params below.
            val isMatchParent = getBoolean(R.styleable.LoadingButtonView_isMatchParent, true)

            val text = getText(R.styleable.LoadingButtonView_android_text)?.toString()
            val textSize = getDimensionPixelSize(R.styleable.LoadingButtonView_android_textSize, 0)
            textColor = getColor(
                R.styleable.LoadingButtonView_android_textColor,
                com.galvoto.global.R.color.appInvertedInteractiveColor.idToColor(context)
            )
            val fontId = getResourceId(R.styleable.LoadingButtonView_android_fontFamily, 0)
            val allCaps = getBoolean(R.styleable.LoadingButtonView_android_textAllCaps, false)
            val drawablePadding = getDimensionPixelSize(
                R.styleable.LoadingButtonView_android_drawablePadding,
                2
            )

            val paddingStart =
                getDimensionPixelSize(R.styleable.LoadingButtonView_android_paddingStart, 0)
            val paddingEnd =
                getDimensionPixelSize(R.styleable.LoadingButtonView_android_paddingEnd, 0)
            val paddingTop =
                getDimensionPixelSize(R.styleable.LoadingButtonView_android_paddingTop, 0)
            val paddingBottom =
                getDimensionPixelSize(R.styleable.LoadingButtonView_android_paddingBottom, 0)

            val indeterminateDrawable =
                getDrawable(R.styleable.LoadingButtonView_android_indeterminateDrawable)
            // The default here is also -1, so leaving the attribute out keeps intrinsic icon
            // sizes.
            dimenDrawable = getDimensionPixelSize(
                R.styleable.LoadingButtonView_adjustCompoundLoadingIconSize,
                -1
            )

            // Every attribute read happens above this call, because the TypedArray must not be
            // read after recycle; the values already copied into locals stay usable.
            recycle()
            // This resolves to the view, not the TypedArray: the root's own padding is zeroed, and
            // the padding attributes are applied to the inner button instead.
            setPadding(0, 0, 0, 0)
            if (indeterminateDrawable != null) setIndeterminateDrawable(indeterminateDrawable)

            with(binding.actionButton) {
                setText(text)
                // textSize defaults to 0, so the XML size is applied in raw pixels only when
                // given; otherwise the button keeps the size from its layout.
                if (textSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                if (fontId > 0) typeface = fontId.idToFont(context)
                setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                // With false, the button wraps its text width and gets a height of 0, which in a
                // ConstraintLayout means match constraints; this path works on
                // ConstraintLayout.LayoutParams.
                if (!isMatchParent) {
                    layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = 0
                    }
                }
                setTextColor(textColor)
                // At construction the XML start icon is tinted with the enabled text color, and
                // the other three sides are left empty.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    startDrawable?.tintColor(textColor),
                    null,
                    null,
                    null
                )
                background = drawable
                isAllCaps = allCaps
                compoundDrawablePadding = drawablePadding
                requestLayout()
            }
        }
        // Sets the starting state: button visible, progress gone, isLoading false.
        hideLoading()
        binding.actionButton.setOnClickListener(this)
    }

    fun setAction(action: (loadingButton: LoadingButtonView) -> Unit) {
        this.action = action
    }

    fun setText(@StringRes title: Int) {
        binding.actionButton.text = title.idToString(context)
    }

    fun setText(title: String?) {
        binding.actionButton.text = title
    }

    fun setText(titleSpan: SpanBeat) {
        binding.actionButton.text = titleSpan
    }

    /**
     * Only the text is recolored; icons keep their old tint until another method re-tints them,
     * whereas setButtonTextColor also resets the icon tint.
     */
    fun setTextButtonColor(@ColorRes colorRes: Int) = with(binding.actionButton) {
        textColor = colorRes.idToColor(context)
        setTextColor(textColor)
    }

    /**
     * compoundDrawableTintList tints all four compound positions at once, unlike the per-drawable
     * tint in setDrawableStart and setDrawableEnd.
     */
    fun updateTextColor(isEnable: Boolean) {
        val colorTint = if (isEnable) textColor else textDisableColor
        with(binding.actionButton) {
            setTextColor(colorTint)
            compoundDrawableTintList = ColorStateList.valueOf(colorTint)
        }
    }

    /**
     * Stores the new color, then applies it as if enabled, so text and every compound icon take it
     * even while the button is disabled.
     */
    fun setButtonTextColor(@ColorRes colorRes: Int) {
        textColor = colorRes.idToColor(context)
        updateTextColor(true)
    }

    /**
     * A null resource leaves the current drawables as they are; otherwise the other three
     * positions are cleared, since they are passed as null.
     */
    fun setDrawableStart(@DrawableRes drawableRes: Int?, isEnable: Boolean = true) {
        drawableRes?.let {
            val colorTint = if (isEnable) textColor else textDisableColor
            with(binding.actionButton) {
                // -1 keeps the drawable's intrinsic size and places it at the relative start.
                if (dimenDrawable == -1) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        drawableRes.idToDrawable(context)?.tintColor(colorTint),
                        null,
                        null,
                        null
                    )
                } else {
                    // setCompoundDrawables uses the bounds already set on the drawable and takes
                    // left, top, right and bottom, so in a right-to-left layout this icon sits on
                    // the left rather than at the start.
                    setCompoundDrawables(
                            drawableRes.idToDrawable(context)?.tintColor(colorTint)?.updateSize(dimenDrawable),
                            null,
                            null,
                            null
                    )
                }
            }
        }
    }

    /**
     * Unlike setDrawableStart, no tint is applied, so the icon shows its own colors until
     * updateTextColor sets a tint list.
     */
    fun setDrawableIconStart(@DrawableRes drawableRes: Int) = with(binding.actionButton) {
        if (dimenDrawable == -1) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawableRes.idToDrawable(context)?.updateSize(dimenDrawable),
                null,
                null,
                null
            )
        } else {
            setCompoundDrawables(
                drawableRes.idToDrawable(context)?.updateSize(dimenDrawable),
                null,
                null,
                null
            )
        }
    }

    /**
     * Works like setDrawableStart but on the end side; the sized branch uses the right position
     * rather than end, and both branches clear the other three positions.
     */
    fun setDrawableEnd(@DrawableRes drawableRes: Int?, isEnable: Boolean = true) {
        drawableRes?.let {
            val colorTint = if (isEnable) textColor else textDisableColor
            with(binding.actionButton) {
                if (dimenDrawable == -1) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        drawableRes.idToDrawable(context)?.tintColor(colorTint),
                        null
                    )
                } else {
                    setCompoundDrawables(
                        null,
                        null,
                            drawableRes.idToDrawable(context)?.tintColor(colorTint)?.updateSize(dimenDrawable),
                            null
                    )
                }
            }
        }
    }

    /**
     * Called from init only when the XML supplies an indeterminateDrawable; otherwise the progress
     * bar keeps the one from its layout.
     */
    private fun setIndeterminateDrawable(drawable: Drawable?) {
        binding.loadingProgress.indeterminateDrawable = drawable
    }

    /**
     * Property forms of setText and setActionEnabled.
     */
    var text: CharSequence?
        @JvmName("textValue") get() = binding.actionButton.text
        /**
         * The value goes through toString, so the button receives a String, while
         * setText(SpanBeat) assigns the CharSequence unchanged.
         */
        @JvmName("updateText") set(value) = setText(value?.toString())

    var isActionEnabled: Boolean
        @JvmName("actionEnabled") get() = binding.actionButton.isEnabled
        @JvmName("updateActionEnabled") set(value) = setActionEnabled(value)

    /**
     * Picks textColor or textDisableColor and re-tints the XML start icon with it. When XML gave a
     * start icon, it replaces any start icon set by setDrawableStart; when none was given, the
     * drawables stay as they are.
     */
    fun setActionEnabled(isEnabled: Boolean) {
        with(binding.actionButton) {
            this.isEnabled = isEnabled
            startDrawable?.apply {
                val colorTint = if (isEnabled) textColor else textDisableColor
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    startDrawable?.tintColor(colorTint),
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Draws textDisableColor over the background through a color filter, and enable removes that
     * filter.
     */
    @Deprecated(message = "use setActionEnable")
    fun disable() = with(binding.actionButton) {
        background.setColorFilter(textDisableColor, PorterDuff.Mode.SRC_OVER)
        isEnabled = false
    }

    @Deprecated(message = "use setActionEnable")
    fun enable() = with(binding.actionButton) {
        background.clearColorFilter()
        isEnabled = true
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout while the progress shows.
     */
    fun showLoading() = with(binding) {
        isLoading = true
        actionButton.visibility = View.INVISIBLE
        loadingProgress.visibility = VISIBLE
    }

    fun hideLoading() = with(binding) {
        isLoading = false
        actionButton.visibility = VISIBLE
        loadingProgress.visibility = GONE
    }

    fun setBackgroundActionButton(drawable: Drawable?) {
        binding.actionButton.background = drawable
    }

    /**
     * Only clicks from the inner button reach the callback, which receives this view; with no
     * action set, a click is ignored.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.actionButton)
            action?.invoke(this)
    }

    companion object {
        private const val TAG = "LOADING_BUTTON_VIEW"
    }
}
