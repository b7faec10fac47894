/*
 * Shows a title with a single action label. setView stores the callback and styles the label. The
 * click listener is wired once in init and calls whichever callback was stored last.
 */
package com.galvoto.contentid.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.contentid.databinding.ViewTitleActionPanelBinding
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor

class TitleActionPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {

    private val binding =
        ViewTitleActionPanelBinding.inflate(context.getLayoutInflater(), this, true)

    private var action: (() -> Unit)? = null

    init {
        binding.viewClickActionPanelTextView.setOnClickListener(this)
    }

    fun setView(
        title: String,
        labelAction: String,
        hasAction: Boolean = true,
        action: () -> Unit
    ) {

        // Replacing the field instead of registering a new listener lets each setView call swap
        // the action without stacking handlers.
        this.action = action

        binding.viewTitleActionPanelTextView.text = title

        binding.viewClickActionPanelTextView.apply {

            setTextColor(
                (if (hasAction)
                    R.color.appInteractiveColor
                else
                    R.color.appDisabledColor
                ).idToColor(context)
            )

            // A disabled view does not dispatch clicks, so with hasAction false the stored action
            // is never invoked. The disabled color reflects that state.
            isEnabled = hasAction
            text = labelAction

        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.galvoto.contentid.R.id.viewClickActionPanelTextView -> action?.invoke()
        }
    }

}
