/*
 * After a publish succeeds in an RxJava chain, this signals the save, stops the loading button,
 * closes the navigation fragment and shows a success toast.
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

internal class PublishVoiceTagSuccessConsumer(private val loadingButton: LoadingButtonView?,
                                              private val fragment: CreatePersonalizedVoiceTagFragment) : Consumer<VoiceTag> {
    override fun accept(voiceTag: VoiceTag) {
        // Emits true on the shared onSaveVoiceTag stream first, so its listeners refresh before
        // the fragment is dismissed.
        VoiceTagNavDialogFragment.onSaveVoiceTag.onNext(true)
        loadingButton?.hideLoading()
        fragment.navigationCallbacks?.dismissNavFragment()
        // The toast attaches to the activity's coordinator layout because the fragment's own view
        // is going away.
        ToastMessageManager.instance.showMessage(fragment.context,
                fragment.activity?.coordinatorLayout,
                ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_updated_successfully))
    }
}
