/*
 * Runs one step of a promotion-creation stepper, where the user picks a daily budget, a start
 * date, and either a fixed duration or continuous running. When the form data is requested, it
 * fetches the budget config for the chosen campaign type. It fills the shared budget-and-duration
 * form with the limits, builds the field map and hands it to the base form. The form object and
 * the stepper both come from the parent fragment through callbacks; every handler here reads or
 * writes that one form. Pressing next checks required fields, budget range and duration in that
 * order, then stores the values and pushes the billing address step.
 */
package com.galvoto.studio.promote.dialogs

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dateselectors.DatePickerHolder
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.models.DataFieldLineForm
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.forms.models.SelectOptionInputForm
import com.galvoto.forms.tags.SelectOptionInputHolder
import com.galvoto.global.extensions.daysFromNow
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.regionDateTimeWithLocalTimezone
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.studio.R
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.promote.CreatePromoteCallbacks
import com.galvoto.studio.promote.PromoteStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Currency
import java.util.Date
import java.util.TimeZone

/**
 * A stepper-type form whose field list is built only after the budget config arrives, so its
 * limits and currency can be shown in labels and errors.
 */
class BudgetAndDurationFragment : FormFragment() {

    override val propertyName = NAME
    override val tagName = TAG
    override val formType = FormType.STEPPER
    override val hasLoadableFormData = true

    /**
     * A store owned by this fragment instance, used only to fetch the budget config for the
     * selected campaign type.
     */
    private val promoteStore = PromoteStore()

    /**
     * Null when the parent fragment does not implement the interface; every use is a safe call, so
     * the matching work is then skipped.
     */
    private var createPromoteCallbacks: CreatePromoteCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both references are cast from the same parent fragment; a safe cast gives null instead
        // of throwing when the parent lacks the interface.
        createPromoteCallbacks = parentFragment as? CreatePromoteCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toggleActionButton(true)

        // Reports STEP (1) to the parent stepper so it can show this step as current.
        stepperCallbacks?.setCurrentStep(STEP)

