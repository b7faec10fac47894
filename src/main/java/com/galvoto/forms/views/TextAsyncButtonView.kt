/*
 * A text button that can be swapped for a progress indicator while work is running. Tapping the
 * button calls the action set through setAction. showLoading and hideLoading post their changes to
 * the view's queue, so the changes run on the UI thread later and in the order they were called.
 * init posts hideLoading, so the button starts visible.
 */
package com.galvoto.forms.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.galvoto.forms.R
import com.galvoto.forms.databinding.ViewLoadingTextButtonBarBinding
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.layoutInflater

class TextAsyncButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs),
    View.OnClickListener {

    private var action: (() -> Unit)? = null
    /**
     * This is written only inside the posted blocks, so it reflects the last state that was
     * applied, not the last one requested.
     */
    private var isLoading = false

    val binding: ViewLoadingTextButtonBarBinding =
        ViewLoadingTextButtonBarBinding.inflate(context.layoutInflater, this, true)

    init {
        hideLoading()

        binding.actionButton.setOnClickListener(this)
    }

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    fun toggleButton(isEnabled: Boolean) {
        binding.actionButton.isEnabled = isEnabled
    }

    fun setText(@StringRes label: Int) = binding.actionButton.setText(label)

    fun setTextColor(@ColorRes colorRes: Int) = binding.actionButton.setTextColor(colorRes.idToColor(context))

    fun showLoading() {
        post {
            isLoading = true

            binding.apply {
                // INVISIBLE keeps the button's space in the layout while the progress indicator
                // shows. hideLoading sets the progress to GONE.
                actionButton.visibility = View.INVISIBLE
                loadingProgress.visibility = View.VISIBLE
            }
        }
    }

    fun hideLoading() {
        post {
            isLoading = false

            binding.apply {
                actionButton.visibility = View.VISIBLE
                loadingProgress.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.actionButton) {
            // Does nothing until setAction has run, because action starts as null.
            action?.invoke()
        }
    }

    companion object {
        private const val TAG = "CREATE_ASYNC_BUTTON_VIEW"
    }
}
