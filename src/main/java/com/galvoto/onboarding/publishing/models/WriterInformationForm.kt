/*
 * Backs a writer's publishing-information screen. A fixed set of forms is created up front:
 * inputs, radio groups, a date picker, a country selector and a multi-input. loadData copies a
 * PublishingAgreementData into these forms, and the has* and getManagementType methods read the
 * radio answers back. isIMROChecked, set by loadData, switches which base questions validation
 * checks. missingRequiredFields and isMissingDataField then add follow-up fields only when the Yes
 * answer that reveals them is selected, so loadData should run before either is used to validate.
 */
package com.galvoto.onboarding.publishing.models

import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.MultiInputForm
import com.galvoto.forms.radioselectors.DataRadioGroupForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.global.extensions.indexesOf
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.location.Country
import com.galvoto.models.publishing.PublisherManagementType
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.translations.R
import java.util.Date

/**
 * Each radio group stores its answer in selectedID and mirrors it in its options' isChecked flags.
 * The query methods below compare getSelected()?.id against option ids, so an unanswered group
 * reads the same as No.
 */
class WriterInformationForm : ModelForm {
	/**
	 * Defaults to false, so until loadData runs, both validation methods apply the non-IMRO rules.
	 */
	var isIMROChecked = false

	/**
	 * Part of the base set on both validation paths; loadData fills it from professionalName, or
	 * an empty string when that is null.
	 */
	var professionalInputForm = DataInputForm(
		id = R.string.lb_professional_name,
		dataInputEditForm = DataInputEditForm(
			hint = LabelData(R.string.ph_professional_publishing),
			numOfLines = 5
		),
		titleMessage = LabelData(R.string.lb_professional_name),
		isRequired = true
	)

	/**
	 * Follow-up to otherPublisherInformationRadioGroupForm, filled from otherPublisherName.
	 */
	var otherPublisherNameInputForm = DataInputForm(
		id = R.string.txt_who_is_the_publisher_qm,
		dataInputEditForm = DataInputEditForm(
			hint = LabelData(R.string.ph_administer_number),
			numOfLines = 2
		),
		titleMessage = LabelData(R.string.txt_who_is_the_publisher_qm),
		isRequired = true
	)

	/**
	 * Unlike the other yes/no groups, which use the companion constants, this group's option ids
	 * and data are the yes/no label resources themselves. hasAnotherPublisherChecked and both
	 * validators test for R.string.lb_yes.
	 */
	val otherPublisherInformationRadioGroupForm =
		DataRadioGroupForm(
			id = R.string.lb_publisher_information,
			labelRes = R.string.lb_publisher_information,
			options = listOf(
				DataRadioOptionForm(
					id = R.string.lb_no,
					data = PublishingOption(R.string.lb_no),
					title = LabelData(R.string.lb_no)
				),
				DataRadioOptionForm(
					id = R.string.lb_yes,
					data = PublishingOption(R.string.lb_yes),
					title = LabelData(R.string.lb_yes)
				)
			)
		)

	/**
	 * Checked only on the IMRO path; selecting COVERAGE_KEY_YES brings the country selector into
	 * validation.
	 */
	val coverageExcludedRadioGroupForm =
		DataRadioGroupForm(
			id = R.string.lb_coverage,
			labelRes = R.string.lb_coverage,
			options = listOf(
				DataRadioOptionForm(
					id = COVERAGE_KEY_NO,
					data = PublishingOption(COVERAGE_KEY_NO),
					title = LabelData(R.string.lb_no)
				),
				DataRadioOptionForm(
					id = COVERAGE_KEY_YES,
					data = PublishingOption(COVERAGE_KEY_YES),
					title = LabelData(R.string.lb_yes)
				)
			)
		)

	/**
	 * Part of the IMRO base set and read by hasPartnerNotificationsChecked; loadData selects Yes
	 * only when partnerNotifications is exactly true.
	 */
	val imroNotificationRadioGroupForm =
		DataRadioGroupForm(
			id = R.string.lb_imro_notifications,
			labelRes = R.string.lb_imro_notifications,
			options = listOf(
				DataRadioOptionForm(
					id = IMRO_KEY_NO,
					data = PublishingOption(IMRO_KEY_NO),
					title = LabelData(R.string.lb_no)
				),
				DataRadioOptionForm(
					id = IMRO_KEY_YES,
					data = PublishingOption(IMRO_KEY_YES),
					title = LabelData(R.string.lb_yes)
				)
			)
		)

