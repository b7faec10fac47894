/*
 * Shows a label above a value that is cut to MAX_CHARS characters, with a toggle that expands it.
 * setData stores the label and value and renders them. Tapping the toggle flips isViewMoreVisible
 * and calls setData again with the stored strings. That second render uses the default
 * viewMoreLabelRes and an empty LabelData, not the arguments the caller first passed.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.views.databinding.ViewLabelAndValueVerticalBinding

class LabelAndValueVerticalView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    companion object {
        /**
         * Only values strictly longer than this many characters are cut and given the toggle.
         */
        const val MAX_CHARS = 360
    }

    val binding = ViewLabelAndValueVerticalBinding.inflate(getLayoutInflater(context), this, true)

    init {
        binding.viewMoreVerticalTextView.setOnClickListener(this)
    }

    /**
     * True means the collapsed state, where long values are truncated and the toggle is shown. It
     * starts collapsed.
     */
    private var isViewMoreVisible: Boolean = true
    private var label: String = ""
    private var value: String = ""

    fun setData(label: String?, value: String, viewMoreLabelRes: Int = R.string.lb_view_more, emptyLabelInfo: LabelData = LabelData()) {
        this.label = label ?: ""
        this.value = value

        // For example, a 400-character value gives true, while a value of exactly 360 characters
        // gives false.
        val hasViewMoreVisible = value.length > MAX_CHARS

        binding.apply {
            labelTextView.text = label
            // An empty value shows the empty-state label when that label is non-empty. Otherwise a
            // 400-character value in the collapsed state shows its first 360 characters. After the
            // toggle is tapped, isViewMoreVisible is false, so all 400 characters are shown.
            valueTextView.text = if (value.isEmpty() && emptyLabelInfo.getLabelBasic(context)?.isNotEmpty() == true) {
                emptyLabelInfo.getLabelBasic(context)
            } else if (isViewMoreVisible && hasViewMoreVisible) {
                value.substring(0, MAX_CHARS)
            } else {
                value
            }

            viewMoreVerticalTextView.apply {
                // Once the view is expanded, the toggle is GONE, so this view offers no way to
                // collapse the text again.
                visibility = if (isViewMoreVisible && hasViewMoreVisible) View.VISIBLE else View.GONE
                text = viewMoreLabelRes.idToString(context)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.galvoto.views.R.id.viewMoreVerticalTextView -> {
                isViewMoreVisible = !isViewMoreVisible
                setData(label, value)
            }
        }
    }
}
