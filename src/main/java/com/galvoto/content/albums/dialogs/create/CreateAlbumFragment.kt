/*
 * Runs an album form screen that either loads an existing album for editing or creates a new one,
 * then lists its sections as rows that open child screens. newInstance stores the state and
 * optional album ID in the arguments, and onCreate reads them and takes the parent fragment as
 * CreateAlbumCallbacks. requestFormData gets the AlbumForm from AlbumsStore and stores it on that
 * parent before createForm builds the rows. Saving, publishing and the child screens all read the
 * form back from the parent. Success of either network call emits the album ID on onAlbumUpdated,
 * and every subscription goes into onCreateCompositeDisposable.
 */
package com.galvoto.content.albums.dialogs.create

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.albums.dialogs.models.AlbumForm
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.content.collaborations.dialogs.ContentCollaboratorsFragment
import com.galvoto.content.contracts.SellingPreferencesFragment
import com.galvoto.content.shared.dialogs.ContentArtworkFragment
import com.galvoto.content.shared.dialogs.create.ContentTracksFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.decorations.LineDividerItemDecoration
import com.galvoto.forms.decorations.SectionSpaceItemDecoration
import com.galvoto.forms.dialogs.ConfirmCancelDialogFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.CustomSpaceItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Implements View.OnClickListener for back navigation; onClick decides between a confirm dialog
 * and a plain pop.
 */
internal class CreateAlbumFragment : FormFragment(), View.OnClickListener {
    companion object {
        private const val KEY_STATE = "STATE_KEY"
        private const val TAG = "CREATE_ALBUM_DIA_FRAG"
        private const val NAME = "CreateAlbumPopup"
        /**
         * Lives in the companion, so one subject is shared by all instances; it emits the album ID
         * after a successful save or publish. Being a PublishSubject, it gives nothing to
         * subscribers that attach after the emission.
         */
        val onAlbumUpdated = PublishSubject.create<String>()

        /**
         * A null albumId gives CREATE_NEW with no ID stored; a non-null one gives UPDATE and
         * stores the ID under the same key onCreate reads back.
         */
        fun newInstance(albumId: String? = null): CreateAlbumFragment {
            val fragment = CreateAlbumFragment()
            val bundle = Bundle()

            if (albumId != null) {
                bundle.putInt(KEY_STATE, FormState.UPDATE.value)
                bundle.putString("ALBUM_ID_KEY", albumId)
            } else {
                bundle.putInt(KEY_STATE, FormState.CREATE_NEW.value)
            }

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Stays null when the fragment was built for a new album.
     */
    private var albumID: String? = null
    /**
     * Holds the shared AlbumForm; when null, createForm adds no rows and the save and publish
     * paths find no form.
     */
    private var createAlbumsCallbacks: CreateAlbumCallbacks? = null

    override val tagName = TAG
    override val propertyName = NAME
    override val formType = FormFragment.FormType.TOP_ACTION_NAME
    override val hasLoadableFormData = true

    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(LineDividerItemDecoration(context, idToDimen(R.dimen.discountItemSectionBottomMargin, context)),
                SectionSpaceItemDecoration(idToDimen(R.dimen.defaultFormSectionTopMargin, context),
                        idToDimen(R.dimen.discountItemSectionBottomMargin, context)))

    /**
     * Default only; onCreate replaces it from the arguments.
     */
    private var state = FormState.CREATE_NEW
    /**
     * Each fragment instance makes its own store.
     */
    private val albumsStore = AlbumsStore()

    /**
     * Reads the album ID and form state from the arguments and resolves the
     * parent callbacks that hold the AlbumForm.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        albumID = arguments?.getString("ALBUM_ID_KEY")
        state = FormState.initWith(arguments?.getInt(KEY_STATE))
        // The safe cast yields null when there is no parent or it does not implement
        // CreateAlbumCallbacks.
        createAlbumsCallbacks = parentFragment as? CreateAlbumCallbacks

        // Top action reads Create for a new album and Save when editing.
        topActionLabelToolbar = if (state == FormState.CREATE_NEW) TranslationsR.string.lb_create else TranslationsR.string.lb_save

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title follows the state: UPDATE shows the edit title, every other state the create
        // title.
        navigationCallbacks?.setToolbarTitle(when (state) {
            FormState.UPDATE -> idToString(TranslationsR.string.lb_edit_album, context)
            else -> idToString(TranslationsR.string.lb_create_album, context)
        })

        // Adds 16 and 16 spacing around input field rows only, on top of the decorations property.
        fragmentRecyclerView?.addItemDecoration(
                CustomSpaceItemDecoration(listOf(InputFieldHolder.ViewHolder::class), 16, 16))

        // Check the form for missing required fields.
        checkErrorMessage()

        // Rebinds every current row, e.g. positions 0 to 5 for six items, so any change made by
        // the check above is shown.
        adapter.let { it.notifyItemRangeChanged(0, it.currentItems.size) }
    }

    /**
     * Called because hasLoadableFormData is true; the loader added here is removed on failure.
     */
    override fun requestFormData() {
        var subscription: Disposable? = null

        // let is called on a nullable value without ?., so this block runs even when albumID is
        // null.
        albumID.let { id ->
            addLoader()
            // Only UPDATE with a non-null ID loads an existing album; any other case, including
            // UPDATE without an ID, creates a new album.
            subscription = (if (state == FormState.UPDATE && id != null) {
                albumsStore.getAlbumForm(id)
            } else {
                albumsStore.createAlbum()
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ form ->
                        // Update ref in parent.
                        createAlbumsCallbacks?.let {
                            // The form is stored on the parent before createForm runs, because
                            // createForm reads it from there.
                            it.albumForm = form
                            it.updateAlbumList()
                        }

                        // Create form items.
                        form.missingRequiredFields()
                        // The count returned just above is discarded.
                        createForm()

                        // Pass fields map back and render changes.
                        handleNewFormData(fieldsMap)
                    }, {
                        // On a load failure the error is shown, the loader removed and this screen
                        // popped, so no empty form is left open.
                        ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))

                        removeLoader()
                        navigationCallbacks?.popFragment()
                    })
        }

        // Added after subscribe so the call is disposed along with the fragment's other
        // subscriptions.
        subscription?.let {
            onCreateCompositeDisposable?.add(it)
        }
    }

