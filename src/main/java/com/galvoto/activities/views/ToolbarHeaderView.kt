/*
 * Shows a toolbar header whose title, subtitle, verified marker, optional icon and select button
 * are inflated from a binding into this layout and updated through separate calls. Clicks on the
 * container, title and icon all go to this view's onClick, which picks one of two stored callbacks
 * by view id. The container callback is shared state: both updateTitle and showSelectOptions
 * overwrite it, so whichever ran last decides what a container or title click does. The icon is
 * loaded through Glide with a cross-fade, and clear() drops both callbacks but leaves the
 * displayed content as it is.
 */
package com.galvoto.activities.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.transition.TransitionManager
import com.galvoto.activities.R
import com.galvoto.activities.databinding.ViewToolbarHeaderBinding
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.layoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * Toolbar header view to display header info
 */
class ToolbarHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    // Data binding
    val binding = ViewToolbarHeaderBinding.inflate(context.layoutInflater, this, true)

    // Actions
    private var containerAction: (() -> Unit)? = null
    /**
     * Called only for icon clicks; set by updateIcon and reset by clear.
     */
    private var imageAction: (() -> Unit)? = null

    init {
        // The title shares the container's listener and callback, so tapping either one runs the
        // same action.
        binding.mainToolbarContainer.setOnClickListener(this)
        binding.mainToolbarImageView.setOnClickListener(this)
        binding.mainToolbarTitleTextView.setOnClickListener(this)
    }

    /**
     * Update main title + action
     */
    fun updateTitle(title: String, textAction: (() -> Unit)? = null) {
        // This replaces any callback set by showSelectOptions, and passing null makes container
        // and title clicks do nothing.
        containerAction = textAction
        // The transition animates the text and visibility changes that follow inside the
        // container.
        TransitionManager.beginDelayedTransition(binding.mainToolbarContainer)
        binding.mainToolbarTitleTextView.text = title
        // Every title change hides the verified marker, so updateVerified has to be called after
        // updateTitle to show it again.
        binding.mainToolbarTitleVerifiedTextView.visibility = View.GONE
    }

    fun updateVerified(isVerified: Boolean) {
        binding.mainToolbarTitleVerifiedTextView.changeVisibility(isVerified)
    }

    /**
     * Update main title color
     */
    fun updateTitleColor(color: Int) {
        binding.mainToolbarTitleTextView.setTextColor(color)
    }

    /**
     * Update subtitle
     */
    fun updateSubtitle(subtitle: String?) {
        TransitionManager.beginDelayedTransition(binding.mainToolbarContainer)
        // Only null hides the subtitle; an empty string keeps the view visible with no text.
        binding.mainToolbarSubtitleTextView.visibility =
            if (subtitle != null) View.VISIBLE else View.GONE
        binding.mainToolbarSubtitleTextView.text = subtitle
    }

    /**
     * Update user icon + action
     */
    fun updateIcon(
        url: Uri?,
        isCircular: Boolean,
        placeHolder: Int = R.drawable.ic_placeholder_empty,
        imageAction: (() -> Unit)? = null
    ) {
        // The icon is made visible on every call, before the image request starts.
        updateIconVisibility(true)
        this.imageAction = imageAction
        // Halving the view's side as the corner radius turns a square view into a circle: with a
        // 40 px side, CenterCrop fills the square and RoundedCorners(20) rounds it fully.
        val radius = R.dimen.toolbarImageViewSide.idToDimen(context)

        val options =
            if (isCircular) RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(radius / 2)
            ) else RequestOptions().transform(
                FitCenter()
            )
        // Cross-fade lets the placeholder fade out while the loaded image fades in, instead of
        // staying drawn underneath it.
        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(this).load(url).placeholder(placeHolder)
            .transition(DrawableTransitionOptions.withCrossFade(factory)).apply(options)
            .into(binding.mainToolbarImageView)
    }

    /**
     * Update the visibility of the user icon
     */
    fun updateIconVisibility(isVisible: Boolean) {
        binding.mainToolbarImageView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The container callback is replaced even when hiding, and only the container is disabled, so
     * the title's own listener still leads to this callback.
     */
    fun showSelectOptions(isVisible: Boolean, selectAction: (() -> Unit)?) {
        containerAction = selectAction
        if (isVisible) {
            binding.mainToolbarSelectButton.visibility = View.VISIBLE
            binding.mainToolbarContainer.isEnabled = true
        } else {
            binding.mainToolbarSelectButton.visibility = View.GONE
            binding.mainToolbarContainer.isEnabled = false
        }
    }

    /**
     * Clear all
     */
    fun clear() {
        // Only the callbacks are reset, while the text, icon and visibility stay as they were.
        containerAction = null
        imageAction = null
    }

    /**
     * Handle clicks within the toolbar view
     * @param v the view that was clicked
     */
    override fun onClick(v: View?) {
        // A null view or an id that does not match is ignored.
        when (v?.id) {
            R.id.mainToolbarContainer, R.id.mainToolbarTitleTextView -> {
                containerAction?.invoke()
            }
            R.id.mainToolbarImageView -> {
                imageAction?.invoke()
            }
        }
    }
}
