/*
 * Renders one list row for editing a payment account's service fee setting: an include-fee toggle,
 * percentage option tags, a custom percentage input, a note and a save button. State lives in the
 * settings object, the form's current input value, isCustomOptionSelected and
 * serviceFeeWasIncluded. Clicks, toggles and typing change that state and then emit a payload key
 * on onCalculateView. bindViewHolder recognises those keys and redraws only the affected parts.
 * Saving copies the chosen percentage into the settings and emits them on onActionClicked.
 */
package com.galvoto.payments.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.models.SelectOptionInputForm
import com.galvoto.forms.tags.SelectOptionTagHolder
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.models.auth.PaymentAccountServiceFeeTaxSettings
import com.galvoto.models.auth.ServiceFeeSettingType
import com.galvoto.payments.databinding.RecyclerviewServiceFeeTaxItemDetailsBinding
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID

class ServiceFeeTaxItemDetailsHolder(
	private val activity: Activity?,
	private var paymentAccountServiceFeeTaxSettings: PaymentAccountServiceFeeTaxSettings,
	private val selectOptionInputForm: SelectOptionInputForm,
	private var serviceFeeWasIncluded: Boolean = true,
	private var isCustomOptionSelected: Boolean = false,
	header: IHeader<*>?
) :
	AbstractSectionableItem<ServiceFeeTaxItemDetailsHolder.ViewHolder, IHeader<*>>(header) {

	/**
	 * The subjects live in the companion, so every instance of this item emits on the same
	 * streams.
	 */
	companion object {
		private const val TAG = "SERVICE_FEE_TAX_ITEM_DETAILS"
		private const val CUSTOM_VALUE = "CUSTOM_VALUE"
		private const val SELECT_PERCENTAGE_PAYLOAD = "updatePercentagePayload"
		const val UPDATE_BUTTON_PAYLOAD = "updateButtonPayload"
		private val LAYOUT_ID = com.galvoto.payments.R.layout.recyclerview_service_fee_tax_item_details

		val onActionClicked = PublishSubject.create<PaymentAccountServiceFeeTaxSettings>()
		val onUpdateView = PublishSubject.create<String>()
		/**
		 * Each pair holds a payload key that bindViewHolder recognises and the percentage
		 * involved, which is 0 when typed text is not a number.
		 */
		val onCalculateView = PublishSubject.create<Pair<String, Int>>()
	}

	/**
	 * Inclusive, so both 1 and 100 are accepted and 0 is rejected.
	 */
	private val percentageRange = 1..100

	// Per-instance identity used by equals/hashCode
	private val fixedRandomValue = UUID.randomUUID().hashCode()

	private val selectOptionsAdapter = FlexibleAdapter(selectOptionInputForm.items.map {
		// Tags show their value with a percent sign, for example "25" shows as "25%". The
		// CUSTOM_VALUE tag shows a localized label instead.
		SelectOptionTagHolder(it) { value ->
			if (value != CUSTOM_VALUE) "$value%"
			else idToString(com.galvoto.translations.R.string.lb_custom, activity?.applicationContext)
		}
	}).apply {
		// Returns true when a tag click was handled and false for clicks on any other view.
		mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
			val item = getItem(position) ?: return@OnItemClickListener true
			when (view.id) {
				com.galvoto.forms.R.id.selectOptionTagContainer -> {
					selectOptionInputForm.dataInputForm.errorMessage.clearMessage()
					// A fixed tag copies its value into the input and leaves custom mode. A
					// non-numeric tag value updates the input but emits nothing.
					if (item.model.value != CUSTOM_VALUE) {
						isCustomOptionSelected = false
						selectOptionInputForm.dataInputForm.dataInputEditForm.value = item.model.value
						selectOptionInputForm.dataInputForm.dataInputEditForm.value.toIntOrNull()?.let {
							onCalculateView.onNext(SELECT_PERCENTAGE_PAYLOAD to it)
						} ?: return@OnItemClickListener true
					} else {
						// The custom tag keeps whatever is already typed. If that text is not a
						// number, custom mode is not entered and nothing is emitted.
						selectOptionInputForm.dataInputForm.dataInputEditForm.value.toIntOrNull()?.let {
							isCustomOptionSelected = true
							onCalculateView.onNext(SELECT_PERCENTAGE_PAYLOAD to it)
						} ?: return@OnItemClickListener true
					}
					true
				}
				else -> false
			}
		}
	}


	override fun getLayoutRes() = LAYOUT_ID

	override fun createViewHolder(
		view: View,
		adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
	) = ViewHolder(view, adapter)

	/**
	 * UPDATE_BUTTON_PAYLOAD is checked first, so when both payload keys are present only the
	 * lighter button refresh runs. Any other or null payload does a full bind, which also attaches
	 * the adapter and wires the listeners.
	 */
	override fun bindViewHolder(
		adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
		holder: ViewHolder?,
		position: Int,
		payloads: MutableList<Any>?
	) {
		with(holder ?: return) {
			val context = binding.root.context

			if (payloads?.contains(UPDATE_BUTTON_PAYLOAD) == true) {
				updateFootNote()
				binding.serviceFeeTaxItemDetailsNoteTextView.apply {
					changeVisibility(!isCustomOptionSelected)
					text = paymentAccountServiceFeeTaxSettings.message
				}
				binding.serviceFeeTaxItemDetailsInputView.updateFootNote()
				binding.serviceFeeTaxItemDetailsActionButton.setActionEnabled(
					isViewChecked(
						paymentAccountServiceFeeTaxSettings.feeType.isFeeChecked(),
						selectOptionInputForm.dataInputForm.dataInputEditForm.value.toIntOrNull()
					)
				)
			} else if (payloads?.contains(SELECT_PERCENTAGE_PAYLOAD) == true) {
				// A percentage change also shows or hides the custom input and re-marks the
				// selected tag. notifyDataSetChanged is needed because updateAdapter changes the
				// tags' enabled flags.
				with(binding) {
					updateFootNote()
					serviceFeeTaxItemDetailsNoteTextView.apply {
						changeVisibility(!isCustomOptionSelected)
						text = paymentAccountServiceFeeTaxSettings.message

					}
					serviceFeeTaxItemDetailsInputView.apply {
						changeVisibility(isCustomOptionSelected && paymentAccountServiceFeeTaxSettings.feeType.isFeeChecked())
						updateView(selectOptionInputForm.dataInputForm, onTypeCheck = ::onTypeCheck)
					}
					serviceFeeTaxItemDetailsActionButton.setActionEnabled(
						isViewChecked(
							paymentAccountServiceFeeTaxSettings.feeType.isFeeChecked(),
							selectOptionInputForm.dataInputForm.dataInputEditForm.value.toIntOrNull()
						)
					)
					updateAdapter()
					selectOptionsAdapter.notifyDataSetChanged()
				}
			} else {
				// Unlike the other branches, this one reads the toggle state from the view itself
				// rather than from feeType.
				with(binding) {
					updateFootNote()
					serviceFeeTaxItemDetailsServiceFeeView.updateView(
						title = idToString(com.galvoto.translations.R.string.txt_cover_service_fee_title, context),
						info = setSpannableStringWithClick(
							stringId = com.galvoto.translations.R.string.txt_cover_service_fee_info_x,
							context = context,
							spannableText = com.galvoto.translations.R.string.txt_cover_service_fee_learn_more,
							spannableClickableColor = com.galvoto.global.R.color.appInteractiveColor,
							spannableClick = {
								activity?.openWebPage("https://help.example/hc/en-us/articles/cover-service-fee")
							}),
						defaultChecked = paymentAccountServiceFeeTaxSettings.feeType == ServiceFeeSettingType.INCLUDED,
						onViewChecked = {
							paymentAccountServiceFeeTaxSettings.feeType = ServiceFeeSettingType.initWith(it)
							isCustomOptionSelected = false
							val selectedPercentage =
								if (paymentAccountServiceFeeTaxSettings.feeType == ServiceFeeSettingType.INCLUDED) 100 else 0
							with(selectOptionInputForm.dataInputForm) {
								// Turning the fee on resets the input to "100", and turning it off
								// resets it to "0". Either way it leaves custom mode and emits a
								// percentage refresh.
								errorMessage.clearMessage()
								dataInputEditForm.value = selectedPercentage.toString()
							}
							onCalculateView.onNext(SELECT_PERCENTAGE_PAYLOAD to selectedPercentage)
						}
					)
					serviceFeeTaxItemDetailsActionButton.apply {
						setActionEnabled(
							isViewChecked(
								this@with.serviceFeeTaxItemDetailsServiceFeeView.isViewSelected(),
								selectOptionInputForm.dataInputForm.dataInputEditForm.value.toIntOrNull()
							)
						)
						// Saving falls back to 100 when the input is not a number.
						setAction {
							paymentAccountServiceFeeTaxSettings.sellerPercentage =
								selectOptionInputForm.dataInputForm.dataInputEditForm.value.toIntOrNull() ?: 100
							// Updating this makes later button checks compare against the state
							// that was just saved.
							serviceFeeWasIncluded =
								paymentAccountServiceFeeTaxSettings.feeType == ServiceFeeSettingType.INCLUDED
							onActionClicked.onNext(paymentAccountServiceFeeTaxSettings)
						}
					}
					serviceFeeTaxItemDetailsNoteTextView.apply {
						changeVisibility(!isCustomOptionSelected)
						text = paymentAccountServiceFeeTaxSettings.message
					}
					updateAdapter()
					// updateAdapter runs before the adapter is attached, so selection and enabled
					// flags are already set when the tags first draw.
					serviceFeeTaxItemDetailsRecyclerView.adapter = selectOptionsAdapter
					serviceFeeTaxItemDetailsInputView.apply {
						changeVisibility(isCustomOptionSelected && paymentAccountServiceFeeTaxSettings.feeType.isFeeChecked())
						updateView(selectOptionInputForm.dataInputForm, onTypeCheck = ::onTypeCheck)
					}
				}
			}
		}
	}

	// Enabled when the fee is switched off, switched on with a valid percentage,
	// or kept included with a valid percentage different from the saved one
	private fun isViewChecked(isViewCurrentChecked: Boolean, value: Int?): Boolean =
		serviceFeeWasIncluded.let { isViewPreviouslyChecked ->
			(isViewPreviouslyChecked && !isViewCurrentChecked) || (isViewPreviouslyChecked != isViewCurrentChecked && value != null && percentageRange.contains(
				value
			))
							|| (isViewPreviouslyChecked == isViewCurrentChecked && paymentAccountServiceFeeTaxSettings.feeType == ServiceFeeSettingType.INCLUDED && value != null && percentageRange.contains(
				value
			)
							&& paymentAccountServiceFeeTaxSettings.sellerPercentage.let {
				// Example with the fee saved as included: unchecking gives true. Staying included
				// with input 50 and a saved 100 gives true, but input 100 gives false. Switching
				// from excluded to included with input 0 gives false.
				value != it
			})
		}

	/**
	 * Text outside 1..100 sets a formatted error and clears the foot note, and valid text clears
	 * the error. Non-numeric text leaves the error as it was. Every call emits a button refresh,
	 * using 0 when the text is not a number, and always returns true.
	 */
	fun onTypeCheck(value: String): Boolean {
		value.toIntOrNull().let {
			if (it != null) {
				if (!percentageRange.contains(it)) {
					selectOptionInputForm.dataInputForm.errorMessage.setMessage(
						String.format(
							idToString(
								com.galvoto.translations.R.string.txt_percentage_between_x_x,
								activity?.applicationContext
							), 1, 100
						)
					)
					selectOptionInputForm.dataInputForm.footMessage.clearValue()
				} else {
					selectOptionInputForm.dataInputForm.errorMessage.clearValue()
				}
			}
			onCalculateView.onNext(UPDATE_BUTTON_PAYLOAD to (it ?: 0))
		}
		return true
	}

	/**
	 * A null message or an input outside 1..100 clears the foot note, and non-numeric input counts
	 * as 0.
	 */
	private fun updateFootNote() {
		selectOptionInputForm.dataInputForm.dataInputEditForm.value.toIntOrNull().let {
			when {
				paymentAccountServiceFeeTaxSettings.message != null && (it ?: 0) in 1..100 -> selectOptionInputForm.dataInputForm.footMessage.setLabelValue(
					paymentAccountServiceFeeTaxSettings.message!!
				)
				else -> selectOptionInputForm.dataInputForm.footMessage.clearValue()
			}
		}
	}

	/**
	 * Selection is cleared first so that at most the matching tags stay marked after each call.
	 */
	private fun updateAdapter() {
		selectOptionsAdapter.clearSelection()
		if (isCustomOptionSelected && paymentAccountServiceFeeTaxSettings.feeType.isFeeChecked()) {
			selectOptionsAdapter.apply {
				// In custom mode the last tag in the list is the one selected.
				addSelection(getGlobalPositionOf(currentItems.lastOrNull()))
			}
		} else {
			selectOptionsAdapter.apply {
				currentItems.filterIsInstance<SelectOptionTagHolder>().forEach {
					// Tags are compared as integers, so a non-numeric input also matches a tag
					// whose value is not a number.
					if (selectOptionInputForm.dataInputForm.dataInputEditForm.value.toIntOrNull() == it.model.value.toIntOrNull()
						&& paymentAccountServiceFeeTaxSettings.feeType.isFeeChecked()
					) addSelection(getGlobalPositionOf(it))
				}
			}
		}
		// Tags can only be picked while the fee is included.
		selectOptionsAdapter.currentItems.forEach {
			it.model.isEnable = paymentAccountServiceFeeTaxSettings.feeType.isFeeChecked()
		}
	}

	/**
	 * Each instance has its own random value, so two separate items compare unequal unless those
	 * random ints happen to collide. This keeps the adapter from treating a new item as the same
	 * as an old one.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as ServiceFeeTaxItemDetailsHolder

		return fixedRandomValue.hashCode() == other.fixedRandomValue.hashCode()
	}

	/**
	 * Only swaps the reference; the new settings appear on the next bind.
	 */
	fun update(paymentAccountServiceFeeTaxSettings: PaymentAccountServiceFeeTaxSettings){
		this.paymentAccountServiceFeeTaxSettings = paymentAccountServiceFeeTaxSettings
	}

	override fun hashCode() = fixedRandomValue.hashCode()


	/**
	 * Binds the row layout once and gives the tag list a flexbox layout manager.
	 */
	class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
		FlexibleViewHolder(view, adapter) {

		val binding = RecyclerviewServiceFeeTaxItemDetailsBinding.bind(view)

		init {
			with(binding.serviceFeeTaxItemDetailsRecyclerView) {
				val manager = FlexibleFlexboxLayoutManager(
					this.context
				)
				// Places the option tags left to right, starting from the start edge.
				manager.flexDirection = FlexDirection.ROW
				manager.justifyContent = JustifyContent.FLEX_START
				layoutManager = manager
			}
		}
	}
}
