/*
 * Shows one currency select box filled from the account store and saves the chosen currency as the
 * account default. requestFormData builds the form model from the loaded currencies and then the
 * field map. Tapping the box opens a bottom sheet, and the sheet's shared selection stream writes
 * the chosen indexes back into that same model and redraws the row. The primary button checks the
 * model for missing fields before it sends the first selected currency code, then leaves the
 * screen and updates the main user's preferences.
 */
package com.galvoto.profile.account

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.models.Selectable
import com.galvoto.models.payments.SupportedCurrency
import com.galvoto.profile.ProfileWrapper
import com.galvoto.profile.account.credentials.DataChangeCurrencyForm
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ChangeCurrencyFragment : FormFragment() {

	/**
	 * Null until the supported currencies load; loadFormFields and saveDefaultCurrency return
	 * early while it is null.
	 */
	private var dataChangeCurrencyForm: DataChangeCurrencyForm? = null
	override val tagName: String = TAG
	override val propertyName: String = NAME
	override val formType: FormType = FormType.FILL
	override val mainLayout: Layouts = Layouts.BUTTONS
	override val hasLoadableFormData: Boolean = true

	companion object {
		private const val NAME = "ChangeCurrencyScreen"
		private const val TAG = "CHANGE_CURRENCY_FRAG"
		fun newInstance(): ChangeCurrencyFragment {
			return ChangeCurrencyFragment()
		}
	}


	private val accountStore = AccountStore()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		mainCallbacks?.setNavigationTitle(R.string.lb_currency.idToString(context))

		fragmentButtonsView?.apply {
			visibility = View.VISIBLE
			setPrimaryButton(R.string.lb_update.idToString(context), true) { saveDefaultCurrency(it) }
			setSecondaryButtonVisibility(false)
		}

		val topBottomPadding = com.galvoto.profile.R.dimen.profileTopBotPadding.idToDimen(context)
		fragmentRecyclerView?.apply {
			setPadding(0, topBottomPadding, 0, topBottomPadding)
			// Only CoordinatorLayout params are replaced with a match-parent height; any other
			// params type is kept as it is.
			layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)?.updateHeightToMatchParent()
				?: layoutParams
			// With clipping off, rows scroll through the top and bottom padding instead of being
			// cut off at its edge.
			clipToPadding = false
		}

		// Registered on the view-level disposable, while the network requests use the
		// creation-level one.
		addSelectorObservable()
	}

	override fun requestFormData() {
		onCreateCompositeDisposable?.add(accountStore.getSupportedCurrencies()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				// Each successful load replaces the model, so the field built next is bound to the
				// newly loaded currencies.
				dataChangeCurrencyForm = DataChangeCurrencyForm(it)
				loadFormFields()
			}, {
				ToastMessageManager.instance.showMessage(
					context,
					activity?.getCoordinatorLayout(),
					ToastMessageBuilderHelper.getErrorMessageBuilder()
						.setTitle(it.getLocalizedMessage(context))
				)
			})
		)
	}

	private fun loadFormFields() {
		val form = dataChangeCurrencyForm ?: return
		// The field is keyed by the currency label resource, so a reload replaces the existing
		// entry instead of adding a second box.
		fieldsMap[R.string.lb_currency] = FormField.SelectBoxField(
			context,
			form.getCurrencyDataSelectItemForm(),
			::onSelectCurrenciesTapped
		)

		handleNewFormData(fieldsMap)
	}

	private fun saveDefaultCurrency(loadableButtonView: LoadingButtonView){
		val form = dataChangeCurrencyForm ?: return
		val missingFields = form.missingRequiredFields()
		if (missingFields > 0) {
			ToastMessageManager.instance.showMessage(
				context,
				activity?.getCoordinatorLayout(),
				ToastMessageBuilderHelper.getErrorMessageBuilder()
					.setTitle(R.string.txt_missing_fields)
			)
			// Rebinds every row from position 0 through the current item count after the error is
			// shown.
			adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
		} else {
			// Only the first selected entry is used; if nothing is selected or it has no currency
			// code, no request is sent.
			form.getCurrencyDataSelectItemForm().selected?.firstOrNull()?.data?.currencyCode?.let { currency ->
				onCreateCompositeDisposable?.add(accountStore.setCurrencyDefault(currency)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({
						// The returned value is stored as the main user's account preferences
						// after the screen is popped.
						popToPreviousFragment()
						ProfileWrapper.getMainUser().user?.setAccountPreferences(it)
					}, {
						ToastMessageManager.instance.showMessage(
							context,
							activity?.getCoordinatorLayout(),
							ToastMessageBuilderHelper.getErrorMessageBuilder()
								.setTitle(it.getLocalizedMessage(context))
						)
					}))
			}

		}
	}

	/**
	 * Passes the field's current selected indexes along with the options, so the sheet opens with
	 * the current choice marked.
	 */
	private fun onSelectCurrenciesTapped(selectedIndexes: List<Int>, currencies: List<Selectable<SupportedCurrency>>) {
		mainCallbacks?.showBottomSheet(
			SelectBoxOptionsSheetFragment.newInstance(
				R.string.lb_pick_currecy_display,
				R.string.lb_pick_currecy_display,
				currencies,
				selectedIndexes,
			)
		)
	}


	private fun addSelectorObservable(){
		onCreateViewCompositeDisposable?.add(SelectBoxOptionsSheetFragment.onOptionsSelected
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				// The second value of the emitted pair is taken as the new list of selected
				// indexes.
				val selected = it.second
				dataChangeCurrencyForm?.getCurrencyDataSelectItemForm()?.selectedIndexes = selected.toMutableList()
				// Only the first select box row in the adapter is redrawn, which matches the
				// single field this screen builds; if there is no such row, only the model is
				// updated.
				val item = adapter.currentItems
					.filterIsInstance<SelectBoxHolder<*>>()
					.firstOrNull()
					?: return@subscribe
				adapter.notifyItemChanged(adapter.getGlobalPositionOf(item))
			})
	}
}
