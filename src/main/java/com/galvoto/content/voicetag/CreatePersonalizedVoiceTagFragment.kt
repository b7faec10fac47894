/*
 * Drives a two-step voice tag form that either creates a new tag or loads an existing one,
 * depending on whether an id was passed in the arguments. It builds the form rows from the parent
 * dialog's language and voice lists and lets the user preview the synthesized audio through the
 * app player before publishing. requestFormData sets formState and fills voiceTagForm, and
 * initForm turns that form into fieldsMap entries. Subscriptions to the selection sheet, voice
 * list, delete and player-state streams then keep voiceTagForm and the adapter rows in step. Every
 * save path first adds or updates the audio personalization and stores the result in
 * voiceTagForm.personalization, then creates or updates the voice tag, and publishing adds a final
 * publish call. Subscriptions made in onCreate and requestFormData go into
 * onCreateCompositeDisposable, while those made from onViewCreated onward go into
 * onCreateViewCompositeDisposable.
 */
package com.galvoto.content.voicetag

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.voicetag.dialogs.VoiceTagNavDialogFragment
import com.galvoto.content.voicetag.models.PersonalizedVoiceTagForm
import com.galvoto.content.voicetag.models.VoiceTagLanguage
import com.galvoto.content.voicetag.models.VoiceTagStatusType
import com.galvoto.content.voicetag.models.VoiceTagVoice
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dialogs.ConfirmCancelDialogFragment
import com.galvoto.forms.enums.FormField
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
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.player.PlayerObservablesHandler
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.player.models.NullQueue
import com.galvoto.player.models.PlayerState
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID

/**
 * Implements QueueCallbacks through getQueue, which wraps a single personalization in a one-track
 * queue for the player.
 */
class CreatePersonalizedVoiceTagFragment : FormFragment(), QueueCallbacks
{
    companion object
    {
        // Returned by tagName below.
        private const val TAG = "PERS_VOICE_TAG_FRAG"
        // Returned by propertyName below.
        private const val NAME = "CreatePersonalizedVoiceTagScreen"

        // The id is stored under "VOICE_ID_KEY" only when it is non-null, so a null id gives an
        // empty bundle. An empty bundle is what onViewCreated and requestFormData both read as
        // create mode.
        fun newInstance(voiceTagId: String? = null): CreatePersonalizedVoiceTagFragment
        {
            return CreatePersonalizedVoiceTagFragment().apply {
                this.arguments = Bundle().apply {
                    voiceTagId?.let { createAudioVoiceTagId ->
                        putString("VOICE_ID_KEY", createAudioVoiceTagId)
                    }
                }
            }
        }
    }

    override val mainLayout: Layouts?
        get() = Layouts.BUTTONS
    override val hasLoadableFormData: Boolean
        get() = true

    // Set by requestFormData: UPDATE when an id argument exists, otherwise CREATE_NEW.
    // onContentCancelObserver reads it to choose between updateVoiceTag and saveVoiceTag when the
    // user picks save in the confirm dialog.
    var formState: FormState = FormState.CREATE_NEW

    // variables related to create or update form
    private var voiceTagForm = PersonalizedVoiceTagForm()

    // variables related to play / pause loading / stoppage response
    private var playerCallbacks: PlayerCallbacks? = null
    // Becomes true only after generateVoiceTag hands the player a new queue. onDestroyView then
    // replaces that queue with a NullQueue and hides the player panel, so a preview started here
    // is not left loaded in the player after the view goes away.
    private var clearPlayer = false
    // Tracks whether this screen's preview is playing, and the preview button tap uses it to
    // choose between pausing and generating. It is set true on a PLAYING state for this
    // personalization's objectId or when a new queue starts. It is set false on PAUSED or FINISH
    // and when the user pauses.
    private var isPlaying = false
    override val propertyName: String = NAME
    override val tagName: String
        get() = TAG

