/*
 * Confirms and performs deletion of one bulk discount by its id. newInstance puts the id in the
 * arguments, and onCreate copies it into bulkDiscountId. confirmAction, which the base dialog runs
 * on confirm, sends the delete request and drives the loading view. On success the id is pushed
 * through the shared companion subject so subscribers can react, then the dialog closes. On
 * failure an error toast shows the error's localized message.
 */
package com.galvoto.studio.discounts.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.ActionDialogFragment
import com.galvoto.dialogs.enums.ActionDialogType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.discounts.api.DiscountsRequests
import com.galvoto.studio.discounts.api.request.DeleteBulkDiscount
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated(message = "Remove after Discounts is migrated to V3")
class DeleteBulkDiscountDialogFragment : ActionDialogFragment() {

    /**
     * Because the subject lives in the companion, it is shared by every instance and outlives each
     * dialog. A PublishSubject replays nothing, so only subscribers present at emission time
     * receive the id.
     */
    companion object {
        // Emits the id of each bulk discount deleted through this dialog
        val bulkDiscountDeleted = PublishSubject.create<Int>()

        private const val TAG = "DEL_BULK_DISCOUNT_FRAG"
        private const val NAME = "DeleteBulkDiscountPopup"

        private const val KEY_BULK_DISCOUNT_ID = "BULK_DISCOUNT_ID_KEY"

        fun newInstance(id: Int): DeleteBulkDiscountDialogFragment {
            val fragment = DeleteBulkDiscountDialogFragment()
            val extras = Bundle()
            extras.putInt(KEY_BULK_DISCOUNT_ID, id)
            fragment.arguments = extras
            return fragment
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override val actionType: ActionDialogType = ActionDialogType.DELETE_ACTION

    private var bulkDiscountId: Int? = null

    /**
     * The getter builds a new lambda on each access. The lambda does nothing when no id was read.
     * The result is observed on the main thread because both branches touch the loading view and
     * show a toast.
     */
    override val confirmAction: () -> Unit
        get() = {
            bulkDiscountId?.let { bulkDiscountId ->
                val params = DiscountsRequests.Params.build {
                    this.bulkDiscountId = DeleteBulkDiscount(bulkDiscountId)
                }
                loadingView?.play()
                val disposable = DiscountsRequests.deleteBulkDiscount(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The id is emitted and the dialog dismissed only inside the callback
                        // passed to success, so nothing happens if loadingView is null.
                        loadingView?.success {
                            bulkDiscountDeleted.onNext(bulkDiscountId)
                            dismiss()
                        }
                    }, {
                        loadingView?.error {
                            ToastMessageManager.getInstance().showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.getErrorMessageBuilder()
                                    .setTitle(it.getLocalizedMessage(context))
                            )
                        }
                    })
                // Adding the subscription to onCreateViewCompositeDisposable ties it to that
                // container's disposal. If the container is null, the subscription is not tracked.
                onCreateViewCompositeDisposable?.add(disposable)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null only when the fragment has no arguments, in which case confirmAction skips
        // the request.
        bulkDiscountId = arguments?.getInt(KEY_BULK_DISCOUNT_ID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTextView?.text = R.string.lb_delete.idToString(context)
        descriptionTextView?.text = getString(R.string.txt_delete_confirm)
        confirmButton?.text = R.string.lb_delete.idToString(context)
    }
}
