/*
 * Provides a form screen that creates a new discount coupon code or edits one passed in the
 * arguments. requestFormData loads the licenses, then builds the code, percent, product type,
 * expiry toggle and license fields, filled from the coupon being edited. Picking a product type
 * opens a bottom sheet whose answer returns through SelectBoxOptionsSheetFragment.onOptionSelected
 * and shows the license rows only for tracks. toggleAction adds or removes a date picker under the
 * expiry toggle. The top action checks the inputs, writes them into a CouponCode and publishes the
 * server's reply on couponCreated or couponUpdated.
 */
package com.galvoto.studio.discounts.dialogs

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.common.extensions.yearMonthDayFormat
import com.galvoto.api.licenses.LicensesRequests
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dateselectors.DatePickerHolder
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.decorations.LineDividerItemDecoration
import com.galvoto.forms.decorations.SectionSpaceItemDecoration
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.toggleFieldsVisibility
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.holders.ToggleFieldHolder
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.global.extensions.toExpirationDate
import com.galvoto.models.GetLicensesResponse
import com.galvoto.models.SectionOld
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.common.forms.LicensesForm
import com.galvoto.studio.discounts.api.DiscountsRequests
import com.galvoto.studio.discounts.models.CouponCode

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Date

class PostCouponCodeDialogFragment: FormFragment() {
    /**
     * Coupon being edited; stays null in create mode, so every couponCode?. write below is skipped
     * when creating.
     */
    private var couponCode: CouponCode? = null
    /**
     * Decides the toolbar title, the top action label and whether saving calls the create or the
     * update request.
     */
    private var dialogType: Type = Type.CREATE

    /**
     * Built only after the licenses request succeeds, so it is null until then and
     * getLicensesContainerIds adds no license rows before that.
     */
    private var licensesForm: LicensesForm? = null
    /**
     * Order matters: the product-type select box lists these in this order, and a chosen index i
     * from the options sheet is mapped back to typesList[i].
     */
    private var typesList = listOf(
            CouponCode.ProductType.TRACKS,
            CouponCode.ProductType.SOUND_KITS,
            CouponCode.ProductType.SERVICES)


