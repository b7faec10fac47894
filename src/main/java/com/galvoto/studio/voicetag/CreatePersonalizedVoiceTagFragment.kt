/*
 * Drives a form screen that creates a personalized voice tag or edits an existing one, and lets
 * the user preview it through the app player. requestFormData decides create or update mode from
 * the "VOICE_ID_KEY" argument, loads the existing tag if there is one, and then initForm builds
 * fieldsMap from voiceTagForm using languages and voices supplied by the parent
 * VoiceTagNavDialogFragment. User input comes back through shared Rx streams (bottom-sheet
 * selections, voice list updates, delete and confirm-cancel actions, player state), and each
 * handler mutates voiceTagForm and then re-notifies the affected row holder. Saving chains store
 * Singles in a fixed order: add or update the personalization, then create or update the tag, then
 * optionally publish it. Subscriptions made in onCreate go to onCreateCompositeDisposable and
 * those made from onViewCreated go to onCreateViewCompositeDisposable.
 */
package com.galvoto.studio.voicetag

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper.errorMessageBuilder
import com.galvoto.floatingmessages.ToastMessageBuilderHelper.informationMessageBuilder
import com.galvoto.floatingmessages.ToastMessageBuilderHelper.successMessageBuilder
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dialogs.ConfirmCancelDialogFragment
import com.galvoto.forms.enums.FormField.CustomButtonField
import com.galvoto.forms.enums.FormField.InputField
import com.galvoto.forms.enums.FormField.SelectBoxField
import com.galvoto.forms.enums.FormField.StepSectionField
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.player.PlayerObservablesHandler
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.player.models.NullQueue
import com.galvoto.player.models.PlayerState
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.tracks.TracksQueueSingleOld
import com.galvoto.studio.voicetag.dialogs.VoiceTagNavDialogFragment
import com.galvoto.studio.voicetag.models.PersonalizedVoiceTagForm
import com.galvoto.studio.voicetag.models.VoiceTagLanguage
import com.galvoto.studio.voicetag.models.VoiceTagPersonalization
import com.galvoto.studio.voicetag.models.VoiceTagStatusType
import com.galvoto.studio.voicetag.models.VoiceTagVoice
import com.galvoto.studio.voicetag.store.VoiceTagStore
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID

/**
 * Implements QueueCallbacks so that getQueue can build the single-item queue used for the preview
 * playback.
 */
class CreatePersonalizedVoiceTagFragment : FormFragment(), QueueCallbacks {
    override val propertyName: String = NAME
    override val tagName: String = TAG
    override val hasLoadableFormData: Boolean = true
    override val mainLayout = Layouts.BUTTONS
    /**
     * Taken from the hosting activity in onCreate and null when the activity does not implement
     * PlayerCallbacks, in which case every player call below becomes a no-op.
     */
    private var playerCallbacks: PlayerCallbacks? = null

    var subscription: CompositeDisposable? = null


    /**
     * Each fragment instance owns its own store, and every network call on this screen goes
     * through it.
     */
    private val store = VoiceTagStore()

    /**
     * Replaced as a whole when an existing tag loads, and every field holder reads from it, so
     * initForm must run again after any replacement.
     */
    private var voiceTagForm = PersonalizedVoiceTagForm()

    /**
     * Set by requestFormData, and read when a SAVE confirmation arrives to choose between updating
     * and creating.
     */
    var formState: FormState = FormState.CREATE_NEW

    /**
     * Becomes true once this screen has started its own preview queue, and makes onDestroyView
     * clear the player.
     */
    private var clearPlayer = false
    /**
     * Mirrors whether the preview is playing; both the preview button and player state events
     * toggle it.
     */
    private var isPlaying = false

    /**
     * Builds a new list on every access, holding a single decorator that adds bottom padding below
     * the list.
     */
    override val decorations: MutableList<RecyclerView.ItemDecoration> get() {
        val result = mutableListOf<RecyclerView.ItemDecoration>()
        result.add(BottomSpaceDecorator(com.galvoto.content.R.dimen.trackPaddingBottom.idToDimen(context)))
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        playerCallbacks = activity as? PlayerCallbacks
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view observers, so the confirm-cancel answer
        // is tied to onCreateCompositeDisposable and not to the view's lifetime.
        onContentCancelObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_voice_tag.idToString(context))

