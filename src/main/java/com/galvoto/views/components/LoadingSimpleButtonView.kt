/*
 * A ConstraintLayout that wraps a MaterialButton and a progress indicator from its bound layout,
 * and swaps between them to show a loading state. The constructor reads styled XML attributes once
 * and applies text, font, size, padding, colors, background and start icon to the button. It then
 * starts in the non-loading state and routes button clicks to itself. Callers register a lambda
 * with setAction, call showLoading and hideLoading around work, and use setActionEnable to switch
 * the enabled state and text color together.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.span.SpanBeat
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewLoadingSimpleButtonBinding
import com.google.android.material.button.MaterialButton

class LoadingSimpleButtonView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
        ConstraintLayout(context, attributeSet), View.OnClickListener {
    companion object {
        private const val TAG = "LOADING_SIMPLE_BUTTON_VIEW"
    }

    private val binding = ViewLoadingSimpleButtonBinding.inflate(context.layoutInflater, this, true)
    /**
     * Set by setAction; a click before that does nothing. The lambda gets this view rather than
     * the inner button, so it can call showLoading on it.
     */
    private var action: ((LoadingSimpleButtonView) -> Unit)? = null
    private var isLoading = false
    /**
     * Kept so setActionEnable can restore the enabled color after a disabled phase; it falls back
     * to the global inverted interactive color when the attribute is absent.
     */
    private val textColor: Int
    /**
     * Applied by setActionEnable(false); it falls back to the global disabled color.
     */
    private val textDisableColor: Int

    init {
        // The typed array is released by recycle below, so every attribute read has to happen
        // before that call.
        val attributes =
                context.obtainStyledAttributes(attributeSet, R.styleable.LoadingSimpleButtonView, 0, 0)
        val text =
                attributes.getText(R.styleable.LoadingSimpleButtonView_android_text)?.toString()
        val font = attributes.getResourceId(
                R.styleable.LoadingSimpleButtonView_android_fontFamily,
                com.galvoto.global.R.font.poppins_medium
        )
        // A value of 0 means no size was given, and the button keeps the size from its layout.
        val textSize =
                attributes.getDimensionPixelSize(R.styleable.LoadingSimpleButtonView_android_textSize, 0)
        val drawableStart = attributes.getDrawable(R.styleable.LoadingSimpleButtonView_android_drawableStart)
        textColor = attributes.getColor(
                R.styleable.LoadingSimpleButtonView_android_textColor,
                com.galvoto.global.R.color.appInvertedInteractiveColor.idToColor(context)
        )
        textDisableColor = attributes.getColor(
                R.styleable.LoadingSimpleButtonView_textColorDisable,
                com.galvoto.global.R.color.appDisabledColor.idToColor(context)
        )
        val background =
                attributes.getDrawable(R.styleable.LoadingSimpleButtonView_backgroundButton)

        // One value is used for all four sides; without the attribute, each side gets 2 px.
        val buttonPadding =
                attributes.getDimensionPixelSize(R.styleable.LoadingSimpleButtonView_android_padding, 2)

        val textAllCaps =
                attributes.getBoolean(R.styleable.LoadingButtonView_android_textAllCaps, false)
        attributes.recycle()

        binding.apply {
            actionButton.text = text
            // The size is set in raw pixels because getDimensionPixelSize has already converted
            // the XML unit. For example, 16sp on a screen scaling sp by 2.625 arrives as 42 and is
            // applied as 42 px.
            if (textSize > 0) {
                actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            actionButton.setPadding(
                    buttonPadding,
                    buttonPadding,
                    buttonPadding,
                    buttonPadding
            )
            actionButton.typeface = font.idToFont(context)
            actionButton.setTextColor(textColor)
            actionButton.background = background
            actionButton.isAllCaps = textAllCaps
            // The icon sits at the start of the text with its tint removed, so the drawable keeps
            // its own colors until setIconColor sets a tint.
            actionButton.icon = drawableStart
            actionButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            actionButton.iconTint = null
            actionButton.requestLayout()
        }
        // Puts the view into its resting state, with the button visible and the progress gone.
        hideLoading()
        // Clicks go to onClick on this view, which forwards them to the stored action.
        binding.actionButton.setOnClickListener(this)
    }

    fun setIconColor(@ColorRes colorRes: Int) = binding.actionButton.setIconTintResource(colorRes)

    fun setAction(action: (LoadingSimpleButtonView) -> Unit) {
        this.action = action
    }

    /**
     * Resolves the string resource with the button's context and requests a layout, because the
     * new text can change the button's width.
     */
    fun setText(@StringRes title: Int) {
        binding.apply {
            actionButton.text = title.idToString(actionButton.context)
            actionButton.requestLayout()
        }
    }

    fun setText(title: String) {
        binding.actionButton.text = title
    }

    /**
     * The SpanBeat is assigned directly as the button text, so its styling is kept.
     */
    fun setText(titleSpan: SpanBeat) {
        binding.actionButton.text = titleSpan
    }

    /**
     * Chooses textColor or textDisableColor to match the enabled flag. A disabled button does not
     * reach onClick.
     */
    fun setActionEnable(isEnable: Boolean) {
        binding.actionButton.apply {
            isEnabled = isEnable
            setTextColor(
                    if (isEnable) {
                        textColor
                    } else {
                        textDisableColor
                    }
            )
        }
    }

    /**
     * The button becomes INVISIBLE rather than GONE, so it keeps its space and the layout does not
     * shift while the progress shows.
     */
    fun showLoading() {
        isLoading = true
        binding.apply {
            actionButton.visibility = View.INVISIBLE
            loadingProgress.visibility = View.VISIBLE
        }
    }

    /**
     * Reverses showLoading; the progress becomes GONE, so it takes no space when idle.
     */
    fun hideLoading() {
        isLoading = false
        binding.apply {
            actionButton.visibility = View.VISIBLE
            loadingProgress.visibility = View.GONE
        }
    }

    /**
     * Replaces the drawable that the progress indicator animates while loading.
     */
    fun setProgressDrawable(@DrawableRes drawableRes: Int) {
        binding.loadingProgress.indeterminateDrawable = drawableRes.idToDrawable(context)
    }

    override fun onClick(item: View?) {
        // Only the inner button, whose id is actionButton, is registered with this listener; other
        // ids are ignored.
        when (item?.id) {
            R.id.actionButton -> {
                action?.invoke(this)
            }
        }
    }
}