    /**
     * Computed anew on every read, using the current context for the divider and the section
     * spacing dimensions.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() = listOf(
            LineDividerItemDecoration(context, R.dimen.discountItemSectionBottomMargin.idToDimen(context)),
            SectionSpaceItemDecoration(
                    R.dimen.defaultFormSectionTopMargin.idToDimen(context),
                    R.dimen.discountItemSectionBottomMargin.idToDimen(context))
    )
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val hasLoadableFormData: Boolean = true
    override val formType: FormType = FormType.TOP_ACTION_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        (arguments?.getParcelable(KEY_COUPON) as CouponCode?)?.let {
            couponCode = it
            dialogType = Type.UPDATE
        }
        // Assigned before super.onCreate, with dialogType already resolved just above.
        topActionLabelToolbar = if (dialogType == Type.CREATE) com.galvoto.translations.R.string.lb_create else com.galvoto.translations.R.string.lb_save
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle((if (dialogType == Type.CREATE) com.galvoto.translations.R.string.lb_new_coupon_code else com.galvoto.translations.R.string.lb_edit_coupon_code).idToString(context))
        // Subscribed once the view exists and added to onCreateViewCompositeDisposable, so the
        // sheet's results are handled for this view.
        addProductTypeSelector()
    }

    override fun requestFormData() {
        addLoader()
        // Licenses are fetched before any field is built, because the license rows and the initial
        // license selection come from this response.
        val sub = LicensesRequests.getLicenses().map { licensesResponse -> GetLicensesResponse.initWith(licensesResponse) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Create mode starts the percent field at "0.0"; edit mode shows the stored
                    // value as text.
                    val percentOff = couponCode?.percentOff?.toString() ?: "0.0"
                    // Keys are string resource ids; later lookups through getFieldHolder and
                    // fieldsMap use these same ids.
                    val fields = mutableMapOf<Int, FormField<*>>()
                    fields[com.galvoto.translations.R.string.lb_details] = FormField.SectionField(com.galvoto.translations.R.string.lb_details, SectionOld(com.galvoto.translations.R.string.lb_details))
                    fields[com.galvoto.translations.R.string.lb_coupon_code] = FormField.InputField(DataInputForm(com.galvoto.translations.R.string.lb_coupon_code,
                            DataInputEditForm(couponCode?.title ?: "", LabelData(com.galvoto.translations.R.string.lb_coupon_code_placeholder)),
                            LabelData(com.galvoto.translations.R.string.lb_coupon_code)))
                    fields[com.galvoto.translations.R.string.lb_percent_off] = FormField.InputField(DataInputForm(com.galvoto.translations.R.string.lb_percent_off,
                            DataInputEditForm(percentOff, LabelData(com.galvoto.translations.R.string.lb_percent_off_placeholder), inputType = InputType.TYPE_CLASS_NUMBER),
                            LabelData(com.galvoto.translations.R.string.lb_percent_off)))
                    // The box's selection starts from the coupon's stored productType number, or 0
                    // when there is none. Clicking the box opens the options sheet instead of
                    // choosing in place.
                    fields[com.galvoto.translations.R.string.lb_product_type] = FormField.SelectBoxField(context,
                            DataSelectItemForm(com.galvoto.translations.R.string.lb_product_type,
                                    LabelData(com.galvoto.translations.R.string.lb_product_type),
                                    values = typesList.map { Selectable(it, null, it.labelRes) },
                                    selectedIndexes = (couponCode?.productType ?: 0).toMutableList()
                            ), { _, items ->
                        Log.d(TAG, items.toString())
                        // The holder is read when the click happens, so the sheet opens with the
                        // current selection rather than the selection at build time.
                        val holder = fields.getFieldHolder<SelectBoxHolder<*>>(com.galvoto.translations.R.string.lb_product_type) ?: return@SelectBoxField
                        val selectedIndexes = holder.dataSelectItemForm.selectedIndexes
                        mainCallbacks?.showBottomSheet(SelectBoxOptionsSheetFragment.newInstance(com.galvoto.translations.R.string.lb_product_type, com.galvoto.translations.R.string.lb_product_type,
                                items, selectedIndexes))
                    })

                    fields[com.galvoto.translations.R.string.lb_expiration_date] = FormField.SectionField(com.galvoto.translations.R.string.lb_expiration_date, SectionOld(com.galvoto.translations.R.string.lb_expiration_date))
                    // A new coupon starts as never expiring. Flipping the toggle calls
                    // toggleAction, which adds or removes the date picker.
                    fields[com.galvoto.translations.R.string.lb_non_expiring_code] = FormField.ToggleField(DataToggleForm(com.galvoto.translations.R.string.lb_non_expiring_code,
                            com.galvoto.translations.R.string.lb_non_expiring_code,
                            isOn = couponCode?.neverExpire ?: true)
                            .also {
                                it.action = ::toggleAction
                            })

                    // The set union drops a license that appears in both the exclusive and the
                    // non-exclusive lists.
                    val licenses = (it.exclusive union it.nonExclusive).toList()
                    licensesForm = LicensesForm(context, fields, licenses.toMutableList(), couponCode?.licensesId?.toMutableList(), true)
                    // The adapter's item clicks are routed to the licenses form, so tapping a
                    // license row changes its selection.
                    adapter.mItemClickListener = licensesForm?.getOnItemCLickListener(adapter)
                    // Activity.runOnUiThread runs at once when already on the main thread, as this
                    // subscriber is, so handleNewFormData finishes before the adapter is touched
                    // below.
                    activity?.runOnUiThread { handleNewFormData(fields) }

                    // An edited coupon that does expire needs its date picker inserted right after
                    // the form is shown.
                    if (couponCode != null && couponCode?.neverExpire == false)
                        toggleAction(false)

                    // Elvis binds tighter than >, so this reads (productType ?: 0) > 0, and a
                    // coupon without a type skips the block.
                    if (couponCode?.productType ?: 0 > 0) {
                        val holder = fields.getFieldHolder<SelectBoxHolder<*>>(com.galvoto.translations.R.string.lb_product_type)
                        val productTypePosition = adapter.getGlobalPositionOf(holder)
                        // License rows are shown only when the stored type equals TRACKS.value;
                        // any other positive type hides them.
                        fields.toggleFieldsVisibility(adapter, com.galvoto.translations.R.string.lb_non_expiring_code, getLicensesContainerIds(),
                                (couponCode != null && couponCode?.productType == CouponCode.ProductType.TRACKS.value))

                        adapter.notifyItemChanged(productTypePosition)
                    }
                }, {
                    // On failure no fields are built; only an error toast with the localized
                    // message is shown.
                    ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                })

        onCreateViewCompositeDisposable?.add(sub)
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // Returns false without a toast if any required field holder is missing.
        val codeHolder = fieldsMap.getFieldHolder<InputFieldHolder>(com.galvoto.translations.R.string.lb_coupon_code) ?: return false
        val percentHolder = fieldsMap.getFieldHolder<InputFieldHolder>(com.galvoto.translations.R.string.lb_percent_off) ?: return false
        val typeHolder = fieldsMap.getFieldHolder<SelectBoxHolder<*>>(com.galvoto.translations.R.string.lb_product_type) ?: return false
        val neverExpireToggle = fieldsMap.getFieldHolder<ToggleFieldHolder>(com.galvoto.translations.R.string.lb_non_expiring_code) ?: return false
        // Optional: the date picker exists only after the expiry toggle has been switched off at
        // least once.
        val datePickerHolder = fieldsMap.getFieldHolder<DatePickerHolder>(com.galvoto.translations.R.string.lb_date)

        val neverExpire = neverExpireToggle.model.isOn
        val title: String = codeHolder.model.dataInputEditForm.value
        // The first selected option's data is the CouponCode.ProductType itself, because the
        // select values were built from typesList.
        val productType: CouponCode.ProductType? = typeHolder.model.selected.firstOrNull()?.data as CouponCode.ProductType?
        val percentOff: Double? = percentHolder.model.dataInputEditForm.value.toDoubleOrNull()
        val date = datePickerHolder?.dataDatePickerForm?.dataDateSelectorForm?.currentDate


        // Failed checks stop the button's loading state before returning false. A true return
        // leaves that to the request callbacks.
        if (title.isEmpty()) {
            ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(com.galvoto.translations.R.string.txt_missing_fields))
            onTopActionAsyncButtonView?.hideLoading()
            return false
        }
        if (percentOff == null) {
            ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(com.galvoto.translations.R.string.lb_invalid_percentage_value))
            onTopActionAsyncButtonView?.hideLoading()
            return false
        }

        // In update mode the coupon from the arguments is changed in place; create mode fills
        // CouponCode.NULL.
        val couponCode = (this.couponCode ?: CouponCode.NULL).apply {
            this.title = title
            this.percentOff = percentOff
            // With nothing selected the type falls back to TRACKS.
            this.productType = productType?.value ?: CouponCode.ProductType.TRACKS.value
            this.neverExpire = neverExpire
            // Example: toggle off with a picked date gives the date in yearMonthDayFormat; toggle
            // on, or no picker, gives null.
            this.expirationDate = if (neverExpire || date == null) null else date.yearMonthDayFormat()
            // License ids are sent only for track coupons; other types clear them.
            this.licensesId = if (this.productType == CouponCode.ProductType.TRACKS.value) licensesForm?.getSelectedLicensesIds() else null
        }

        if (dialogType == Type.CREATE) createCouponCode(couponCode, onTopActionAsyncButtonView)
        else updateCouponCode(couponCode, onTopActionAsyncButtonView)
        return true
    }

    private fun addProductTypeSelector() {
        val sub = SelectBoxOptionsSheetFragment.onOptionSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The options sheet's subject is shared, so results for select boxes other
                    // than product type are ignored.
                    if (it.first != com.galvoto.translations.R.string.lb_product_type) return@subscribe

                    val typeHolder = fieldsMap.getFieldHolder<SelectBoxHolder<*>>(com.galvoto.translations.R.string.lb_product_type) ?: return@subscribe
                    val neverExpireToggle = fieldsMap.getFieldHolder<ToggleFieldHolder>(com.galvoto.translations.R.string.lb_non_expiring_code) ?: return@subscribe
                    // it.second is the chosen index. It is mapped through typesList, so index 5
                    // falls back to TRACKS.
                    typeHolder.dataSelectItemForm.selectedIndexes = it.second.toMutableList()
                    couponCode?.let { item ->
                        item.productType = typesList.getOrNull(it.second)?.value ?: CouponCode.ProductType.TRACKS.value
                    }

                    val position = adapter.getGlobalPositionOf(typeHolder)

                    // The license rows follow the date picker when the toggle is off, because
                    // toggleAction placed that picker right after the toggle; otherwise they
                    // follow the toggle.
                    fieldsMap.toggleFieldsVisibility(adapter, if (neverExpireToggle.model.isOn) com.galvoto.translations.R.string.lb_non_expiring_code else
                        com.galvoto.translations.R.string.lb_date,
                            getLicensesContainerIds(),
                            (typeHolder.model.selected.firstOrNull()?.data as? CouponCode.ProductType)?.value == CouponCode.ProductType.TRACKS.value)

                    // Redraws the product-type row so it shows the new selection.
                    adapter.notifyItemChanged(position)
                }
        onCreateViewCompositeDisposable?.add(sub)
    }


    // Shows the expiration date picker below the toggle when the code expires, removes it otherwise
    private fun toggleAction(isChecked: Boolean) {
        // Does nothing until the toggle field has been added by requestFormData.
        val neverExpire = fieldsMap[com.galvoto.translations.R.string.lb_non_expiring_code] ?: return
        // Gives an edited coupon without a date today's date, so it has a value even if the picker
        // is never touched.
        if (couponCode?.expirationDate == null) {
            couponCode?.expirationDate = Date().yearMonthDayFormat()
        }

        // The picker is made once and stored in fieldsMap under lb_date, so later toggles reuse
        // the same holder and its chosen date. It cannot go earlier than today.
        val datePicker = fieldsMap[com.galvoto.translations.R.string.lb_date]
                ?: FormField.DatePickerField(
                        DataDatePickerForm(com.galvoto.translations.R.string.lb_date, LabelData(com.galvoto.translations.R.string.lb_date),
                                dataDateSelectorForm = DataDateSelectorForm(com.galvoto.translations.R.string.lb_date,
                                        currentDate = couponCode?.expiration?.toExpirationDate() ?: Date(), minDate = Date(), dateTypePresentation = DateTypePresentation.DATE)),
                        ::updateData, fragmentManager = parentFragmentManager)
                        .also {
                            fieldsMap[com.galvoto.translations.R.string.lb_date] = it
                        }

        if (isChecked) {
            val pos = adapter.getGlobalPositionOf(datePicker.holder)
            adapter.removeItem(pos)
            adapter.notifyItemRemoved(pos)
        } else {
            // The picker goes in the slot right after the toggle. The contains check keeps it from
            // being inserted twice.
            val position = adapter.getGlobalPositionOf(neverExpire.holder) + 1
            if (!adapter.contains(datePicker.holder)) {
                adapter.addItem(position, datePicker.holder)
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun updateData(dataDatePickerForm: DataDatePickerForm) {
        // Only an edited coupon is updated here; when creating, onTopActionPressed reads the date
        // straight from the picker holder.
        couponCode?.expirationDate = dataDatePickerForm.dataDateSelectorForm.currentDate?.let { it.yearMonthDayFormat() }
    }

    private fun createCouponCode(couponCode: CouponCode, onTopActionAsyncButtonView: TextAsyncButtonView?) {
        val params = DiscountsRequests.Params.build { this.couponCode = couponCode }

        val sub = DiscountsRequests.createCouponCode(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onTopActionAsyncButtonView?.hideLoading()
                    // Listeners get the coupon returned by the server before this screen is
                    // popped.
                    couponCreated.onNext(it)
                    popToPreviousFragment()
                    // The field is reset after the screen is popped.
                    this.couponCode = CouponCode.NULL
                }, {
                    onTopActionAsyncButtonView?.hideLoading()
                    ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                })

        onCreateViewCompositeDisposable?.add(sub)
    }

    private fun updateCouponCode(couponCode: CouponCode, onTopActionAsyncButtonView: TextAsyncButtonView?) {
        val params = DiscountsRequests.Params.build { this.couponCode = couponCode }

        val sub = DiscountsRequests.updateCouponCode(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onTopActionAsyncButtonView?.hideLoading()
                    couponUpdated.onNext(it)
                    popToPreviousFragment()
                }, {
                    onTopActionAsyncButtonView?.hideLoading()
                    ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                })

        onCreateViewCompositeDisposable?.add(sub)
    }

    /**
     * Lists the rows whose visibility follows the product type. Example: with two enabled licenses
     * the list is lb_licenses, lb_licenses, txt_apply_coupon_to_licenses, 0, 1, empty. The numbers
     * are positions among enabled licenses, not license ids.
     */
    private fun getLicensesContainerIds(): List<Int> {
        val ids = mutableListOf<Int>()
        ids.add(com.galvoto.translations.R.string.lb_licenses)
        ids.add(com.galvoto.translations.R.string.lb_licenses)
        ids.add(com.galvoto.translations.R.string.txt_apply_coupon_to_licenses)
        licensesForm?.licenses?.filter { it.isEnabled }?.forEachIndexed { index, _ ->
            ids.add(index)
        }
        ids.add(com.galvoto.translations.R.string.empty)
        return ids
    }


    enum class Type {
        CREATE, UPDATE
    }

    companion object {
        private const val TAG = "ADD_COUPON_DIA_FRAG"
        private const val NAME = "AddCouponCodePopup"

        private const val KEY_COUPON = "COUPON_KEY"
        /**
         * Shared by every instance. A PublishSubject only delivers to observers subscribed at the
         * time of onNext, so screens listening for results must subscribe before the request
         * completes.
         */
        val couponCreated = PublishSubject.create<CouponCode>()
        val couponUpdated = PublishSubject.create<CouponCode>()

        fun newInstance() = PostCouponCodeDialogFragment()

        /**
         * Opens the form in update mode for the given coupon.
         */
        fun newInstance(couponCode: CouponCode) = PostCouponCodeDialogFragment().apply {
            this.arguments = Bundle().also {
                it.putParcelable(KEY_COUPON, couponCode)
            }
        }
    }
}