	/**
	 * Options are keyed by their own label resources. getManagementType maps lb_co_publishing to
	 * CO_PUBLISHING and anything else, including no selection, to ADMINISTRATION.
	 */
	val otherPublisherAgreementRadioGroupForm =
		DataRadioGroupForm(
			id = R.string.lb_co_publishing,
			labelRes = R.string.lb_co_publishing,
			options = listOf(
				DataRadioOptionForm(
					id = R.string.lb_co_publishing,
					data = PublishingOption(R.string.lb_co_publishing),
					title = LabelData(R.string.lb_co_publishing)
				),
				DataRadioOptionForm(
					id = R.string.lb_administration,
					data = PublishingOption(R.string.lb_administration),
					title = LabelData(R.string.lb_administration)
				)
			)
		)

	/**
	 * Starts at the time the form object is built, presented as a date in UTC; loadData replaces
	 * that date with otherPublisherEndDate.
	 */
	val otherPublisherAgreementEndDatePickerForm =
		DataDatePickerForm(
			id = R.string.txt_when_does_agreement_end_qm,
			title = LabelData(R.string.txt_when_does_agreement_end_qm),
			dataDateSelectorForm = DataDateSelectorForm(
				id = R.string.txt_when_does_agreement_end_qm,
				titleRes = R.string.txt_when_does_agreement_end_qm,
				currentDate = Date(),
				dateTypePresentation = DateTypePresentation.DATE,
				timezoneString = "UTC"
			),
			hint = LabelData(R.string.ph_pick_the_end_date)
		)

	/**
	 * Starts with no countries and no selection, and loadData supplies both. It is only validated
	 * on the IMRO path with coverage exclusion set to Yes.
	 */
	val coverageExcludedCountriesDataSelectForm =
		DataSelectItemForm<Country>(
			id = R.string.ph_select_add_another_country,
			values = emptyList(),
			hint = LabelData(R.string.ph_select_add_another_country),
			selectedIndexes = ArrayList(),
			isRequired = false,
			isSingleSelection = false
		)

	/**
	 * Built from a template input with an enabled add button and an empty item list; loadData
	 * replaces the items with the agreement's onlineProfiles.
	 */
	val onlineProfileMultiDataForm =
		MultiInputForm(
			DataInputForm(
				id = R.string.ph_online_profile_publishing,
				dataInputEditForm = DataInputEditForm(
					hint = LabelData(R.string.ph_online_profile_publishing)
				),
				addButtonState = AddButtonState.ENABLE
			),
			ArrayList(),
			1
		)

	/**
	 * Base question of the non-IMRO path. Answering Yes adds the entity name, the IPI and the
	 * business-pro question to validation.
	 */
	val businessEntityRadioGroupForm =
		DataRadioGroupForm(
			id = R.string.lb_business_entity,
			labelRes = R.string.lb_business_entity,
			options = listOf(
				DataRadioOptionForm(
					id = BUSINESS_ENTITY_KEY_NO,
					data = PublishingOption(BUSINESS_ENTITY_KEY_NO),
					title = LabelData(R.string.lb_no)
				),
				DataRadioOptionForm(
					id = BUSINESS_ENTITY_KEY_YES,
					data = PublishingOption(BUSINESS_ENTITY_KEY_YES),
					title = LabelData(R.string.lb_yes)
				)
			)
		)

	val businessEntityDataNameInputForm = DataInputForm(
		id = R.string.lb_pro_publishing_entity_name,
		dataInputEditForm = DataInputEditForm(
			hint = LabelData(R.string.ph_publishing_entity),
			numOfLines = 5
		),
		titleMessage = LabelData(R.string.lb_pro_publishing_entity_name),
		isRequired = true
	)

	val businessEntityDataIpiInputForm = DataInputForm(
		id = R.string.lb_publisher_ipi,
		dataInputEditForm = DataInputEditForm(
			hint = LabelData(R.string.ph_publishing_ipi)
		),
		titleMessage = LabelData(R.string.lb_publisher_ipi),
		isRequired = true
	)

