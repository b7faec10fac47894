/*
 * Builds the free-download options screen for track creation, reading and writing the
 * free-download settings held by the parent fragment. When form data is requested, it shows a
 * loader and fetches the social connection list on an IO thread. It then builds two forms that
 * write into one shared field map. The group form controls whether the downloader form's section
 * is shown. The finished map is handed to the base form, and the loader is removed on both success
 * and error.
 */
package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.preferences.models.ComplimentaryDownloads
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.sections.NoteHolder
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.NoteData
import com.galvoto.oauth.OAuth
import com.galvoto.sheets.fragments.InformationSheetFragment
import com.galvoto.sheets.model.DataInformationSheet
import com.galvoto.social.SocialWrapper
import com.galvoto.studio.common.forms.FreeDownloadGroupForm
import com.galvoto.studio.common.forms.RequireDownloaderForm
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.preferences.SocialFormFragment
import com.galvoto.studio.preferences.models.RequireDownloader
import com.galvoto.studio.tracks.CreateTrackCallbacks
import com.galvoto.social.stores.SocialStore
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

@Deprecated("Delete after finish moving Tracks to GraphQL")
class FreeDownloadFragment : SocialFormFragment() {

    private var callbacks: CreateTrackCallbacks? = null
    private var freeDownloadOption: FreeDownloadGroupForm? = null
    /**
     * Assigned only after the group form is created. The group form's selection lambda reads it
     * with safe calls, so it is used only when a selection is later made.
     */
    internal var requireDownloaderForm: RequireDownloaderForm? = null
    private val socialStore = SocialStore()

