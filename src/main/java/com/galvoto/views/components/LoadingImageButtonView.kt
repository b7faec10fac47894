/*
 * An image button that can swap to a progress indicator, styled from LoadingImageButtonView
 * attributes. The constructor sets the background, image and even padding on the inner
 * actionButton, queues the non-loading state and routes its clicks to a callback with no
 * arguments. Loading changes are posted, not applied at once.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewLoadingImageButtonBinding

class LoadingImageButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private val binding: ViewLoadingImageButtonBinding = ViewLoadingImageButtonBinding.inflate(
        context.getLayoutInflater(),
        this,
        true
    )

    private var action: (() -> Unit)? = null
    private var isLoading = false

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingImageButtonView,
            0,
            0
        ).apply {
            // Without the attribute the button gets bt_oval; src defaults to 0 and padding to 2
            // pixels on every side.
            val background =
                getResourceId(R.styleable.LoadingImageButtonView_android_background, com.galvoto.global.R.drawable.bt_oval)
            val src = getResourceId(R.styleable.LoadingImageButtonView_android_src, 0)
            val padding = getDimensionPixelSize(R.styleable.LoadingImageButtonView_padding, 2)

            recycle()

            with(binding.actionButton){
                setBackgroundResource(background)
                setImageResource(src)
                setPadding(padding, padding, padding, padding)
            }

            hideLoading()
            // Inside apply, this is the TypedArray, so the listener names the view with a label,
            // while hideLoading still resolves to the view's method.
            binding.actionButton.setOnClickListener(this@LoadingImageButtonView)
        }
    }

    fun setAction(action:() -> Unit) {
        this.action = action
    }

    /**
     * Only the enabled flag changes here; background and image are left untouched.
     */
    fun toggleButton(isEnabled: Boolean) {
        binding.actionButton.isEnabled = isEnabled
    }

    fun setImageResource(@DrawableRes src: Int) {
        binding.actionButton.setImageResource(src)
    }

    fun showLoading() {
        with(binding) {
            // post puts the change on the view's message queue, so it shows only after the current
            // work ends; a showLoading then hideLoading in one pass ends hidden, since posts run
            // in order.
            post {
                isLoading = true
                actionButton.visibility = View.INVISIBLE
                loadingProgress.visibility = VISIBLE
            }
        }
    }

    fun hideLoading() {
        with(binding) {
            post {
                isLoading = false
                actionButton.visibility = View.VISIBLE
                loadingProgress.visibility = View.GONE
            }
        }
    }

    /**
     * A null view or any other id is ignored.
     */
    override fun onClick(v: View?) {
        v ?: return
        if (v.id == R.id.actionButton)
            action?.invoke()
    }

    companion object {
        private const val TAG = "LOADING_IMAGE_BUTTON_VIEW"
    }
}
