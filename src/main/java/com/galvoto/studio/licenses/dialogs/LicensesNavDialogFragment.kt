/*
 * Hosts the license create-or-edit flow in a navigation dialog and shares one LicenseForm with its
 * child screens through CreateLicenseCallbacks. newInstance stores an optional license id in the
 * arguments. When the view is created, a passed id with no true saved init flag starts a fetch of
 * the full license, and the edit screen opens once it arrives. Every other case opens the
 * create-new screen at once. The callback getters read licenseForm on each call, so child screens
 * see the loaded groups after the fetch replaces it and edit them in place.
 */
package com.galvoto.studio.licenses.dialogs

import android.os.Bundle
import android.util.Log
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.studio.licenses.CreateLicenseCallbacks
import com.galvoto.studio.licenses.api.LicensesRequestsOLD
import com.galvoto.studio.licenses.models.AdditionalInfoForm
import com.galvoto.studio.licenses.models.AddressForm
import com.galvoto.studio.licenses.models.ContractDetailsForm
import com.galvoto.studio.licenses.models.ExclusiveContractDetailsForm
import com.galvoto.studio.licenses.models.FilesToDeliverForm
import com.galvoto.studio.licenses.models.LicenseForm
import com.galvoto.studio.licenses.models.LicensePriceForm

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

// TODO: Remove after migration of Licenses (Contracts) to V3 is completed
@Deprecated(message = "Remove after migration of Licenses (Contracts) to V3 is completed")
class LicensesNavDialogFragment : NavigationDialogFragment(), CreateLicenseCallbacks {

    companion object {

        private val TAG: String = "LICENSES_NAV_FRAG"

        private val NAME: String = "LicensesNavigationPopup"

        private val KEY_INIT_FAG: String = "INIT_FLAG_KEY"

        private val KEY_LICENSE_ID: String = "LICENSE_ID_KEY"

        /**
         * The id key is added only for a non-null id, so onViewCreated can tell edit from create
         * with containsKey.
         */
        fun newInstance(licenseId: Int? = null): LicensesNavDialogFragment {
            val dialogFragment = LicensesNavDialogFragment()
            val bundle = Bundle()
            if (licenseId != null) {
                bundle.putInt(KEY_LICENSE_ID, licenseId)
            }
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    override val isPrivate: Boolean get() = false

    override val tagName: String get() {
        return TAG
    }

    override val propertyName: String get() {
        return NAME
    }

    override var defaultRootIconRes: Int = R.drawable.ic_close_x_line_24

    private var isInitLoad: Boolean = false

    //is set in onViewCreated
    private var licenseId: Int? = null

    private var licenseForm = LicenseForm(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(com.galvoto.studio.R.color.appFill01BackgroundColor)
        // A missing saved state or a missing key both read as false.
        isInitLoad = savedInstanceState?.getBoolean(KEY_INIT_FAG) ?: false
        // The local licenseId shadows the field, and containsKey is checked because getInt would
        // return 0 for an absent key.
        val licenseId = arguments?.let { if (it.containsKey(KEY_LICENSE_ID)) it.getInt(KEY_LICENSE_ID) else null }
        if (!isInitLoad && licenseId != null) {
            this.isInitLoad = false
            loadFullLicense(licenseId)
            // The field is set only in this edit branch and stays null when creating.
            this.licenseId = licenseId
        } else {
            // The create-new screen is used whenever no fetch starts.
            initFragment(CreateLicenseDialogFragment.newInstance(CreateLicenseDialogFragment.State.CREATE_NEW))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_INIT_FAG, isInitLoad)
        super.onSaveInstanceState(outState)
    }

    /**
     * Getters below delegate to whichever LicenseForm is current, so they must not be cached
     * across a load.
     */
    override val licenceForm: LicenseForm get() = licenseForm

    override val price: LicensePriceForm get() = licenseForm.licensePriceGroupForm.formGroup

    override val filesToDeliver: FilesToDeliverForm get() =
        licenseForm.filesToDeliverGroupForm.formGroup

    override val address: AddressForm get() = licenseForm.addressGroupForm.formGroup

    override val additionalInfo: AdditionalInfoForm get() =
        licenseForm.additionalInfoGroupForm.formGroup

    override val contractDetails: ContractDetailsForm get() = licenseForm.contractDetailsForm

    override val exclusiveContractDetails: ExclusiveContractDetailsForm get() =
        licenseForm.exclusiveContractDetailsForm

    private fun loadFullLicense(licenseId: Int) {
        val params = LicensesRequestsOLD.Params.build {
            this.id = licenseId
        }
        showLoader()
        // Results are observed on the main thread because both callbacks touch fragments, views
        // and the loader.
        val disposable = LicensesRequestsOLD.getLicense(params)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ license ->
                licenseForm = LicenseForm.initWith(license)
                initFragment(CreateLicenseDialogFragment.newInstance(CreateLicenseDialogFragment.State.UPDATE, license))
                hideLoader()
            }, { error ->
                Log.e(TAG, "Error: ${error.message}")
                // On error the dialog is dismissed, and the toast uses the error's localized
                // message.
                dismissNavFragment()
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(error.getLocalizedMessage(context))
                )
            })
        // The subscription is added to the base class's composite, and nothing is added when that
        // composite is null.
        onCreateViewCompositeDisposable?.add(disposable)
    }
}
