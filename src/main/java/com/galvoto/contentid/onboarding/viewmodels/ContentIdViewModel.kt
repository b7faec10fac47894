/*
 * Holds the state behind the Content ID onboarding screens: a track form with store selections and
 * collaborators, plus two LiveData streams that report the loaded track and the submission setup
 * data. Construction starts a combined load of stores, member information and exposed
 * configuration. When that load finishes, it rebuilds the store list and then reapplies any track
 * and preselected store ids gathered in the meantime. Network calls go through
 * ContentIdTracksStore, and each subscription is tracked in one CompositeDisposable. Submit,
 * update, validation and status calls hand back Singles for the caller to subscribe to.
 */
package com.galvoto.contentid.onboarding.viewmodels

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.galvoto.api.app.LocalResult
import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.contentid.models.ContentIdTracksToBeSubmitted
import com.galvoto.contentid.models.ContentIdValidation
import com.galvoto.contentid.models.GroupSelectStoreData
import com.galvoto.contentid.models.SelectStoreData
import com.galvoto.contentid.models.ValidateContentIdTrackData
import com.galvoto.contentid.onboarding.models.ContentIdCollaboratorsForm
import com.galvoto.contentid.onboarding.models.ContentIdSubmitState
import com.galvoto.contentid.onboarding.models.ContentIdTrackForm
import com.galvoto.contentid.store.ContentIdTracksStore
import com.galvoto.global.R.color.appInteractiveColor
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.configuration.ExposedContentIdConfiguration
import com.galvoto.models.content_id.ContentDspStatus
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.views.models.IneligibilityInformationModel
import com.galvoto.views.models.InformationModelType

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function3

class ContentIdViewModel(application: Application) : AndroidViewModel(application) {

    private val disposableContainer = CompositeDisposable()
    private val contentIdTrackForm = ContentIdTrackForm()
    private var store = ContentIdTracksStore()
    /**
     * Remembers the last loaded track so a later submit-info load, which replaces the store list,
     * can reapply the track's selections and collaborators.
     */
    private var contentIdTrack: ContentIdTrack? = null
    var userHasChangedManuallyTitle = false
    var validateContentIdTrackData: ValidateContentIdTrackData? = null
    var contentIdValidation: ContentIdValidation? = null
    private var contentIdTracksToBeSubmitted = ContentIdTracksToBeSubmitted()
    /**
     * Read only inside getSubmitInfoData, so ids set after construction take effect on the next
     * reset().
     */
    private var dspIds: List<Long> = listOf()
    var contentIdSubmitState = ContentIdSubmitState.SUBMIT_TRACK

    val contentIdForm: ContentIdTrackForm
        get() = contentIdTrackForm
    var contentIdFormLiveData = MutableLiveData<LocalResult<ContentIdTrack>>()
    /**
     * Nullable so reset() can clear it before reloading; observers must handle a null value.
     */
    var contentIdSubmitLiveData = MutableLiveData<LocalResult<Triple<List<ContentIdDsp>, ContentIdMemberInformation, ExposedContentIdConfiguration>>?>()

    init {
        getSubmitInfoData()
    }

    /**
     * Disposing the container stops pending loads from posting to LiveData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        disposableContainer.apply {
            dispose()
            clear()
        }
        super.onCleared()
    }

    fun getListTakedownListName(): List<String>{
        return contentIdTrackForm.getListTakedownListName()
    }

    fun reset() {
        contentIdSubmitLiveData.value = null
        getSubmitInfoData()
    }

    /**
     * Rebuilds the store selections from the last successfully loaded DSP list, which drops any
     * checks. Nothing changes if no successful load has been posted.
     */
    fun resetStores() {
        contentIdSubmitLiveData.value?.let {
            it.data?.let { contentDsp ->
                contentDsp.first?.let { contentDspList ->
                    contentIdTrackForm.groupStoresForm = GroupSelectStoreData(contentDspList.map { SelectStoreData(it) })
                }
            }
        }
    }

    fun resetCollabs() {
        contentIdTrackForm.collaboratorsForm = ContentIdCollaboratorsForm()
    }

    /**
     * Loads a track and applies its store states, collaborators and default group state to the
     * form before posting Success, so observers see a fully updated form.
     */
    fun getContentIdTrack(contentIdTrackId: String) {
        store.getContentIdTrack(contentIdTrackId).addSubscribe(disposableContainer,
                consumer = {
                    contentIdTrack = it
                    updateStores(it)
                    contentIdTrackForm.collaboratorsForm = ContentIdCollaboratorsForm(it.collaborations.toMutableList())
                    contentIdTrackForm.updateDefaultGroupStoresState()
                    contentIdFormLiveData.postValue(LocalResult.Success(it))
                },
                error = {
                    contentIdFormLiveData.postValue(LocalResult.Error(it))
                })
    }

    /**
     * Matches the form's stores to dpsList by id. A match replaces the store's DSP and checks it
     * only if its status is currently selected; a store with no match keeps its DSP and is
     * unchecked. For example, with form ids 1, 2 and 3 and a list holding only id 2 in a selected
     * status, only store 2 stays checked.
     */
    fun updateStores(dpsList: List<ContentIdDsp>) {
        contentIdTrackForm.groupStoresForm.dspList.forEach { selectStoreData ->
            val contentIdDsp = dpsList.firstOrNull { it.id == selectStoreData.contentIdDsp.id }
            selectStoreData.contentIdDsp = contentIdDsp ?: selectStoreData.contentIdDsp
            selectStoreData.isCurrentChecked =
                contentIdDsp?.contentDspStatus?.isCurrentSelected() == true
        }
    }

    fun submitTracks(): Single<String> {
        return store.submitTracks(contentIdForm, contentIdTracksToBeSubmitted)
    }

