/*
 * Handles a newly created voice tag in an RxJava chain by signalling the save, stopping the
 * loading button, closing the navigation fragment and then showing a success toast.
 */
package com.galvoto.content.voicetag

import com.galvoto.content.voicetag.dialogs.VoiceTagNavDialogFragment
import com.galvoto.content.voicetag.models.VoiceTag
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.coordinatorLayout
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.functions.Consumer

internal class CreateVoiceTagSuccessConsumer(private val loadingButton: LoadingButtonView?,
                                             private val fragment: CreatePersonalizedVoiceTagFragment) : Consumer<VoiceTag> {
    override fun accept(voiceTag: VoiceTag) {
        // Emits true on the shared onSaveVoiceTag stream before anything is dismissed, so its
        // subscribers learn of the save; the VoiceTag passed in is not read.
        VoiceTagNavDialogFragment.onSaveVoiceTag.onNext(true)
        loadingButton?.hideLoading()
        fragment.navigationCallbacks?.dismissNavFragment()
        // The toast is anchored to the activity's coordinator layout, not the fragment's view,
        // since the fragment has just been dismissed.
        ToastMessageManager.instance.showMessage(fragment.context,
                fragment.activity?.coordinatorLayout,
                ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_created_successfully))
    }
}
