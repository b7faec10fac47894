/*
 * Hosts voice-tag creation in a navigation dialog, choosing by the type argument between an
 * audio-file screen shown at once and a personalized screen shown only after languages and voices
 * load from ContentWrapper.voiceTagsStoreCallbacks. Loaded voices are cached per language in
 * languages, which screens read through getVoiceTagLanguages and getVoiceTagVoices. Lists that
 * arrive later are broadcast on onVoicesListUpdated. Subscriptions go into
 * onCreateCompositeDisposable, and load errors show an error toast.
 */
package com.galvoto.content.voicetag.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.voicetag.CreatePersonalizedVoiceTagFragment
import com.galvoto.content.voicetag.CreateVoiceTagFragment
import com.galvoto.content.voicetag.models.VoiceTagLanguage
import com.galvoto.content.voicetag.models.VoiceTagVoice
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.R
import com.galvoto.global.extensions.getCoordinatorLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class VoiceTagNavDialogFragment : NavigationDialogFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override var isPrivate: Boolean = false

    /**
     * Keys are every known language; an empty value means that language's voices are not loaded
     * yet.
     */
    val languages = mutableMapOf<VoiceTagLanguage, List<VoiceTagVoice>>()

    private var voiceTagType: VoiceTagType = VoiceTagType.AUDIO_FILE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setBackgroundResColor(R.color.appFill01BackgroundColor)

        val voiceTagId = arguments?.getString(KEY_VOICE_ID)

        // A missing type falls back to AUDIO_FILE, but a stored name that matches no constant
        // makes valueOf throw.
        voiceTagType = VoiceTagType.valueOf(arguments?.getString(KEY_TYPE) ?: "AUDIO_FILE")

        when (voiceTagType) {
            VoiceTagType.AUDIO_FILE -> {
                val frg = CreateVoiceTagFragment.newInstance()
                initFragment(frg)
            }
            VoiceTagType.PERSONALIZED -> {
                // The personalized screen is attached only from the success callback of this
                // request.
                requestPersonalizedData(voiceTagId)
            }
        }
    }

    fun getVoiceTagLanguages(): List<VoiceTagLanguage> {
        return languages.keys.toList()
    }

    // Returns cached voices; when none are cached, loads them in the background
    // (published via onVoicesListUpdated) and returns an empty list meanwhile.
    fun getVoiceTagVoices(language: VoiceTagLanguage): List<VoiceTagVoice>? {
        // An empty cached list counts as not loaded, so each such call starts a new fetch and
        // callers get an empty list until onVoicesListUpdated fires.
        return languages[language]?.takeIf { it.isNotEmpty() } ?: run {
            val disposable = ContentWrapper.voiceTagsStoreCallbacks.getVoiceTagVoices(language.languageCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    languages[language] = it
                    // The subject lives in the companion object, so listeners of every instance
                    // receive this list.
                    onVoicesListUpdated.onNext(it)
                }) {
                    ToastMessageManager.getInstance().showMessage(
                            context,
                            activity?.getCoordinatorLayout(),
                            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
                }
            onCreateCompositeDisposable?.add(disposable)
            return emptyList()
        }
    }

    enum class VoiceTagType {
        AUDIO_FILE, PERSONALIZED
    }

    private fun requestPersonalizedData(voiceTagId: String?) {
        lateinit var voiceTagLanguage: VoiceTagLanguage
        val disposable = ContentWrapper.voiceTagsStoreCallbacks.getVoiceTagLanguages().flatMap { voiceTagLanguages ->
            voiceTagLanguage = voiceTagLanguages.firstOrNull { it.languageCode == DEFAULT_CODE } ?: kotlin.run { voiceTagLanguages.first() }
            // Registers every language with an empty list so the picker can list all of them while
            // only the chosen one has voices; the others load later through getVoiceTagVoices.
            voiceTagLanguages.forEach {
                languages[it] = emptyList()
            }
            return@flatMap ContentWrapper.voiceTagsStoreCallbacks.getVoiceTagVoices(voiceTagLanguage.languageCode)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({ voiceTagVoices ->
            languages[voiceTagLanguage] = voiceTagVoices
            val frg = CreatePersonalizedVoiceTagFragment.newInstance(voiceTagId)
            initFragment(frg)
        }) {
            // On failure the dialog closes and then shows the error.
            dismissNavFragment()
            ToastMessageManager.getInstance().showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
        }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * In personalized mode back does not navigate; it emits true on onDeleteVoiceTag and leaves
     * the response to its listeners.
     */
    override fun onBackPressed() {
        if (VoiceTagType.AUDIO_FILE == voiceTagType) {
            super.onBackPressed()
        } else {
            onDeleteVoiceTag.onNext(true)
        }
    }

    companion object {
        val onVoicesListUpdated = PublishSubject.create<List<VoiceTagVoice>>()
        val onDeleteVoiceTag = PublishSubject.create<Boolean>()
        val onSaveVoiceTag = PublishSubject.create<Boolean>()

        private const val NAME = "VoiceTagNavigationPopup"

        private const val TAG = "VOICE_TAG_NAV_FRAG"
        const val KEY_VOICE_ID = "VOICE_ID_KEY"
        const val KEY_TYPE = "TYPE_KEY"
        const val DEFAULT_CODE = "en-US"

        fun newInstance(voiceTagId: String? = null, type: VoiceTagType): VoiceTagNavDialogFragment {
            val fragment = VoiceTagNavDialogFragment()
            val args = Bundle().apply {
                // With a null id the key is absent, so onViewCreated reads null for it.
                voiceTagId?.let {
                    putString(KEY_VOICE_ID, it)
                }
                putString(KEY_TYPE, type.name)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
