/*
 * Runs a multi-step dialog that either creates a new album or edits an existing one, depending on
 * whether an album id was passed in. Once the view exists, requestAlbum fetches or creates the
 * album form and opens the first child screen. onCreate subscribes to static subjects on the child
 * step screens, and each event pushes the next screen, refreshes the form or saves, deletes or
 * dismisses. The albumForm field is replaced by each fetch and read by the form-group getters. The
 * companion subjects broadcast created, updated and deleted album ids to other screens, and this
 * class also listens to its own update subject.
 */
package com.galvoto.content.albums.dialogs.create

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.albums.AlbumSummaryFragment
import com.galvoto.content.albums.dialogs.CreateAlbumPresentationFragment
import com.galvoto.content.albums.dialogs.models.AlbumForm
import com.galvoto.content.albums.store.AlbumContractsStore
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.content.contracts.SellingPreferencesFragment
import com.galvoto.content.contracts.models.SellingPreferencesForm
import com.galvoto.content.shared.dialogs.ContentArtworkFragment
import com.galvoto.content.shared.dialogs.TagsFragment
import com.galvoto.content.shared.dialogs.create.ContentTracksFragment
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.dialogs.ConfirmCancelDialogFragment
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.changeNavIconFullScreenWhenIsScrolling
import com.galvoto.fragments.DoneFragment
import com.galvoto.fragments.DoneShareFragment
import com.galvoto.fragments.extensions.isUsingNightModeResources
import com.galvoto.global.R
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.getColorWithAlpha
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.setStatusBarColorInt
import com.galvoto.global.models.ColorRGB
import com.galvoto.models.content.ContentType
import com.galvoto.models.enums.GlobalActions
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.Pair

class AlbumNavDialogFragment : NavigationDialogFragment(), CreateAlbumCallbacks {

    companion object {

        /**
         * These subjects belong to the companion, so every instance and every other subscriber
         * shares them for the life of the process; each emission carries an album id.
         */
        val onAlbumCreation = PublishSubject.create<String>()
        val onAlbumUpdated = PublishSubject.create<String>()
        val onAlbumDeleted = PublishSubject.create<Pair<GlobalActions, String>>()

        private const val TAG = "ALBUM_NAV_FRAG"
        const val KEY_ALBUM_ID = "ALBUM_ID_KEY"
        private const val NAME = "AlbumNavScreen"

        /**
         * Leaving albumId null keeps KEY_ALBUM_ID out of the arguments, and requestAlbum reads
         * that as create mode.
         */
        fun newInstance(albumId: String? = null): AlbumNavDialogFragment {
            val fragment = AlbumNavDialogFragment()
            val args = Bundle()

            if (albumId != null) {
                args.putString(KEY_ALBUM_ID, albumId)
            }

            fragment.arguments = args
            return fragment
        }

    }

    override val contentType = ContentType.ALBUM
    override val tagName = TAG
    override val propertyName = NAME

    private var store = AlbumsStore()
    override var albumForm: AlbumForm? = null
    /**
     * Only requestAlbum assigns this, from onViewCreated, and the cancel observer reads it, so a
     * cancel action must not arrive before the view has been created.
     */
    private lateinit var formState: FormState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These subscriptions are registered in onCreate, before onViewCreated shows any child
        // step, and each one is added to onCreateCompositeDisposable.
        onContentArtworkUploadedObserver()
        onContentTagUpdatedObserver()
        onContentCancelObserver()
        onUpdateAlbumObserver()
        onUpdateAlbumContractsObserver()
        onContentTracksContinueObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarView?.apply {
            setBackgroundColor(R.color.transparent.idToColor(this@AlbumNavDialogFragment.context))
        }

