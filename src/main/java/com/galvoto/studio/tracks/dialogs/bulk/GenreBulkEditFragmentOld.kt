/*
 * Lets the user choose a primary genre and sub-genre and apply them to a list of tracks in one
 * bulk request. onCreate stores the track IDs from the arguments in genreForm. genreForm then
 * receives genre choices through callbacks given to GenresViewForm in initForm, and through
 * select-box sheet selections subscribed to in onViewCreated. Pressing the top action validates
 * genreForm, sends the bulk request, shows a toast on the main thread and dismisses the screen on
 * success.
 */
package com.galvoto.studio.tracks.dialogs.bulk

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.filters.stores.MainFiltersStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.common.forms.GenresViewForm
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.models.bulk.GenreForm
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

@Deprecated("Remove after Track Refactor")
class GenreBulkEditFragmentOld: FormFragment() {
	override val tagName: String = "GEN_BULK_EDIT_DIA_FRAG"

	override val propertyName: String = "GenreBulkEditPopup"

	override val formType: FormType = FormType.TOP_ACTION_NAME

	/**
	 * GenresViewForm starts from genreForm's current genres, and its two lambdas write every later
	 * choice back into genreForm, so genreForm always holds what the request will send.
	 */
	override fun initForm() {
		val genres = MainFiltersStore.fetchGenresV2()
		fieldsMap[0] = FormField.SectionField(0)
		this.genresForm = GenresViewForm(
			context,
			mainCallbacks,
			adapter as FlexibleAdapter<IFlexible<*>>,
			fieldsMap,
			genres,
			genreForm.primaryGenre,
			genreForm.subGenre,
			{ genre -> genreForm.primaryGenre = genre },
			{ subGenre -> genreForm.subGenre = subGenre },
			true
		)
		fieldsMap[1] = FormField.SectionField(1)
	}

	override fun onTopActionPressed(asyncButton: TextAsyncButtonView?): Boolean {
		// Any nonzero count of missing required fields stops the submit: an error toast is shown,
		// the loading spinner is cleared and false is returned.
		if (genreForm.missingRequiredFields() != 0) {
			ToastMessageManager.getInstance().showMessage(
				context,
				view,
				ToastMessageBuilderHelper.errorMessageBuilder.setTitle(com.galvoto.translations.R.string.txt_missing_fields)
			)
			asyncButton?.hideLoading()
			return false
		}

		// If genreForm cannot build a request, false is returned and nothing is sent.
		val bulkGenreRequest = genreForm.getBulkGenreRequest() ?: return false
		// Both callbacks run on the main thread because they show toasts, change the button and
		// dismiss the screen.
		val bulkDisposable = TracksOldRequests.bulkUpdateGenre(TracksOldRequests.BulkParams.build { bulkGenreUpdateRequest = bulkGenreRequest })
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ success: Boolean ->
				Log.d(TAG, "Updated Tracks with Success: $success")
				ToastMessageManager.getInstance().showMessage(
					context,
					view,
					ToastMessageBuilderHelper.successMessageBuilder.setTitle(com.galvoto.translations.R.string.lb_updated_successfully)
				)
				asyncButton?.hideLoading()
				navigationCallbacks?.dismissNavFragment()
			}
			) { error ->
				Log.e(TAG, "Error: $error")
				ToastMessageManager.getInstance().showMessage(
					context,
					view,
					ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
				)
				asyncButton?.hideLoading()
			}
		// The subscription is added to the view's composite disposable, so it is disposed together
		// with the other view subscriptions.
		onCreateViewCompositeDisposable?.add(bulkDisposable)

		// True only means the request was started, not that it succeeded.
		return true
	}


	// Forwards choices made in the select-box sheet to the genre form.
	private fun addSelectorObservable() {
		// Each selected option pair is passed to genresForm. The safe call skips it while
		// genresForm is still null.
		onCreateViewCompositeDisposable?.add(SelectBoxOptionsSheetFragment.onOptionSelected
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { optionPair: Pair<Int, Int> ->
				genresForm?.handleSelection(optionPair)
			})
	}

	override val decorations: List<RecyclerView.ItemDecoration> get() {
		return listOf(
			CustomItemSingleLineDecoration(context, listOf(SectionHolder.ViewHolder::class), com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context), false),
			CustomSpaceItemDecoration(listOf(SectionHolder.ViewHolder::class),com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context),com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context))
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// If the arguments or the "TRACK_LIST_KEY" entry are missing, an empty list is stored.
		genreForm.trackIDs = arguments?.getIntegerArrayList("TRACK_LIST_KEY")?.toList().orEmpty()
		super.onCreate(savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_genre.idToString(context))
		// The selection stream is subscribed only after the base view setup has finished.
		addSelectorObservable()
	}

	companion object {
		private const val TAG = "GEN_BULK_EDIT_DIA_FRAG"
		private const val NAME = "GenreBulkEditPopup"

		/**
		 * The caller's bundle becomes the arguments, and onCreate reads the track list from it.
		 */
		fun newInstance(bundle: Bundle?): GenreBulkEditFragmentOld = GenreBulkEditFragmentOld().apply { arguments = bundle }
	}

	/**
	 * Holds the selected genres and track IDs from creation through submit.
	 */
	private var genreForm: GenreForm = GenreForm()
	private var genresForm: GenresViewForm? = null
}
