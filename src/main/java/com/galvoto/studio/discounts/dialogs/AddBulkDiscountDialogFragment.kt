/*
 * Builds a form for creating a bulk discount and sends that discount to the server.
 * requestFormData fetches the licenses and, on the main thread, builds an ordered field map with
 * an offer section and a bulk discount editor. It wraps the map in a LicensesForm that also
 * supplies the adapter's click listener, then hands the map to handleNewFormData. The one
 * BulkDiscount instance is shared: it is given to the editor holder, and onTopActionPressed later
 * fills in its license ids and posts it. On success the created discount is emitted through
 * bulkDiscountCreated and the screen pops back; any failure shows an error toast.
 */
package com.galvoto.studio.discounts.dialogs

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.licenses.LicensesRequests
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.decorations.LineDividerItemDecoration
import com.galvoto.forms.decorations.SectionSpaceItemDecoration
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.GetLicensesResponse
import com.galvoto.models.SectionOld
import com.galvoto.studio.common.forms.LicensesForm
import com.galvoto.studio.discounts.api.DiscountsRequests
import com.galvoto.studio.discounts.holders.SetupBulkDiscountHolder
import com.galvoto.studio.discounts.models.BulkDiscount
import com.galvoto.translations.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class AddBulkDiscountDialogFragment : FormFragment() {

    /**
     * Draft discount with an empty license list, the values 1 and 1, and three nulls. The same
     * instance goes to SetupBulkDiscountHolder and is later sent in onTopActionPressed. Replacing
     * it between those two points would separate the editor from what gets submitted.
     */
    private var discount = BulkDiscount(
        ArrayList(),
        1, 1, null, null, null
    )

    companion object {
        private const val TAG = "ADD_BULK_DISCOUNT_FRAG"
        private const val NAME = "AddBulkDiscountPopup"

        // Lives on the companion object, so it outlasts any single fragment. Because it is a
        // PublishSubject, only observers subscribed at the time of emission receive a created
        // discount.
        val bulkDiscountCreated = PublishSubject.create<BulkDiscount>()

        fun newInstance(): AddBulkDiscountDialogFragment {
            return AddBulkDiscountDialogFragment()
        }
    }

    /**
     * Stays null until the license request succeeds.
     */
    private var licensesForm: LicensesForm? = null

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val hasLoadableFormData: Boolean = true

    override val formType: FormFragment.FormType = FormFragment.FormType.TOP_ACTION_NAME

    override var topActionLabelToolbar: Int = R.string.lb_create

    /**
     * A getter, so each read builds new decoration objects and resolves the dimensions against the
     * current context.
     */
    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(
            LineDividerItemDecoration(
                context,
                com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(
                    context
                )
            ), SectionSpaceItemDecoration(
                com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(
                    context
                ), com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(
                    context
                )
            )
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_new_bulk_discount.idToString(context))
    }

    override fun requestFormData() {
        addLoader()
        onCreateCompositeDisposable?.add(
            LicensesRequests.getLicenses()
                .map { GetLicensesResponse.initWith(it) }
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({
                    // linkedMapOf keeps insertion order, so the offer section header comes before
                    // the bulk discount field. The keys are string resource ids.
                    val map = linkedMapOf<Int, FormField<*>>(
                        Pair(
                            R.string.lb_offer,
                            FormField.SectionField(
                                R.string.lb_offer,
                                SectionOld(
                                    R.string.lb_offer
                                )
                            )
                        ),
                        Pair(
                            R.string.lb_bulk_discount,
                            FormField.StaticField(SetupBulkDiscountHolder(discount))
                        )
                    )
                    // The union merges the exclusive and non-exclusive lists as a set. A license
                    // that is equal in both lists therefore appears only once, with exclusive ones
                    // first.
                    licensesForm =
                        LicensesForm(
                            context,
                            map, it.exclusive.union(it.nonExclusive).toMutableList(), null, false
                        )
                    // Set before handleNewFormData so that item taps are routed through the
                    // licenses form.
                    adapter.mItemClickListener = licensesForm?.getOnItemCLickListener(adapter)

                    handleNewFormData(map)
                }, {
                    // Only shows the error's localized message; the form data is not built in this
                    // case.
                    ToastMessageManager.getInstance()
                        .showMessage(
                            context, view, ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                })
        )
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // If the licenses never loaded, licensesForm is null and licensesId is set to null.
        discount.licensesId = licensesForm?.getSelectedLicensesIds()

        onCreateViewCompositeDisposable?.add(
            DiscountsRequests.createBulkDiscount(
                DiscountsRequests.Params.build {
                    this.createBulkDiscount = discount
                }
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Emitted before popping, so subscribers receive the server's copy of the discount
                // while this screen is still present.
                bulkDiscountCreated.onNext(it)
                popToPreviousFragment()
                onTopActionAsyncButtonView?.hideLoading()
            }, {
                ToastMessageManager.getInstance()
                    .showMessage(
                        context, view, ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(
                                it.getLocalizedMessage(
                                    context
                                )
                            )
                    )
                onTopActionAsyncButtonView?.hideLoading()
            })
        )

        // Returns true at once, before the request finishes. Each callback above hides the
        // button's loading state when the request ends.
        return true
    }
}