	/**
	 * Validated only when the business entity answer is Yes; its own Yes then adds the legal name
	 * field.
	 */
	val businessProRadioGroupForm =
		DataRadioGroupForm(
			id = R.string.txt_has_business_entity_name,
			labelRes = R.string.txt_has_business_entity_name,
			options = listOf(
				DataRadioOptionForm(
					id = BUSINESS_PRO_KEY_NO,
					data = PublishingOption(BUSINESS_PRO_KEY_NO),
					title = LabelData(R.string.lb_no)
				),
				DataRadioOptionForm(
					id = BUSINESS_PRO_KEY_YES,
					data = PublishingOption(BUSINESS_PRO_KEY_YES),
					title = LabelData(R.string.lb_yes)
				)
			)
		)

	/**
	 * Counted only off the IMRO path, and only when both businessEntityRadioGroupForm and
	 * businessProRadioGroupForm are answered Yes.
	 */
	val businessProLegalNameDataInputForm = DataInputForm(
		id = R.string.lb_business_entity_name,
		dataInputEditForm = DataInputEditForm(
			hint = LabelData(R.string.ph_publishing_business)
		),
		titleMessage = LabelData(R.string.lb_business_entity_name),
		isRequired = true
	)

	fun hasAnotherPublisherChecked(): Boolean =
		otherPublisherInformationRadioGroupForm.getSelected()?.id == R.string.lb_yes

	fun hasExclusionCountriesChecked(): Boolean =
		coverageExcludedRadioGroupForm.getSelected()?.id == COVERAGE_KEY_YES

	fun hasPartnerNotificationsChecked(): Boolean =
		imroNotificationRadioGroupForm.getSelected()?.id == IMRO_KEY_YES

	fun hasProPublishingEntity(): Boolean =
		businessEntityRadioGroupForm.getSelected()?.id == BUSINESS_ENTITY_KEY_YES

	fun hasLegalBusinessOwnerOfProBusiness(): Boolean =
		businessProRadioGroupForm.getSelected()?.id == BUSINESS_PRO_KEY_YES

	/**
	 * After loadData with a null otherPublisherManagementType, lb_co_publishing is selected and
	 * this returns CO_PUBLISHING. On a form with no selection it returns ADMINISTRATION.
	 */
	fun getManagementType(): PublisherManagementType {
		return if (otherPublisherAgreementRadioGroupForm.getSelected()?.id == R.string.lb_co_publishing) {
			PublisherManagementType.CO_PUBLISHING
		} else {
			PublisherManagementType.ADMINISTRATION
		}
	}