    /**
     * The track id comes from the last posted track result, so getContentIdTrack should have
     * succeeded first.
     */
    fun updateContentIdTrack(callbackId: String): Single<String> {
        return store.updateContentIdTrack(contentIdForm, contentIdFormLiveData.value?.data?.id ?: "", callbackId)
    }

    /**
     * True when at least one store in the form is checked; false for an empty store list.
     */
    fun hasContentId(): Boolean {
        return contentIdTrackForm.groupStoresForm.dspList.any { it.isCurrentChecked }
    }

    /**
     * The help-center link is only opened when an activity was supplied; with a null activity the
     * click does nothing.
     */
    fun getIneligibilityInformationModel(activity: Activity?, errors: List<String>): IneligibilityInformationModel {
        return IneligibilityInformationModel(
                type = InformationModelType.WARNING,
                title = LabelData(labelRes = R.string.txt_invalid_title_content_id_track),
                description = LabelData(labelRes = R.string.txt_invalid_subtitle_content_id_track),
                errors = errors,
                errorsInfoSpan = R.string.txt_invalid_description_content_id_track_x.setSpannableStringWithClick(activity, R.string.lb_help_center, appInteractiveColor) {
                    activity?.openWebPage("https://help.example/hc/en-us/articles/submit-tracks-to-content-id")
                }
        )
    }

    /**
     * Caches the result in contentIdValidation as a side effect, which happens only once the
     * returned Single is subscribed and succeeds.
     */
    fun isTrackValidForContentId(validateContentIdTrackData: ValidateContentIdTrackData): Single<ContentIdValidation> {
        return store.isTrackValidForContentId(validateContentIdTrackData).map {
            contentIdValidation = it
            it
        }
    }

    /**
     * Used by the next submitTracks() call; it is not sent by itself.
     */
    fun setContentIdTracksToBeSubmitted(contentIdTracksToBeSubmitted: ContentIdTracksToBeSubmitted) {
        this.contentIdTracksToBeSubmitted = contentIdTracksToBeSubmitted
    }

    fun setDspIds(dspIds: List<Long>) {
        this.dspIds = dspIds
    }

    /**
     * Every successful run replaces the whole store list, so track and id selections are reapplied
     * afterwards in a fixed order: track states, then default group state, then explicit ids,
     * which override the earlier ones.
     */
    private fun getSubmitInfoData() {
        Single.zip(
                store.getContentIdDsp(),
                store.getContentIdUserInformation(),
                // Falls back to an enabled configuration when it cannot be loaded
                store.getExposedContentIdConfiguration().onErrorResumeNext {
                    Single.just(ExposedContentIdConfiguration(hasAccess = true))
                },
                Function3 {
                    // The zip emits only once all three sources succeed. A failure in the DSP or
                    // member source reaches the error branch, while the configuration source falls
                    // back as noted.
                    stores: List<ContentIdDsp>,
                    memberInfo: ContentIdMemberInformation,
                    configuration: ExposedContentIdConfiguration ->
                    Triple(stores, memberInfo, configuration)
                }
        ).addSubscribe(disposableContainer,
                consumer = {
                    contentIdTrackForm.groupStoresForm = GroupSelectStoreData(it.first.map { dsp -> SelectStoreData(dsp) })
                    contentIdTrack?.let { contentIdTrack ->
                        contentIdTrackForm.collaboratorsForm = ContentIdCollaboratorsForm(contentIdTrack.collaborations.toMutableList())
                        // Resolves to the private ContentIdTrack overload, which reads the DSPs
                        // from the track itself.
                        updateStores(contentIdTrack)
                    }
                    contentIdTrackForm.updateDefaultGroupStoresState()
                    if (dspIds.isNotEmpty()) {
                        updateStoresById(dspIds)
                    }
                    if (it.first.isEmpty()) {
                        // An empty store list is reported as a generic error because no store
                        // could be selected.
                        contentIdSubmitLiveData.postValue(LocalResult.Error(Throwable(R.string.lb_something_went_wrong.idToString(getApplication<Application>()))))
                    } else {
                        contentIdSubmitLiveData.postValue(LocalResult.Success(it))
                    }
                },
                error = {
                    contentIdSubmitLiveData.postValue(LocalResult.Error(it))
                }
        )
    }

    private fun updateStores(contentIdTrack: ContentIdTrack) {
        contentIdTrackForm.groupStoresForm.dspList.forEach { selectStoreData ->
            val contentIdDsp = contentIdTrack.dsp.firstOrNull { it.id == selectStoreData.contentIdDsp.id }
            selectStoreData.contentIdDsp = contentIdDsp ?: selectStoreData.contentIdDsp
            selectStoreData.isCurrentChecked = contentIdDsp?.contentDspStatus?.isCurrentSelected() == true
        }
    }

    /**
     * A store is checked exactly when its id is in dspIds, and matched stores also get the
     * SELECTED status. Unmatched stores are unchecked, but their status is left as it was. For
     * example, with ids [2] and stores 1 and 2, store 2 becomes checked and SELECTED while store 1
     * is unchecked.
     */
    private fun updateStoresById(dspIds: List<Long>) {
        contentIdTrackForm.groupStoresForm.dspList.forEach { selectStoreData ->
            val isStoreChecked = dspIds.contains(selectStoreData.contentIdDsp.id)
            if (isStoreChecked) {
                selectStoreData.contentIdDsp.contentDspStatus = ContentDspStatus.SELECTED
            }
            selectStoreData.isCurrentChecked = isStoreChecked
        }
    }

    fun getContentIdUserStatus(): Single<FeatureStatus> {
        return store.getContentIdStatus()
    }
}
