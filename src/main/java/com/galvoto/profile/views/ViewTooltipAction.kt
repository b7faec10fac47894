/*
 * Tooltip block with a title, a description and an action button. setView fills each part, hides
 * the ones given null, and stores the callback that a button click runs.
 */
package com.galvoto.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.profile.R
import com.galvoto.profile.databinding.TooltipActionViewBinding

class ViewTooltipAction  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    val binding: TooltipActionViewBinding

    /**
     * Null until setView is called, so clicks before that do nothing.
     */
    private var action: (() -> Unit)? = null

    init {
        binding = TooltipActionViewBinding.inflate(context.getLayoutInflater(), this, true)
        binding.tooltipActionButton.setOnClickListener(this)
    }

    /**
     * Each null argument hides its view, and a later call replaces the stored action.
     */
    fun setView(title: String?,
                subtitle: String?,
                actionTitle: String?,
                action: () -> Unit
    ){
        this.action = action
        with(binding){
            tooltipActionTitleTextView.changeVisibility(title != null)
            tooltipActionTitleTextView.text = title

            tooltipActionDescriptionTextview.changeVisibility(subtitle != null)
            tooltipActionDescriptionTextview.text = subtitle

            tooltipActionButton.changeVisibility(actionTitle != null)
            tooltipActionButton.text = actionTitle
            tooltipActionButton.setOnClickListener(this@ViewTooltipAction)
        }
    }

    /**
     * Only a click on the action button runs the stored action; other ids are ignored.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.tooltipActionButton -> action?.invoke()
        }
    }

}
