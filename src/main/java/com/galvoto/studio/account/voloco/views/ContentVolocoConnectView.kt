/*
 * Clickable card that passes taps on its text view to a single callback. addAction stores the
 * callback and onClick runs it. Unlike the share card, it holds no checked state.
 */
package com.galvoto.studio.account.voloco.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.studio.R
import com.galvoto.studio.databinding.ContentConnectVolocoCardBinding

class ContentVolocoConnectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs), View.OnClickListener {

    companion object {
        private const val TAG = "ContentVolocoConnectView"
    }

    private var action: (() -> Unit)? = null
    /**
     * The listener is set during inflation, so a tap before addAction is ignored because action is
     * still null.
     */
    private val binding = ContentConnectVolocoCardBinding.inflate(context.getLayoutInflater(), this, true).apply {
        contentConnectVolocoTextView.setOnClickListener(this@ContentVolocoConnectView)
    }

    /**
     * Replaces any earlier callback, since only one is kept.
     */
    fun addAction(action: () -> Unit) {
        this.action = action
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.contentConnectVolocoTextView -> action?.let { it() }
        }
    }
}
