/*
 * Two buttons that switch between grid and list display. A tap on either button calls
 * updateSwitchView, which flips switchState, recolors both buttons to show which mode is active,
 * and publishes the new state on onHandleModeView. That subject sits in the companion object, so
 * every instance of this view emits on the same stream.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewGridListButtonsBinding
import io.reactivex.rxjava3.subjects.PublishSubject

class ButtonGridListSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), View.OnClickListener {

    companion object {
        const val TAG = "BUTTON_GRID_LIST"

        /**
         * This stream is shared across all instances. A PublishSubject delivers only the states
         * emitted after a subscriber subscribes, so a late subscriber does not get the current
         * mode.
         */
        val onHandleModeView: PublishSubject<SwitchState> = PublishSubject.create()
    }

    enum class SwitchState {
        GRID,
        LIST;

        fun switch(): SwitchState {
            return when (this) {
                GRID -> LIST
                LIST -> GRID
            }
        }

        /**
         * The result depends only on isOn and not on the receiver: the primary color marks the
         * active mode and the secondary color marks the inactive one.
         */
        fun getColorSwitch(isOn: Boolean) : Int = if (isOn) com.galvoto.global.R.color.appPrimaryColor else com.galvoto.global.R.color.appSecondaryColor
    }

    private val binding : ViewGridListButtonsBinding = ViewGridListButtonsBinding.inflate(context.getLayoutInflater(), this, true)
    /**
     * The state starts as LIST, but no colors are applied here; the buttons are first tinted on
     * the first call to updateSwitchView.
     */
    private var switchState = SwitchState.LIST

    init {
        binding.viewListButton.setOnClickListener(this)
        binding.viewGridButton.setOnClickListener(this)
    }

    fun updateSwitchView() {
        // Example: from LIST this switches to GRID, so the grid button gets appPrimaryColor, the
        // list button gets appSecondaryColor, and GRID is emitted.
        switchState = switchState.switch()

        binding.viewGridButton.setColorFilter(switchState.getColorSwitch((switchState == SwitchState.GRID)).idToColor(context))
        binding.viewListButton.setColorFilter(switchState.getColorSwitch((switchState == SwitchState.LIST)).idToColor(context))

        onHandleModeView.onNext(switchState)
    }

    override fun onClick(clicked: View?) {
        when (clicked?.id) {
            // Both ids toggle the mode, so tapping the button that is already active still flips
            // the state.
            R.id.viewGridButton, R.id.viewListButton -> {
                updateSwitchView()
            }
        }
    }

}
