/*
 * Image button whose icon and background switch among three preset looks. A click handler is held
 * in a field. setButton applies both resources of a ButtonState, and the icon is tinted with the
 * app primary color every time. setAction replaces any earlier handler and installs the listener
 * that invokes it.
 */
package com.galvoto.collaborations.views

import android.content.Context
import android.util.AttributeSet

import com.galvoto.global.R
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.views.components.basic.GalvoToImageButton

class AddPlusButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GalvoToImageButton(context, attrs) {
    private var action: (() -> Unit)? = null

    companion object {
        private const val TAG = "BUTTONS_VIEWS"
    }

    /**
     * Each constant supplies an icon and a background drawable resource id. MORE_OPTION and REMOVE
     * share the secondary round background, and only PLUS uses the loud rounded one.
     */
    enum class ButtonState {
        MORE_OPTION {
            override val drawable: Int
                get() = R.drawable.ic_more_vertical_solid_24

            override val background: Int
                get() = R.drawable.bt_app_interactive_secondary_round
        },
        REMOVE {
            override val drawable: Int
                get() = com.galvoto.designsystem.R.drawable.ic_minus_01_line_24

            override val background: Int
                get() = R.drawable.bt_app_interactive_secondary_round
        },
        PLUS {
            override val drawable: Int
                get() = com.galvoto.designsystem.R.drawable.ic_plus_add_line_24

            override val background: Int
                get() = R.drawable.bt_app_interactive_loud_rounded
        };

        abstract val drawable: Int
        abstract val background: Int
    }

    fun setButton(buttonState: ButtonState) {
        setDrawable(buttonState)
        setBackground(buttonState)
    }

    private fun setDrawable(buttonState: ButtonState) {
        // If idToDrawable yields null, the safe call passes null through and the current image is
        // cleared.
        this.setImageDrawable(
            buttonState.drawable.idToDrawable(context)
                ?.tintColor(R.color.appPrimaryColor.idToColor(context))
        )
    }

    private fun setBackground(buttonState: ButtonState) {
        this.background = buttonState.background.idToDrawable(context)
    }

    fun setAction(action: () -> Unit) {
        this.action = action
        // The listener reads the field at click time, so the handler that runs is always the one
        // from the latest setAction call.
        setOnClickListener { this.action?.invoke() }
    }
}