	/**
	 * Overwrites every field from publishingAgreement, replacing earlier values. Nullable strings
	 * become empty. A nullable Boolean selects Yes only when it is true, so null and false both
	 * give No.
	 */
	fun loadData(
		isIMROChecked: Boolean,
		publishingAgreement: PublishingAgreementData,
		countries: List<Country>
	) {
		this.isIMROChecked = isIMROChecked

		with(professionalInputForm) {
			this.dataInputEditForm.value = publishingAgreement.professionalName.orEmpty()
		}

		with(otherPublisherInformationRadioGroupForm) {
			this.selectedID = when {
				publishingAgreement.hasAnotherPublisher == true -> R.string.lb_yes
				else -> R.string.lb_no
			}
			// Keeps isChecked in step with selectedID so only the option whose id matches is
			// checked; each radio group below repeats this step after setting selectedID.
			this.options.forEach { it.isChecked = this.selectedID == it.id }
		}

		with(otherPublisherNameInputForm) {
			this.dataInputEditForm.value = publishingAgreement.otherPublisherName.orEmpty()
		}

		with(otherPublisherAgreementEndDatePickerForm) {
			this.dataDateSelectorForm.currentDate = publishingAgreement.otherPublisherEndDate
		}

		with(otherPublisherAgreementRadioGroupForm) {
			this.selectedID = when {
				// Only an explicit ADMINISTRATION picks administration; null or any other type
				// falls back to co-publishing.
				publishingAgreement.otherPublisherManagementType == PublisherManagementType.ADMINISTRATION -> R.string.lb_administration
				else -> R.string.lb_co_publishing
			}
			this.options.forEach { it.isChecked = this.selectedID == it.id }
		}

		with(coverageExcludedRadioGroupForm) {
			this.selectedID = when {
				publishingAgreement.hasExclusionCountries == true -> COVERAGE_KEY_YES
				else -> COVERAGE_KEY_NO
			}
			this.options.forEach { it.isChecked = this.selectedID == it.id }
		}

		with(coverageExcludedCountriesDataSelectForm) {
			// values and the iso list given to indexesOf are both mapped from countries in its
			// order, so a position in the iso list is the same position in values.
			this.values = countries.map { Selectable(it, it.name) }
			this.selectedIndexes =
				indexesOf(countries.map { it.iso }, publishingAgreement.exclusionCountries.orEmpty()).toMutableList()
		}

		with(onlineProfileMultiDataForm) {
			// A null onlineProfiles list becomes a new empty list; otherwise toMutableList gives
			// the form its own mutable copy.
			this.items = publishingAgreement.onlineProfiles?.toMutableList() ?: ArrayList()
		}

		with(imroNotificationRadioGroupForm) {
			this.selectedID = when {
				publishingAgreement.partnerNotifications == true -> IMRO_KEY_YES
				else -> IMRO_KEY_NO
			}
			this.options.forEach { it.isChecked = this.selectedID == it.id }
		}

		with(businessEntityRadioGroupForm) {
			this.selectedID = when {
				publishingAgreement.hasProPublishingEntity == true -> BUSINESS_ENTITY_KEY_YES
				else -> BUSINESS_ENTITY_KEY_NO
			}
			this.options.forEach { it.isChecked = this.selectedID == it.id }
		}

		with(businessEntityDataNameInputForm) {
			this.dataInputEditForm.value = publishingAgreement.proPublishingEntityName.orEmpty()

		}

		with(businessEntityDataIpiInputForm) {
			this.dataInputEditForm.value = publishingAgreement.proPublishingEntityIpi.orEmpty()
		}

		with(businessProRadioGroupForm) {
			this.selectedID = when {
				publishingAgreement.hasLegalBusinessOwnerOfProBusiness == true -> BUSINESS_PRO_KEY_YES
				else -> BUSINESS_PRO_KEY_NO
			}
			this.options.forEach { it.isChecked = this.selectedID == it.id }
		}

		with(businessProLegalNameDataInputForm) {
			this.dataInputEditForm.value = publishingAgreement.legalBusinessEntityName.orEmpty()
		}
	}

	/**
	 * Sums the child forms' counts: first a base set chosen by isIMROChecked, then each follow-up
	 * group only when its revealing answer is selected. For example, with isIMROChecked false,
	 * business entity Yes and business pro No, the IPI, entity name and business-pro counts are
	 * added but the legal name is skipped. With business entity No, none of those four are added.
	 */
	override fun missingRequiredFields(): Int {
		var quantity = 0

		quantity += when {
			isIMROChecked -> {
				professionalInputForm.missingRequiredFields() +
					otherPublisherInformationRadioGroupForm.missingRequiredFields() +
					imroNotificationRadioGroupForm.missingRequiredFields() +
					coverageExcludedRadioGroupForm.missingRequiredFields()
			}

			else -> {
				professionalInputForm.missingRequiredFields() +
					businessEntityRadioGroupForm.missingRequiredFields()
			}
		}

		// Other-publisher details count on both paths with Yes selected. With No or no answer
		// they add nothing, even when empty.
		quantity += when {
			otherPublisherInformationRadioGroupForm.selectedID != null &&
				otherPublisherInformationRadioGroupForm.selectedID == R.string.lb_yes -> {
				otherPublisherNameInputForm.missingRequiredFields() +
					otherPublisherAgreementEndDatePickerForm.missingRequiredFields() +
					otherPublisherAgreementRadioGroupForm.missingRequiredFields()
			}
			else -> 0
		}

		// Country selection counts only on the IMRO path with coverage exclusion Yes.
		quantity += when {
			isIMROChecked &&
				coverageExcludedRadioGroupForm.selectedID != null &&
				coverageExcludedRadioGroupForm.selectedID == COVERAGE_KEY_YES -> {
				coverageExcludedCountriesDataSelectForm.missingRequiredFields()
			}
			else -> 0
		}

		quantity += when {
			!isIMROChecked &&
				businessEntityRadioGroupForm.selectedID != null &&
				businessEntityRadioGroupForm.selectedID == BUSINESS_ENTITY_KEY_YES -> {
				businessEntityDataIpiInputForm.missingRequiredFields() +
					businessEntityDataNameInputForm.missingRequiredFields() +
					businessProRadioGroupForm.missingRequiredFields()
			}
			else -> 0
		}

		// The legal name needs both Yes answers, business entity and then business pro, and
		// applies only off the IMRO path.
		quantity += when {
			!isIMROChecked &&
				businessEntityRadioGroupForm.selectedID != null &&
				businessEntityRadioGroupForm.selectedID == BUSINESS_ENTITY_KEY_YES &&
				businessProRadioGroupForm.selectedID != null &&
				businessProRadioGroupForm.selectedID == BUSINESS_PRO_KEY_YES -> {
				businessProLegalNameDataInputForm.missingRequiredFields()
			}
			else -> 0
		}

		return quantity
	}

