/*
 * Wraps an inflated layout holding three LoadingButtonView buttons and a label. Its setters
 * configure each button's label, click action, enabled state, start drawable, background, text
 * colour and visibility. The three set…Button methods repeat the same steps and return the
 * configured button so callers can keep adjusting it. The label gets link handling at construction
 * and becomes visible once setLabel fills it. Background colour and drawable IDs are resolved
 * against this view's context here, while text colour IDs are handed to the button unchanged.
 */
package com.galvoto.fragments.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.galvoto.fragments.databinding.ViewButtonsBinding
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.views.components.LoadingButtonView

class ButtonsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Inflating with attachToRoot set to true adds the layout's views as children of this
     * LinearLayout.
     */
    val binding: ViewButtonsBinding =
        ViewButtonsBinding.inflate(context.layoutInflater, this, true)

    fun setPrimaryButton(
        buttonLabel: String,
        isActionEnable: Boolean,
        @DrawableRes drawableStart: Int? = null,
        action: ((LoadingButtonView) -> Unit)? = null,
        // Callers name the click listener onListener or actionClick; a trailing lambda lands here.
        onListener: ((LoadingButtonView) -> Unit)? = null,
        actionClick: ((LoadingButtonView) -> Unit)? = null
    ): LoadingButtonView {
        val button = binding.fragmentPrimaryButton
        button.text = buttonLabel
        // The first non-null of action, onListener and actionClick is used, checked in that order.
        // If none is given, an empty action is installed and a click does nothing. Example:
        // passing only actionClick uses it, and passing both action and onListener uses action.
        button.setAction(action = action ?: onListener ?: actionClick ?: {})
        button.isActionEnabled = isActionEnable
        button.setDrawableStart(drawableStart)
        return button
    }

    fun setSecondaryButton(
        buttonLabel: String,
        isActionEnable: Boolean,
        @DrawableRes drawableStart: Int? = null,
        action: (LoadingButtonView) -> Unit
    ): LoadingButtonView {
        val button = binding.fragmentSecondaryButton
        button.text = buttonLabel
        button.setAction(action = action)
        button.isActionEnabled = isActionEnable
        button.setDrawableStart(drawableStart)
        return button
    }

    fun setTertiaryButton(
        buttonLabel: String,
        isActionEnable: Boolean,
        @DrawableRes drawableStart: Int? = null,
        action: (LoadingButtonView) -> Unit
    ): LoadingButtonView {
        val button = binding.fragmentTertiaryButton
        button.text = buttonLabel
        button.setAction(action = action)
        button.isActionEnabled = isActionEnable
        button.setDrawableStart(drawableStart)
        return button
    }

    fun setLabel(labelDataSpan: LabelDataSpan) {
        val label = binding.fragmentLabelTextView
        // Each call makes the label visible, and nothing in this class hides it again.
        label.changeVisibility(true)
        // The label's own context is passed so the span text is built with its resources.
        label.text = labelDataSpan.getLabelBasic(label.context)
    }

    init {
        // LinkMovementMethod lets clickable spans in the label text respond to taps. Property
        // initializers and init blocks run in source order, so binding is already inflated when
        // this runs.
        binding.fragmentLabelTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setBackgroundViewColor(@ColorRes color: Int) {
        // The argument is a resource ID, so it is converted to a colour value with idToColor
        // before being passed to setBackgroundColor, which expects a colour rather than an ID.
        binding.viewButtonContainer.setBackgroundColor(color.idToColor(context))
    }

    fun setPrimaryButtonVisibility(isVisible: Boolean) {
        binding.fragmentPrimaryButton.changeVisibility(isVisible)
    }

    fun setSecondaryButtonVisibility(isVisible: Boolean) {
        binding.fragmentSecondaryButton.changeVisibility(isVisible)
    }

    fun setTertiaryButtonVisibility(isVisible: Boolean) {
        binding.fragmentTertiaryButton.changeVisibility(isVisible)
    }

    fun setTertiaryButtonIsEnabled(isEnabled: Boolean) {
        binding.fragmentTertiaryButton.isActionEnabled = isEnabled
    }

    fun setSecondaryButtonIsEnabled(isEnabled: Boolean) {
        binding.fragmentSecondaryButton.isActionEnabled = isEnabled
    }

    fun setPrimaryButtonIsEnabled(isEnabled: Boolean) {
        binding.fragmentPrimaryButton.isActionEnabled = isEnabled
    }

    fun setTertiaryButtonBackgroundRes(@DrawableRes drawableRes: Int) {
        binding.fragmentTertiaryButton.setBackgroundActionButton(drawableRes.idToDrawable(context))
    }

    fun setSecondaryButtonBackgroundRes(@DrawableRes drawableRes: Int) {
        binding.fragmentSecondaryButton.setBackgroundActionButton(drawableRes.idToDrawable(context))
    }

    fun setPrimaryButtonBackgroundRes(@DrawableRes drawableRes: Int) {
        binding.fragmentPrimaryButton.setBackgroundActionButton(drawableRes.idToDrawable(context))
    }

    fun setPrimaryButtonTextColorRes(@ColorRes colorRes: Int) {
        binding.fragmentPrimaryButton.setButtonTextColor(colorRes)
    }

    fun setSecondaryButtonTextColorRes(@ColorRes colorRes: Int) {
        binding.fragmentSecondaryButton.setButtonTextColor(colorRes)
    }

    fun setTertiaryButtonTextColorRes(@ColorRes colorRes: Int) {
        binding.fragmentTertiaryButton.setButtonTextColor(colorRes)
    }

    companion object {
        private const val TAG = "BUTTONS_VIEWS"
    }
}
