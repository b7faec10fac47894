/*
 * Lets the user assign genres to several selected items at once through a single select-box field.
 * Tapping the field opens an options bottom sheet. The sheet's choices come back on its shared
 * onOptionsSelected stream. This screen filters that stream by R.string.lb_genres, which is both
 * the fieldsMap key and the row position to redraw. On the top action the form is validated and
 * its params are saved through bulkSaveTrack whatever the item type. Success closes the screen and
 * failure keeps it open.
 */
package com.galvoto.content.bulk.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.interfaces.BulkCallbacks
import com.galvoto.content.bulk.models.GenreForm
import com.galvoto.content.bulk.store.BulkStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.models.Selectable
import com.galvoto.models.content.Genre
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class GenreBulkEditFragment : FormFragment() {

    companion object {
        private const val TAG = "GEN_BULK_EDIT_DIA_FRAG"
        private const val NAME = "GenreBulkEditPopup"
        fun newInstance() = GenreBulkEditFragment()
    }

    override val tagName = TAG
    override val propertyName = NAME
    override val formType = FormType.TOP_ACTION_NAME
    private var bulkCallbacks: BulkCallbacks? = null
    private var genreForm = GenreForm()
    private val bulkStore = BulkStore()

    /**
     * Seeds the genre form from the parent's bulk form before the base onCreate; a parent without
     * BulkCallbacks leaves bulkCallbacks null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        bulkCallbacks = parentFragment as? BulkCallbacks
        genreForm = GenreForm.initWith(bulkCallbacks?.bulkForm)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.run {
            setToolbarTitle(R.string.lb_genre.idToString(context))
        }

        // Subscribed once the view exists and tied to onCreateViewCompositeDisposable, so
        // selections coming back from the sheet can redraw the field row.
        addSelectorObservable()
    }

    override fun initForm() {
        // This key must equal the position checked in addSelectorObservable, or returned
        // selections are ignored.
        fieldsMap[R.string.lb_genres] =
                FormField.SelectBoxField(
                    context,
                    genreForm.genresDataSelectForm,
                    this::onSelectGenresTapped
                )
    }

    /**
     * Returns false without sending when required fields are missing or no params can be built,
     * and true once the save is subscribed.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {

        val missingRequiredFields = genreForm.missingRequiredFields()
        if (missingRequiredFields != 0) {
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(R.string.txt_missing_fields)
            )
            onTopActionAsyncButtonView?.hideLoading()
            return false
        }

        val genresParams = genreForm.getGenresParams(
            bulkCallbacks?.isAllSelectEnable ?: false
        ) ?: return false

        // Genres always use the track save call, with no branch on the form's item type.
        bulkStore.bulkSaveTrack(genresParams)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                logD(TAG, "Updated Tracks with Success: $result")

                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getSuccessMessageBuilder()
                        .setTitle(R.string.lb_updated_successfully)
                )

                onTopActionAsyncButtonView?.hideLoading()
                // Pushes true into BulkEditNavDialogFragment's shared onDismissBulkEdit stream
                // before this screen dismisses itself.
                BulkEditNavDialogFragment.onDismissBulkEdit.onNext(true)
                navigationCallbacks?.dismissNavFragment()

            }, { error ->
                logE(TAG, "Error: $error")

                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(error.getLocalizedMessage(context))
                )

                onTopActionAsyncButtonView?.hideLoading()
            }).let { onCreateCompositeDisposable?.add(it) }

        return true
    }

    /**
     * Wired to the select-box field in initForm: receives the current selection and all options
     * and shows them in a bottom sheet. It passes R.string.lb_genres, the same id the listener in
     * addSelectorObservable filters on.
     */
    internal fun onSelectGenresTapped(
        selectedIndexes: List<Int>,
        options: List<Selectable<Genre>>
    ) {

        mainCallbacks?.showBottomSheet(SelectBoxOptionsSheetFragment.newInstance(
            R.string.lb_genres,
            R.string.lb_genres,
            options,
            selectedIndexes,
            false,
            3
        ))
    }

    // Applies the choices made in the options sheet to the genre field
    private fun addSelectorObservable() {

        // onOptionsSelected is shared: only emissions for the genre field are written into it,
        // and position picks the row to redraw.
        SelectBoxOptionsSheetFragment.onOptionsSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ changes ->
                val (position, selectedIndexes) = changes
                if (position != R.string.lb_genres) return@subscribe

                // For example, an emission of (R.string.lb_genres, [0, 2]) replaces the field's
                // selection with indexes 0 and 2, copied into a new mutable list.
                genreForm.genresDataSelectForm.selectedIndexes = selectedIndexes.toMutableList()

                // Redraws only the genre row so it shows the new selection.
                fieldsMap.notifyFieldHolder(adapter, position)
            })
            .let { onCreateViewCompositeDisposable?.add(it) }
    }

}
