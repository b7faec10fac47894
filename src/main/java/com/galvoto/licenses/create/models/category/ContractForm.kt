/*
 * Turns a ContractFormInterface into view-ready data for a contract summary screen: title rows
 * with edit buttons for each section, a title row for attached contents whose button reflects
 * conflicts or processing, and ContractBasicInformationData snapshots for paid and free contracts.
 * The two fixed title rows are built once at construction. Everything else is read from
 * contractFormData at call time, so it reflects the form's current state.
 * getAttachContentsTitleField hands the button choice to getButtonData, which calls
 * getIconUpdateOrAdd for its default case.
 */
package com.galvoto.licenses.create.models.category

import android.content.Context
import androidx.annotation.DrawableRes
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.global.extensions.moneyToDoubleOptional
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.licenses.create.interfaces.ContractFormInterface
import com.galvoto.licenses.create.models.ContractBasicInformationData
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.views.components.figma.list.SizeType
import com.galvoto.views.components.figma.list.button.ButtonData
import com.galvoto.views.components.figma.list.button.ButtonIconType
import com.galvoto.views.components.figma.list.button.ButtonLabelType
import com.galvoto.views.components.figma.list.button.ButtonPadding
import com.galvoto.views.components.figma.list.button.ButtonState
import com.galvoto.views.components.figma.list.button.DrawableButtonColor

