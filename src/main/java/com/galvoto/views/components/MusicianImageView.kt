/*
 * An image view that loads a profile avatar through Glide with center crop and rounded corners,
 * and opens a profile screen when tapped. updateMusician stores the callbacks and profile id that
 * later clicks use, sets clickability, pads the image by a border dimension, and starts the load
 * with a placeholder and cross-fade. A touch reaches performClick on ACTION_UP, which asks
 * ViewsWrapper.loadProfileFragment for a fragment and pushes it through the stored callbacks.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.galvoto.global.R
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.images.Avatar
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.components.basic.GalvoToImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class MusicianImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        GalvoToImageView(context, attrs, defStyleAttr), View.OnTouchListener {

    private var profileId: Int? = null
    private var mainActivityCallbacks: MainActivityCallbacks? = null

    init {
        setOnTouchListener(this)
    }

    /**
     * sideSize sets both the circle radius and the size passed to getImageURI. Until this is
     * called, profileId is null and a tap runs only the default click.
     */
    fun updateMusician(
            mainActivityCallbacks: MainActivityCallbacks?,
            profileId: Int?,
            profileAvatar: Avatar?,
            sideSize: Int,
            isClickEnable: Boolean = false,
            isCircular: Boolean = true
    ) {
        this.mainActivityCallbacks = mainActivityCallbacks
        this.profileId = profileId
        // Clickability is set on every call and performClick reads it, so passing false leaves the
        // image inert even when it has a profile id.
        isClickable = isClickEnable
        setBackgroundColor(R.color.transparent.idToColor(context))
        val borderSize =
                com.galvoto.views.R.dimen.viewMusicianNormalBorder.idToDimen(context)
        setPadding(borderSize, borderSize, borderSize, borderSize)


        // Half the side length gives a full circle. For example, 88 px gives a radius of 44. A
        // non-circular image gets the app's default rounded corners.
        val radius = if (isCircular) sideSize / 2 else R.dimen.appDefaultRadius.idToDimen(context)
        val options: RequestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(radius))

        // Cross-fade is enabled so the placeholder fades out while the avatar fades in.
        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(this)
                .load(profileAvatar?.getImageURI(sideSize))
                .placeholder(R.drawable.ic_placeholder_user_88)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .apply(options)
                .into(this)
    }

    /**
     * Pushes the profile fragment only when a profile id is set, the view is clickable and
     * loadProfileFragment returns a fragment. Every path then returns the result of the default
     * performClick, so attached click listeners still run.
     */
    override fun performClick(): Boolean {
        profileId?.let {
            if (isClickable) {
                val fragment = ViewsWrapper.loadProfileFragment?.invoke(it, false) ?: return super.performClick()
                mainActivityCallbacks?.pushFragment(fragment)
            }
        } ?: return super.performClick()
        return super.performClick()
    }

    /**
     * Only ACTION_UP on this view triggers a click, and that event is consumed. Other
     * events return false.
     */
    override fun onTouch(v: View?, me: MotionEvent?): Boolean {
        return if (v?.id == id) {
            if (me?.action == MotionEvent.ACTION_UP) {
                performClick()
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
