/*
 * Hosts the voice-tag creation flow inside a navigation dialog and picks the child screen from the
 * type passed in its arguments. The audio-file type shows its fragment at once. The personalized
 * type first loads the language list and the voices of one default language, and only then shows
 * its fragment. Voices are cached per language in `languages`. Missing entries are fetched on
 * demand and announced through the companion's subjects, which every instance of this dialog
 * shares.
 */
package com.galvoto.studio.voicetag.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.R
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.studio.voicetag.CreatePersonalizedVoiceTagFragment
import com.galvoto.studio.voicetag.CreateVoiceTagFragment
import com.galvoto.studio.voicetag.models.VoiceTagLanguage
import com.galvoto.studio.voicetag.models.VoiceTagVoice
import com.galvoto.studio.voicetag.store.VoiceTagStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class VoiceTagNavDialogFragment : NavigationDialogFragment() {

    // ---------------------------------------------------------------------------------------------
    // Const
    // ---------------------------------------------------------------------------------------------

    enum class VoiceTagType {
        AUDIO_FILE, PERSONALIZED
    }

    companion object {
        const val KEY_VOICE_ID = "VOICE_ID_KEY"
        const val KEY_TYPE = "TYPE_KEY"
        const val DEFAULT_CODE = "en-US"
        private const val TAG = "VOICE_TAG_NAV_FRAG"
        private const val NAME = "VoiceTagNavigationPopup"

        /**
         * The voice id key is written only when an id is given, so reading it back yields null
         * otherwise. The type is stored by enum name so that onViewCreated can rebuild it with
         * valueOf.
         */
        fun newInstance(voiceTagId: String? = null, type: VoiceTagType) =
            VoiceTagNavDialogFragment().apply {
                val bundle = Bundle()
                if (voiceTagId != null) {
                    bundle.putString(KEY_VOICE_ID, voiceTagId)
                }
                bundle.putString(KEY_TYPE, type.name)
                this.arguments = bundle
            }

        /**
         * These subjects live in the companion object, so they are shared by all dialogs and
         * outlive any one of them. Being PublishSubjects, they deliver only the events emitted
         * after a listener subscribes.
         */
        val onVoicesListUpdated = PublishSubject.create<List<VoiceTagVoice>>()
        val onDeleteVoiceTag = PublishSubject.create<Boolean>()
        val onSaveVoiceTag = PublishSubject.create<Boolean>()
    }

    // ---------------------------------------------------------------------------------------------
    // Tools
    // ---------------------------------------------------------------------------------------------

    val store = VoiceTagStore()

    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------

    var languages = mutableMapOf<VoiceTagLanguage, List<VoiceTagVoice>>()

    /**
     * Starts as AUDIO_FILE and is replaced from the arguments in onViewCreated; onBackPressed
     * relies on it.
     */
    private var voiceTagType: VoiceTagType = VoiceTagType.AUDIO_FILE

    // ---------------------------------------------------------------------------------------------
    // Abstract properties
    // ---------------------------------------------------------------------------------------------

    override val tagName: String get() = TAG

    override val propertyName: String get() = NAME

    override val isPrivate: Boolean get() = false

    // ---------------------------------------------------------------------------------------------
    // Initialization
    // ---------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBackgroundResColor(R.color.appFill01BackgroundColor)

        val voiceTagId = arguments?.getString(KEY_VOICE_ID)
        // A missing type falls back to AUDIO_FILE, but a name that matches no constant makes
        // valueOf throw IllegalArgumentException.
        val typeName = arguments?.getString(KEY_TYPE) ?: VoiceTagType.AUDIO_FILE.name
        voiceTagType = VoiceTagType.valueOf(typeName)
        when (voiceTagType) {
            VoiceTagType.AUDIO_FILE -> {
                initFragment(CreateVoiceTagFragment.newInstance())
            }
            VoiceTagType.PERSONALIZED -> {
                // No child fragment is shown on this path until requestPersonalizedData succeeds.
                requestPersonalizedData(voiceTagId)
            }
        }

    }

    // ---------------------------------------------------------------------------------------------
    // Public methods
    // ---------------------------------------------------------------------------------------------

    fun getVoiceTagLanguages(): List<VoiceTagLanguage> {
        // Keys are filled only by requestPersonalizedData, so before it succeeds this returns an
        // empty list.
        return  languages.keys.toList()
    }

    /**
     * Returns the cached list when it is non-empty. Otherwise, including for a language not in the
     * map, it starts a fetch and returns an empty list at once, and the voices arrive later
     * through onVoicesListUpdated. Each call made while the entry is still empty starts a separate
     * request.
     */
    fun getVoiceTagVoices(language: VoiceTagLanguage): List<VoiceTagVoice>? {
        val oldValue = languages[language]
        val voices = if (!oldValue.isNullOrEmpty()) languages[language] else emptyList()
        return voices?.ifEmpty {
            val disposable = store.getVoiceTagVoices(language.languageCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ voicesResponse: List<VoiceTagVoice> ->
                    languages[language] = voicesResponse
                    // The cache is written before the event is emitted, so a listener that calls
                    // getVoiceTagVoices again gets the cached list.
                    onVoicesListUpdated.onNext(voicesResponse)
                }, {
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                    )
                })
            // The subscription is tracked only when onCreateCompositeDisposable is non-null.
            onCreateCompositeDisposable?.add(disposable)
            emptyList()
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Private methods
    // ---------------------------------------------------------------------------------------------

    private fun requestPersonalizedData(voiceTagId: String?) {
        // This is assigned inside flatMap before the voices request starts, so it is set by the
        // time the success callback reads it.
        lateinit var voiceTagLanguage: VoiceTagLanguage

        val disposable = store.getVoiceTagLanguages()
            .flatMap { languageList ->
                voiceTagLanguage = languageList.firstOrNull { language -> language.languageCode == DEFAULT_CODE } ?: languageList.first()
                // Seeding every language with an empty list makes getVoiceTagLanguages complete
                // while leaving each language's voices to be fetched lazily.
                languageList.forEach { languages[it] = emptyList() }
                store.getVoiceTagVoices(voiceTagLanguage.languageCode)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ voices: List<VoiceTagVoice> ->
                languages[voiceTagLanguage] = voices
                // The default language's voices are cached before the child fragment is created,
                // so it can read them immediately.
                initFragment(CreatePersonalizedVoiceTagFragment.newInstance(voiceTagId))
            }, {
                // Any failure in the language or voice request closes the dialog before showing
                // the error toast.
                this.dismissNavFragment()
                ToastMessageManager.getInstance().showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                )
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * In personalized mode, back emits onDeleteVoiceTag instead of running the default back
     * handling, so closing is left to whoever listens.
     */
    override fun onBackPressed() {
        if (voiceTagType == VoiceTagType.PERSONALIZED) {
            onDeleteVoiceTag.onNext(true)
        } else {
            super.onBackPressed()
        }
    }

}
