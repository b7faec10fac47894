/*
 * A function object that forwards a publish tap, with its possibly null loading button, to the
 * fragment's onPublishVoiceTag.
 */
package com.galvoto.content.voicetag

import com.galvoto.views.components.LoadingButtonView

internal class PublishButtonHandler(private val fragment: CreatePersonalizedVoiceTagFragment) : (LoadingButtonView?) -> Unit {
    override fun invoke(loadingButton: LoadingButtonView?) {
        fragment.onPublishVoiceTag(loadingButton)
    }
}
