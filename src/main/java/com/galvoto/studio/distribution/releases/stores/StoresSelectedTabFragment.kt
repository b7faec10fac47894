/*
 * Shows the album's already distributed stores and turns take-down requests from a shared
 * store-sheet stream into take-down mutations. onCreate subscribes to that stream after the base
 * class has run. Each emitted store either triggers the mutation, whose result is pushed to
 * updateStoreList, or, when the fragment is not editable, produces an error toast.
 */
package com.galvoto.studio.distribution.releases.stores

import android.os.Bundle
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.toArrayList
import com.galvoto.studio.distribution.models.DistributionStatus
import com.galvoto.studio.distribution.releases.sheets.DistributionStoreItemSheetFragment
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class StoresSelectedTabFragment : StoresTabsFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.SIMPLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; if albumId is null at this point, this fragment never
        // subscribes to take-down requests.
        addTakeDownStoreObservable()
    }


    private fun addTakeDownStoreObservable() {
        val albumId = albumId ?: return
        val disposable = DistributionStoreItemSheetFragment.takeDownStore
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { store ->
                    if (isEditable) {
                        // Sends a one-element list holding the emitted store's type; success shows
                        // a confirmation toast and forwards the returned details, and failure
                        // shows the localized error.
                        val disposableStore = distributionStore.takedownDistributionAlbumMutation(albumId, listOf(store.type)).observeOn(AndroidSchedulers.mainThread()).subscribe({ disDetails ->
                                ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(R.string.txt_take_down_request_emitted_to_selected_stores))
                                updateStoreList.onNext(disDetails)
                            }) { throwable ->
                                ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(throwable.getLocalizedMessage(context)))
                            }
                        // Each request's subscription joins the same composite as the stream
                        // subscription.
                        onCreateCompositeDisposable?.add(disposableStore)
                    } else {
                        ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(R.string.err_distribution_dashgo_edit))
                    }
                }
        onCreateCompositeDisposable?.add(disposable)
    }
    companion object {
        private const val TAG = "STORE_SELECTED_FRAG"
        private const val NAME = "StoreSelectedScreen"


        /**
         * The keys are written as literals here and must stay in line with whatever reads these
         * arguments; a null list is stored as null.
         */
        fun newInstance(distributionStatus: List<DistributionStatus>?, albumId: String?, albumStatusType: String, isEditable: Boolean): StoresSelectedTabFragment {
            val fragment = StoresSelectedTabFragment()
            val bundle = Bundle()
            bundle.putString("ALBUM_ID_KEY", albumId)
            bundle.putParcelableArrayList("DISTRIBUTION_STATUS_KEY", distributionStatus?.toArrayList())
            bundle.putString("ALBUM_STATUS_KEY", albumStatusType)
            bundle.putBoolean("IS_EDITABLE_KEY", isEditable)
            fragment.arguments = bundle
            return fragment
        }
    }
}