    /**
     * Saves the album when the top action button is pressed.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // Starts the save and always returns true.
        updateAlbum(onTopActionAsyncButtonView)

        return true
    }

    /**
     * Saves the current album form, regardless of the state.
     */
    private fun updateAlbum(onTopActionAsyncButtonView: TextAsyncButtonView?) {
        // Stays null on the missing-fields path, so nothing is added to the disposable then.
        var subscription: Disposable? = null
        // Check to make sure the form is valid from callback's ref.
        val form: AlbumForm? = createAlbumsCallbacks?.albumForm

        // With no form on the parent, only the button's loading state is cleared.
        if (form != null) {
            // Check form for required fields not filled out.
            val stringID = if (form.missingRequiredFields() > 0) TranslationsR.string.txt_missing_fields else null

            // Display message about required fields and return.
            if (stringID != null) {
                ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(stringID))
                onTopActionAsyncButtonView?.hideLoading()
                return
            }

            // Both create and update states save through updateAlbum; publishing is a separate
            // path.
            subscription = albumsStore.updateAlbum(form)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Listeners get the ID before the screen is dismissed.
                        onAlbumUpdated.onNext(it.id)

                        onTopActionAsyncButtonView?.hideLoading()
                        navigationCallbacks?.dismissNavFragment()
                    }, {
                        // On failure the screen stays open, so the user can correct the form and
                        // try again.
                        ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))

                        onTopActionAsyncButtonView?.hideLoading()
                    })
        } else {
            onTopActionAsyncButtonView?.hideLoading()
        }

        // Add to the disposable.
        subscription?.let { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Publishes the current album after checking its required fields, then
     * closes the dialog.
     */
    internal fun publishAlbum(loadingButton: LoadingButtonView?) {
        // Unlike updateAlbum, this method shows the button's loading state itself, and it does
        // nothing at all when no form is present.
        var subscription: Disposable? = null
        // Check to make sure the form is valid from callback's ref.
        val form: AlbumForm? = createAlbumsCallbacks?.albumForm

        if (form != null) {
            // Check form for required fields not filled out.
            val stringID = if (form.missingRequiredFields() > 0) TranslationsR.string.txt_missing_fields else null

            // Display message about required fields and return.
            if (stringID != null) {
                ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(stringID))
                loadingButton?.hideLoading()
                return
            }

            loadingButton?.showLoading()
            subscription = albumsStore.publish(form)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The published result is logged under TAG.
                        logD(TAG, it.toString())

                        onAlbumUpdated.onNext(it.id)
                        loadingButton?.hideLoading()
                        navigationCallbacks?.dismissNavFragment()
                    }, {
                        loadingButton?.hideLoading()

                        ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                    })
        }

        // Add to the disposable.
        subscription?.let { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Rows are keyed by string resource IDs; each group row binds one of the push methods below as
     * its click action.
     */
    private fun createForm() {
        createAlbumsCallbacks?.albumForm?.let { albumForm ->
            with(fieldsMap) {
                // The flag passed is !isPublished, so it is false once the album is published.
                put(TranslationsR.string.lb_publish, FormField.ConfirmField(albumForm.publishDataButton,
                        this@CreateAlbumFragment::publishAlbum, !albumForm.isPublished))
                put(TranslationsR.string.lb_artwork, FormField.GroupItemField(albumForm.artworkFormGroupForm,
                        this@CreateAlbumFragment::pushArtwork))
                put(TranslationsR.string.lb_basic_information, FormField.GroupItemField(albumForm.basicInformationGroupForm,
                        this@CreateAlbumFragment::pushBasicInformation))
                put(TranslationsR.string.lb_album_tracks, FormField.GroupItemField(albumForm.albumTracksGroupForm,
                        this@CreateAlbumFragment::pushAlbumTracks))
                put(TranslationsR.string.lb_contracts, FormField.GroupItemField(albumForm.sellingPreferencesGroupForm,
                        this@CreateAlbumFragment::pushSellingPreferences))
                // apply changes the title on the shared group form itself, giving e.g.
                // "Collaborators (Optional)" in the current language.
                put(TranslationsR.string.lb_collaborators, FormField.GroupItemField(
                        albumForm.collaboratorsGroupForm.apply {
                            title = String.format("%s (%s)",
                                    idToString(TranslationsR.string.lb_collaborators, context),
                                    idToString(TranslationsR.string.lb_optional, context))
                        },
                        this@CreateAlbumFragment::pushCollaborators))
                put(2, FormField.SectionField(2))
            }
        }
    }

    /**
     * Each push method returns the result of pushing a new child screen, or null when
     * navigationCallbacks is null.
     */
    internal fun pushArtwork() = navigationCallbacks?.pushFragment(ContentArtworkFragment.newInstance())

    internal fun pushBasicInformation() = navigationCallbacks?.pushFragment(AlbumBasicInfoFragment.newInstance())

    internal fun pushAlbumTracks() = navigationCallbacks?.pushFragment(ContentTracksFragment.newInstance())

    internal fun pushSellingPreferences() = navigationCallbacks?.pushFragment(SellingPreferencesFragment.newInstance())

    /**
     * Unlike the other push methods, this one passes the album's ID and does nothing while no form
     * is loaded.
     */
    internal fun pushCollaborators() {
        createAlbumsCallbacks?.albumForm?.let { form ->
            navigationCallbacks?.pushFragment(ContentCollaboratorsFragment.newInstance(
                    TranslationsR.string.lb_collaborators,
                    form.id))
        }
    }

    /**
     * Re-checks the album form for missing required fields.
     */
    private fun checkErrorMessage() {
        // Used to refresh the form's required-field state; the count itself is unused.
        val form = createAlbumsCallbacks?.albumForm

        if (form != null) {
            form.missingRequiredFields()
        }
    }

    override fun onClick(v: View?) {
        navigationCallbacks?.let {
            if (it.isLastFragment()) {
                // On the last screen a confirm dialog is shown, told whether the album is
                // published, with false when no form is loaded.
                it.showFragment(ConfirmCancelDialogFragment.newInstance(createAlbumsCallbacks?.albumForm?.isPublished
                        ?: false))
            } else {
                // Otherwise only one level of the navigation stack is popped.
                it.popFragment()
            }
        }
    }
}
