/*
 * Deletes a single content item or archives items in bulk, then reports the outcome through two
 * shared subjects and shows an error toast on failure. Callers use the companion functions, which
 * forward to one lazily created instance that owns the stores. A single delete announces the
 * removal only after the request succeeds. A bulk archive announces the removal first and sends a
 * rollback if the request fails, so subscribers must handle both actions for the same ids. Results
 * and toasts are delivered on the Android main thread.
 */
package com.galvoto.content

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.bulk.store.BulkStore
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.logD
import com.galvoto.models.enums.GlobalActions
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.type.ItemType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

class DeleteContentHelper private constructor(){

    companion object {
        const val TAG: String = "DELETE_CONTENT_HELPER"

        /**
         * Emits REMOVED with the item id only after a single delete succeeds; nothing is emitted
         * on failure.
         */
        val onContentDeleted: PublishSubject<Pair<GlobalActions,String>> = PublishSubject.create()
        /**
         * One bulk call can emit twice here: REMOVED with the ids at the start, then
         * REMOVED_ROLLBACK with the same list if the request fails.
         */
        val onItemsDeleted: PublishSubject<Pair<GlobalActions,List<String>>> = PublishSubject.create()

        val instance: DeleteContentHelper by lazy { Holder.INSTANCE }

        fun deleteItem(context: Context?, activity: FragmentActivity?, itemId: String) {
            instance.deleteItem(context, activity, itemId)
        }

        fun bulkArchiveItems(context: Context?, activity: FragmentActivity?, ids: List<String>,
                             itemType: ItemType, filters: Map<String, String>, isSelectAllEnable: Boolean) {
            instance.bulkArchiveItems(context, activity, ids, itemType, filters, isSelectAllEnable)
        }
    }

    private object Holder {
        val INSTANCE : DeleteContentHelper = DeleteContentHelper()
    }

    private val contentStore = ContentStore()
    private val bulkStore = BulkStore()

    /**
     * Holds only the latest subscription from either method; assigning a new one drops the
     * reference to the previous one without disposing it.
     */
    private var deleteDisposable: Disposable? = null


    private fun deleteItem(context: Context?, activity: FragmentActivity?, itemId: String){
        // A new request leaves any one still running to finish, so each result reaches subscribers
        // or shows a toast.
        deleteDisposable = contentStore.delete(itemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onContentDeleted.onNext(Pair(GlobalActions.REMOVED, itemId))
            }, { error ->
                ToastMessageManager.instance.showMessage(context, activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(error.getLocalizedMessage(context)))
            })
    }

    private fun bulkArchiveItems(context: Context?, activity: FragmentActivity?, ids: List<String>,
                                 itemType: ItemType, filters: Map<String, String>, isSelectAllEnable: Boolean){
        // Emitted before the request is built so lists can drop the rows right away; the error
        // branch below undoes it.
        onItemsDeleted.onNext(Pair(GlobalActions.REMOVED, ids))

        val params = BulkRequestsApollo.Params.build(
            {
                itemIds = ids
                this.itemType = itemType
                this.filters = filters
                this.isSelectAllEnable = isSelectAllEnable
            }
        )

        // The success branch only logs, since the removal was already announced above.
        deleteDisposable = bulkStore.bulkArchiveInventoryItem(params).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    logD(TAG, "Success: $success")
                },
                { error ->
                    onItemsDeleted.onNext(Pair(GlobalActions.REMOVED_ROLLBACK, ids))
                    ToastMessageManager.instance.showMessage(context, activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(error.getLocalizedMessage(context)))
                }
            )

    }
}