    // A getter, so a new decorator list is built on each access. It adds bottom space sized by the
    // trackPaddingBottom dimension.
    override val decorations get() = listOf<RecyclerView.ItemDecoration>(
        BottomSpaceDecorator(
            com.galvoto.content.R.dimen.trackPaddingBottom.idToDimen(
                context
            )
        )
    )

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Resolved before super.onCreate. It is null when the activity does not implement
        // PlayerCallbacks, and then every play, pause and queue call below is skipped through its
        // safe call.
        playerCallbacks = activity as? PlayerCallbacks
        super.onCreate(savedInstanceState)
        // Registered here rather than in onViewCreated and added to onCreateCompositeDisposable.
        // That way the save or discard answer from the confirm dialog is handled by the fragment's
        // lifetime, not by one view instance.
        onContentCancelObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_voice_tag.idToString(context))

        // Uses the same key check as requestFormData to label the primary button: a present id
        // gives the update label and a missing id gives the create label.
        arguments?.getString("VOICE_ID_KEY")
        // determine if user is sat in create or update view
            .let { voiceTagId ->
                if (voiceTagId == null)
                {
                    // user is creating new voice tag
                    R.string.lb_create_voice_tag
                } else
                {
                    // user is updating voice tag
                    R.string.lb_update_voice_tag
                }
            }
            .let { stringRes ->
                fragmentButtonsView?.apply {
                    changeVisibility(true)
                    // The primary button passes its LoadingButtonView to onPublishVoiceTag, which
                    // shows the spinner once validation passes and hides it when the request chain
                    // ends.
                    setPrimaryButton(
                        stringRes.idToString(
                            context
                        ), true, action = ::onPublishVoiceTag
                    )
                    setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
                    setSecondaryButtonVisibility(false)
                }
            }

        // All four observers are view-scoped and go into onCreateViewCompositeDisposable, so they
        // are registered again each time the view is recreated.
        addSelectorObservable()
        addOnVoicesListUpdatedObserver()
        addOnDeleteObserver()
        addPlayerStateAndADPlayingObserver()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Only true once this screen started its own preview queue. If nothing was previewed,
        // whatever the player holds is left untouched.
        if (clearPlayer)
        {
            playerCallbacks?.playNewQueue(NullQueue())
            (activity as? PlayerPanelCallbacks)?.hidePlayer()
        }
    }

    override fun requestFormData()
    {
        // With an id, the stored tag is fetched and the whole voiceTagForm is replaced before
        // initForm runs. On error, only a toast is shown and initForm is not called from here, so
        // no rows are built.
        arguments?.getString("VOICE_ID_KEY").let { voiceTagId ->
            if (voiceTagId != null)
            {
                formState = FormState.UPDATE
                // load the previous information
                val subscription = ContentWrapper.voiceTagsStoreCallbacks.getVoiceTag(
                    voiceTagId
                ).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    voiceTagForm = it
                    initForm()
                    handleNewFormData(fieldsMap)
                }, { throwable ->
                    throwable.getLocalizedMessage(context).let { localizedError ->
                        ToastMessageManager.instance.showMessage(
                            context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(localizedError)
                        )
                    }
                })

                subscription?.let {
                    onCreateCompositeDisposable?.add(subscription)
                }

            } else
            {
                // Create mode builds the rows at once from the default PersonalizedVoiceTagForm
                // created with the field.
                formState = FormState.CREATE_NEW
                // Just load new fields
                initForm()
                handleNewFormData(fieldsMap)
            }
        }
    }

    override fun initForm()
    {
        // Languages and voices come only from the parent dialog, so without that parent the method
        // returns before fieldsMap is changed.
        val nav = parentFragment as? VoiceTagNavDialogFragment ?: return
        val formFields = fieldsMap

        // Consider previous information for filling up the form
        val languages = nav.getVoiceTagLanguages()
        // Picks the language whose code matches the stored personalization, falling back to
        // "en-US". For example, a tag saved with "fr-FR" selects that entry when it is in the
        // list, and an unknown code falls back. first throws NoSuchElementException if the list
        // has no "en-US" entry.
        val language = languages.find { it.languageCode == voiceTagForm.personalization?.languageCode } ?: languages.first { it.languageCode == "en-US" }
        val voices = nav.getVoiceTagVoices(language)

        // Both lists are handed to voiceTagForm before its selector and input data objects are
        // read into the rows below.
        voiceTagForm.loadForm(
            languages, voices
        )

        // Key 0 holds the step header, step 1 of 2. The other rows are keyed by string resource
        // ids, and notifyFieldHolder and the SelectBoxHolder lookups later use those same ids to
        // find a row to refresh.
        formFields[0] = FormField.StepSectionField(
            DataStepSectionForm(
                id = R.string.lb_personalized_voice_tag,
                currentStep = 1,
                totalSteps = 2,
                titleRes = R.string.lb_voice_tag_information,
                subtitle = LabelData(R.string.lb_personalized_voice_tag),
                isUppercase = true
            )
        )
        formFields[R.string.lb_title] =
            FormField.InputField(voiceTagForm.titleDataInputForm)
        // A tap opens the option sheet through onSelectLanguageTapped, and the chosen index comes
        // back through SelectBoxOptionsSheetFragment.onOptionsSelected, handled in
        // addSelectorObservable.
        formFields[R.string.lb_language] = FormField.SelectBoxField(
            activity, voiceTagForm.languageDataSelector, ::onSelectLanguageTapped
        )
        formFields[R.string.lb_voice] =
            FormField.SelectBoxField(
                activity, voiceTagForm.voiceDataSelector, ::onSelectVoiceTapped
            )
        formFields[R.string.lb_voice_tag_text_to_speech] =
            FormField.InputField(voiceTagForm.textToSpeechDataInputForm)
        // The preview row acts as a toggle. While isPlaying, the tap pauses. Otherwise it starts
        // generateVoiceTag, which validates, requests audio and starts playback.
        formFields[R.string.lb_preview_voice_tag] = FormField.CustomButtonField(
            voiceTagForm.previewDataButtonForm,
            {

                if (isPlaying)
                {
                    // switchPlay toggles the player, so with isPlaying true it pauses. The button
                    // is switched to its play state right away instead of waiting for the PAUSED
                    // emission.
                    playerCallbacks?.switchPlay()
                    isPlaying = false
                    voiceTagForm.setPreviewButtonPlayState()
                    fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<IFlexible<*>>, R.string.lb_preview_voice_tag)
                } else
                {
                    // isPlaying is not changed here. It is set by generateVoiceTag when a new
                    // queue starts, or by the player-state observer on PLAYING.
                    generateVoiceTag()
                }
            }
        )
    }

    private fun addPlayerStateAndADPlayingObserver()
    {
        // The observer reads the "playerState" entry of each emitted map. A missing or
        // non-PlayerState value ends the callback without refreshing the row.
        PlayerObservablesHandler().playerStateAndADPlayingObservable(playerCallbacks)
            // ignore first player state emission
            .skip(1)
            .subscribe { playerPlayerStateAndADPlayingMap ->
                when (playerPlayerStateAndADPlayingMap["playerState"] as? PlayerState ?: return@subscribe)
                {
                    // Only reacts when the player's current playable has this personalization's
                    // objectId, so buffering of another track leaves this button alone.
                    PlayerState.BUFFERING -> {
                        if (voiceTagForm.personalization?.objectId == (BasePlayer.currentPlayableObservable.value?.objectId))
                        {
                            voiceTagForm.setPreviewButtonLoadingState()
                        }
                    }
                    PlayerState.PLAYING -> {
                        if (voiceTagForm.personalization?.objectId == (BasePlayer.currentPlayableObservable.value?.objectId))
                        {
                            isPlaying = true
                            voiceTagForm.setPreviewButtonPauseState()
                        }
                    }
                    // These states reset the button whatever is playing. For example, pausing
                    // another track while this screen is open still sets isPlaying false and shows
                    // the play state here.
                    PlayerState.PAUSED, PlayerState.FINISH -> {
                        isPlaying = false
                        voiceTagForm.setPreviewButtonPlayState()
                    }
                    else -> {
                        voiceTagForm.setPreviewButtonPlayState()
                    }
                }
                // Every handled state ends by rebinding only the preview row, found by its
                // lb_preview_voice_tag key.
                fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<IFlexible<*>>, R.string.lb_preview_voice_tag)
            }.also { onCreateViewCompositeDisposable?.add(it) }
    }

    internal fun onPublishVoiceTag(loadingButton: LoadingButtonView?)
    {
        // Validation runs before the spinner is shown. On missing fields, every row is rebound so
        // each holder redraws from the form, and nothing is sent.
        if (voiceTagForm.missingRequiredFields() > 0)
        {
            ToastMessageManager.instance.showMessage(
                context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    R.string.txt_missing_fields
                )
            )
            activity?.runOnUiThread {
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            }
            return
        }

        loadingButton?.showLoading()

        // A null form id means no voice tag exists yet, so the create-and-publish chain in
        // createVoiceTagPersonalization is used instead of the update chain below.
        if (voiceTagForm.id == null)
        {

            createVoiceTagPersonalization(loadingButton = loadingButton)
            return
        }

        // With no personalization id a new personalization is added, otherwise the existing one is
        // updated.
        val singleCreateOrUpdateVoiceTag = if (voiceTagForm.personalization?.id == null)
        {
            ContentWrapper.voiceTagsStoreCallbacks.addAudioTagPersonalization(
                params = voiceTagForm.getPersonalizationParams()
            )
        } else
        {
            ContentWrapper.voiceTagsStoreCallbacks.updateAudioTagPersonalization(
                params = voiceTagForm.getPersonalizationParams()
            )
        }

        // The three requests run in order, and a failure in any of them skips the rest and goes to
        // the error handler. The returned personalization is assigned before
        // getVoiceTagUpdateInput is called, so that input is built from a form that already holds
        // it.
        singleCreateOrUpdateVoiceTag.flatMap {
            voiceTagForm.personalization = it
            ContentWrapper.voiceTagsStoreCallbacks.updateVoiceTag(
                voiceTagForm.getVoiceTagUpdateInput()
            )
        }.flatMap { voiceTag ->
            ContentWrapper.voiceTagsStoreCallbacks.publishVoiceTag(voiceTagId = voiceTag.id)
        }.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            // On success, onSaveVoiceTag emits true and this screen is dismissed. The toast goes
            // to the activity's coordinator layout rather than to this screen's views.
            loadingButton?.hideLoading()
            VoiceTagNavDialogFragment.onSaveVoiceTag.onNext(true)
            navigationCallbacks?.dismissNavFragment()
            ToastMessageManager.instance.showMessage(
                context,
                activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_saved_successfully)
            )
        }, { throwable ->
            loadingButton?.hideLoading()
            // On error, the screen stays open. If the personalization step had already succeeded
            // and returned an id, a retry takes the update branch above instead of adding again.
            ToastMessageManager.instance.showMessage(
                context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    throwable.getLocalizedMessage(context)
                )
            )
        }).also {
            onCreateViewCompositeDisposable?.add(it)
        }
    }

    // Same chain as the update path in onPublishVoiceTag, but it creates the voice tag. It keeps
    // the new tag id on the form before publishing.
    private fun createVoiceTagPersonalization(loadingButton: LoadingButtonView?)
    {
        val singleCreateOrUpdateVoiceTag = if (voiceTagForm.personalization?.id == null)
        {
            ContentWrapper.voiceTagsStoreCallbacks.addAudioTagPersonalization(
                params = voiceTagForm.getPersonalizationParams()
            )
        } else
        {
            ContentWrapper.voiceTagsStoreCallbacks.updateAudioTagPersonalization(
                params = voiceTagForm.getPersonalizationParams()
            )
        }

        singleCreateOrUpdateVoiceTag.flatMap {
            voiceTagForm.personalization = it
            ContentWrapper.voiceTagsStoreCallbacks.createVoiceTag(
                voiceTagForm.getVoiceTagCreateInput()
            )
        }.flatMap { voiceTag ->
            voiceTagForm.id = voiceTag.id
            ContentWrapper.voiceTagsStoreCallbacks.publishVoiceTag(voiceTagId = voiceTag.id)
        }.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            loadingButton?.hideLoading()
            VoiceTagNavDialogFragment.onSaveVoiceTag.onNext(true)
            navigationCallbacks?.dismissNavFragment()
            ToastMessageManager.instance.showMessage(
                context,
                activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_saved_successfully)
            )
        }, { throwable ->
            loadingButton?.hideLoading()
            ToastMessageManager.instance.showMessage(
                context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    throwable.getLocalizedMessage(context)
                )
            )
        }).also {
            onCreateViewCompositeDisposable?.add(it)
        }
    }

    // Saves without a publish step. The only caller shown here is the confirm dialog's save action
    // in UPDATE state, which passes no loading button and leaves isToLeave false.
    private fun updateVoiceTag(loadingButton: LoadingButtonView?, isToLeave: Boolean = false)
    {
        val singleCreateOrUpdateVoiceTag = if (voiceTagForm.personalization?.id == null)
        {
            ContentWrapper.voiceTagsStoreCallbacks.addAudioTagPersonalization(
                params = voiceTagForm.getPersonalizationParams()
            )
        } else
        {
            ContentWrapper.voiceTagsStoreCallbacks.updateAudioTagPersonalization(
                params = voiceTagForm.getPersonalizationParams()
            )
        }

        singleCreateOrUpdateVoiceTag.flatMap {
            voiceTagForm.personalization = it
            ContentWrapper.voiceTagsStoreCallbacks.updateVoiceTag(
                voiceTagForm.getVoiceTagUpdateInput()
            )
        }.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            loadingButton?.hideLoading()
            VoiceTagNavDialogFragment.onSaveVoiceTag.onNext(true)
            navigationCallbacks?.dismissNavFragment()
            ToastMessageManager.instance.showMessage(
                context,
                activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_saved_successfully)
            )
        }, { throwable ->
            loadingButton?.hideLoading()
            // With isToLeave, the screen is also dismissed on error, and the error toast is still
            // shown.
            if (isToLeave)
            {
                navigationCallbacks?.dismissNavFragment()
            }
            ToastMessageManager.instance.showMessage(
                context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    throwable.getLocalizedMessage(context)
                )
            )
        }).also {
            onCreateViewCompositeDisposable?.add(it)
        }
    }

    private fun generateVoiceTag()
    {
        // Uses the same required-field check as publishing, so a preview can't be requested with
        // missing fields. It shows the same toast and refreshes every row.
        if (voiceTagForm.missingRequiredFields() > 0)
        {
            ToastMessageManager.instance.showMessage(
                context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    R.string.txt_missing_fields
                )
            )
            activity?.runOnUiThread {
                adapter.notifyItemRangeChanged(
                    0, adapter.currentItems.size
                )
            }
            return
        }

        // Three cases choose the request. No personalization id: add. An id without signedUrl:
        // update. An id with signedUrl: add. For example, once an earlier preview returned a
        // personalization carrying a signedUrl, the next preview goes through
        // addAudioTagPersonalization again.
        val singleCreateOrUpdateVoiceTag = if (voiceTagForm.personalization?.id == null)
        {
            ContentWrapper.voiceTagsStoreCallbacks.addAudioTagPersonalization(
                params = voiceTagForm.getPersonalizationParams()
            )
        } else
        {
            if (voiceTagForm.personalization?.signedUrl == null)
            {
                ContentWrapper.voiceTagsStoreCallbacks.updateAudioTagPersonalization(
                    params = voiceTagForm.getPersonalizationParams()
                )
            } else
            {
                ContentWrapper.voiceTagsStoreCallbacks.addAudioTagPersonalization(
                    params = voiceTagForm.getPersonalizationParams()
                )
            }
        }

        // setting the state of the preview to loading
        voiceTagForm.setPreviewButtonLoadingState()
        // notifying global position of the selected item
        fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<IFlexible<*>>, R.string.lb_preview_voice_tag)
        // The loading state above is shown before subscribing, so the button changes at once while
        // the request is pending.
        singleCreateOrUpdateVoiceTag.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({ voiceTagPersonalization ->
            // updating voice tag form with the new updated personalization
            voiceTagForm.personalization = voiceTagPersonalization

            // If the player already holds this objectId, switchPlay resumes it instead of building
            // a new queue. isPlaying is then left for the PLAYING emission to set.
            if (voiceTagForm.personalization?.objectId == BasePlayer.currentPlayableObservable.value?.objectId)
            {
                playerCallbacks?.switchPlay()
            } else
            {
                // getQueue shows its own toast and returns null when the personalization has no
                // playable URL. The handler then returns before the pause state and row refresh
                // below.
                getQueue(voiceTagForm.personalization)?.let { queue ->
                    playerCallbacks?.playNewQueue(queue)
                    clearPlayer = true
                    isPlaying = true
                } ?: return@subscribe
            }
            // setting the state of the preview to playing
            voiceTagForm.setPreviewButtonPauseState()
            // notifying global position of the selected item
            fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<IFlexible<*>>, R.string.lb_preview_voice_tag)
        }) { throwable ->
            voiceTagForm.setPreviewButtonPlayState()
            // notifying global position of the selected item
            fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<IFlexible<*>>, R.string.lb_preview_voice_tag)
            // Errors reset the button to play and show the message on this fragment's own view.
            ToastMessageManager.instance.showMessage(
                context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    throwable.getLocalizedMessage(context)
                )
            )
        }.also {
            onCreateViewCompositeDisposable?.add(it)
        }
    }

    // addSelectorObservable tells the two sheets apart by comparing the returned pair's first
    // value with lb_language and lb_voice.
    internal fun onSelectLanguageTapped(
        selectedIndexes: List<Int>,
        options: List<Selectable<VoiceTagLanguage>>
    )
    {
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                R.string.lb_language,
                R.string.lb_language,
                options,
                selectedIndexes
            ) as BottomSheetDialogFragment
        )
    }

    // Same as the language sheet, with the voice options and the current voice selection.
    internal fun onSelectVoiceTapped(
        selectedIndexes: List<Int>,
        options: List<Selectable<VoiceTagVoice>>
    )
    {
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                R.string.lb_voice,
                R.string.lb_voice,
                options,
                selectedIndexes
            ) as BottomSheetDialogFragment
        )
    }

    // onOptionsSelected is a static stream shared by every sheet. Each result is handled on the
    // main thread, and only the first selected index is used.
    private fun addSelectorObservable()
    {
        SelectBoxOptionsSheetFragment.onOptionsSelected.subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe { selectedOptionPair ->
            val fragment = parentFragment as? VoiceTagNavDialogFragment ?: return@subscribe

            // An empty selection list ends the handling, so the form keeps its current values.
            selectedOptionPair.second.firstOrNull()?.let { selectedIndex ->
                when (selectedOptionPair.first)
                {
                    // Changing language reloads the voice list from the parent. It keeps the
                    // current voice if that id is in the new list, else the personalization's
                    // stored voiceId, else the first voice. For example, a new language whose list
                    // lacks both gives the first voice and selectedIndexes [0]. An empty or null
                    // list gives no voice and an empty selection.
                    R.string.lb_language -> {
                        voiceTagForm.apply {
                            val language = languageDataSelector.values[selectedIndex].data
                            val voiceTagVoices = fragment.getVoiceTagVoices(language)
                            this.language = language
                            languageDataSelector.selectedIndexes =
                                selectedOptionPair.second.toMutableList()

                            voiceDataSelector.apply {
                                values = voiceTagVoices?.map { voiceTagVoice ->
                                    Selectable(voiceTagVoice, voiceTagVoice.name)
                                } ?: emptyList()
                                voice = voiceTagVoices?.find { voiceTagVoice ->
                                    voiceTagVoice.id == voice?.id
                                } ?: voiceTagVoices?.find { voiceTagVoice ->
                                    // trying to find previous voice id from personalization if voice is null
                                    voiceTagVoice.id == personalization?.voiceId
                                } ?: voiceTagVoices?.firstOrNull()
                                // indexOf gives -1 when voice is null or absent, which becomes an
                                // empty selection instead of an invalid index.
                                selectedIndexes = voiceTagVoices?.indexOf(voice)?.let { index ->
                                    if (index == -1) mutableListOf() else mutableListOf(index)
                                } ?: mutableListOf()
                            }
                        }

                        (adapter as? FlexibleAdapter<IFlexible<*>>)?.let { flexibleAdapter ->
                            flexibleAdapter.currentItems?.filterIsInstance<SelectBoxHolder<*>>()
                                ?.find { selectBoxHolder ->
                                    (selectBoxHolder.model.id == R.string.lb_voice)
                                }?.let { selectBoxHolder ->
                                    selectBoxHolder.updateSelectedItems()
                                    // The voice row is rebound here because its options changed.
                                    // The common block below then refreshes the language row that
                                    // was tapped.
                                    flexibleAdapter.notifyItemChanged(
                                        flexibleAdapter.getGlobalPositionOf(
                                            selectBoxHolder
                                        )
                                    )
                                }
                        }


                    }
                    // A voice pick only updates the voice and its selected index. The voice row's
                    // error message is then cleared so a missing-field hint disappears once a
                    // choice is made.
                    R.string.lb_voice -> {
                        voiceTagForm.apply {
                            voice = voiceDataSelector.values[selectedIndex].data
                            voiceDataSelector.selectedIndexes = selectedOptionPair.second.toMutableList()
                        }
                        activity?.runOnUiThread {
                            val selectBoxHolder = adapter.currentItems.filterIsInstance<SelectBoxHolder<*>>()
                                .find { it.model.id == R.string.lb_voice }
                            selectBoxHolder?.dataSelectItemForm?.errorMessage?.clearMessage()
                            // Runs through runOnUiThread even though the subscription already
                            // observes on the main thread. The common block below refreshes this
                            // same row again.
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(selectBoxHolder))
                        }
                    }
                    else -> return@subscribe
                }

                (adapter as? FlexibleAdapter<IFlexible<*>>)?.let { flexibleAdapter ->
                    flexibleAdapter.currentItems?.filterIsInstance<SelectBoxHolder<*>>()
                        ?.find { selectBoxHolder ->
                            (selectBoxHolder.model.id == selectedOptionPair.first)
                        }?.let { selectBoxHolder ->
                            selectBoxHolder.updateSelectedItems()
                            flexibleAdapter.notifyItemChanged(
                                flexibleAdapter.getGlobalPositionOf(
                                    selectBoxHolder
                                )
                            )
                        }
                }
            }
        }.also { onCreateViewCompositeDisposable?.add(it) }
    }

    // The parent emits a fresh voice list. The current voice is resolved the same way as in the
    // language branch: same id, then the personalization's voiceId, then the first entry.
    private fun addOnVoicesListUpdatedObserver()
    {
        VoiceTagNavDialogFragment.onVoicesListUpdated.subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe { list ->
            voiceTagForm.apply {
                voiceDataSelector.apply {
                    values = list?.map { voiceTagVoice ->
                        Selectable(voiceTagVoice, voiceTagVoice.name)
                    } ?: emptyList()

                    voice = list!!.find { voiceTagVoice ->
                        voiceTagVoice.id == voice?.id
                    } ?: list.find { voiceTagVoice ->
                        // trying to find previous voice id from personalization if voice is null
                        voiceTagVoice.id == personalization?.voiceId
                    } ?: list.firstOrNull()

                    // A voice that is null or not in the list maps to an empty selection instead
                    // of index -1.
                    selectedIndexes = list.indexOf(voice).let { index ->
                        if (index == -1) mutableListOf() else mutableListOf(index)
                    }
                }
            }

            // Only the voice row is rebound, found by its lb_voice key.
            fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<IFlexible<*>>, R.string.lb_voice)
        }.also { onCreateViewCompositeDisposable?.add(it) }
    }

    // Every delete request from the parent opens the confirm dialog, telling it whether the tag is
    // already PUBLISHED. The user's answer arrives through onConfirmCancelAction in
    // onContentCancelObserver.
    private fun addOnDeleteObserver()
    {
        VoiceTagNavDialogFragment.onDeleteVoiceTag.subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            navigationCallbacks?.showFragment(
                ConfirmCancelDialogFragment.newInstance(voiceTagForm.status == VoiceTagStatusType.PUBLISHED) as DialogFragment
            )
        }.also { onCreateViewCompositeDisposable?.add(it) }
    }

    // Only a playable with a non-empty urlToPlay gets a queue. The queue id is the string of a
    // random UUID's hash, so each preview gets a new id. Its loader returns an empty list, so
    // nothing is queued after the single track.
    override fun getQueue(selectedPlayable: Playable?): Queue?
    {
        return if (selectedPlayable != null && !selectedPlayable.urlToPlay.isNullOrEmpty())
        {
            TracksSingleQueue(
                queueId = UUID.randomUUID().hashCode().toString(),
                playable = selectedPlayable,
                playableContent = listOf(),
                params = null
            ) { Single.just(emptyList()) }
        } else
        {
            // With no URL, an information toast explains that the audio is not available, and the
            // caller receives null.
            ToastMessageManager.instance.showMessage(
                context, view, ToastMessageBuilderHelper.informationMessageBuilder.setTitle(
                    R.string.txt_audio_file_not_available
                )
            )
            null
        }
    }

    var subscription: CompositeDisposable? = null

    private fun onContentCancelObserver()
    {
        ConfirmCancelDialogFragment.onConfirmCancelAction.subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            // SAVE updates in UPDATE state and creates in create state, with no loading button.
            // Any other action dismisses the screen without saving.
            if (it == ConfirmCancelDialogFragment.ConfirmCancelAction.SAVE)
            {
                if (formState == FormState.UPDATE)
                {

                    updateVoiceTag(loadingButton = null)
                } else
                {
                    saveVoiceTag()
                }
            } else
            {
                navigationCallbacks?.dismissNavFragment()
            }
        }.also { onCreateCompositeDisposable?.add(it) }
    }

    // Creates the personalization and voice tag without publishing. The screen is dismissed on
    // both success and error, and the error toast is shown on the parent fragment's view.
    private fun saveVoiceTag()
    {
        val singleCreateOrUpdateVoiceTag = if (voiceTagForm.personalization?.id == null)
        {
            ContentWrapper.voiceTagsStoreCallbacks.addAudioTagPersonalization(
                params = voiceTagForm.getPersonalizationParams()
            )
        } else
        {
            ContentWrapper.voiceTagsStoreCallbacks.updateAudioTagPersonalization(
                params = voiceTagForm.getPersonalizationParams()
            )
        }

        singleCreateOrUpdateVoiceTag.flatMap {
            voiceTagForm.personalization = it
            ContentWrapper.voiceTagsStoreCallbacks.createVoiceTag(
                voiceTagForm.getVoiceTagCreateInput()
            )
        }.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            VoiceTagNavDialogFragment.onSaveVoiceTag.onNext(true)

            navigationCallbacks?.dismissNavFragment()

            ToastMessageManager.instance.showMessage(
                context,
                (activity as? Activity)?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_saved_successfully)
            )

        }, { throwable ->
            navigationCallbacks?.dismissNavFragment()
            ToastMessageManager.instance.showMessage(
                context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    throwable.getLocalizedMessage(context)
                )
            )
        }).also { onCreateViewCompositeDisposable?.add(it) }
    }
}
