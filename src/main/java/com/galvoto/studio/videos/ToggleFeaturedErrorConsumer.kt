package com.galvoto.studio.videos

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.studio.videos.models.Video
import io.reactivex.rxjava3.functions.Consumer

internal class ToggleFeaturedErrorConsumer(
    private val video: Video,
    private val isFeature: Boolean,
    private val fragment: VideosFragment
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // isFeature is the flag read before toggleFeatured flipped it. This restores it,
        // then shows the error as a toast.
        video.details.isFeatured = isFeature
        // The toast uses the fragment's context and view as they are when the error arrives.
        ToastMessageManager.getInstance().showMessage(
            fragment.context,
            fragment.view,
            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(fragment.context))
        )
    }
}
