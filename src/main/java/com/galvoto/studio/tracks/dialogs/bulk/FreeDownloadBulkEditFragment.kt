/*
 * Lets the user set free-download options for a batch of tracks in one step. onCreate copies the
 * track IDs from the arguments into a FreeDownloadForm. requestFormData loads the social
 * connections on an IO thread and then builds two form groups and an optional note on the main
 * thread. All three share one formFields map, and every choice is written back into
 * freeDownloadForm through callbacks. The top action checks the form for missing fields and sends
 * a single bulk update request, closing the screen when the request succeeds.
 */
package com.galvoto.studio.tracks.dialogs.bulk

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.preferences.models.ComplimentaryDownloads
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.sections.NoteHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.NoteData
import com.galvoto.oauth.OAuth
import com.galvoto.oauth.models.Network
import com.galvoto.sheets.fragments.InformationSheetFragment
import com.galvoto.sheets.model.DataInformationSheet
import com.galvoto.social.SocialWrapper
import com.galvoto.social.models.SocialConnection
import com.galvoto.social.stores.SocialStore
import com.galvoto.studio.common.forms.FreeDownloadGroupForm
import com.galvoto.studio.common.forms.RequireDownloaderForm
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.preferences.SocialFormFragment
import com.galvoto.studio.preferences.models.RequireDownloader
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.models.bulk.FreeDownloadForm
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class FreeDownloadBulkEditFragment : SocialFormFragment() {

    /**
     * Null until the social-connection request succeeds, so the callbacks reach the other group
     * only through safe calls.
     */
    private var freeDownloadOption: FreeDownloadGroupForm? = null
    private var requireDownloaderForm: RequireDownloaderForm? = null
    /**
     * Holds every choice made on this screen plus the target track IDs, and is the only source for
     * the bulk request.
     */
    private var freeDownloadForm: FreeDownloadForm = FreeDownloadForm()
    private var socialStore: SocialStore = SocialStore()

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val hasLoadableFormData: Boolean = true
    override val formType: FormFragment.FormType
        get() = FormFragment.FormType.TOP_ACTION_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the bundle or the key is absent, trackIDs is an empty list. It is assigned before
        // super.onCreate so the IDs are in place before the base class runs its own onCreate work.
        freeDownloadForm.trackIDs = arguments?.getIntegerArrayList("TRACK_LIST_KEY")?.toList() ?: emptyList()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_free_sample_download.idToString(context))
    }

    override fun requestFormData() {
        // Each outcome of the request below removes this loader, on success and on error.
        addLoader()
        var disposable: Disposable = socialStore.fetchSocialConnectionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list: List<SocialConnection> ->
                    val formFields = mutableMapOf<Int, FormField<*>>()
                    // The initial selection is the id of the current allowComplimentaryDownloads
                    // value.
                    freeDownloadOption = FreeDownloadGroupForm(adapter,
                            formFields,
                            formFields,
                            freeDownloadForm.allowComplimentaryDownloads.getId(),
                            false,
                            { value ->
                                ComplimentaryDownloads.initWithID(value)?.let {
                                    freeDownloadForm.allowComplimentaryDownloads = it
                                }
                                // Choosing No removes the require-downloader section. Any other
                                // choice adds it back, passing the content-sharing note's id if
                                // that note is in its fields, or lb_yes_untagged if it is not.
                                if (value == R.string.lb_no) {
                                    requireDownloaderForm?.removeSection()
                                } else {
                                    val section = requireDownloaderForm?.formFields?.getGenericFieldHolder(R.string.txt_your_content_presented_voloco_enabled)
                                    val resId =
                                            if (section != null) R.string.txt_your_content_presented_voloco_enabled else R.string.lb_yes_untagged
                                    requireDownloaderForm?.addSection(resId)
                                }
                                // Runs after every selection, so the note follows the current
                                // free-download state.
                                updateNoteHolder(freeDownloadForm.isFreeDownloadEnable())
                            })

                    // This group starts enabled unless complimentary downloads are NO. Both maps
                    // are keyed by the same three network label ids: the first gives the starting
                    // toggle values and the second gives the matching setters.
                    requireDownloaderForm = RequireDownloaderForm(context,
                            adapter as FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>,
                            formFields,
                            formFields,
                            freeDownloadForm.requireDownloaderToOption.getId(),
                            mapOf(
                                    R.string.lb_twitter to freeDownloadForm.allowTwitter,
                                    R.string.lb_sound_cloud to freeDownloadForm.allowSoundCloud,
                                    R.string.lb_galvoto to freeDownloadForm.allowGalvoTo
                            ),
                            socialStore.getSocialConnectionsObj(list),
                            freeDownloadForm.allowComplimentaryDownloads != ComplimentaryDownloads.NO,
                            { network: Network ->
                                galvoToTab?.unBindService()
                                // The previous tab's service is unbound and cleared before a new
                                // connection flow replaces it.
                                galvoToTab = null
                                galvoToTab = OAuth.socialConnect(activity,
                                        SocialWrapper.getSocialNetworksCallback(),
                                        MainUser.getInstance().accessToken, listOf(network),
                                        true)
                            },
                            { value: Int -> freeDownloadForm.requireDownloaderToOption = RequireDownloader.initWithID(value) },
                            mapOf(
                                    R.string.lb_twitter to { value: Boolean -> freeDownloadForm.allowTwitter = value },
                                    R.string.lb_sound_cloud to { value: Boolean -> freeDownloadForm.allowSoundCloud = value },
                                    R.string.lb_galvoto to { value: Boolean -> freeDownloadForm.allowGalvoTo = value }
                            ))
                    // The note is added only when this user setting is on. Tapping it opens an
                    // information sheet about content sharing.
                    if (MainUser.getInstance().volocoSettingsExposed.isToShowContentSharing) {
                        formFields[R.string.txt_your_content_presented_voloco_enabled] = FormField.StaticField(NoteHolder(R.string.txt_your_content_presented_voloco_enabled,
                                NoteData(LabelData(R.string.txt_your_content_presented_voloco_enabled),
                                        false, null, null, null,
                                        getVolocoFreeLabel(freeDownloadForm.isFreeDownloadEnable()))
                        ) { value ->
                            mainCallbacks?.run {
                                showBottomSheet(InformationSheetFragment.newInstance(
                                        DataInformationSheet(R.string.lb_content_sharing_with_voloco,
                                                null, null, null, true).apply {
                                            // The path text is shown highlighted, but its click
                                            // handler does nothing.
                                            descriptionLabelSpan = R.string.txt_content_sharing_with_voloco.setSpannableStringWithClick(context,
                                                    R.string.txt_voloco_path_location,
                                                    com.galvoto.global.R.color.appPrimaryColor,
                                                    {})
                                        }
                                ))
                            }
                        })
                    }
                    // Key 1 holds a section field and is added after both groups have filled the
                    // map.
                    formFields[1] = FormField.SectionField(1)
                    // These steps run only when the fragment still has an activity.
                    activity?.runOnUiThread {
                        removeLoader()
                        handleNewFormData(formFields)
                    }
                }, { throwable ->
                    ToastMessageManager.getInstance().showMessage(context, view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(
                                    throwable.getLocalizedMessage(context)
                            ))
                    // The error is shown first, and then the loader is removed, so the form is
                    // never built on this path.
                    activity?.runOnUiThread { removeLoader() }
                })
        // Ties the subscription to onCreateCompositeDisposable.
        onCreateCompositeDisposable?.add(disposable)
    }

    // <editor-fold desc="Actions">
    override fun onTopActionPressed(button: TextAsyncButtonView?): Boolean {
        // The request is sent only when there are no missing required fields, and true is returned
        // at once, before any result arrives.
        if (freeDownloadForm.missingRequiredFields() == 0) {
            val params = TracksOldRequests.BulkParams.build {
                bulkFreeDownloadUpdateRequest = freeDownloadForm.getBulkFreeDownloadRequest()
            }
            // Results are observed on the main thread. The subscription belongs to the view-level
            // composite disposable.
            onCreateViewCompositeDisposable?.add(TracksOldRequests.bulkUpdateFreeDownload(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ success ->
                        Log.d(TAG, "Updated Tracks with Success: $success")
                        button?.hideLoading()
                        // On success the screen closes and then a success toast is shown.
                        navigationCallbacks?.dismissNavFragment()
                        ToastMessageManager.getInstance().showMessage(context,
                                view,
                                ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(
                                        R.string.lb_updated_successfully
                                ))
                    }, { throwable: Throwable ->
                        Log.e(TAG, "Error: $throwable")
                        ToastMessageManager.getInstance().showMessage(context,
                                view,
                                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(
                                        throwable.getLocalizedMessage(context)
                                ))
                        // On failure the fragment stays open and the button's loading state is
                        // cleared so the user can try again.
                        button?.hideLoading()
                    }))
            return true
        }
        ToastMessageManager.getInstance().showMessage(context,
                view,
                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(R.string.txt_missing_fields))
        button?.hideLoading()
        // Returns false after the missing-fields toast, and nothing is sent.
        return false
    }

    // </editor-fold>

    companion object {

        /**
         * Used for log output and returned as tagName.
         */
        private const val TAG = "DOWN_BULK_EDIT_DIA_FRAG"
        /**
         * Returned as propertyName.
         */
        private const val NAME = "FreeDownloadBulkEditPopup"

        /**
         * The bundle should carry an integer list under TRACK_LIST_KEY. Without it, onCreate
         * leaves the track list empty.
         */
        fun newInstance(bundle: Bundle?) = FreeDownloadBulkEditFragment().apply {
            arguments = bundle
        }
    }
}