    override val tagName = TAG
    override val propertyName = NAME
    override val hasLoadableFormData = true
    override var hasInfoHeader = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the parent does not implement CreateTrackCallbacks, this stays null and
        // requestFormData returns without loading anything.
        callbacks = parentFragment as? CreateTrackCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_free_download_options.idToString(context))
        fragmentContainer?.setBackgroundResource(com.galvoto.studio.R.color.appMainBackgroundColor)
        // Clears every toolbar menu item so actions from other screens do not appear here.
        cleanToolbar()
    }

    private fun cleanToolbar() {
        navigationCallbacks?.toolbar?.menu?.clear()
    }

    override fun requestFormData() {
        // Both values are required, and each check returns before addLoader, so a missing value
        // never leaves a loader on screen.
        val freeDownloadOptionsForm = callbacks?.freeDownloadOptions ?: return
        val trackForm = callbacks?.trackForm ?: return
        addLoader()
        // The fetch runs on the IO scheduler and its result is delivered on the main thread. The
        // subscription is held by this disposable.
        onCreateCompositeDisposable?.add(
                socialStore.fetchSocialConnectionList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ socialConnections ->
                    val fieldMap = mutableMapOf<Int, FormField<*>>()

                    // The same map is passed for both map parameters, and the downloader form uses
                    // it too, so all fields end up in one map. The lambda receives the chosen
                    // option's string resource id.
                    freeDownloadOption = FreeDownloadGroupForm(adapter, fieldMap, fieldMap,
                            freeDownloadOptionsForm.allowComplimentaryDownloads.getId()) {
                        // initWithID may return null for an id it does not know; in that case the
                        // stored setting is left unchanged.
                        ComplimentaryDownloads.initWithID(it)?.let { complimentaryDownloads ->
                            freeDownloadOptionsForm.allowComplimentaryDownloads = complimentaryDownloads
                        }
                        // Choosing "No" hides the downloader section. Any other choice re-adds it,
                        // anchored to the Voloco note field if the downloader form has one,
                        // otherwise to lb_yes_untagged.
                        if (it == R.string.lb_no) requireDownloaderForm?.removeSection()
                        else requireDownloaderForm?.addSection(
                                if (requireDownloaderForm?.formFields?.getGenericFieldHolder(R.string.txt_your_content_presented_voloco_enabled) != null)
                                    R.string.txt_your_content_presented_voloco_enabled else R.string.lb_yes_untagged
                        )
                        // Refreshes the note with the free-download state that follows the new
                        // selection.
                        updateNoteHolder(freeDownloadOptionsForm.isFreeDownloadEnable())
                    }

                    // The section starts enabled unless complimentary downloads are NO. The two
                    // maps are keyed by the same label ids and pair each network's current flag
                    // with a setter that writes the checkbox back to the settings.
                    requireDownloaderForm = RequireDownloaderForm(context, adapter, fieldMap, fieldMap,
                            freeDownloadOptionsForm.requireDownloaderToOption.getId(), mapOf(
                            R.string.lb_twitter to freeDownloadOptionsForm.allowTwitter,
                            R.string.lb_sound_cloud to freeDownloadOptionsForm.allowSoundCloud,
                            R.string.lb_galvoto to freeDownloadOptionsForm.allowGalvoTo),
                            socialStore.getSocialConnectionsObj(socialConnections), freeDownloadOptionsForm.allowComplimentaryDownloads != ComplimentaryDownloads.NO, {
                        // Unbinds any earlier connection before opening a new OAuth connect for
                        // the single network passed in.
                        galvoToTab?.unBindService()
                        galvoToTab = null
                        galvoToTab = OAuth.socialConnect(activity, SocialWrapper.getSocialNetworksCallback(), MainUser.instance.accessToken, listOf(it), true)
                    }, {
                        freeDownloadOptionsForm.requireDownloaderToOption = RequireDownloader.initWithID(it)
                    }, mapOf(
                            R.string.lb_twitter to { isChecked ->
                                freeDownloadOptionsForm.allowTwitter = isChecked
                            },
                            R.string.lb_sound_cloud to { isChecked ->
                                freeDownloadOptionsForm.allowSoundCloud = isChecked
                            },
                            R.string.lb_galvoto to { isChecked ->
                                freeDownloadOptionsForm.allowGalvoTo = isChecked
                            },
                    ))
                    // The Voloco sharing note is added only if the track is not opted out, the
                    // user's settings expose content sharing, and the selected track type is not
                    // SONG.
                    if (!trackForm.isVolocoOptOut && MainUser.instance.volocoSettingsExposed.isToShowContentSharing &&
                            callbacks?.trackForm?.basicInformationGroupForm?.formGroup?.selectedTrackType != TrackType.SONG) {
                        // The note's label span depends on the current free-download state.
                        // Tapping the note opens an information sheet that explains content
                        // sharing.
                        fieldMap[R.string.txt_your_content_presented_voloco_enabled] = FormField.StaticField(NoteHolder(R.string.txt_your_content_presented_voloco_enabled,
                                NoteData(LabelData(R.string.txt_your_content_presented_voloco_enabled), labelSpan = getVolocoFreeLabel(freeDownloadOptionsForm.isFreeDownloadEnable())), {
                            mainCallbacks?.showBottomSheet(InformationSheetFragment.newInstance(DataInformationSheet(R.string.lb_content_sharing_with_voloco,
                                    null, null, null, true).apply {
                                descriptionLabelSpan = R.string.txt_content_sharing_with_voloco.setSpannableStringWithClick(context, R.string.txt_voloco_path_location,
                                        com.galvoto.global.R.color.appPrimaryColor) {}
                            }))
                        }))
                    }
                    // Adds a section field under key 1 to the shared map.
                    fieldMap[1] = FormField.SectionField(1)

                    // The loader is removed before the built map is passed to handleNewFormData.
                    activity?.runOnUiThread {
                        removeLoader()
                        handleNewFormData(fieldMap)
                    }
                }, {
                    // Fetch errors are shown as a toast on the parent's view, and no form fields
                    // are added in that case.
                    ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                    activity?.runOnUiThread {
                        removeLoader()
                    }
                })
        )
    }

    companion object {
        private const val TAG = "FREE_DOWNLOAD_DIA_FRAG"
        private const val NAME = "CreateTrackFreeDownloadPopup"

        /**
         * Takes no arguments; the fragment gets its data from the parent's callbacks in onCreate.
         */
        fun newInstance() = FreeDownloadFragment()
    }
}