        // The stepper has four steps, but it is hidden in update mode.
        setNumberOfSteps(4)
        requestAlbum()
    }

    override fun onBackPressed() {
        // popBackStackImmediate returns false when there is nothing to pop, and only then is the
        // visible child inspected.
        if (!childFragmentManager.popBackStackImmediate()) {
            childFragmentManager.findFragmentById(com.galvoto.dialogs.R.id.navigationDialogContainer).let {
                // Because && binds tighter than ||, this reads as (non-null and DoneShareFragment)
                // or DoneFragment; a null child fails both checks. Done screens close at once, and
                // any other screen asks for confirmation, with a missing form counted as
                // unpublished.
                if (it != null && it is DoneShareFragment || it is DoneFragment) {
                    dismissNavFragment()
                } else {
                    showFragment(ConfirmCancelDialogFragment.newInstance(albumForm?.isPublished ?: false))
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return

        // On the screen that isLastFragment reports as last, the toolbar icon asks to cancel; on
        // any other screen it goes back one step.
        if (isLastFragment()) {
            showFragment(ConfirmCancelDialogFragment.newInstance(albumForm?.isPublished ?: false))
        } else {
            popFragment()
        }
    }

    override fun updateAlbumList() {
        // Nothing is emitted until a form with an id has loaded.
        albumForm?.id?.also { onAlbumCreation.onNext(it) }
    }

    /**
     * All these getters return null until the first fetch has stored albumForm.
     */
    override fun getBasicInformation() = albumForm?.basicInformationGroupForm?.formGroup

    override val contentAssetsForm get() = albumForm?.albumTracksGroupForm?.formGroup

    override val collaboratorsForm get() = albumForm?.collaboratorsGroupForm?.formGroup

    override val sellingPreferencesForm get() = albumForm?.sellingPreferencesGroupForm?.formGroup

    override val artworkForm get() = albumForm?.artworkFormGroupForm?.formGroup

    override val tagsForm get() = albumForm?.tagsStepGroupForm?.formGroup

    override val itemID get() = albumForm?.id


    private fun requestAlbum() {
        val albumID: String? = arguments?.getString(KEY_ALBUM_ID)

        // The mode depends only on whether the argument is present. An id means UPDATE: the
        // toolbar line is shown, the stepper is hidden and the existing form is fetched. No id
        // means CREATE_NEW, and a new album is created through the store.
        val albumObservable: Single<AlbumForm> = if (albumID != null) {

            formState = FormState.UPDATE
            showToolbarLine(View.VISIBLE)
            hideStepper()

            store.getAlbumForm(albumID)
        } else {
            formState = FormState.CREATE_NEW
            showToolbarLine(View.GONE)
            showStepper()
            store.createAlbum()
        }

        // The loader is hidden only on success; on failure the whole dialog is dismissed instead.
        showLoader()

        val disposable = albumObservable.observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (formState == FormState.CREATE_NEW) {
                // The new id is broadcast before the form is stored, and the !! assumes the store
                // always returns a created album with an id.
                onAlbumCreation.onNext(it.id!!)
            }
            albumForm = it
            hideLoader()
            if (formState == FormState.UPDATE) {
                initFragment(AlbumSummaryFragment.newInstance())
            } else {
                // When the flag getter returns true, the setter is called and the presentation
                // screen is shown; otherwise the flow starts at the tracks step.
                if (ContentWrapper.getIsFirstTimeAlbumCreationShown()) {
                    ContentWrapper.setIsFirstTimeAlbumCreationShown()
                    initFragment(CreateAlbumPresentationFragment.newInstance())
                } else {
                    initFragment(ContentTracksFragment.newInstance(true))
                }
            }

        }, {
            // The dialog is gone by now, so the error toast is anchored on the activity's
            // coordinator layout rather than this fragment's view.
            dismissNavFragment()

            ToastMessageManager.getInstance().showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context = context))
            )
        })

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onContentArtworkUploadedObserver() {
        // Together with the tracks and tags observers, this forms the create flow: tracks continue
        // leads to artwork, artwork uploaded leads to basic info, and tag update leads to the
        // summary.
        val disposable = ContentArtworkFragment.onContentArtworkUploaded
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pushFragment(AlbumBasicInfoFragment.newInstance(true)) }

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onContentTagUpdatedObserver() {
        val disposable = TagsFragment.onContentTagUploaded
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pushFragmentWithoutStack(AlbumSummaryFragment.newInstance()) }

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onContentCancelObserver() {
        val disposable = ConfirmCancelDialogFragment.onConfirmCancelAction
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // SAVE updates the album and then dismisses the dialog once the update
                    // succeeds.
                    if (it == ConfirmCancelDialogFragment.ConfirmCancelAction.SAVE) {
                        updateAlbum()
                    } else {
                        // A discarded new album is deleted; an existing one is just closed
                        if (formState == FormState.CREATE_NEW) {
                            deleteAlbum()
                        } else {
                            dismissNavFragment()
                        }
                    }
                }

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onUpdateAlbumObserver() {
        // Besides outside emitters, updateAlbum emits here after each successful save, so every
        // save is followed by a fresh fetch of the form.
        val disposable = onAlbumUpdated
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    requestAlbumForm(it)
                }

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onContentTracksContinueObserver() {
        val disposable = ContentTracksFragment.onContentTracksContinue
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pushFragment(ContentArtworkFragment.newInstance()) }

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onUpdateAlbumContractsObserver() {
        val disposable = SellingPreferencesFragment.onContractsUpdated
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requestAlbumContracts(it) }

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun requestAlbumContracts(albumID: String) {
        // Only the first page of 12 contracts is requested. On success, that page replaces the
        // contracts part of the current form, and nothing changes if no form is loaded.
        val param = AlbumsRequestsApollo.Params.build {
            page = 0
            size = 12
            albumId = albumID
        }

        val disposable = AlbumContractsStore(param).fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    albumForm?.updateContractsForm(SellingPreferencesForm(it))
                }, {
                    // This error toast is anchored on the fragment's view, unlike the load error,
                    // which uses the activity layout.
                    ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context = context))
                    )
                })

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun requestAlbumForm(albumID: String) {
        // This is a silent refresh: on failure the error is only logged and the old form stays in
        // place.
        val disposable = store.getAlbumForm(albumID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    albumForm = it
                }, {
                    logD(TAG, it.getLocalizedMessage(context = context))
                })

        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * A null form makes this a no-op, so the dialog stays open. On success it dismisses first
     * (when isToDismiss is true, which is the default and the only way it is called here) and then
     * broadcasts the id.
     */
    private fun updateAlbum(isToDismiss: Boolean = true) {
        albumForm?.apply {

            val disposable = store.updateAlbum(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (isToDismiss) dismissNavFragment()
                        onAlbumUpdated.onNext(it.id!!)
                        logD(TAG, "Updated: ${it.id}")
                    }, {
                        ToastMessageManager.getInstance().showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context = context))
                        )
                    })

            onCreateCompositeDisposable?.add(disposable)
        }
    }

    private fun deleteAlbum() {
        // The album is deleted by itemID, and a missing id leaves the dialog open with nothing
        // sent. On success, REMOVED and the id are broadcast before the dialog is dismissed.
        itemID?.apply {
            val disposable = ContentStore().delete(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onAlbumDeleted.onNext(Pair(GlobalActions.REMOVED, this))
                        dismissNavFragment()
                    }, {
                        ToastMessageManager.getInstance().showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context = context))
                        )
                    })

            onCreateCompositeDisposable?.add(disposable)
        }
    }

    override fun updateToolbarWhenIsFullScreenMode(offset: Int) {
        // The colours are derived from the scroll offset against maxTransparentScroll. The title
        // starts black in day mode and white in night mode, while the toolbar and status bar use
        // the opposite colour.
        val maxTransparentScroll = 100
        val colorWhite = ColorRGB(255, 255, 255)
        val colorBlack = ColorRGB(0, 0, 0)
        val colorStartScroll = if (isUsingNightModeResources()) colorWhite else colorBlack

        val colorEndScroll: ColorRGB = if (isUsingNightModeResources()) {
            colorBlack
        } else {
            colorWhite
        }

        val titleColor = getColorWithAlpha(offset, maxTransparentScroll, colorStartScroll.red, colorStartScroll.green, colorStartScroll.blue)
        val titleEndColor = getColorWithAlpha(offset, maxTransparentScroll, colorEndScroll.red, colorEndScroll.green, colorEndScroll.blue)

        toolbarTitleTextView?.setTextColor(titleColor)
        dialog?.window?.setStatusBarColorInt(titleEndColor)
        toolbarView?.also {
            // The navigation icon switches on a threshold of 150, which is beyond the 100 used for
            // colour blending. For example, an offset of 160 passes true here, while 120 passes
            // false.
            it.navigationIcon = changeNavIconFullScreenWhenIsScrolling(isLastFragment(), offset > 150, it.context)
            it.setBackgroundColor(titleEndColor)
        }
    }
}
