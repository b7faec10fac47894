/*
 * Shows the suggested genres during listener onboarding and lets the user pick several before
 * continuing. Suggestions are loaded from OnBoardingListenerStore and placed in the adapter as a
 * header, one selectable holder per genre and a closing spacer. A selection change in any genre
 * holder re-checks the selection count to enable or disable Continue. Continue posts the selected
 * ids through the same store and, on success, passes them and the result to the parent fragment's
 * callbacks to advance. Leaving the view stops any preview playback and hides the player.
 */
package com.galvoto.onboarding.listener.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.R
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.onboarding.listener.decorator.GenreSpanLookup
import com.galvoto.onboarding.listener.factories.OnBoardingSelectPlayDataFactory
import com.galvoto.onboarding.listener.holders.OnBoardingDescriptionHolder
import com.galvoto.onboarding.listener.holders.OnBoardingSelectPlayDataHolder
import com.galvoto.onboarding.listener.interfaces.OnBoardingListenerCallbacks
import com.galvoto.onboarding.listener.store.OnBoardingListenerStore
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.player.models.NullQueue
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.components.RxDisposer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import com.galvoto.fragments.R as FragmentsR
import com.galvoto.global.R as GlobalR
import com.galvoto.onboarding.R as OnBoardingCoreR
import com.galvoto.translations.R as TranslateR

class OnBoardingGenresFragment : StaticListFragment() {

	private var onBoardingBuyerCallbacks: OnBoardingListenerCallbacks? = null
	private val onBoardingStore = OnBoardingListenerStore()

	override val tagName: String = TAG
	override val propertyName: String = NAME
	override val mainLayout: Layouts = Layouts.BUTTONS

	companion object {
		private const val TAG = "ONBOARDING_GENRES_DIA_FRAG"
		private const val NAME = "OnBoardingGenresPopup"

		fun newInstance(): OnBoardingGenresFragment {
			return OnBoardingGenresFragment()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The cast runs before super.onCreate; if the parent does not implement
		// OnBoardingListenerCallbacks the field stays null and a successful Continue only hides
		// the loading state.
		onBoardingBuyerCallbacks = parentFragment as? OnBoardingListenerCallbacks
		super.onCreate(savedInstanceState)
		// The request starts in onCreate, before the view exists, so the adapter may be filled
		// before or after onViewCreated.
		getData()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val defaultMargin = idToDimen(
			id = R.dimen.defaultMargin,
			context = context
		)
		val defaultLeftRightMargin =
			idToDimen(OnBoardingCoreR.dimen.onBoardingPaddingRecyclerGenreSize, context)
		navigationCallbacks?.setToolbarTitle(
			idToString(
				id = TranslateR.string.lb_select_genres,
				context = context
			)
		)

		fragmentRecyclerView?.apply {

			val manager = GridLayoutManager(context, 3)
			// The qualified this passes the fragment's adapter, not the RecyclerView's own
			// property, to the span lookup of this three-column grid.
			manager.setSpanSizeLookup(GenreSpanLookup(this@OnBoardingGenresFragment.adapter))

			layoutManager = manager

			setBackgroundColor(
				idToColor(
					id = GlobalR.color.appFill01BackgroundColor,
					context = context
				)
			)
			setPadding(
				defaultLeftRightMargin,
				defaultMargin,
				defaultLeftRightMargin,
				defaultMargin
			)
		}

		fragmentButtonsView?.apply {
			setBackgroundViewColor(GlobalR.color.appFill01BackgroundColor)
			changeVisibility(this, true)
			// The button starts disabled; the updateContinueButton call after this block enables
			// it at once if enough genres are already selected in the adapter.
			setPrimaryButton(
				buttonLabel = idToString(TranslateR.string.lb_continue, context),
				isActionEnable = false
			) {
				onUpdateButtonClick(it)
			}
			setSecondaryButtonVisibility(false)
		}

		updateContinueButton()
	}

	override fun onDestroyView() {
		// Stop any genre preview that is still playing when leaving the screen
		(activity as? PlayerCallbacks)?.apply {
			// Playing an empty NullQueue with ads disabled replaces whatever queue a genre preview
			// started.
			playNewQueue(NullQueue().apply { isAdsDisable = true })
		}
		(activity as? PlayerPanelCallbacks)?.hidePlayer()
		super.onDestroyView()
	}

	private fun onUpdateButtonClick(view: LoadingButtonView?) {
		view?.showLoading()
		// Filtering by holder type drops the header and spacer, so only genre ids are sent, in
		// adapter order.
		val selectedItems = adapter
			.currentItems
			.filterIsInstance<OnBoardingSelectPlayDataHolder>()
			.filter { suggestedGenre ->
				suggestedGenre.model.isSelected
			}
			.map {
				it.model.id
			}
		val disposable =
			onBoardingStore.setOnBoardingSuggestedGenres(selectedItems)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{
						onBoardingBuyerCallbacks?.apply {
							// genresSelected is set before updateOnBoardingState and getNextScreen
							// so the next step can read the choice.
							genresSelected = selectedItems
							updateOnBoardingState(it)
							getNextScreen()
						}
						// Loading is hidden on both the success and error paths so the button
						// never stays spinning.
						view?.hideLoading()
					},
					{
						ToastMessageManager.instance.showMessage(
							context,
							this@OnBoardingGenresFragment.view,
							ToastMessageBuilderHelper.errorMessageBuilder
								.setTitle(it.getLocalizedMessage(context))
						)
						view?.hideLoading()
					}
				)
		onCreateViewCompositeDisposable?.add(disposable)
	}

	private fun getData() {
		addLoader()
		val disposable =
			onBoardingStore.getOnBoardingSuggestedGenres()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ adapterList ->
						adapter.run {
							// Clearing first keeps a repeated load from duplicating rows.
							clear()
							addItem(
								OnBoardingDescriptionHolder(
									label = TranslateR.string.txt_genres_header
								)
							)
							val holderList = adapterList.map {
								 // Each holder gets its own RxDisposer bound to the fragment
								 // lifecycle and a callback that re-evaluates the Continue button.
								 OnBoardingSelectPlayDataHolder(
									OnBoardingSelectPlayDataFactory.initWith(
										suggestedGenre = it,
										context = context
									),
									playerCallbacks = activity as? PlayerCallbacks,
									rxDisposer = RxDisposer().apply { bind(lifecycle) }
								) {
									updateContinueButton()
								}
							}
							// Genres go in from index 1, after the header at 0; with five genres
							// they take 1–5 and the spacer added next lands at 6.
							addItems(
								1,
								holderList
							)
							addItem(
								SectionSpaceHolder(
									FragmentsR.dimen.fragmentButtonsPadding
								)
							)
						}
						// The loader is removed on both paths, so a failed load leaves the list
						// empty rather than spinning.
						removeLoader()
					},
					{
						ToastMessageManager.instance.showMessage(
							context,
							view,
							ToastMessageBuilderHelper.errorMessageBuilder
								.setTitle(it.getLocalizedMessage(context))
						)
						removeLoader()
					}
				)
		onCreateViewCompositeDisposable?.add(disposable)
	}

	// Continue is enabled only once at least three genres are selected
	private fun updateContinueButton() {
		fragmentButtonsView?.apply {
			binding
				?.fragmentPrimaryButton
				?.setActionEnabled(
					adapter.currentItems
						.filterIsInstance<OnBoardingSelectPlayDataHolder>()
						.count {
							// With two genres selected the count is 2 and the button stays
							// disabled; a third makes it 3 and enables it.
							it.model.isSelected
						} > 2
				)
		}
	}
}
