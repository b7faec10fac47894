/*
 * Builds the create-voice-tag form and sends it to the voice tag store. A title input, an upload
 * field, a static header and a default-tag checkbox all read and write one VoiceTagForm. Tapping
 * the upload field opens SelectFilesFragment, and the chosen asset comes back through its
 * onAssetSelected subject. Broadcast receivers report upload progress and the end of preparation;
 * after preparation, the processed audio asset is watched until it arrives, and updateAsset stores
 * it in the form. The toolbar action checks required fields before calling the store; on success
 * it closes the screen and emits the new tag on onVoiceTagCreated.
 */
package com.galvoto.content.voicetag

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.voicetag.extensions.getVoiceTagInput
import com.galvoto.content.voicetag.models.VoiceTag
import com.galvoto.content.voicetag.models.VoiceTagForm
import com.galvoto.files.SelectFilesFragment
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.forms.FilesFormField
import com.galvoto.files.forms.holders.UploadFileHolder
import com.galvoto.files.services.FileManager
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.translations.R as translationR
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration
import com.galvoto.views.holders.VoiceTagHeaderHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class CreateVoiceTagFragment : FormFragment() {
    /**
     * Every field, the required-field check and the create request use this one instance, so the
     * fields and the request always see the same values.
     */
    private val voiceTagForm: VoiceTagForm = VoiceTagForm()
    /**
     * Stays null when the hosting activity does not implement PlayerCallbacks, because onCreate
     * uses a safe cast.
     */
    private var playerCallbacks: PlayerCallbacks? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    /**
     * Each key in fieldsMap is also how a holder is found later. For example, updateAsset looks up
     * the title row by lb_title, and upload callbacks use their sourcePosition as the key.
     */
    override fun initForm() {
        // The section header marks this as step 1 of 2 and uses the plain key 1 rather than a
        // string resource id.
        fieldsMap[1] = FormField.StepSectionField(
            DataStepSectionForm(
                id = translationR.string.lb_voice_tags,
                currentStep = 1,
                totalSteps = 2,
                titleRes = translationR.string.lb_voice_tag_information,
                subtitle = LabelData(labelRes = translationR.string.lb_upload_voice_tag),
                true
            )
        )
        fieldsMap[translationR.string.lb_title] = FormField.InputField(
            dataInputForm = voiceTagForm.voiceTagTitleDataInputForm
        )
        // The container click passes the field's FileSettings on to the picker, so the picker
        // opens with this field's settings.
        fieldsMap[translationR.string.lb_voice_tag] = FilesFormField.UploadFileField(
            dataUploadFileForm = voiceTagForm.voiceTagAssetForm,
            onContainerClick = {
                onUploadClick(it)
            },
            onRemoveClicked = {}
        )
        fieldsMap[translationR.string.txt_voice_tag_details1] = FormField.StaticField(
            data = VoiceTagHeaderHolder()
        )
        // The checkbox writes the flag straight into the form, so it takes effect without any
        // separate save step.
        fieldsMap[translationR.string.lb_use_this_voice_tag] = FormField.CheckboxField(
            dataCheckboxForm = voiceTagForm.voiceTagAsDefaultDataCheckbox,
            action = {
                voiceTagForm.useAsDefaultVoiceTag = it
            }
        )
    }

    /**
     * This getter builds new decoration objects on each read. Both decorations target the same two
     * holder types, section and confirm button, and take their spacing from dimension resources.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            CustomItemSingleLineDecoration(
                context = context,
                holders = listOf(
                    SectionHolder.ViewHolder::class,
                    ConfirmButtonHolder.ViewHolder::class
                ),
                bottomSpace = idToDimen(R.dimen.discountItemSectionBottomMargin, context),
                isDisableDuringAnimations = false
            ),
            CustomSpaceItemDecoration(
                holders = listOf(
                    SectionHolder.ViewHolder::class,
                    ConfirmButtonHolder.ViewHolder::class
                ),
                topSpace = idToDimen(R.dimen.defaultFormSectionTopMargin, context),
                bottomSpace = idToDimen(R.dimen.discountItemSectionBottomMargin, context)
            )
        )
    }

    override var topActionLabelToolbar: Int = translationR.string.lb_create

    /**
     * Returns false when validation fails and true once the create request has been started,
     * before the result comes back. The button shows loading at once, and each outcome hides it
     * again.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        onTopActionAsyncButtonView?.showLoading()
        return when {
            voiceTagForm.missingRequiredFields() > 0 -> {
                ToastMessageManager.getInstance().showMessage(
                    context = context,
                    view = parentFragment?.view,
                    messageBuilder = ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(
                        translationR.string.txt_missing_fields
                    )
                )
                // Rebinds every row so that each field holder can redraw from the form's current
                // state after the failed check.
                activity?.runOnUiThread {
                    adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                }
                onTopActionAsyncButtonView?.hideLoading()
                false
            }
            else -> {
                // The subscription joins onCreateCompositeDisposable, so the create call is tied
                // to that disposable's lifetime, and its result is handled on the main thread.
                onCreateCompositeDisposable?.add(
                    ContentWrapper.voiceTagsStoreCallbacks.createVoiceTag(
                        audioTagType = voiceTagForm.getVoiceTagInput()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe({
                        onTopActionAsyncButtonView?.hideLoading()
                        ToastMessageManager.getInstance().showMessage(
                            context = context,
                            view = parentFragment?.view,
                            messageBuilder = ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(translationR.string.lb_saved_successfully)
                        )
                        navigationCallbacks?.dismissNavFragment()
                        // The new tag is emitted only after the screen is dismissed. Subscribers
                        // of the shared subject receive it even though this fragment is closing.
                        onVoiceTagCreated.onNext(it)
                    }, {
                        // On failure the screen stays open with the user's input kept, so the
                        // action can be pressed again.
                        onTopActionAsyncButtonView?.hideLoading()
                        ToastMessageManager.getInstance().showMessage(
                            context = context,
                            view = parentFragment?.view,
                            messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context = context))
                        )
                    })
                )
                true
            }
        }
    }

    /**
     * The chosen file does not come back from this call. It arrives later through
     * SelectFilesFragment.onAssetSelected, handled in addSelectFileObservable.
     */
    private fun onUploadClick(fileSettings: FileSettings) {
        navigationCallbacks?.pushFragment(
            SelectFilesFragment.newInstance(fileSettings)
        )
    }

    /**
     * The three receivers are assigned before super.onCreate. The two stream subscriptions are
     * added after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        playerCallbacks = activity as? PlayerCallbacks
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(
            activity = activity,
            fragment = this,
            callback = { fileId, sourcePosition, fileName, fileUri, progress, uploadState, assetId ->
                val holder = fieldsMap.getFieldHolder(sourcePosition) as UploadFileHolder?
                if (holder != null) {
                    holder.model.updateFutureAsset(
                        fileID = fileId,
                        name = fileName,
                        state = uploadState,
                        progress = progress ?: 0.0
                    )
                    fieldsMap.notifyFieldHolder(adapter, sourcePosition)
                }
            })
        // When preparation finishes, the row is refreshed and a watch starts on the new asset id
        // until the processed asset is delivered.
        preparingFileUploadBroadcastReceiver = PreparingFileUploadBroadcastReceiver(
            activity = activity,
            fragment = this,
            callback = { sourcePosition, assetId, sourceId ->
                fieldsMap.notifyFieldHolder(
                    adapter,
                    sourcePosition
                )
                addAudioAssetObservable(sourcePosition, assetId)
            })
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(
            activity = activity,
            fragment = this
        )
        super.onCreate(savedInstanceState)
        addSelectFileObservable()
        addShowPermissionsErrorObserver()
    }

    /**
     * Each emission is a pair: first is the fieldsMap key of the field to refresh, and second is
     * the selected asset.
     */
    private fun addSelectFileObservable() {
        onCreateCompositeDisposable?.add(
            SelectFilesFragment.onAssetSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    logD(TAG, "Asset: ${it.second.file.name}")
                    updateAsset(it.second)
                    fieldsMap.notifyFieldHolder(adapter, it.first)
                }
        )
    }

    /**
     * Any permission error reported through PermissionsUtil closes this screen instead of leaving
     * the form open.
     */
    private fun addShowPermissionsErrorObserver() {
        onCreateCompositeDisposable?.add(
            PermissionsUtil.onShowErrorMessage
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    navigationCallbacks?.dismissNavFragment()
                }
        )
    }

    /**
     * Listens for updates of the uploaded audio asset, giving up after five minutes.
     */
    private fun addAudioAssetObservable(
        sourcePosition: Int,
        newAssetId: String?
    ) {
        // Without an asset id there is nothing to watch, so no subscription is made.
        if (newAssetId == null) return
        // Rx timeout restarts after every item. The error toast therefore shows only after five
        // minutes pass with no update, and each update replaces the stored asset.
        onCreateCompositeDisposable?.add(
            FileManager.onAudioAssetUpdate(newAssetId).timeout(
                5,
                TimeUnit.MINUTES
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logD(TAG, "Asset Done ID: ${it.id}")
                    updateAsset(it)
                    fieldsMap.notifyFieldHolder(adapter, sourcePosition)
                }, {
                    ToastMessageManager.getInstance().showMessage(
                        context = context,
                        view = parentFragment?.view,
                        messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
        )
    }

    /**
     * Clearing futureAsset takes the field out of its upload-in-progress state. The same asset is
     * copied into voiceTagForm.asset, and passing null clears both.
     */
    private fun updateAsset(asset: Asset?) {
        voiceTagForm.voiceTagAssetForm.apply {
            this.futureAsset = null
            this.asset = asset
        }
        voiceTagForm.asset = asset
        // The title is filled only when it is empty. For example, an empty title and a file named
        // intro.mp3 give the title intro.mp3, while a typed title is never overwritten.
        if (voiceTagForm.voiceTagTitleDataInputForm.dataInputEditForm.value
                .isEmpty() && asset != null
        ) {
            voiceTagForm.voiceTagTitleDataInputForm.dataInputEditForm.value = asset.file.name
            // The title row is looked up by its lb_title key and rebound at its global adapter
            // position, so the filled-in name appears.
            activity?.runOnUiThread {
                val holder =
                    fieldsMap.getFieldHolder(translationR.string.lb_title) as InputFieldHolder?
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the toolbar title after the base class has set up the view.
        navigationCallbacks?.setToolbarTitle(
            text = idToString(translationR.string.lb_voice_tag, context = context)
        )
    }

    companion object {
        private const val NAME: String = "CreateVoiceTagScreen"
        private const val TAG: String = "VOICE_TAG_FRAG"
        /**
         * Shared by every instance of this fragment. A PublishSubject gives subscribers only the
         * tags created after they subscribe.
         */
        val onVoiceTagCreated: PublishSubject<VoiceTag> = PublishSubject.create<VoiceTag>()

        fun newInstance(): CreateVoiceTagFragment {
            return CreateVoiceTagFragment()
        }
    }

}
