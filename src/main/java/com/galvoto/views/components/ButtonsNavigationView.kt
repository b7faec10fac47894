/*
 * A pair of previous and next LoadingButtonViews used as step navigation. Callers configure each
 * button once with the matching setter, then change only its enabled state or loading spinner
 * afterwards. The setters return the button so the caller can keep a reference to it.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.views.databinding.ViewButtonsNavigationBinding

class ButtonsNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        const val TAG = "BUTTONS_NAVIGATION_VIEW"
    }

    private val binding : ViewButtonsNavigationBinding = ViewButtonsNavigationBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Sets the label, click action, enabled state, text color and start drawable, then hides the
     * loading spinner. Calling it again therefore resets a button that was left in the loading
     * state. drawableStart defaults to null.
     */
    fun setPreviousButton(buttonLabel: String, isActionEnable: Boolean, drawableStart: Int? = null, action: (LoadingButtonView) -> Unit) : LoadingButtonView {
        with(binding.viewButtonsNavigationPreviousButton) {
            setText(buttonLabel)
            setAction(action)
            setActionEnabled(isActionEnable)
            updateTextColor(isActionEnable)
            setDrawableStart(drawableRes = drawableStart, isEnable = isActionEnable)
            hideLoading()
        }

        return binding.viewButtonsNavigationPreviousButton
    }

    /**
     * Works like setPreviousButton, but the caller must always pass drawableEnd explicitly, even
     * when it is null, and the icon goes at the end.
     */
    fun setNextButton(buttonLabel: String, isActionEnable: Boolean, drawableEnd: Int?, action: (LoadingButtonView) -> Unit) : LoadingButtonView {
        with(binding.viewButtonsNavigationNextButton) {
            setText(buttonLabel)
            setAction(action)
            setActionEnabled(isActionEnable)
            updateTextColor(isActionEnable)
            setDrawableEnd(drawableRes = drawableEnd, isEnable = isActionEnable)
            hideLoading()
        }

        return binding.viewButtonsNavigationNextButton
    }

    /**
     * Only the enabled state changes here; the text color stays as setPreviousButton last set it,
     * unlike setNextButtonIsEnable.
     */
    fun setPreviousButtonIsEnable(isEnable: Boolean) {
        binding.viewButtonsNavigationPreviousButton.setActionEnabled(isEnable)
    }

    /**
     * Updates the text color and enabled state together so the two always match; with no argument
     * it enables the button.
     */
    fun setNextButtonIsEnable(isEnable: Boolean = true) {
        with(binding.viewButtonsNavigationNextButton) {
            updateTextColor(isEnable)
            setActionEnabled(isEnable)
        }
    }

    /**
     * Only the next button's loading spinner can be toggled after setup.
     */
    fun updateNextLoading(isLoading: Boolean) {
        with(binding.viewButtonsNavigationNextButton) {
            if (isLoading) showLoading() else hideLoading()
        }
    }
}
