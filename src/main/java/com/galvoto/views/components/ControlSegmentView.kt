/*
 * A RadioGroup that builds one radio button per string resource and reports selections as
 * positions instead of view ids. In init it registers itself as the group's platform listener. It
 * forwards each change, together with the id stored by setControlId, to a listener of its own
 * nested type. loadOptions must run before setChecked or loadCustomBackground, since both index
 * the children it creates.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToLayout
import com.galvoto.views.R

class ControlSegmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs), RadioGroup.OnCheckedChangeListener {

    init {
        // This resolves to the RadioGroup overload because the view implements
        // RadioGroup.OnCheckedChangeListener; the public overload below only stores the nested
        // listener.
        setOnCheckedChangeListener(this)
    }

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Stays -1 unless setControlId is called, and is passed back as id so one listener can tell
     * several segment views apart.
     */
    private var controlSegmentViewId: Int = -1

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener? = null) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    fun loadOptions(options: List<Int>) {
        // Resets the checked state before the old buttons are removed, so a fresh option list
        // starts with nothing checked.
        clearCheck()
        removeAllViews()
        // Each option is a string resource id, used by setText(Int); the tag records its index, so
        // the third option is tagged "ControlSegmentItem-2".
        options.forEachIndexed { index, option ->
            val radioButton = R.layout.view_control_segment_item.idToLayout(context, null) as? AppCompatRadioButton

            // If the inflated root is not an AppCompatRadioButton, that option is skipped
            // silently.
            radioButton?.apply {
                setText(option)

                tag = "ControlSegmentItem-$index"

                addView(this)
                // A weight of 1 on every button gives each one an equal share of the space along
                // the group's orientation.
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    R.dimen.viewControlSegmentRadioButtonHeight.idToDimen(context),
                    1f,
                )
            }
        }
    }

    fun loadCustomBackground(position: Int, @ColorRes textColorRes: Int, @DrawableRes backgroundRes: Int) {
        // An out-of-range position gives null, which fails the type check, so nothing changes.
        val radioButton = getChildAt(position)
        if (radioButton is AppCompatRadioButton) {
            radioButton.apply {
                setBackground(backgroundRes.idToDrawable(context))
                setTextColor(ContextCompat.getColorStateList(context, textColorRes))
            }
        }
    }

    fun setControlId(controlSegmentViewId: Int = -1) {
        this.controlSegmentViewId = controlSegmentViewId
    }

    fun setChecked(position: Int?) {
        // A null position returns early, and an out-of-range one finds no child, so nothing is
        // checked.
        getChildAt(position ?: return)?.let {
            check(it.id)
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Turns the checked view id back into a child index, so checking the third button reports
        // position 2; if no child matches, the listener is not called.
        val position = group?.children?.mapIndexedNotNull { index, child ->
            if (child.id == checkedId) {
                index
            } else {
                null
            }
        }?.firstOrNull()

        position?.let {
            onCheckedChangeListener?.onCheckedPosition(position, controlSegmentViewId)
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedPosition(position: Int, id: Int)
    }
}
