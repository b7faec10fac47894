/*
 * Hosts the album-creation dialog: it opens the release step in create or update mode, keeps the
 * album form in memory, and derives every sub-form, the selected track and the store list from
 * that form. Saves go through DistributionStore and need a form set through setAlbumForm first;
 * otherwise they throw. Auto-save listens to subjects held in the companion, which any code can
 * emit to. Album saves wait for one second of quiet and publish their summary on
 * onUpdateDraftAlbum. Track saves wait for half a second of quiet.
 */
package com.galvoto.studio.distribution.create.album

import android.os.Bundle
import android.util.Log
import android.view.View

import com.apollographql.apollo3.api.Error
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.forms.enums.FormState
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.studio.distribution.forms.DistributionCollaboratorsForm
import com.galvoto.studio.distribution.forms.DistributionReleaseInformationForm
import com.galvoto.studio.distribution.forms.DistributionReleaseTimeForm
import com.galvoto.studio.distribution.forms.DistributionTracksForm
import com.galvoto.studio.distribution.models.DistributionAlbumForm
import com.galvoto.studio.distribution.models.DistributionAlbumSimple
import com.galvoto.studio.distribution.models.DistributionTrackForm
import com.galvoto.studio.distribution.models.Store
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.translations.R

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class DistributionAlbumNavDialogFragment: NavigationDialogFragment(), CreateAlbumCallbacks {
    
    companion object {
        private const val NAME = "DistributionAlbumNavigationPopup"
        private const val KEY_ALBUM_ID = "ALBUM_ID_KEY"

        /**
         * These live in the companion, so every instance shares them. Only true triggers a save,
         * but a false sent within the debounce window replaces a pending true and so cancels that
         * save.
         */
        val autoSaveAlbum = PublishSubject.create<Boolean>()
        val autoSaveTrack = PublishSubject.create<Boolean>()
        /**
         * Receives the summary of each album saved by auto-save.
         */
        val onUpdateDraftAlbum = PublishSubject.create<DistributionAlbumSimple>()

        private const val TAG = "ALBUM_NAV_FRAG"
        
        fun newInstance(albumId: String? = null): DistributionAlbumNavDialogFragment {
            // Without an id the bundle stays empty, which onViewCreated treats as creating a new
            // album.
            return newInstance(Bundle().apply { albumId?.also { putString(KEY_ALBUM_ID, albumId) } })
        }

        private fun newInstance(bundle: Bundle?): DistributionAlbumNavDialogFragment {
            val fragment = DistributionAlbumNavDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    
    private val distributionStore = DistributionStore()

    private var albumAutoSaveDisposable: Disposable? = null
    /**
     * Emits once, in onDestroy, to end the album auto-save subscription.
     */
    private val onClosed = PublishSubject.create<Unit>()
    private var trackAutoSaveDisposable: Disposable? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Set only through setAlbumForm. Every derived accessor below reads through it and yields null
     * or empty while it is unset.
     */
    private var distributionAlbumForm: DistributionAlbumForm? = null

    override val albumForm: DistributionAlbumForm?
        get() = distributionAlbumForm

    /**
     * Nothing in this class sets it, so it stays false.
     */
    override var isPrivate: Boolean = false
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This subscribes before the first child is shown, since a PublishSubject does not replay
        // values sent before subscription.
        addAlbumAutoSave()

        // An album id in the arguments opens the release step in UPDATE mode for that id;
        // otherwise it opens in CREATE_NEW.
        val firstFrag = arguments?.getString(KEY_ALBUM_ID)?.run {
            CreateAlbumReleaseFragment.newInstance(FormState.UPDATE, this)
        } ?: CreateAlbumReleaseFragment.newInstance(FormState.CREATE_NEW)
        initFragment(firstFrag)
    }

    override fun setAlbumForm(distributionAlbumForm: DistributionAlbumForm) {
        this.distributionAlbumForm = distributionAlbumForm
    }

    override val selectedTrack: DistributionTrackForm?
        get() = albumForm?.dataGroupTracksForm?.formGroup?.selectedDistributionTrackForm

    override fun setSelectedTrack(distributionTrackForm: DistributionTrackForm) {
        // Does nothing while albumForm or its tracks group is null. A track with a matching id is
        // passed to update; when none matches, the given form is appended. For example, with
        // tracks a and b, passing c appends it and sets the index to 2.
        albumForm?.dataGroupTracksForm?.formGroup?.apply {
            val track = distributionTracks.find { it.id == distributionTrackForm.id }
            track?.update(distributionTrackForm) ?: also { distributionTracks.add(distributionTrackForm) }
            selectedTrackFormIndex = distributionTracks.indexOfFirst { it.id == distributionTrackForm.id }
        }
    }

    override val releaseTimeForm: DistributionReleaseTimeForm?
        get() = albumForm?.dataGroupReleaseTimeForm?.formGroup

    override val releaseInfoForm: DistributionReleaseInformationForm?
        get() = albumForm?.dataGroupReleaseInfoForm?.formGroup

    override val tracksForm: DistributionTracksForm?
        get() = albumForm?.dataGroupTracksForm?.formGroup

    override val collaboratorsForm: DistributionCollaboratorsForm?
        get() = albumForm?.dataGroupCollaboratorsForm?.formGroup

    /**
     * Empty rather than null when no album form is set.
     */
    override val stores: List<Store>
        get() = albumForm?.storesAvailable ?: emptyList()

    override fun saveAlbum(): Single<Triple<DistributionAlbumForm, DistributionAlbumSimple, List<Error>>> {
        // Throws synchronously when no form is set. The auto-save path wraps this call in
        // Single.defer, which turns the throw into an error signal.
        return albumForm?.let {
            distributionStore.saveAlbum(it)
        } ?: throw AppExceptions(GalvoToException.CODE_ERROR_NULL, "CreateAlbumCallbacks::autoSave", R.string.txt_default_error, "albumForm is Null")
    }

    override fun saveTrack(): Single<Pair<DistributionTrackForm, List<Error>>> {
        // Saves only the selected track, so a track must be selected on a set album form first.
        return selectedTrack?.let {
            distributionStore.saveTrack(it)
        } ?: throw AppExceptions(GalvoToException.CODE_ERROR_NULL, "CreateAlbumCallbacks::autoSaveTrack", R.string.txt_default_error, "trackForm is Null")
    }

    /**
     * Disposing first keeps repeated calls from stacking subscriptions that would each save. Saves
     * fire after one second with no further requests, and a save still pending when this dialog
     * closes fires then, as the subscription ends.
     */
    override fun addAlbumAutoSave() {
        albumAutoSaveDisposable?.dispose()
        // Debounced values arrive on RxJava's computation scheduler, so the save starts off the
        // main thread.
        albumAutoSaveDisposable = autoSaveAlbum
            .takeUntil(onClosed)
            .subscribeOn(Schedulers.io())
            .debounce(1, TimeUnit.SECONDS)
            .subscribe {
                Log.d(TAG, "Executed!!! $it")
                if (it) {
                    // The inner save's subscription is not kept, so disposing the auto-save
                    // subscription does not cancel a save already under way.
                    Single.defer { saveAlbum() }
                        .subscribe({ (albumForm, albumApiSimple) ->
                            onUpdateDraftAlbum.onNext(albumApiSimple)
                            Log.d(TAG, "addAlbumAutoSave::Success AlbumID:${albumForm.id}")
                        }, {
                            Log.e(TAG, "addAlbumAutoSave::Error ${it.getLocalizedMessage(context)}")
                        })
                }
            }
    }

    override fun addTrackAutoSave() {
        trackAutoSaveDisposable?.dispose()
        // This subscription has no takeUntil(onClosed), so it runs until removeTrackAutoSave
        // disposes it, including the call in onDestroy.
        trackAutoSaveDisposable = autoSaveTrack
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe {
                Log.d(TAG, "Executed!!! $it")
                if (it) {
                    // Defer turns the throw for a missing selected track into the error logged
                    // below.
                    Single.defer { saveTrack() }
                        .subscribe({ (trackForm) ->
                            Log.d(TAG, "addTrackAutoSave::Success TrackID:${trackForm.id}")
                        }, {
                            Log.e(TAG, "addTrackAutoSave::Error ${it.getLocalizedMessage(context)}")
                        })
                }
            }
    }

    /**
     * Only track auto-save has a removal path. The album subscription lives until replaced or until
     * this dialog is destroyed.
     */
    override fun removeTrackAutoSave() {
        trackAutoSaveDisposable?.dispose()
        trackAutoSaveDisposable = null
    }

    override fun onDestroy() {
        // This ends the album subscription through takeUntil. Because onClosed belongs to this
        // instance, other subscriptions to the shared subjects are unaffected.
        onClosed.onNext(Unit)
        removeTrackAutoSave()
        super.onDestroy()
    }
}
