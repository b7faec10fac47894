/*
 * Serves as a flatMap function that turns a saved voice tag into a Single which emits the tag to
 * pass downstream.
 */
package com.galvoto.content.voicetag

import com.galvoto.content.ContentWrapper
import com.galvoto.content.voicetag.models.VoiceTag
import com.galvoto.content.voicetag.models.VoiceTagStatusType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object PublishVoiceTagMapper : Function<VoiceTag, SingleSource<out VoiceTag>> {
    // Only draft voice tags get published; others pass through unchanged
    override fun apply(voiceTag: VoiceTag): SingleSource<out VoiceTag> {
        // The store call runs only when the status equals DRAFT; that Single's result or error
        // becomes the outcome downstream.
        return if (voiceTag.audioTagStatusType == VoiceTagStatusType.DRAFT) ContentWrapper.voiceTagsStoreCallbacks.publishVoiceTag(voiceTag.id) else Single.just(voiceTag)
    }
}