        // The key is present only when newInstance received a non-null id, so its absence means
        // create mode.
        val title = if (arguments?.getString("VOICE_ID_KEY") == null) {
            R.string.lb_create_voice_tag
        } else {
            R.string.lb_update_voice_tag
        }

        // The primary button passes itself to onPublishVoiceTag so that the save flow can show and
        // hide its loading spinner.
        fragmentButtonsView?.apply {
            changeVisibility(true)
            setPrimaryButton(
                title.idToString(context),
                true
            ) { button -> onPublishVoiceTag(button) }
            setBackgroundViewColor(com.galvoto.studio.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }

        // All four subscriptions are kept in onCreateViewCompositeDisposable, so they are
        // registered again each time the view is recreated.
        addSelectorObservable()
        addOnVoicesListUpdatedObserver()
        addOnDeleteObserver()
        addPlayerStateAndADPlayingObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only when this screen started its own preview: it replaces the queue with NullQueue and
        // hides the player panel, so the preview does not keep playing after the form closes.
        if (clearPlayer) {
            playerCallbacks?.playNewQueue(NullQueue())
            (activity as? PlayerPanelCallbacks)?.hidePlayer()
        }
    }

    /**
     * With an id, the form is built only after the tag arrives; on failure just a toast is shown
     * and fieldsMap stays unbuilt. Without an id, the empty form is built at once.
     */
    override fun requestFormData() {
        arguments?.getString("VOICE_ID_KEY")?.let {
            formState = FormState.UPDATE
            val voiceDisposable =
                store.getVoiceTag(it).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { tag ->
                            voiceTagForm = tag
                            initForm()
                            handleNewFormData(fieldsMap)
                        },
                        { error ->
                            ToastMessageManager.getInstance().showMessage(
                                context, view, errorMessageBuilder
                                    .setTitle(
                                        error.getLocalizedMessage(context)
                                    )
                            )
                        }
                    )
            // The load is kept in onCreateCompositeDisposable, so a view rebuild does not cancel
            // it.
            onCreateCompositeDisposable?.add(voiceDisposable)
        } ?: run {
            formState = FormState.CREATE_NEW
            initForm()
            handleNewFormData(fieldsMap)
        }
    }

    override fun initForm() {
        // Without a VoiceTagNavDialogFragment parent, the method returns before touching fieldsMap
        // and the form stays empty.
        val nav = (parentFragment as? VoiceTagNavDialogFragment) ?: return

        // If neither the stored code nor "en-US" is in this list, first throws
        // NoSuchElementException, so an empty list also throws here.
        val languagesList = nav.getVoiceTagLanguages()
        // Falls back to US English when the stored language is not offered
        val lang = languagesList.find { language ->
            language.languageCode == voiceTagForm.personalization?.languageCode
        } ?: languagesList.first { language ->
            language.languageCode == "en-US"
        }

        // The voice options follow the resolved language, which may be the fallback and not the
        // stored one.
        val voicesList = nav.getVoiceTagVoices(lang)


        // Fills the form's selectors and inputs from these lists, and must happen before the
        // holders below read voiceTagForm's properties.
        voiceTagForm.loadForm(
            languagesList,
            voicesList
        )

        val step1StringRef =  R.string.lb_personalized_voice_tag
        val step1Overview =  R.string.lb_voice_tag_information

        val voiceNameData = LabelData(R.string.lb_personalized_voice_tag)

        // Key 0 holds the step header; every other key is a string resource id, and that same id
        // is what notifyFieldHolder and the selector handler use to find a row later.
        fieldsMap[0] =
            StepSectionField(
                DataStepSectionForm(
                    step1StringRef,
                    1,
                    2,
                    step1Overview,
                voiceNameData,
                    true,
                )
            )

        fieldsMap[R.string.lb_title] =
            InputField(
                voiceTagForm.titleDataInputForm
            )

        // A tap opens the options sheet through onSelectLanguageTapped, and the chosen index comes
        // back through addSelectorObservable, not through this field.
        fieldsMap[R.string.lb_language] = SelectBoxField(
            activity,
            voiceTagForm.languageDataSelector,
            ::onSelectLanguageTapped
        )

        fieldsMap[R.string.lb_voice] = SelectBoxField(
            activity,
            voiceTagForm.voiceDataSelector,
            ::onSelectVoiceTapped
        )

        fieldsMap[R.string.lb_voice_tag_text_to_speech] = InputField(voiceTagForm.textToSpeechDataInputForm)

        val previewButtonForm = voiceTagForm.previewDataButtonForm
        // While playing, the tap toggles the player with switchPlay and sets the play state at
        // once instead of waiting for a player event; otherwise generateVoiceTag saves the
        // personalization and starts playback.
        fieldsMap[R.string.lb_preview_voice_tag] = CustomButtonField(previewButtonForm, {
            if (isPlaying) {
                playerCallbacks?.switchPlay()
                isPlaying = false
                voiceTagForm.setPreviewButtonPlayState()
                fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<*>, R.string.lb_preview_voice_tag)
            } else {
                generateVoiceTag()
            }
        })
    }

    private fun addPlayerStateAndADPlayingObserver() {
        // The first emitted value is dropped, so only later player changes drive the preview
        // button.
        val observable =
            PlayerObservablesHandler().playerStateAndADPlayingObservable(playerCallbacks)
                .skip(1)
        val playerDisposable = observable
            .subscribe(
                { observableHash ->
                    (observableHash["playerState"] as? PlayerState)?.let { playerState ->
                        when (playerState) {
                            PlayerState.FINISH -> {
                                isPlaying = false
                                voiceTagForm.setPreviewButtonPlayState()
                            }
                            // PLAYING and BUFFERING change the button only when the player's
                            // current playable has this personalization's objectId, so another
                            // track playing leaves it alone; both sides being null also counts as
                            // a match.
                            PlayerState.PLAYING -> {
                                if (voiceTagForm.personalization?.objectId == BasePlayer.currentPlayableObservable.value?.objectId) {
                                    isPlaying = true
                                    voiceTagForm.setPreviewButtonPauseState()
                                }
                            }
                            // FINISH and PAUSED reset the button whatever is playing.
                            PlayerState.PAUSED -> {
                                isPlaying = false
                                voiceTagForm.setPreviewButtonPlayState()
                            }
                            PlayerState.BUFFERING -> {
                                if (voiceTagForm.personalization?.objectId == BasePlayer.currentPlayableObservable.value?.objectId) {
                                    voiceTagForm.setPreviewButtonLoadingState()
                                }
                            }
                            else -> {
                                voiceTagForm.setPreviewButtonPlayState()
                            }
                        }
                        // One notify per handled state rebinds only the preview row.
                        fieldsMap.notifyFieldHolder(
                            adapter as FlexibleAdapter<*>,
                            R.string.lb_preview_voice_tag
                        )
                    }
                }
            )
        onCreateViewCompositeDisposable?.add(playerDisposable)
    }

    /**
     * When required fields are missing, it shows a toast on the parent view and rebinds every row
     * so each holder reflects the form's current state, then returns before the spinner starts. A
     * form without an id goes through the create chain; otherwise the chain is personalization,
     * then updateVoiceTag, then publish only if the tag is still a draft.
     */
    internal fun onPublishVoiceTag(button: LoadingButtonView?) {
        val missingFields = voiceTagForm.missingRequiredFields()
        if (missingFields > 0) {
            ToastMessageManager.getInstance()
                .showMessage(
                    context, parentFragment?.view,
                    errorMessageBuilder.setTitle(R.string.txt_missing_fields)
                )
            activity?.runOnUiThread {
                adapter.notifyItemRangeChanged(
                    0,
                    adapter.currentItems.size
                )
            }

            return
        } else {
            button?.showLoading()
        }

        val disposable: Disposable

        if (voiceTagForm.id == null) {
            createVoiceTagPersonalization(button)
        } else {
            // Add is chosen when the personalization has no id yet, for example an existing tag
            // whose personalization was never saved; otherwise the existing one is updated.
            val personalizationSingle = if (voiceTagForm.personalization?.id == null) {
                store.addAudioTagPersonalization(voiceTagForm.personalizationParams)
            } else {
                store.updateAudioTagPersonalization(voiceTagForm.personalizationParams)
            }
            val fullObservable = personalizationSingle
                .flatMap {
                    // Assigned inside flatMap, so the form changes on the store's emission thread
                    // before observeOn moves the result to the main thread, and it keeps the new
                    // value even if a later step fails.
                    voiceTagForm.personalization = it
                    store.updateVoiceTag(voiceTagForm.voiceTagUpdateInput)
                }.flatMap { voiceTag ->
                    if (voiceTag.audioTagStatusType != VoiceTagStatusType.DRAFT) {
                        Single.just(voiceTag)
                    } else {
                        store.publishVoiceTag(voiceTag.id)
                    }
                }.observeOn(AndroidSchedulers.mainThread())


            disposable = fullObservable.subscribe(
                {
                    // Tells the nav dialog that a save happened before this screen is dismissed.
                    VoiceTagNavDialogFragment.onSaveVoiceTag.onNext(true)
                    button?.hideLoading()
                    navigationCallbacks?.dismissNavFragment()
                    ToastMessageManager.getInstance().showMessage(
                        context, activity?.getCoordinatorLayout(), successMessageBuilder
                            .setTitle(R.string.lb_updated_successfully)
                    )
                },
                {
                    // On failure the screen stays open with the spinner stopped, so the user can
                    // tap the button again.
                    button?.hideLoading()
                    ToastMessageManager.getInstance().showMessage(
                        context, view, errorMessageBuilder
                            .setTitle(
                                it.getLocalizedMessage(context)
                            )
                    )
                }
            )

            onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    /**
     * Runs personalization, createVoiceTag and publishVoiceTag in that order, and each step starts
     * only after the previous one succeeds.
     */
    private fun createVoiceTagPersonalization(button: LoadingButtonView?) {
        val personalizationSingle = if (voiceTagForm.personalization?.id == null) {
            store.addAudioTagPersonalization(voiceTagForm.personalizationParams)
        } else {
            store.updateAudioTagPersonalization(voiceTagForm.personalizationParams)
        }.flatMap {
            voiceTagForm.personalization = it
            store.createVoiceTag(voiceTagForm.voiceTagCreateInput)
        }.flatMap {
            // Stored before publishing, so if publish fails the form already has an id and the
            // next tap on the button takes the update branch of onPublishVoiceTag instead of
            // creating another tag.
            voiceTagForm.id = it.id
            store.publishVoiceTag(it.id)
        }.observeOn(AndroidSchedulers.mainThread())

        val disposable = personalizationSingle.subscribe(
            {
                VoiceTagNavDialogFragment.onSaveVoiceTag.onNext(true)
                button?.hideLoading()
                navigationCallbacks?.dismissNavFragment()
                ToastMessageManager.getInstance().showMessage(
                    context, activity?.getCoordinatorLayout(), successMessageBuilder
                        .setTitle(R.string.lb_created_successfully)
                )
            },
            {
                button?.hideLoading()
                ToastMessageManager.getInstance().showMessage(
                    context, view, errorMessageBuilder
                        .setTitle(
                            it.getLocalizedMessage(context)
                        )
                )
            }
        )
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Saves the personalization and the tag without a publish step; when isToLeave is true a
     * failure also dismisses the screen before the error toast.
     */
    private fun updateVoiceTag(button: LoadingButtonView?, isToLeave: Boolean = false) {
        val disposable: Disposable
        val personalizationSingle = if (voiceTagForm.personalization?.id == null) {
            store.addAudioTagPersonalization(voiceTagForm.personalizationParams)
        } else {
            store.updateAudioTagPersonalization(voiceTagForm.personalizationParams)
        }

        val fullObservable = personalizationSingle
            .flatMap {
                voiceTagForm.personalization = it
                store.updateVoiceTag(voiceTagForm.voiceTagUpdateInput)
            }.observeOn(AndroidSchedulers.mainThread())

        disposable = fullObservable.subscribe(
            {
                VoiceTagNavDialogFragment.onSaveVoiceTag.onNext(true)
                button?.hideLoading()
                navigationCallbacks?.dismissNavFragment()
                ToastMessageManager.getInstance().showMessage(
                    context, activity?.getCoordinatorLayout(), successMessageBuilder
                        .setTitle(R.string.lb_updated_successfully)
                )
            },
            {
                // Dismissal on error happens only in leave mode; otherwise the screen stays so the
                // user can correct the input.
                if (isToLeave) {
                    navigationCallbacks?.dismissNavFragment()
                }
                button?.hideLoading()
                ToastMessageManager.getInstance().showMessage(
                    context, view, errorMessageBuilder
                        .setTitle(
                            it.getLocalizedMessage(context)
                        )
                )
            }
        )

        onCreateViewCompositeDisposable?.add(disposable)

    }

    /**
     * Uses the same missing-field check as onPublishVoiceTag, then saves the personalization and
     * plays the result. A personalization without an id is added, one that already has a signedUrl
     * is added again rather than updated, and any other is updated.
     */
    private fun generateVoiceTag() {
        val missingFields = voiceTagForm.missingRequiredFields()
        if (missingFields > 0) {
            ToastMessageManager.getInstance()
                .showMessage(
                    context, parentFragment?.view,
                    errorMessageBuilder.setTitle(R.string.txt_missing_fields)
                )
            activity?.runOnUiThread {
                adapter.notifyItemRangeChanged(
                    0,
                    adapter.currentItems.size
                )
            }

            return
        }

        val personalizationSingle =
            if (voiceTagForm.personalization?.id == null) {
                store.addAudioTagPersonalization(voiceTagForm.personalizationParams)
            } else if (voiceTagForm.personalization?.signedUrl != null) {
                store.addAudioTagPersonalization(voiceTagForm.personalizationParams)
            } else {
                store.updateAudioTagPersonalization(voiceTagForm.personalizationParams)
            }
        // The loading state appears before the request, so the button shows progress while the
        // audio is being generated.
        voiceTagForm.setPreviewButtonLoadingState()
        fieldsMap.notifyFieldHolder(
            adapter as FlexibleAdapter<*>,
            R.string.lb_preview_voice_tag
        )
        // Local to this call because it only runs with the personalization returned by the save
        // below.
        fun playAudio(personalization: VoiceTagPersonalization) {
            voiceTagForm.personalization = personalization
            // When the player already holds this personalization, it only toggles playback instead
            // of building a new queue.
            if (voiceTagForm.personalization?.objectId == BasePlayer.currentPlayableObservable.value?.objectId) {
                playerCallbacks?.switchPlay()
            } else {
                // getQueue returns null when there is no URL to play; after its toast, the early
                // return skips the pause state.
                getQueue(voiceTagForm.personalization)?.let {
                    playerCallbacks?.playNewQueue(it)
                    // Set so that onDestroyView will clear the queue this screen started.
                    clearPlayer = true
                    isPlaying = true
                } ?: return
            }
            voiceTagForm.setPreviewButtonPauseState()
            fieldsMap.notifyFieldHolder(
                adapter as FlexibleAdapter<*>,
                R.string.lb_preview_voice_tag
            )
        }

        val disposable = personalizationSingle
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    playAudio(it)
                },
                {
                    // On failure the button returns to the play state and the error is shown as a
                    // toast.
                    voiceTagForm.setPreviewButtonPlayState()
                    fieldsMap.notifyFieldHolder(
                        adapter as FlexibleAdapter<*>,
                        R.string.lb_preview_voice_tag
                    )
                    ToastMessageManager.getInstance().showMessage(
                        context, view, errorMessageBuilder
                            .setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * The sheet is opened with R.string.lb_language, and addSelectorObservable matches item.first
     * against that same resource id to route the answer.
     */
    internal fun onSelectLanguageTapped(
        selectedIndexes: List<Int>,
        options: List<Selectable<VoiceTagLanguage>>
    ) {
        val fragment =
            SelectBoxOptionsSheetFragment.newInstance(
                R.string.lb_language,
                R.string.lb_language,
                options,
                selectedIndexes
            )
        mainCallbacks?.showBottomSheet(fragment)
    }

    /**
     * Same as the language picker, but addSelectorObservable routes the result by
     * R.string.lb_voice.
     */
    internal fun onSelectVoiceTapped(
        selectedIndexes: List<Int>,
        options: List<Selectable<VoiceTagVoice>>
    ) {
        val fragment =
            SelectBoxOptionsSheetFragment.newInstance(
                R.string.lb_voice,
                R.string.lb_voice,
                options,
                selectedIndexes
            )
        mainCallbacks?.showBottomSheet(fragment)
    }

    /**
     * Each emission pairs a field id with the selected indexes, and only the first index is used,
     * so an empty selection changes nothing. Picking a language reloads the voice options and
     * keeps the current voice if the new list has the same id, else the personalization's voiceId,
     * else the first voice. For example, if neither id is offered in the new language, the first
     * voice is chosen and its selection becomes [0]; with no voices at all, voice is null and the
     * selection is empty.
     */
    private fun addSelectorObservable() {
        val disposable = SelectBoxOptionsSheetFragment.onOptionsSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { item ->
                    val nav = (parentFragment as? VoiceTagNavDialogFragment) ?: return@subscribe

                    item.second.firstOrNull()?.let { index ->
                        fun findAndNotifyExpandable(itemId: Int) {
                            (adapter as FlexibleAdapter<*>?)?.let { adapter ->
                                adapter.currentItems
                                    .filterIsInstance<SelectBoxHolder<*>>()
                                    .firstOrNull { selectBoxHolder ->
                                        selectBoxHolder.model.id == itemId
                                    }?.let { selectBoxHolder ->
                                        selectBoxHolder.updateSelectedItems()
                                        adapter.notifyItemChanged(
                                            adapter.getGlobalPositionOf(selectBoxHolder)
                                        )
                                    }
                            }
                        }

                        when (item.first) {
                            R.string.lb_language -> {
                                // The selected option's data is passed to getVoiceTagVoices and
                                // stored as the form's language.
                                val languageCode =
                                    voiceTagForm.languageDataSelector.values[index].data
                                val voices = nav.getVoiceTagVoices(languageCode)
                                voiceTagForm.language = languageCode
                                voiceTagForm.languageDataSelector.selectedIndexes =
                                    item.second.toMutableList()
                                voiceTagForm.voiceDataSelector.values =
                                    voices?.map { option ->
                                        Selectable(
                                            option,
                                            option.name
                                        )
                                    } ?: emptyList()
                                voiceTagForm.voice =
                                    voices?.firstOrNull {
                                        it.id == voiceTagForm.voice?.id
                                    } ?: voices?.firstOrNull {
                                        it.id == voiceTagForm.personalization?.voiceId
                                    } ?: voices?.firstOrNull()

                                // indexOfFirst compares voices with ==, so the selection points at
                                // the chosen voice's position in the new list, or is empty when
                                // nothing was chosen.
                                val currentVoicesIndex =
                                    voices?.indexOfFirst { it == voiceTagForm.voice } ?: -1
                                voiceTagForm.voiceDataSelector.selectedIndexes =
                                    if (currentVoicesIndex == -1) {
                                        mutableListOf()
                                    } else {
                                        mutableListOf(currentVoicesIndex)
                                    }
                                // A language change refreshes the voice row here, and the language
                                // row at the end of the block.
                                findAndNotifyExpandable(R.string.lb_voice)
                            }

                            // Stores the picked voice, then clears any error message on the voice
                            // row so a missing-field error goes away before the row is redrawn.
                            R.string.lb_voice -> {
                                voiceTagForm.voice = voiceTagForm.voiceDataSelector.values[index].data
                                voiceTagForm.voiceDataSelector.selectedIndexes =
                                    item.second.toMutableList()
                                activity?.runOnUiThread {
                                    val voiceHolder = adapter.currentItems
                                        .filterIsInstance<SelectBoxHolder<*>>()
                                        .firstOrNull { selectBoxHolder ->
                                            selectBoxHolder.model.id == R.string.lb_voice
                                        }
                                    voiceHolder?.dataSelectItemForm?.errorMessage?.clearMessage()
                                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(voiceHolder))
                                }

                            }

                            else -> return@let
                        }

                        // Reached only for the language and voice ids; for any other id,
                        // return@let leaves the form unchanged and notifies nothing.
                        findAndNotifyExpandable(item.first)
                    }
                }
            )
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * When the nav dialog publishes a new voice list, the options are replaced and the chosen
     * voice is resolved with the same fallback order as a language change, then the voice row is
     * rebound.
     */
    private fun addOnVoicesListUpdatedObserver() {
        val disposable = VoiceTagNavDialogFragment.onVoicesListUpdated.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    voiceTagForm.voiceDataSelector.values =
                        list?.map { option ->
                            Selectable(
                                option,
                                option.name
                            )
                        } ?: emptyList()
                    voiceTagForm.voice =
                        list!!.firstOrNull { it.id == voiceTagForm.voice?.id }
                            ?: list.firstOrNull { it.id == voiceTagForm.personalization?.voiceId }
                            ?: list.firstOrNull()

                    // The index is found after the voice is resolved, so it matches the resolved
                    // voice and not the previous selection.
                    val currentVoicesIndex = list.indexOfFirst { it == voiceTagForm.voice }
                    voiceTagForm.voiceDataSelector.selectedIndexes =
                        if (currentVoicesIndex == -1) {
                            mutableListOf()
                        } else {
                            mutableListOf(currentVoicesIndex)
                        }

                    fieldsMap.notifyFieldHolder(
                        adapter as FlexibleAdapter<*>,
                        R.string.lb_voice
                    )
                }
            )
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * A delete event opens ConfirmCancelDialogFragment, passing whether the tag is PUBLISHED; the
     * user's answer comes back through onContentCancelObserver.
     */
    private fun addOnDeleteObserver() {
        val disposable = VoiceTagNavDialogFragment.onDeleteVoiceTag.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    navigationCallbacks?.showFragment(
                        ConfirmCancelDialogFragment.newInstance(voiceTagForm.status == VoiceTagStatusType.PUBLISHED)
                    )
                }
            )
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * A playable with a null or empty urlToPlay produces an information toast and no queue.
     * Otherwise it builds a one-item queue whose id is a UUID's hashCode as text, possibly
     * negative such as "-123", with no further items and a loader that returns an empty list.
     */
    override fun getQueue(selectedPlayable: Playable?): Queue? {
        return if (selectedPlayable?.urlToPlay.isNullOrEmpty()) {
            ToastMessageManager.getInstance().showMessage(
                context, view, informationMessageBuilder
                    .setTitle(R.string.txt_audio_file_not_available)
            )
            null
        } else {
            TracksQueueSingleOld(UUID.randomUUID().hashCode().toString(), selectedPlayable, emptyList(), null) { Single.just(emptyList()) }
        }
    }

    /**
     * A SAVE answer updates the tag in update mode and creates it otherwise, with no button and no
     * publish step; any other answer only dismisses the screen.
     */
    private fun onContentCancelObserver() {
        val disposable = ConfirmCancelDialogFragment.onConfirmCancelAction
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (
                        it == ConfirmCancelDialogFragment.ConfirmCancelAction.SAVE
                    ) {
                        if (formState == FormState.UPDATE) {
                            updateVoiceTag(null)
                        } else {
                            saveVoiceTag()
                        }
                    } else {
                        navigationCallbacks?.dismissNavFragment()
                    }
                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Saves the personalization and then creates the tag, without publishing it. The screen is
     * dismissed whether the save succeeds or fails, so the error toast is shown on the parent's
     * view.
     */
    private fun saveVoiceTag() {
        val disposable = (if (voiceTagForm.personalization?.id == null) {
            store.addAudioTagPersonalization(voiceTagForm.personalizationParams)
        } else {
            store.updateAudioTagPersonalization(voiceTagForm.personalizationParams)
        }.flatMap {
            voiceTagForm.personalization = it
            store.createVoiceTag(voiceTagForm.voiceTagCreateInput)
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                VoiceTagNavDialogFragment.onSaveVoiceTag.onNext(true)
                navigationCallbacks?.dismissNavFragment()
                ToastMessageManager.getInstance().showMessage(
                    context, activity?.getCoordinatorLayout(), successMessageBuilder
                        .setTitle(R.string.lb_saved_successfully)
                )
            },
            {
                navigationCallbacks?.dismissNavFragment()
                ToastMessageManager.getInstance().showMessage(
                    context, parentFragment?.view, errorMessageBuilder
                        .setTitle(
                            it.getLocalizedMessage(context)
                        )
                )
            }
        )
        onCreateViewCompositeDisposable?.add(disposable)
    }

    companion object {
        private const val NAME = "CreatePersonalizedVoiceTagScreen"
        private const val TAG = "PERS_VOICE_TAG_FRAG"

        /**
         * The argument bundle is always set, even when empty, and holds the key only for a
         * non-null id, which is what puts the screen into update mode.
         */
        fun newInstance(voiceTagId: String? = null): CreatePersonalizedVoiceTagFragment {
            return CreatePersonalizedVoiceTagFragment().apply {
                arguments = Bundle().apply {
                    voiceTagId?.let {
                        putString("VOICE_ID_KEY", it)
                    }
                }
            }
        }
    }
}
