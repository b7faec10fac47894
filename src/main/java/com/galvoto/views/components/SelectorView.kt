/*
 * Two-state toggle: an on icon and an off icon sit in a ConstraintLayout container, and a
 * highlight view slides onto whichever icon is selected. In init, XML attributes pick the
 * drawables and the two tint colors. Tapping an icon calls setSelection, which swaps the tints and
 * re-anchors the highlight with an animated bounds change. It notifies the registered callback
 * only when the state changes.
 */
package com.galvoto.views.components

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewSelectorBinding

class SelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs), View.OnClickListener {

    companion object {

        private const val TAG = "SELECTOR_VIEW"
    }

    /**
     * Inflated with attachToParent true, so the container and icons are children of this layout
     * from construction on.
     */
    private val binding = ViewSelectorBinding.inflate(getLayoutInflater(context), this, true)

    /**
     * Starts false, so a first setSelection(false) does nothing and fires no callback.
     */
    private var isSelectorSelected = false
    /**
     * Defaults for the tint colors when the XML sets none.
     */
    private var tintOnColor = Color.WHITE
    private var tintOffColor = Color.BLUE

    private var onSelectorCallbacks: OnSelectorCallbacks? = null

    init {

        // Read with no default style, so each unset attribute falls back to the default given in
        // its getter.
        context.obtainStyledAttributes(attrs, R.styleable.SelectorView, 0, 0).also {

            var backgroundResource = it.getResourceId(
                R.styleable.SelectorView_android_background,
                com.galvoto.global.R.drawable.bt_oval
            )
            var selectorResource = it.getResourceId(
                R.styleable.SelectorView_selectorDrawable,
                com.galvoto.global.R.color.appInteractiveColor
            )
            val iconOnResource =
                it.getResourceId(R.styleable.SelectorView_onIcon, com.galvoto.designsystem.R.drawable.ic_check_line_24)
            val iconOffResource =
                it.getResourceId(R.styleable.SelectorView_offIcon, com.galvoto.designsystem.R.drawable.ic_check_line_24)
            tintOffColor = it.getColor(R.styleable.SelectorView_offTintColor, tintOffColor)
            tintOnColor = it.getColor(R.styleable.SelectorView_onTintColor, tintOnColor)

            // Recycled right after the last read, since every value is already copied into locals.
            it.recycle()

            binding.selectorView.background = selectorResource.idToDrawable(context)
            binding.selectorViewContainer.background = backgroundResource.idToDrawable(context)

            binding.selectorOffImageView.run {
                // The off icon gets the on tint and the on icon the off tint, the same as the
                // unselected branch of setSelection, which matches the initial false state.
                setColorFilter(tintOnColor, PorterDuff.Mode.SRC_IN)
                setImageResource(iconOffResource)
                setOnClickListener(this@SelectorView)
            }

            binding.selectorOnImageView.run {
                setColorFilter(tintOffColor, PorterDuff.Mode.SRC_IN)
                setImageResource(iconOnResource)
                setOnClickListener(this@SelectorView)
            }
        }
    }

    fun setSelection(isSelectorSelected: Boolean) {

        binding.run {

            // This guard turns repeated calls with the same value into no-ops, so the callback
            // fires only on a real change.
            if (this@SelectorView.isSelectorSelected != isSelectorSelected) {

                this@SelectorView.isSelectorSelected = isSelectorSelected

                val selectorId = TransitionSet().addTransition(
                    ChangeBounds()
                )

                // Must run before the constraints change so that ChangeBounds animates the
                // highlight from its old bounds to its new ones.
                TransitionManager.beginDelayedTransition(selectorViewContainer, selectorId)

                // Tints swap so the selected icon gets the on tint, and the selected icon's id
                // becomes the anchor for the highlight.
                val selectorConstraint = if (isSelectorSelected) {

                    selectorOnImageView.setColorFilter(tintOnColor, PorterDuff.Mode.SRC_IN)
                    selectorOffImageView.setColorFilter(tintOffColor, PorterDuff.Mode.SRC_IN)
                    selectorOnImageView.id
                } else {

                    selectorOnImageView.setColorFilter(tintOffColor, PorterDuff.Mode.SRC_IN)
                    selectorOffImageView.setColorFilter(tintOnColor, PorterDuff.Mode.SRC_IN)
                    selectorOffImageView.id
                }

                // Copies the container's current constraints, clears all four edges of the
                // highlight, then pins each edge to the same edge of the chosen icon so the
                // highlight covers that icon exactly.
                val set = ConstraintSet().apply {

                    clone(selectorViewContainer)
                    clear(selectorView.id, ConstraintSet.START)
                    clear(selectorView.id, ConstraintSet.TOP)
                    clear(selectorView.id, ConstraintSet.END)
                    clear(selectorView.id, ConstraintSet.BOTTOM)

                    connect(selectorView.id, ConstraintSet.START, selectorConstraint, ConstraintSet.START)
                    connect(selectorView.id, ConstraintSet.END, selectorConstraint, ConstraintSet.END)
                    connect(selectorView.id, ConstraintSet.TOP, selectorConstraint, ConstraintSet.TOP)
                    connect(selectorView.id, ConstraintSet.BOTTOM, selectorConstraint, ConstraintSet.BOTTOM)
                }

                set.applyTo(selectorViewContainer)

                // Runs after the new constraints are applied, with the new state.
                onSelectorCallbacks?.run {
                    onSelectorChanged(isSelectorSelected)
                }
            }
        }
    }

    fun setOnSelectorCallbacks(onSelectorCallbacks: OnSelectorCallbacks?) {
        this.onSelectorCallbacks = onSelectorCallbacks
    }

    override fun onClick(view: View?) {

        view?.run {

            // Maps the tapped icon to the state it stands for; any other id gives null and is
            // ignored.
            val selection = when (id) {

                R.id.selectorOffImageView -> false

                R.id.selectorOnImageView -> true
                else -> null
            }

            selection?.run {
                setSelection(this)
            }
        }
    }

    /**
     * Receives the new state from setSelection on each change, whether the change came from a tap
     * or a direct call.
     */
    interface OnSelectorCallbacks {

        fun onSelectorChanged(isSelectorSelected: Boolean)
    }
}
