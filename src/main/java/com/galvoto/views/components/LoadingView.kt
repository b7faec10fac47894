/*
 * Plays a Lottie animation in frame segments: an endless loading loop, followed by a one-shot
 * success or error segment that hides the view and runs a callback when it ends. The view starts
 * hidden, and play shows it and loops frames 0 to 238. success and error set repeatCount to 0 and
 * move the frame range without calling playAnimation, so they act on the animation that play
 * started. The stored callback fires from onAnimationEnd.
 */
package com.galvoto.views.components

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.views.databinding.ViewLoadingBinding

class LoadingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
        ConstraintLayout(context, attributeSet), Animator.AnimatorListener {
    companion object {
        private const val TAG = "LoadingView"

        // Frame ranges of the loading, success and error segments of the animation
        private const val LOADING_MIN = 0
        private const val LOADING_MAX = 238

        /**
         * The success range evaluates to frames 240 to 400.
         */
        private const val SUCCESS_MIN = 600 - 360
        private const val SUCCESS_MAX = 600 - 200

        private const val ERROR_MIN = 660
        private const val ERROR_MAX = 820
    }

    private var callback: (() -> Unit)? = null
    private val binding = ViewLoadingBinding.inflate(context.layoutInflater, this, true)

    init {
        binding.loaderView.apply {
            repeatCount = LottieDrawable.INFINITE
            addAnimatorListener(this@LoadingView)
        }
        stop()
    }

    private fun stop() {
        visibility = View.GONE
    }

    fun play() {
        visibility = View.VISIBLE
        binding.loaderView.apply {
            repeatCount = LottieDrawable.INFINITE
            setMinAndMaxFrame(LOADING_MIN, LOADING_MAX)
            playAnimation()
        }
    }

    /**
     * play makes this true, and the end of a success or error segment makes it false.
     */
    val isShowing get() = visibility == View.VISIBLE

    fun success(callback: () -> Unit) {
        this.callback = callback
        binding.loaderView.apply {
            repeatCount = 0
            // The start is shifted by the current frame modulo 120. For example, at frame 130 the
            // range becomes 250 to 400.
            setMinAndMaxFrame(SUCCESS_MIN + frame % 120, SUCCESS_MAX)
        }
    }

    fun error(callback: () -> Unit) {
        this.callback = callback
        binding.loaderView.apply {
            repeatCount = 0
            // Uses the same offset as success: at frame 130 the range becomes 670 to 820.
            setMinAndMaxFrame(ERROR_MIN + frame % 120, ERROR_MAX)
        }
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // With no stored callback, as during the loading loop, nothing happens. The callback is
        // cleared only after it runs, so a callback set from inside it is dropped.
        callback?.let {
            stop()
            it.invoke()
            callback = null
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
