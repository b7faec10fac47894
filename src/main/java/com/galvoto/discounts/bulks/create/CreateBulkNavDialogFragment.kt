/*
 * Runs a two-step dialog that either creates a new bulk discount or edits an existing one,
 * depending on whether a bulk id was passed in. onViewCreated reads the id, sets up the toolbar
 * and starts loading. The store either fetches or creates the form, then fetches the form's
 * contracts by its id. The contracts are attached to the form before the basic-info step opens.
 * Child steps reach the shared form through the callback properties, and a companion subject emits
 * each time the view is destroyed.
 */
package com.galvoto.discounts.bulks.create

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.discounts.bulks.models.BulkBasicInfoForm
import com.galvoto.discounts.bulks.models.BulkForm
import com.galvoto.discounts.bulks.models.CreateBulkCallbacks
import com.galvoto.discounts.bulks.store.BulkStore
import com.galvoto.discounts.models.DiscountItemContractsForm
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.enums.FormState
import com.galvoto.studioapi.coupons.DiscountsRequestsApollo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class CreateBulkNavDialogFragment : NavigationDialogFragment(), CreateBulkCallbacks {

    override val isPrivate: Boolean = false
    override val propertyName: String = NAME
    override val tagName: String = TAG

    override var defaultRootIconRes: Int = com.galvoto.designsystem.R.drawable.ic_close_x_line_24

    /**
     * Stays null until the load chain delivers a form; basicInfoForm and contractsForm are derived
     * from it and also return null until then.
     */
    override var bulkForm: BulkForm? = null
    private var bulkId: String? = null
    /**
     * Remains CREATE_NEW unless onViewCreated finds a bulk id in the arguments.
     */
    private var formState = FormState.CREATE_NEW

    private var store = BulkStore()

    /**
     * Requests the first page of contracts, 20 per page; itemId is filled in from the loaded form
     * just before the request is made.
     */
    private var params = DiscountsRequestsApollo.Params.build {
        page = 0
        size = 20
    }

    companion object {
        private const val TAG = "CREATE_BULK_NAV_FRAG"
        private const val NAME = "CreateBulkNavigationPopup"

        private const val KEY_BULK_ID = "BULK_ID_KEY"

        /**
         * Passing no id leaves the bundle empty, which makes the fragment create a new bulk;
         * passing an id makes it load and edit that bulk.
         */
        fun newInstance(bulkId: String? = null): CreateBulkNavDialogFragment {
            val fragment = CreateBulkNavDialogFragment()

            val args = Bundle().apply {
                bulkId?.let {
                    putString(KEY_BULK_ID, it)
                }
            }

            fragment.arguments = args
            return fragment
        }

        /**
         * Because it lives in the companion object, one subject is shared by every instance. It
         * emits an empty string whenever any instance's view is destroyed, whether or not anything
         * was changed.
         */
        val onBulkUpdated: PublishSubject<String> = PublishSubject.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must run before loadBulkForm, which decides between fetching and creating by checking
        // bulkId.
        val bulkId = arguments?.getString(KEY_BULK_ID)
        bulkId?.let {
            this.bulkId = it
            formState = FormState.UPDATE
        }
        setupToolbar()
        loadBulkForm()
    }

    override val basicInfoForm: BulkBasicInfoForm? get() = bulkForm?.basicInfoForm

    override val contractsForm: DiscountItemContractsForm? get() = bulkForm?.contractsForm

    override fun onDestroyView() {
        super.onDestroyView()
        onBulkUpdated.onNext("")
    }

    private fun setupToolbar() {
        setBackgroundResColor(com.galvoto.global.R.color.appFill01BackgroundColor)
        toolbar?.menu?.clear()
        setToolbarTitle(null)
        setNumberOfSteps(2)
    }

    private fun loadBulkForm() {
        showLoader()

        // With an id, the existing form is fetched; without one, the store creates a new bulk.
        val singleBulk = store.run {
            bulkId?.let { getBulkForm(it) } ?: createBulk()
        }

        onCreateCompositeDisposable?.add(
            singleBulk
                .flatMap { bulkForm ->
                    this@CreateBulkNavDialogFragment.bulkForm = bulkForm
                    // The contracts request needs the form's id, so it is chained after the form
                    // arrives rather than run in parallel.
                    params.itemId = bulkForm.id
                    store.getBulkFormAllContracts(params)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideLoader()
                    // Contracts are attached before the first step opens, so that step starts with
                    // a complete form.
                    bulkForm?.contractsForm = DiscountItemContractsForm(it)
                    initFragment(BulkBasicInfoDialogFragment.newInstance())
                }, {
                    // A failure in either request lands here: the loader is hidden and a toast is
                    // shown, but no step is opened.
                    Log.e(TAG, it.message.toString())
                    hideLoader()
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
        )
    }
}