        fragmentContainer?.setBackgroundResource(R.color.appFill01BackgroundColor)
        fragmentRecyclerView?.run {
            // The same padding is applied at top and bottom. With clipToPadding off, rows scroll
            // through the padding area instead of being cut off at its edge.
            val paddingTopBottom = R.dimen.promoteBudgetDurationPaddingTopBottom.idToDimen(context)
            setPadding(0, paddingTopBottom, 0, paddingTopBottom)
            clipToPadding = false
        }
    }

    /**
     * Returns without showing a loader if the parent form objects or the campaign type are
     * missing, so nothing is fetched in that case.
     */
    override fun requestFormData() {
        val whatToPromote = createPromoteCallbacks?.whatToPromoteForm ?: return
        val budgetAndDuration = createPromoteCallbacks?.budgetAndDurationForm ?: return
        val campaignType = whatToPromote.campaignType ?: return

        // On success the loader is removed once the fields are built; on error it is removed
        // before the toast.
        addLoader()

        // The subscription is added to onCreateViewCompositeDisposable when that container exists.
        // Results are observed on the main thread because they touch views and the adapter.
        promoteStore.getBudgetConfig(campaignType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { budgetConfig ->
                    if (budgetConfig.campaignBudget.amount > budgetConfig.availableCampaignBudget.amount) {
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.error_promote_no_budget)
                        )
                        // Closes the whole promote flow; return@subscribe skips filling the form
                        // and building fields.
                        navigationCallbacks?.dismissNavFragment()
                        return@subscribe
                    }

                    val price = budgetConfig.campaignBudget.amount
                    val costPerImpression = budgetConfig.getCostPerImpression(campaignType).amount
                    val maxBudget = budgetConfig.availableCampaignBudget.amount

                    Log.d(TAG, "minValue: $price")
                    Log.d(TAG, "maxValue: $maxBudget")

                    // The range, cost and currency must be set before loadFormFields, because the
                    // labels and the out-of-range messages read currency, minBudget and maxBudget
                    // from this form.
                    budgetAndDuration.apply {
                        setMyBudgetRange(price, maxBudget)
                        setCostPerImpression(costPerImpression)
                        setCurrency(budgetConfig.campaignBudget.currency)
                        setDiscount(budgetConfig.promoteDiscount)
                    }

                    // Fills fieldsMap first, then hands the finished map to handleNewFormData.
                    loadFormFields()
                    removeLoader()
                    handleNewFormData(fieldsMap)
                },
                {
                    // The form is left without fields; only a toast with the error's localized
                    // message is shown.
                    Log.e(TAG, "Error: ${it.message}")
                    removeLoader()
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                }
            ).run { onCreateViewCompositeDisposable?.add(this) }
    }

    /**
     * Reads the raw texts first ("12.5" parses to 12.5, "abc" to null). Each failed check shows a
     * toast and returns, so the form values are written only when all three checks pass.
     */
    override fun onNextPressed() {
        createPromoteCallbacks?.budgetAndDurationForm?.run {
            val budgetValue = priceDataInputForm.dataInputEditForm.value.toDoubleOrNull()
            val durationValue = timeDataInputForm.dataInputEditForm.value.toIntOrNull()

            if (missingRequiredFields() != 0) {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields)
                )
                // Rebinds every current row on the UI thread so that missing-field states can be
                // drawn.
                activity?.runOnUiThread {
                    adapter.run { notifyItemRangeChanged(0, currentItems.size) }
                }
                return
            }

            // budgetValue may be null here; whether null counts as in range is decided by the
            // form's isBudgetInRange.
            if (!isBudgetInRange(budgetValue)) {
                val error = String.format(
                    R.string.txt_invalid_daily_limit.idToString(context),
                    minBudget.toMoneyFormat(currency),
                    maxBudget.toMoneyFormat(currency)
                )

                ToastMessageManager.getInstance().showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error)
                )

                return
            }

            // The duration is checked only when the promotion does not run continuously. With a
            // range of 1..30, both 45 and unparsable text fail, and the message is formatted with
            // 1 and 30.
            if ((durationValue == null || durationValue !in durationRange) && !isRunContinuously) {
                val error = String.format(
                    R.string.err_between_value.idToString(context),
                    durationRange.first,
                    durationRange.last
                )

                ToastMessageManager.getInstance().showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error)
                )

                return
            }

            // Fallbacks apply only when a null value passed the checks. For example, running
            // continuously with an empty duration stores 1 day.
            dailyBudget = budgetValue ?: 0.0
            durationDays = durationValue ?: 1

            navigationCallbacks?.pushFragment(BillingAddressFragment.newInstance())
        }
    }

    /**
     * Resets both text inputs and their errors on each call, so any earlier typing is discarded.
     * Fields are keyed by string resource ids, plus the literal key 2 for the divider. Inside the
     * nested run, this is the fragment, and the form is reached through the form label.
     */
    private fun loadFormFields() {
        createPromoteCallbacks?.budgetAndDurationForm?.run form@{
            this@BudgetAndDurationFragment.run {
                priceDataInputForm.run {
                    // The title is the custom-value label followed by the currency's ISO code in
                    // parentheses, for example "(EUR)".
                    titleMessage.labelValue =
                            String.format(
                                "%s (%s)",
                                R.string.lb_enter_custom_value.idToString(context),
                                currency.currencyCode
                            )
                    dataInputEditForm.value = ""
                    errorMessage.clearMessage()
                }
                timeDataInputForm.run {
                    errorMessage.clearMessage()
                    dataInputEditForm.value = ""
                }

                // The preset daily budget choices come from the form's getDailyBudgetList and
                // share priceDataInputForm with the free-text input.
                val dailyPriceForm = SelectOptionInputForm(priceDataInputForm, getDailyBudgetList().toMutableList(), true)

                fieldsMap[R.string.lb_daily_budget] = FormField.TitleField(
                    R.string.lb_daily_budget,
                    DataTitleFieldForm(R.string.lb_daily_budget, LabelData(R.string.lb_daily_budget))
                )
                // Tapping a preset calls isPossibleToCheckPriceTag, and typing calls
                // onDailyBudgetTypeCheck. onSelectItem finds the holder whose model is this exact
                // dailyPriceForm instance, writes the chosen text into it, clears the error and
                // redraws only that row. It does nothing if the holder is not in the adapter's
                // current items.
                fieldsMap[R.string.lb_enter_custom_value] = FormField.StaticField(
                    SelectOptionInputHolder(
                        selectOptionInputForm = dailyPriceForm,
                        formatTag = this::formatDailyPriceTag,
                        isPossibleToSelect = this::isPossibleToCheckPriceTag,
                        onSelectItem = { priceText ->
                            activity?.runOnUiThread {
                                adapter.run {
                                    currentItems
                                        .filterIsInstance<SelectOptionInputHolder>()
                                        .firstOrNull { it.model == dailyPriceForm }
                                        ?.apply {
                                            model.dataInputForm.run {
                                                dataInputEditForm.value = priceText
                                                errorMessage.clearMessage()
                                            }
                                            adapter.notifyItemChanged(
                                                adapter.getGlobalPositionOf(this)
                                            )
                                        }
                                }
                            }
                        },
                        onTypeCheck = this::onDailyBudgetTypeCheck
                    )
                )
                fieldsMap[R.string.lb_duration] = FormField.TitleField(
                    R.string.lb_duration,
                    DataTitleFieldForm(
                        R.string.lb_duration,
                        LabelData(R.string.lb_duration)
                    )
                )
                // The picker works in UTC. The earliest selectable date and the initial foot note
                // both come from 1.daysFromNow in UTC; the note shows that date in the local
                // timezone format until updateData replaces it with the picked date.
                fieldsMap[R.string.lb_promotion_starts] = FormField.DatePickerField(
                    DataDatePickerForm(
                        id = R.string.lb_promotion_starts,
                        title = LabelData(
                            label = String.format(
                                "%s (%s)",
                                R.string.lb_promotion_starts.idToString(context),
                                R.string.lb_utc.idToString(context)
                            )
                        ),
                        footNote = LabelData(
                            label = 1.daysFromNow(TimeZone.getTimeZone("UTC"), 0, 0, 0)
                                .regionDateTimeWithLocalTimezone(context)
                        ),
                        dataDateSelectorForm = DataDateSelectorForm(
                            id = R.string.lb_promotion_starts,
                            titleRes = R.string.lb_promotion_starts,
                            currentDate = startDate,
                            minDate = 1.daysFromNow(TimeZone.getTimeZone("UTC"), 0, 0, 0),
                            dateTypePresentation = DateTypePresentation.DATE,
                            timezoneString = "UTC"
                        )
                    ),
                    onClick = this@BudgetAndDurationFragment::updateData,
                    fragmentManager = parentFragmentManager
                )

                // The toggle writes isRunContinuously into the shared form and hides or re-shows
                // the specific-duration field, placing it relative to the toggle's entry.
                fieldsMap[R.string.lb_run_continuously] = FormField.ToggleField(
                    DataToggleForm(
                        id = R.string.lb_run_continuously,
                        titleRes = R.string.lb_run_continuously,
                        isOn = isRunContinuously,
                    ).apply {
                        action = { isChecked ->
                            this@form.isRunContinuously = isChecked
                            if (isChecked) {
                                hideFormFields(R.string.lb_set_specific_duration)
                            } else {
                                showFormField(
                                    position = R.string.lb_run_continuously,
                                    key = R.string.lb_set_specific_duration
                                )
                            }
                        }
                    }
                )

                // The duration choices come from the form's durationDatesList and write into
                // timeDataInputForm.
                val dailyTimeForm = SelectOptionInputForm(
                    this@form.timeDataInputForm,
                    this@form.durationDatesList,
                    true
                )

                // isInitiallyLoaded is false when the promotion already runs continuously, so the
                // duration field starts hidden, matching the toggle's state.
                fieldsMap[R.string.lb_set_specific_duration] = FormField.StaticField(
                    data = SelectOptionInputHolder(
                        selectOptionInputForm = dailyTimeForm,
                        formatTag = this@BudgetAndDurationFragment::formatTimeTag,
                        isPossibleToSelect = this@BudgetAndDurationFragment::isPossibleToCheckDurationTag,
                        onSelectItem = { durationText ->
                            activity?.runOnUiThread {
                                adapter.currentItems
                                    .filterIsInstance<SelectOptionInputHolder>()
                                    .firstOrNull { it.model == dailyTimeForm }
                                    ?.apply {
                                        model.dataInputForm.run {
                                            dataInputEditForm.value = durationText

                                            errorMessage.clearMessage()
                                        }
                                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
                                    }
                            }
                        },
                        onTypeCheck = this@BudgetAndDurationFragment::onDurationTypeCheck
                    ),
                    isInitiallyLoaded = !isRunContinuously
                )

                // The divider and the price-change footnote are added only for users who have the
                // TAX A/B feature.
                if (MainUser.getInstance().hasAbFeature(AbFeature.TAX)) {
                    fieldsMap[2] = FormField.FormLineField(
                        DataFieldLineForm(
                            marginStart = R.dimen.formFieldLineNoMargin,
                            marginEnd = R.dimen.formFieldLineNoMargin,
                            marginBottom = R.dimen.promoteDefaultLineMargin
                        )
                    )

                    fieldsMap[R.string.txt_prices_may_change_footnote] = FormField.InfoHeaderField(
                        DataInfoHeaderForm(
                            LabelDataSpan(R.string.txt_prices_may_change_footnote),
                            DataInfoHeaderForm.Style.WHITE
                        )
                    )
                }
            }
        }
    }

    /**
     * "7" is formatted with the singular or plural day resource through quantityFormatter. A tag
     * that is not an integer gives an empty string.
     */
    internal fun formatTimeTag(tag: String): String {
        return tag.toIntOrNull()?.run {
            quantityFormatter(
                context,
                R.string.lb_x_day,
                R.string.lb_x_days
            )
        }
            .orEmpty()
    }

    /**
     * Uses the form's currency, or USD when the form is unavailable. A tag that is not a number,
     * such as "abc", gives an empty string.
     */
    internal fun formatDailyPriceTag(tag: String): String = (
            createPromoteCallbacks?.budgetAndDurationForm?.currency
                ?: Currency.getInstance("USD")
            )
        .let { tag.toDoubleOrNull()?.run { toMoneyFormat(it) } }
        .orEmpty()

    /**
     * Ignores every picker except the promotion start. A null picked date is stored as the current
     * time, while the foot note is set to an empty string in that case. Only the start picker's
     * row is redrawn.
     */
    internal fun updateData(dataDatePickerForm: DataDatePickerForm) {
        if (dataDatePickerForm.id != R.string.lb_promotion_starts) return

        createPromoteCallbacks?.budgetAndDurationForm?.run {
            startDate = dataDatePickerForm.dataDateSelectorForm.currentDate ?: Date()

            (fieldsMap.getFieldHolder(R.string.lb_promotion_starts) as? DatePickerHolder)?.run {
                this.dataDatePickerForm.footNote.labelValue =
                        this.dataDatePickerForm.dataDateSelectorForm.currentDate?.regionDateTimeWithLocalTimezone(
                            context
                        )
                            .orEmpty()
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
            }
        }
    }

    /**
     * Validates as the user types by setting the error to null when in range or to the range
     * message otherwise. Text that is not numeric leaves the earlier error unchanged. Returns true
     * in every case.
     */
    internal fun onDailyBudgetTypeCheck(dailyBudgetText: String): Boolean {
        val dailyBudget = dailyBudgetText.toDoubleOrNull()
        if (dailyBudget != null) {
            createPromoteCallbacks?.budgetAndDurationForm?.run {
                val errorMessage = if (isBudgetInRange(dailyBudget))
                    null
                else String.format(
                    R.string.txt_invalid_daily_limit.idToString(context),
                    minBudget.toMoneyFormat(currency),
                    maxBudget.toMoneyFormat(currency)
                )

                priceDataInputForm.errorMessage.setMessage(errorMessage)
            }
        }

        return true
    }

    /**
     * Same as the budget check but for the duration text against durationRange; the parameter
     * holds the duration text despite its name. Returns true in every case.
     */
    internal fun onDurationTypeCheck(dailyBudgetText: String): Boolean {
        val duration = dailyBudgetText.toIntOrNull()
        if (duration != null) {
            createPromoteCallbacks?.budgetAndDurationForm?.run {
                val errorMessage = if (duration in durationRange)
                    null
                else String.format(
                    R.string.err_between_value.idToString(context),
                    durationRange.first,
                    durationRange.last
                )

                timeDataInputForm.errorMessage.setMessage(errorMessage)
            }
        }

        return true
    }

    /**
     * Returns true when the tag is not numeric or the form is missing. With a range of 5..50, the
     * tag "100" shows the range toast and returns false.
     */
    internal fun isPossibleToCheckPriceTag(price: String): Boolean {
        val checkPossible = price.toDoubleOrNull()?.let { priceValue ->
            createPromoteCallbacks?.budgetAndDurationForm?.run { isBudgetInRange(priceValue) }
                ?: true

        } ?: true

        if (!checkPossible) {
            ToastMessageManager.getInstance().showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    String.format(
                        R.string.txt_invalid_daily_limit.idToString(context),
                        createPromoteCallbacks!!.budgetAndDurationForm!!.minBudget.toMoneyFormat(
                            createPromoteCallbacks!!.budgetAndDurationForm!!.currency
                        ),
                        createPromoteCallbacks!!.budgetAndDurationForm!!.maxBudget.toMoneyFormat(
                            createPromoteCallbacks!!.budgetAndDurationForm!!.currency
                        )
                    )
                )
            )
        }

        return checkPossible
    }

    /**
     * Returns true when the tag is not an integer or the form is missing. Otherwise it returns
     * whether the value lies in durationRange, and shows the range toast when it does not.
     */
    internal fun isPossibleToCheckDurationTag(duration: String): Boolean {
        val checkPossible = duration.toIntOrNull()?.let { durationValue ->
            createPromoteCallbacks?.budgetAndDurationForm?.durationRange?.run { durationValue in this }
                ?: true

        } ?: true

        if (!checkPossible) {
            ToastMessageManager.getInstance().showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    String.format(
                        R.string.err_between_value.idToString(context),
                        createPromoteCallbacks!!.budgetAndDurationForm!!.durationRange.first,
                        createPromoteCallbacks!!.budgetAndDurationForm!!.durationRange.last
                    )
                )
            )
        }

        return checkPossible
    }

    companion object {
        /**
         * The step index passed to the stepper in onViewCreated.
         */
        const val STEP = 1

        /**
         * NAME backs propertyName; TAG backs tagName and the log calls.
         */
        private const val NAME = "BudgetAndDurationPopup"
        private const val TAG = "PROMOTE_BUDGET_DUR_FRAG"

        fun newInstance(): BudgetAndDurationFragment = BudgetAndDurationFragment()
    }
}
