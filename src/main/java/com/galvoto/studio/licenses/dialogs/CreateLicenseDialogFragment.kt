/*
 * Shows a form that creates a new license or edits an existing one, depending on the state passed
 * in the arguments. onCreate reads the arguments and takes the shared license form from a parent
 * fragment that implements CreateLicenseCallbacks. initForm turns that form into rows, and each
 * group row pushes a sub-form through navigationCallbacks. On the top action the form is checked,
 * a create or update request is sent, and the result is published on a companion subject. After
 * that the screen is dismissed, or the default track price is applied to all tracks first.
 */
package com.galvoto.studio.licenses.dialogs

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.decorations.LineDividerItemDecoration
import com.galvoto.forms.decorations.SectionSpaceItemDecoration
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isValidWordAToZ0to9AndSimplePunctuation
import com.galvoto.models.licenses.License
import com.galvoto.studio.licenses.CreateLicenseCallbacks
import com.galvoto.studio.licenses.api.LicensesRequestsOLD
import com.galvoto.studio.licenses.api.request.ApplyDefaultPriceRequest
import com.galvoto.studio.licenses.models.LicensePriceForm
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Remove after migration of Licenses (Contracts) to V3 is completed")
class CreateLicenseDialogFragment : FormFragment() {

    /**
     * Set only in onCreate, and only when the parent fragment implements CreateLicenseCallbacks.
     * While it is null, initForm adds no rows, onTopActionPressed returns false and
     * onTitleTypeCheck rejects every input.
     */
    private var createLicenseCallbacks: CreateLicenseCallbacks? = null

    /**
     * The getter builds new decoration objects on every read, taking their dimensions from the
     * current context.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            LineDividerItemDecoration(
                context,
                com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context)
            ),
            SectionSpaceItemDecoration(
                com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context),
                com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context)
            )
        )
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override val formType: FormType = FormType.TOP_ACTION_NAME

    /**
     * The title that is sent on submit. It starts as the edited license's title and is replaced
     * only when onTitleTypeCheck accepts the input or sees a blank one, so the request never reads
     * the title input form directly.
     */
    private var licenseTitle: String? = null
    private var state: State = State.CREATE_NEW
    private var licenseToUpdate: License? = null