class ContractForm(
    val contractFormData: ContractFormInterface
) {
    /**
     * Built once per instance with a constant edit icon. The same string resource serves as both
     * row id and label.
     */
    val basicTitleFieldForm =
        DataTitleFieldForm(
            id = R.string.lb_basic_information,
            LabelData(R.string.lb_basic_information),
            ButtonData(
                buttonIconType = ButtonIconType(
                    buttonState = ButtonState.CUSTOM,
                    sizeType = SizeType.SMALL,
                    drawableCustomIcon = com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24
                )
            )
        )

    val contractDetailsTitleFieldForm =
        DataTitleFieldForm(
            id = R.string.lb_contract_details,
            LabelData(R.string.lb_contract_details),
            ButtonData(
                buttonIconType = ButtonIconType(
                    buttonState = ButtonState.CUSTOM,
                    sizeType = SizeType.SMALL,
                    drawableCustomIcon = com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24
                )
            )
        )

    /**
     * Falls back to 0 when no type is set, which matches the id fallback used in
     * getAttachContentsTitleField.
     */
    val contentTitleFieldRes
        get() = contractFormData.type?.attachContentContractLabelRes ?: 0

    /**
     * Builds a new row on every call. The label is resolved through context, so it is null when no
     * type is set.
     */
    fun getAttachContentsTitleField(
        context: Context,
        isProcessing: Boolean,
        ineligibleCount: Int?,
    ) = DataTitleFieldForm(
        id = contractFormData.type?.attachContentContractLabelRes ?: 0,
        labelData = LabelData(
            label = contractFormData.type?.getAttachContentContractLabel(context)
        ),
        buttonData = getButtonData(context, isProcessing, ineligibleCount)
    )

    /**
     * Snapshot of the basic information for a priced contract, or null when there is no
     * information form.
     */
    fun getNormalContractBasicInfoData(): ContractBasicInformationData? {
        return if (contractFormData.informationForm != null) {
            ContractBasicInformationData(
                contractName = contractFormData.informationForm?.titleValue,
                category = contractFormData.category,
                type = contractFormData.type,
                defaultPrice =
                if (contractFormData.informationForm?.offerOnlyDataToggleForm?.isOn == false) {
                    contractFormData.informationForm?.defaultPriceValue.moneyToDoubleOptional()
                } else {
                    null
                },
                minOfferPrice = contractFormData.informationForm?.minOfferPriceValue.moneyToDoubleOptional(),
                description = contractFormData.informationForm?.descriptionDataInputForm?.sanitizedValue,
                featureList = contractFormData.informationForm?.featureListDataInputForm?.sanitizedValue,
                filesToDeliver = contractFormData.informationForm?.filesToDeliverValue,
            )
        } else {
            null
        }
    }

    /**
     * Free variant: it carries no prices, reads freeFilesToDeliverValue instead of
     * filesToDeliverValue, and adds a downloader label resolved with context.
     */
    fun getFreeContractBasicInfoData(context: Context): ContractBasicInformationData? {
        return if (contractFormData.informationForm != null) {
            ContractBasicInformationData(
                contractName = contractFormData.informationForm?.titleValue,
                category = contractFormData.category,
                type = contractFormData.type,
                description = contractFormData.informationForm?.descriptionDataInputForm?.sanitizedValue,
                featureList = contractFormData.informationForm?.featureListDataInputForm?.sanitizedValue,
                filesToDeliver = contractFormData.informationForm?.freeFilesToDeliverValue,
                downloaderWillReceive = contractFormData.informationForm?.getDownloaderWillReceiveLabel(
                    context
                ),
            )
        } else {
            null
        }
    }

    /**
     * Returns the edit icon for existing content and the add icon otherwise.
     */
    @DrawableRes
    private fun getIconUpdateOrAdd(isToEdit: Boolean): Int {
        return if (isToEdit) {
            com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24
        } else {
            com.galvoto.designsystem.R.drawable.ic_plus_add_line_24
        }
    }

    private fun getButtonData(
        context: Context,
        isProcessing: Boolean,
        ineligibleCount: Int?
    ): ButtonData {
        // Conflicts take precedence over processing, and processing over the plain icon button.
        // For example, ineligibleCount 2 with isProcessing true still gives the warning button
        // labelled with the plural conflict string. A count of 0 or null falls through to the next
        // check.
        return if (ineligibleCount != null && ineligibleCount > 0) {
            ButtonData(
                buttonLabelType = ButtonLabelType(
                    labelData = LabelData(
                        label = ineligibleCount.quantityFormatter(
                            context = context,
                            singular = R.string.lb_x_conflict,
                            plural = R.string.lb_x_conflicts
                        ),
                        drawableIcon = com.galvoto.designsystem.R.drawable.ic_alert_solid_24
                    ),
                    textColorRes = com.galvoto.global.R.color.appWarningLoudColor,
                    backgroundRes = com.galvoto.global.R.drawable.bt_background_warning_silent,
                    drawableButtonColor = DrawableButtonColor.WARNING,
                    buttonPadding = ButtonPadding(
                        com.galvoto.licenses.R.dimen.contractSummaryButtonBigPadding,
                        com.galvoto.licenses.R.dimen.contractSummaryButtonPadding,
                        com.galvoto.licenses.R.dimen.contractSummaryButtonBigPadding,
                        com.galvoto.licenses.R.dimen.contractSummaryButtonPadding
                    ),
                )
            )
        } else if (isProcessing) {
            // A label button with a reload icon, shown while no conflicts are reported but work is
            // still in progress.
            ButtonData(
                buttonLabelType = ButtonLabelType(
                    labelData = LabelData(
                        labelRes = R.string.lb_processing,
                        drawableIcon = com.galvoto.designsystem.R.drawable.ic_reload_refresh_line_24
                    ),
                    textColorRes = com.galvoto.global.R.color.appPrimaryColor,
                    backgroundRes = com.galvoto.global.R.drawable.bt_background_additional_neutral,
                    drawableButtonColor = DrawableButtonColor.SECONDARY,
                    buttonPadding = ButtonPadding(
                        com.galvoto.licenses.R.dimen.contractSummaryButtonBigPadding,
                        com.galvoto.licenses.R.dimen.contractSummaryButtonPadding,
                        com.galvoto.licenses.R.dimen.contractSummaryButtonBigPadding,
                        com.galvoto.licenses.R.dimen.contractSummaryButtonPadding
                    ),
                )
            )
        } else {
            // isToEdit is true only when the contents list exists and is non-empty; a null
            // contents form or an empty list gives the add icon.
            ButtonData(
                buttonIconType = ButtonIconType(
                    buttonState = ButtonState.CUSTOM,
                    sizeType = SizeType.SMALL,
                    drawableCustomIcon = getIconUpdateOrAdd(!contractFormData.contentsForm?.contents.isNullOrEmpty())
                )
            )
        }
    }
}
