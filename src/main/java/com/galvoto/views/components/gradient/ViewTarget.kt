/*
 * A Glide target that makes the loaded drawable a view's background through the request's
 * transition, then reports the colour it was built for.
 */
package com.galvoto.views.components.gradient

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ViewTarget(
    private val backgroundView: View?,
    private val callback: ((Int, Int) -> Unit)?,
    private val color: Int
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        Log.d(SUB_TAG, "onResourceReady::executed")
        // The adapter gives the transition the current background as its start point and receives
        // the new drawable in setDrawable. When transition is null, no background is set and
        // callback is not called.
        transition?.transition(resource, object : Transition.ViewAdapter {
            override fun getView(): View? {
                return backgroundView
            }

            override fun getCurrentDrawable(): Drawable? {
                return backgroundView?.background
            }

            override fun setDrawable(drawable: Drawable?) {
                backgroundView?.background = drawable
                // The same colour is passed as both arguments, once for each setDrawable call the
                // transition makes.
                callback?.invoke(color, color)
            }
        })
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

    companion object {
        private const val SUB_TAG = "VIEW_TARGET"
    }
}
