/*
 * Shows or hides an image button depending on whether a feature is allowed or the item with the
 * given id has been purchased. It keeps that state current by checking again each time
 * PurchasedTracksManager reports an added item.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.util.AttributeSet
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.mainuser.utils.PurchasedTracksManager
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.addToDisposer
import com.galvoto.views.components.basic.GalvoToImageView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class VolocoImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GalvoToImageView(context, attrs, defStyle) {

    companion object {
        private const val TAG = "VOLOCO_IMAGE_VIEW"
    }

    private var disposable: Disposable? = null

    /**
     * Visibility is set once right away and again on every listItemAdded emission; the emitted
     * value is ignored and the id is checked afresh, so the view updates whichever item was added.
     */
    fun setRecordButtonObservable(id: String, rxDisposer: RxDisposer, allowsVolocoFeature: Boolean) {
        disposable?.dispose()
        val hasOpenFX = allowsVolocoFeature || PurchasedTracksManager.isItemPurchased(id)
        changeVisibility(hasOpenFX)
        disposable = PurchasedTracksManager.listItemAdded.observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                changeVisibility(allowsVolocoFeature || PurchasedTracksManager.isItemPurchased(id))
            }
        disposable?.addToDisposer(rxDisposer)
    }
}
