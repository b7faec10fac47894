/*
 * Wraps an inflated layout in a RelativeLayout and sends clicks on its inner viewMenuLabelButton
 * to one callback set with setAction. Text and the start icon go straight onto that inner view, so
 * the wrapper keeps no copy of them.
 */
package com.galvoto.views.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewLabelButtonBinding

class LabelButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), View.OnClickListener {

    /**
     * With attachToRoot true, the layout's views are added under this RelativeLayout as soon as
     * the view is built, so init can already use binding.
     */
    private val binding: ViewLabelButtonBinding = ViewLabelButtonBinding.inflate(
        context.getLayoutInflater(),
        this,
        true
    )

    private var action: (() -> Unit)? = null

    init {
        binding.viewMenuLabelButton.setOnClickListener(this)
    }

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    fun setText(@StringRes label: Int) {
        binding.viewMenuLabelButton.setText(label)
    }

    fun setIcon(@DrawableRes icon: Int) {
        // The other sides get 0, which means no drawable there, and an icon of 0 clears the start
        // icon too.
        binding.viewMenuLabelButton.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    fun setIcon(icon: Drawable?) {
        binding.viewMenuLabelButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            icon,
            null,
            null,
            null
        )
    }

    /**
     * Only clicks from the inner button fire the callback, and with no action set a click does
     * nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.viewMenuLabelButton)
            action?.invoke()
    }

    companion object {
        private const val TAG = "LABEL_BUTTON_VIEW"
    }
}
