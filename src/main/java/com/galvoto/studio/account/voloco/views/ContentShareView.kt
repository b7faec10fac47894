/*
 * Card with a toggle and a status description. The owner registers one callback with addAction,
 * and a tap on the toggle runs it. updateView sets the toggle state and picks the connected or
 * disconnected text, and it is the only code here that changes the description.
 */
package com.galvoto.studio.account.voloco.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.databinding.ContentSharingCardBinding
import com.galvoto.translations.R

class ContentShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs), View.OnClickListener {

    companion object {
        private const val TAG = "ContentShareView"
    }

    private var action: (() -> Unit)? = null
    /**
     * Inflated with attachToRoot true, so the card layout becomes this view's children. The
     * listener is wired during inflation, so a tap before addAction does nothing because action is
     * still null.
     */
    private val binding = ContentSharingCardBinding.inflate(context.getLayoutInflater(), this, true).apply {
        contentSharingToggleButton.setOnClickListener(this@ContentShareView)
    }

    fun addAction(action: () -> Unit) {
        this.action = action
    }

    /**
     * Example: false unchecks the toggle and shows the disconnected string.
     */
    fun updateView(isChecked: Boolean) {
        binding.run {
            contentSharingToggleButton.isChecked = isChecked
            contentSharingDescription.text = when(isChecked) {
                true -> R.string.txt_content_sharing_connected.idToString(context)
                false -> R.string.txt_content_sharing_disconnected.idToString(context)
            }
        }
    }

    fun isToggleChecked(): Boolean {
        return binding.contentSharingToggleButton.isChecked
    }

    /**
     * Only the toggle's id triggers the action; any other id falls through.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.galvoto.studio.R.id.contentSharingToggleButton -> action?.let { it() }
        }
    }
}
