/*
 * Edits the prices of the license draft held by the parent fragment, which it reaches through
 * CreateLicenseCallbacks. onCreate picks up those callbacks and subscribes to the confirmation
 * stream of ApplyToAllTracksDialogFragment. initForm then loads the price from the license form
 * and fills fieldsMap with three money inputs and a checkbox between two section headers. Each
 * input handler validates the typed amount and either stores it or shows an error. Ticking the
 * checkbox opens the confirmation dialog, and its answer comes back through the subscription.
 */
package com.galvoto.studio.licenses.dialogs

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.getFieldPosition
import com.galvoto.forms.holders.CheckboxHolder
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.global.extensions.moneyToDouble
import com.galvoto.studio.licenses.CreateLicenseCallbacks
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.reflect.KClass

@Deprecated("Remove after migration of Licenses (Contracts) to V3 is completed")
class PriceLicenseDialogFragment : FormFragment() {

	private var callbacks: CreateLicenseCallbacks? = null

	companion object {

		private const val TAG = "PRICE_LICENSE_DIA_FRAG"
		private const val NAME = "CreateLicensePricePopup"
		/**
		 * Inclusive upper bound: 9999.0 is accepted, and any larger amount fails validation.
		 */
		private const val MAX_PRICE = 9999.0

		fun newInstance() : PriceLicenseDialogFragment = PriceLicenseDialogFragment()
	}

	/**
	 * Only section header rows receive the divider line and spacing from the decorations below.
	 */
	private val holders: List<KClass<out RecyclerView.ViewHolder>> = listOf(
		SectionHolder.ViewHolder::class)

	override val tagName: String = TAG

	/**
	 * The getter builds new decoration objects on every read, with dimensions resolved from the
	 * current context.
	 */
	override val decorations: List<RecyclerView.ItemDecoration> get() {
		return listOf(
			CustomItemSingleLineDecoration(
				context,
				holders,
				R.dimen.discountItemSectionBottomMargin.idToDimen(context),
				true),
			CustomSpaceItemDecoration(
				holders,
				R.dimen.defaultFormSectionTopMargin.idToDimen(context),
				R.dimen.discountItemSectionBottomMargin.idToDimen(context)))
	}

	override val propertyName: String = NAME

	override val formType: FormFragment.FormType = FormFragment.FormType.FILL

	override fun onCreate(savedInstanceState: Bundle?) {
		// A parent that does not implement CreateLicenseCallbacks leaves this null, so initForm
		// and every handler return or skip without changing any data.
		this.callbacks = parentFragment as? CreateLicenseCallbacks
		super.onCreate(savedInstanceState)

		// The subscription is added to onCreateCompositeDisposable, which ties its disposal to
		// that container.
		this.addApplyPriceDialogConfirmObservable()
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {

		super.onViewCreated(view, savedInstanceState)

		navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_price.idToString(context))
	}

	override fun initForm() {

		// With no price available, no fields are put, so the form stays empty.
		val price = callbacks?.price ?: return

		price.load(callbacks?.licenceForm)

		with(fieldsMap) {

			// Keys 0 and 1 are section headers, and the remaining keys are string resource ids
			// that the subscription later uses to find the checkbox row.
			put(0, FormField.SectionField(0))

			put(com.galvoto.translations.R.string.lb_minimum_offer_price, FormField.InputField(price.minimumOfferPriceDataInputForm, this@PriceLicenseDialogFragment::onTypeMinimumOfferPriceChanged))
			put(com.galvoto.translations.R.string.lb_default_album_price, FormField.InputField(price.defaultAlbumPriceDataInputForm, this@PriceLicenseDialogFragment::onTypeAlbumPriceChanged))
			put(com.galvoto.translations.R.string.lb_default_track_price, FormField.InputField(price.defaultTrackPriceDataInputForm, this@PriceLicenseDialogFragment::onTypeTrackPriceChanged))
			put(com.galvoto.translations.R.string.lb_apply_to_all_tracks,
				FormField.CheckboxField(price.applyToAllTracksDataCheckboxForm, this@PriceLicenseDialogFragment::onApplyToAllClicked))

			put(1, FormField.SectionField(1))
		}
	}