    companion object {

        private const val TAG = "CREATE_DIA_FRAG"
        private const val NAME = "CreateLicensePopup"

        private const val KEY_STATE = "STATE_KEY"
        private const val KEY_LICENSE = "LICENSE_KEY"

        /**
         * These subjects are shared by every instance and outlive any one fragment. They emit on
         * the main thread after a successful request and are never completed here, so subscribers
         * must dispose their subscriptions themselves.
         */
        val onLicenseCreated: PublishSubject<License> = PublishSubject.create<License>()
        val onLicenseUpdated: PublishSubject<License> = PublishSubject.create<License>()

        fun newInstance(bundle: Bundle?): CreateLicenseDialogFragment {
            val fragment = CreateLicenseDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The license is stored only when it is non-null. An UPDATE instance made without one gets
         * a null licenseToUpdate, and its submit then sends no request.
         */
        fun newInstance(state: State, license: License? = null): CreateLicenseDialogFragment {
            val bundle = Bundle()

            bundle.putInt(KEY_STATE, state.value)
            license?.let {
                bundle.putParcelable(KEY_LICENSE, it)
            }

            return newInstance(bundle)
        }
    }

    enum class State(val value: Int) {
        CREATE_NEW(0), UPDATE(1);

        companion object {
            /**
             * Only UPDATE's value (1) maps to UPDATE; null and any other number give CREATE_NEW.
             * Bundle.getInt returns 0 for a missing key, so arguments without KEY_STATE also mean
             * CREATE_NEW.
             */
            fun initWith(value: Int?): State {

                return if (value == null || value != UPDATE.value) CREATE_NEW
                else UPDATE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // arguments?.getInt yields null only when the arguments themselves are null.
        state = State.initWith(arguments?.getInt(KEY_STATE))
        licenseToUpdate = arguments?.getParcelable(KEY_LICENSE)
        licenseTitle = licenseToUpdate?.title
        val parentFragment = parentFragment
        createLicenseCallbacks = if (parentFragment is CreateLicenseCallbacks) {
            parentFragment
        } else {
            null
        }
        // The toolbar label is assigned before super.onCreate runs, together with the other fields
        // read from the arguments.
        topActionLabelToolbar =
            if (state == State.CREATE_NEW) {
                R.string.lb_create
            } else {
                R.string.lb_save
            }
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(
            when (state) {
                State.UPDATE -> {
                    R.string.lb_edit_license.idToString(context)
                }
                else -> {
                    R.string.lb_create_license.idToString(context)
                }
            }
        )
        // Rebinds every current row so that the rows show what the shared license form currently
        // holds.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    /**
     * Rows are keyed in fieldsMap: the small numbers 0, 1 and 2 are section rows, and the other
     * keys are string resource ids. When there are no callbacks the method returns before adding
     * anything.
     */
    override fun initForm() {
        val licenseForm = createLicenseCallbacks?.let {
            it.licenceForm
        } ?: return

        fieldsMap.put(0, FormField.SectionField(0))

        fieldsMap.put(
            R.string.lb_license_name,
            FormField.InputField(licenseForm.titleDataInputForm, { checkInput ->
                return@InputField onTitleTypeCheck(checkInput)
            })
        )

        fieldsMap.put(1, FormField.SectionField(1))

        // Tapping a group row pushes the matching sub-form screen; the row itself shows the group
        // form held by the shared license form.
        fieldsMap.put(
            R.string.lb_price,
            FormField.GroupItemField(licenseForm.licensePriceGroupForm, {
                pushPriceForm()
            })
        )

        fieldsMap.put(
            R.string.lb_files_to_deliver,
            FormField.GroupItemField(licenseForm.filesToDeliverGroupForm, {
                pushFilesToDeliverForm()
            })
        )
        fieldsMap.put(
            R.string.lb_contract_details,
            FormField.GroupItemField(licenseForm.contractDetailsGroupForm, {
                pushContractDetailsForm()
            })
        )
        fieldsMap.put(
            R.string.lb_address,
            FormField.GroupItemField(licenseForm.addressGroupForm, {
                pushAddressForm()
            })
        )
        fieldsMap.put(
            R.string.lb_optional_information,
            FormField.GroupItemField(licenseForm.additionalInfoGroupForm, {
                pushAdditionalInfoForm()
            })
        )

        fieldsMap.put(2, FormField.SectionField(2))
    }

    /**
     * Returns true once a request has been started and false when submission is blocked. Success
     * and failure arrive later in the subscribe callbacks, which hide the button's loading state.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {

        val licenseForm = createLicenseCallbacks?.let {
            it.licenceForm
        } ?: return false

        // Submission needs both no missing required fields and no errors. For example, 0 missing
        // and no errors sends the request, while 2 missing shows the missing-fields toast.
        val missingFieldsCount = licenseForm.missingRequiredFields()

        if (missingFieldsCount <= 0 && !licenseForm.hasErrors()) {

            // The title comes from licenseTitle, not from the form. Contract details are taken
            // from contractDetailsForm and exclusiveContractDetailsForm instead of a group's
            // formGroup.
            val params = LicensesRequestsOLD.Params.build {
                title = licenseTitle
                licensePrice = licenseForm.licensePriceGroupForm.formGroup
                licenseFilesToDeliver =
                    licenseForm.filesToDeliverGroupForm.formGroup
                licenseAdditionalInfo =
                    licenseForm.additionalInfoGroupForm.formGroup
                licenseContractDetails = licenseForm.contractDetailsForm
                licenseExclusiveContractDetails = licenseForm.exclusiveContractDetailsForm
                licenseAddress = licenseForm.addressGroupForm.formGroup
            }

            when (state) {
                State.UPDATE -> {
                    // Without a stored license this branch sends nothing, yet the method still
                    // returns true.
                    licenseToUpdate?.let { license ->
                        params.license = license
                        // With a safe call, a null disposable container means the request
                        // expression is never evaluated, so nothing is sent.
                        onCreateViewCompositeDisposable?.add(
                            LicensesRequestsOLD.fillAndUpdateLicense(params)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {
                                        // On success the updated license is emitted, and
                                        // checkApplyDefaultAmount then either dismisses the screen
                                        // or starts the apply-to-all request. That request's
                                        // callbacks hide the loader.
                                        Log.d(TAG, it.defaultAmount.toString())
                                        onLicenseUpdated.onNext(it)
                                        checkApplyDefaultAmount(
                                            it.id,
                                            licenseForm.licensePriceGroupForm.formGroup,
                                            onTopActionAsyncButtonView
                                        )
                                    },
                                    {
                                        Log.e(TAG, it.message.toString())
                                        ToastMessageManager.instance.showMessage(
                                            context,
                                            view,
                                            ToastMessageBuilderHelper.errorMessageBuilder
                                                .setTitle(it.getLocalizedMessage(context))
                                        )
                                        // After a failed update the screen stays open and the
                                        // button becomes usable again.
                                        onTopActionAsyncButtonView?.hideLoading()
                                    })
                        )
                    }
                }
                State.CREATE_NEW -> {
                    onCreateViewCompositeDisposable?.add(
                        LicensesRequestsOLD.createAndUpdateLicense(params)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    Log.d(TAG, it.defaultAmount.toString())
                                    // Listeners receive the created license before any default
                                    // price is applied to the tracks.
                                    onLicenseCreated.onNext(it)
                                    checkApplyDefaultAmount(
                                        it.id,
                                        licenseForm.licensePriceGroupForm.formGroup,
                                        onTopActionAsyncButtonView
                                    )
                                    // When applyToAllTracks is set, the loader stays on until the
                                    // applyDefaultAmount request in checkApplyDefaultAmount ends.
                                    if (!licenseForm.licensePriceGroupForm.formGroup.applyToAllTracks) {
                                        onTopActionAsyncButtonView?.hideLoading()
                                    }
                                },
                                {
                                    Log.e(TAG, it.message.toString())
                                    ToastMessageManager.instance.showMessage(
                                        context,
                                        view,
                                        ToastMessageBuilderHelper.errorMessageBuilder
                                            .setTitle(it.getLocalizedMessage(context))
                                    )
                                    if (!licenseForm.licensePriceGroupForm.formGroup.applyToAllTracks) {
                                        onTopActionAsyncButtonView?.hideLoading()
                                    }
                                })
                    )
                }
            }

            return true
        }

        // Missing fields
        ToastMessageManager.instance.showMessage(
            context,
            view,
            ToastMessageBuilderHelper.informationMessageBuilder
                .setTitle(R.string.txt_missing_fields)
        )
        // Rows are rebound on the UI thread so that the fields show their missing or error state
        // after the check.
        activity?.let {
            it.runOnUiThread { adapter.notifyItemRangeChanged(0, adapter.currentItems.size) }
        }
        onTopActionAsyncButtonView?.hideLoading()

        return false
    }

    /**
     * When applyToAllTracks is false, the navigation fragment is dismissed at once. When it is
     * true and the id is non-null, an ApplyDefaultPriceRequest with defaultTrackPrice is sent. Its
     * success toast shows the server's message, and both outcomes hide the loader. This second
     * branch does not dismiss the screen, and a null id sends nothing.
     */
    private fun checkApplyDefaultAmount(
        id: Int?,
        priceForm: LicensePriceForm,
        onTopActionAsyncButtonView: TextAsyncButtonView?
    ) {
        if (!priceForm.applyToAllTracks) {
            navigationCallbacks?.dismissNavFragment()
        } else {
            id?.let { id ->
                val params = LicensesRequestsOLD.Params.build {
                    // The same id goes into the params and into the request body.
                    this.id = id
                    applyDefaultPriceRequest =
                        ApplyDefaultPriceRequest(id, priceForm.defaultTrackPrice)
                }

                onCreateViewCompositeDisposable?.add(
                    LicensesRequestsOLD.applyDefaultAmount(params)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { dataMessage ->
                                ToastMessageManager.instance.showMessage(
                                    context,
                                    view,
                                    ToastMessageBuilderHelper.successMessageBuilder.setTitle(
                                        dataMessage.message
                                    )
                                )
                                onTopActionAsyncButtonView?.hideLoading()
                            }, { t ->
                                ToastMessageManager.instance.showMessage(
                                    context,
                                    view,
                                    ToastMessageBuilderHelper.errorMessageBuilder
                                        .setTitle(t.getLocalizedMessage(context))
                                )
                                onTopActionAsyncButtonView?.hideLoading()
                            })
                )
            }
        }
    }

    private fun pushPriceForm() {
        navigationCallbacks?.pushFragment(
            PriceLicenseDialogFragment.newInstance()
        )
    }

    private fun pushFilesToDeliverForm() {
        navigationCallbacks?.pushFragment(
            FilesLicenseDialogFragment.newInstance()
        )
    }

    /**
     * The edited license's mainType is passed along; it is null when a new license is being
     * created.
     */
    private fun pushContractDetailsForm() {
        navigationCallbacks?.pushFragment(
            ContractLicenseDialogFragment.newInstance(licenseToUpdate?.mainType)
        )
    }

    private fun pushAddressForm() {
        navigationCallbacks?.pushFragment(
            AddressLicenseDialogFragment.newInstance()
        )
    }

    private fun pushAdditionalInfoForm() {
        navigationCallbacks?.pushFragment(
            InfoLicenseDialogFragment.newInstance()
        )
    }


    /**
     * Valid input of at most 20 characters is stored trimmed, its error is cleared and the method
     * returns true. Blank input that fails the first check sets the empty-name message, stores ""
     * and still returns true. Anything else keeps the previous title and returns false.
     */
    private fun onTitleTypeCheck(checkInput: String): Boolean {
        val licenseForm = createLicenseCallbacks?.let { it.licenceForm } ?: return false

        // The length is checked before trimming. "Basic Lease" (11 characters) passes if the
        // character check accepts it, but 20 characters plus a trailing space, 21 in all, is
        // rejected.
        if (checkInput.isValidWordAToZ0to9AndSimplePunctuation() && checkInput.length <= 20) {
            licenseTitle = checkInput.trim()
            licenseForm.titleDataInputForm.errorMessage.message = null
        } else {
            if (checkInput.isBlank()) {
                licenseForm.titleDataInputForm.errorMessage.message = R.string.txt_empty_license_name
                licenseTitle = ""
            } else {
                // Too-long input gets the length message even when its characters are also
                // invalid; other invalid input gets the general description message.
                if (checkInput.length > 20) {
                    licenseForm.titleDataInputForm.errorMessage.message = R.string.txt_license_name_length_description
                    return false
                }
                licenseForm.titleDataInputForm.errorMessage.message = R.string.txt_license_name_description
                return false
            }
        }

        return true
    }
}