	// Groups are joined with a non-short-circuit `or`, so every group's checks run.
	override fun isMissingDataField(): Boolean =
		when {
			// The groups here follow missingRequiredFields. On the non-IMRO path, this base set
			// also checks the other-publisher question, which missingRequiredFields leaves out of
			// its non-IMRO base count.
			isIMROChecked -> {
				professionalInputForm.isMissingDataField() ||
					otherPublisherInformationRadioGroupForm.isMissingDataField() ||
					imroNotificationRadioGroupForm.isMissingDataField() ||
					coverageExcludedRadioGroupForm.isMissingDataField()
			}
			else -> {
				professionalInputForm.isMissingDataField() ||
					businessEntityRadioGroupForm.isMissingDataField() ||
					otherPublisherInformationRadioGroupForm.isMissingDataField()
			}
		} or
			(
				otherPublisherInformationRadioGroupForm.selectedID != null &&
					otherPublisherInformationRadioGroupForm.selectedID == R.string.lb_yes &&
					(
						otherPublisherNameInputForm.isMissingDataField() ||
							otherPublisherAgreementEndDatePickerForm.isMissingDataField() ||
							otherPublisherAgreementRadioGroupForm.isMissingDataField()
						)
				) or
			(
				isIMROChecked &&
					coverageExcludedRadioGroupForm.selectedID != null &&
					coverageExcludedRadioGroupForm.selectedID == COVERAGE_KEY_YES &&
					coverageExcludedCountriesDataSelectForm.isMissingDataField()
				) or
			(
				!isIMROChecked &&
					businessEntityRadioGroupForm.selectedID != null &&
					businessEntityRadioGroupForm.selectedID == BUSINESS_ENTITY_KEY_YES &&
					(
						businessEntityDataIpiInputForm.isMissingDataField() ||
							businessEntityDataNameInputForm.isMissingDataField() ||
							businessProRadioGroupForm.isMissingDataField()
						)
				) or
			(
				!isIMROChecked &&
					businessEntityRadioGroupForm.selectedID != null &&
					businessEntityRadioGroupForm.selectedID == BUSINESS_ENTITY_KEY_YES &&
					businessProRadioGroupForm.selectedID != null &&
					businessProRadioGroupForm.selectedID == BUSINESS_PRO_KEY_YES &&
					businessProLegalNameDataInputForm.isMissingDataField()
				)

	/**
	 * Option ids for the yes/no groups keyed by constants. All eight values differ from one
	 * another. loadData, the has* queries and both validators compare against these same
	 * constants.
	 */
	companion object {
		const val COVERAGE_KEY_NO = 11
		const val COVERAGE_KEY_YES = 12

		const val IMRO_KEY_NO = 13
		const val IMRO_KEY_YES = 14

		const val BUSINESS_PRO_KEY_NO = 15
		const val BUSINESS_PRO_KEY_YES = 16

		const val BUSINESS_ENTITY_KEY_NO = 17
		const val BUSINESS_ENTITY_KEY_YES = 18
	}
}