	/**
	 * Ticking does not set applyToAllTracks here; it opens the dialog with the current default
	 * track price, and the flag is set when the dialog emits. Unticking clears the flag at once.
	 */
	private fun onApplyToAllClicked(checked: Boolean) {
		val price = callbacks?.price ?: return
		val dialogFragment = ApplyToAllTracksDialogFragment.newInstance(price.defaultTrackPrice)
		if (checked) {
			dialogFragment.show(childFragmentManager, "APPLY_TO_ALL_TRACKS_DIA_FRAG")
		} else {
			price.applyToAllTracks = checked
		}
	}

	private fun onTypeMinimumOfferPriceChanged(value: String): Boolean {
		var result = true

		val price = callbacks?.price
		// The input is parsed and printed back, so the range and format checks run on the parsed
		// number rather than on the raw text.
		val newValue = value.moneyToDouble().toString()

		val hasValidQuantity = newValue.toDouble() <= MAX_PRICE
		val isMoneyValid = newValue.isMoneyValid() && hasValidQuantity

		if (isMoneyValid) {
			price?.let {
				it.minimumOfferPriceDataInputForm?.errorMessage?.clearMessage()
				it.minimumOfferPrice = newValue.moneyToDouble()
			}

		} else {
			// When the value is invalid, the stored price keeps its previous value and the handler
			// returns false.
			price?.minimumOfferPriceDataInputForm?.errorMessage?.setMessage(com.galvoto.translations.R.string.lb_invalid_money_value)
			result = false
		}

		return result
	}

	/**
	 * Follows the same validation and error rules as the minimum offer price, applied to the album
	 * price.
	 */
	private fun onTypeAlbumPriceChanged(value: String): Boolean {
		var result = true

		val price = callbacks?.price
		val newValue = value.moneyToDouble().toString()

		val hasValidQuantity = newValue.toDouble() <= MAX_PRICE
		val isMoneyValid = newValue.isMoneyValid() && hasValidQuantity

		if (isMoneyValid) {
			price?.let {
				it.defaultAlbumPriceDataInputForm?.errorMessage?.clearMessage()
				it.defaultAlbumPrice = newValue.moneyToDouble()
			}

		} else {
			price?.defaultAlbumPriceDataInputForm?.errorMessage?.setMessage(com.galvoto.translations.R.string.lb_invalid_money_value)
			result = false
		}

		return result
	}

	/**
	 * Follows the same rules for the track price, which is the value handed to the apply-to-all
	 * dialog.
	 */
	private fun onTypeTrackPriceChanged(value: String): Boolean {
		var result = true

		val price = callbacks?.price
		val newValue = value.moneyToDouble().toString()

		val hasValidQuantity = newValue.toDouble() <= MAX_PRICE
		val isMoneyValid = newValue.isMoneyValid() && hasValidQuantity

		if (isMoneyValid) {
			price?.let {
				it.defaultTrackPriceDataInputForm?.errorMessage?.clearMessage()
				it.defaultTrackPrice = newValue.moneyToDouble()
			}

		} else {
			price?.defaultTrackPriceDataInputForm?.errorMessage?.setMessage(com.galvoto.translations.R.string.lb_invalid_money_value)
			result = false
		}

		return result
	}

	private fun addApplyPriceDialogConfirmObservable() {

		val disposable =
			ApplyToAllTracksDialogFragment.onApplyPriceObservable
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe {

					val price = callbacks?.price ?: return@subscribe
					val holder = fieldsMap.getFieldHolder<CheckboxHolder>(
						com.galvoto.translations.R.string.lb_apply_to_all_tracks)

					price.applyToAllTracks = it

					// A declined dialog returns false, so the checkbox the user ticked is reset to
					// unchecked. On true, the box is already checked from the tap.
					if (!it) {
						holder?.model?.isChecked = price.applyToAllTracks
					}

					// Redraws only the checkbox row so it shows the updated model.
					adapter.notifyItemChanged(
						fieldsMap.getFieldPosition(adapter, com.galvoto.translations.R.string.lb_apply_to_all_tracks))
				}

		onCreateCompositeDisposable?.add(disposable)
	}
}
