/*
 * Builds a form screen for creating a voice tag, made of a step header, a title input, an audio
 * upload field, a static header and a default-tag checkbox, all backed by one VoiceTagForm.
 * Picking a file goes through SelectFilesFragment, and its onAssetSelected stream writes the
 * chosen asset into the form. Upload progress arrives through broadcast receivers, and once a file
 * is prepared, FileManager's audio update stream delivers the finished asset. The top action
 * checks required fields, then sends the input through VoiceTagStore; on success it closes the
 * screen and emits the new tag on onVoiceTagCreated. Receivers and subscriptions are set up in
 * onCreate before super.onCreate runs.
 */
package com.galvoto.studio.voicetag

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.files.SelectFilesFragment
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.forms.FilesFormField
import com.galvoto.files.forms.holders.UploadFileHolder
import com.galvoto.files.forms.models.DataUploadFileForm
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
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studio.voicetag.extensions.getVoiceTagInput
import com.galvoto.studio.voicetag.models.VoiceTag
import com.galvoto.studio.voicetag.models.VoiceTagForm
import com.galvoto.studio.voicetag.store.VoiceTagStore
import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo
import com.galvoto.translations.R
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration
import com.galvoto.views.holders.VoiceTagHeaderHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class CreateVoiceTagFragment : FormFragment() {
    /**
     * The single store for this fragment; it sends the create request made in onTopActionPressed.
     */
    private val voiceTagStore = VoiceTagStore(VoiceTagRequestsApollo.Params {})
    /**
     * Assigned in onCreate, and left null when the host activity does not implement
     * PlayerCallbacks.
     */
    private var playerCallbacks: PlayerCallbacks? = null

    /**
     * Holds the state that every field edits and that the create request reads, so the field
     * models and updateAsset all write into this one object.
     */
    private val voiceTagForm = VoiceTagForm()

    override val tagName: String = TAG

    /**
     * As a getter, this builds new decoration objects from the current context on each read, and
     * it adds spacing only around section and confirm-button rows.
     */
    override val decorations get() = listOf(
        CustomItemSingleLineDecoration(
            context,
            listOf(SectionHolder.ViewHolder::class, ConfirmButtonHolder.ViewHolder::class),
            com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context),
            false
        ),
        CustomSpaceItemDecoration(
            listOf(SectionHolder.ViewHolder::class, ConfirmButtonHolder.ViewHolder::class),
            com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context),
            com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context)
        )
    )

    override val propertyName: String = NAME

    override val formType: FormType = FormType.TOP_ACTION_NAME
    override var topActionLabelToolbar: Int = R.string.lb_create

    override fun onCreate(savedInstanceState: Bundle?) {
        playerCallbacks = activity as? PlayerCallbacks
        // The field is looked up by the id carried in the broadcast, and if no holder is
        // registered under that id the update is dropped.
        fileUploadBroadcastReceiver =
            FileUploadBroadcastReceiver(activity, this) { fileID, fieldId, assetFileName, _, progress, futureAssetState, _ ->
                val field = fieldsMap.getFieldHolder(fieldId) as UploadFileHolder?
                    ?: return@FileUploadBroadcastReceiver
                // Progress and state go into the model first, so the row redrawn by the next call
                // shows them.
                field.model.updateFutureAsset(
                    fileID,
                    assetFileName,
                    futureAssetState,
                    progress
                )

                fieldsMap.notifyFieldHolder(adapter, fieldId)
            }
        // When a file is reported as preparing, its field is redrawn and a watch for that file's
        // finished audio asset begins; a null file id starts no watch.
        preparingFileUploadBroadcastReceiver = PreparingFileUploadBroadcastReceiver(activity, this) { FieldId, fileId, _ ->
            fieldsMap.notifyFieldHolder(adapter, FieldId)
            addAudioAssetObservable(FieldId, fileId)
        }
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)

        // Both streams are read from other classes, so any asset selection or permission error
        // they emit reaches this fragment while it stays subscribed.
        addSelectFileObservable()
        addShowPermissionsErrorObserver()

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_voice_tag.idToString(context))
    }

    override fun initForm() {
        // The step header uses the fixed key 1, and the other fields are keyed by their label
        // string ids. Broadcasts and updateAsset use those same keys to find holders.
        fieldsMap[1] =
            FormField.StepSectionField(
                DataStepSectionForm(
                    id = R.string.lb_voice_tags,
                    totalSteps = 1,
                    currentStep = 1,
                    titleRes = R.string.lb_voice_tag_information,
                    subtitle =
                    LabelData(
                        labelRes = R.string.lb_upload_voice_tag
                    ),
                    isUppercase = true
                )
            )

        fieldsMap[R.string.lb_title] =
            FormField.InputField(voiceTagForm.voiceTagTitleDataInputForm)
        // Removal is a no-op here, so the form's asset is only replaced through updateAsset.
        fieldsMap[R.string.lb_voice_tag] =
            FilesFormField.UploadFileField(
                dataUploadFileForm = voiceTagForm.voiceTagAssetForm,
                onContainerClick = ::onUploadClick,
                onRemoveClicked = { _: DataUploadFileForm -> }
            )
        fieldsMap[R.string.txt_voice_tag_details1] =
            FormField.StaticField(VoiceTagHeaderHolder())
        // Checkbox changes are stored straight on the form and are read when the create request is
        // built.
        fieldsMap[R.string.lb_use_this_voice_tag] =
            FormField.CheckboxField(voiceTagForm.voiceTagAsDefaultDataCheckbox,
                action = {
                    voiceTagForm.useAsDefaultVoiceTag = it
                }
            )
    }

    /**
     * Returns false when required fields are missing and true once the request is sent, and the
     * loading state is hidden in each of these paths.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        onTopActionAsyncButtonView?.showLoading()

        // Any nonzero count of missing fields blocks the request. All rows, from 0 through
        // currentItems.size, are rebound so that each field redraws from its model.
        if (voiceTagForm.missingRequiredFields() > 0) {
            ToastMessageManager.instance.showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(R.string.txt_missing_fields)
            )

            activity?.runOnUiThread {
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            }
            onTopActionAsyncButtonView?.hideLoading()
            return false
        }

        val disposable: Disposable =
            voiceTagStore.createVoiceTag(voiceTagForm.getVoiceTagInput())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onTopActionAsyncButtonView?.hideLoading()
                    ToastMessageManager.instance.showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.getSuccessMessageBuilder()
                            .setTitle(R.string.lb_saved_successfully)
                    )
                    // The screen is dismissed before the tag is emitted, so subscribers receive it
                    // after this screen has closed.
                    navigationCallbacks?.dismissNavFragment()
                    onVoiceTagCreated.onNext(it)
                }, {
                    onTopActionAsyncButtonView?.hideLoading()
                    ToastMessageManager.instance.showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
        // The subscription is only tracked when onCreateCompositeDisposable is not null.
        onCreateCompositeDisposable?.add(disposable)
        return true
    }

    fun onUploadClick(fileSettings: FileSettings) {
        navigationCallbacks?.pushFragment(
            SelectFilesFragment.newInstance(fileSettings)
        )
    }

    /**
     * Each emission pairs a field id (first) with the selected asset (second); the asset updates
     * the form and the id picks the row to redraw.
     */
    private fun addSelectFileObservable() {
        val disposable: Disposable =
            SelectFilesFragment.onAssetSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    logD(TAG, "Asset: ${it.second.file.name}")
                    updateAsset(it.second)
                    fieldsMap.notifyFieldHolder(adapter, it.first)
                }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Any permission error message emitted by PermissionsUtil closes this screen.
     */
    private fun addShowPermissionsErrorObserver() {
        val disposable: Disposable =
            PermissionsUtil.onShowErrorMessage
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    navigationCallbacks?.dismissNavFragment()
                }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * If no asset update arrives within five minutes, the timeout raises an error that is shown as
     * an error toast, just as other stream errors are.
     */
    private fun addAudioAssetObservable(FieldId: Int, fileId: String?) {
        if (fileId == null) {
            return
        }
        val disposable: Disposable =
            FileManager.onAudioAssetUpdate(fileId)
                .timeout(5, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logD(TAG, "Asset Done ID: ${it.id}")

                    updateAsset(it)
                    fieldsMap.notifyFieldHolder(adapter, FieldId)
                }, {
                    ToastMessageManager.instance.showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Clearing futureAsset drops the in-progress upload state so the field shows the final asset.
     * The asset is written to both the upload model and the form, so a null asset clears both.
     */
    private fun updateAsset(asset: Asset?) {
        voiceTagForm.voiceTagAssetForm.futureAsset = null
        voiceTagForm.voiceTagAssetForm.asset = asset

        voiceTagForm.asset = asset

        // The title is only auto-filled when it is still empty, so a title the user typed is never
        // replaced; only that title row is redrawn.
        if (voiceTagForm.voiceTagTitleDataInputForm.dataInputEditForm.value.isEmpty() && asset != null) {
            voiceTagForm.voiceTagTitleDataInputForm.dataInputEditForm.value = asset.file.name

            activity?.runOnUiThread {
                val holder =
                    fieldsMap.getFieldHolder(R.string.lb_title) as InputFieldHolder?

                adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
            }
        }
    }

    companion object {
        private const val NAME = "CreateVoiceTagScreen"
        private const val TAG = "VOICE_TAG_FRAG"

        /**
         * A PublishSubject has no replay, so only subscribers present at the moment of creation
         * receive the tag.
         */
        val onVoiceTagCreated: PublishSubject<VoiceTag> = PublishSubject.create()

        /**
         * Takes no arguments, because every field starts from the fresh VoiceTagForm.
         */
        fun newInstance(): CreateVoiceTagFragment {
            return CreateVoiceTagFragment()
        }
    }
}
