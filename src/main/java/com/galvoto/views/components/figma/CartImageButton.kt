/*
 * Gives an image button a background that shows whether a media id is in the cart. bindCart stores
 * the id, sets the background at once, then follows ViewsWrapper.cartObservable for that id and
 * checks the cart again on each emission on the main thread. The subscription is also added to the
 * caller's RxDisposer. unBind clears the id, ends the subscription and hides the view.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.addToDisposer
import com.google.android.material.imageview.ShapeableImageView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

open class CartImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ShapeableImageView(context, attrs) {

    private var mediaId: String = ""
    private var disposable: Disposable? = null
    //region Public Methods
    fun bindCart(
        mediaId: String,
        rxDisposer: RxDisposer
    ) {
        this.mediaId = mediaId
        // Runs before subscribing, so the background is correct even if the stream never emits.
        checkItem()
        // Ends the previous subscription so a rebound view does not keep listening for another id.
        disposable?.dispose()
        // If no cartObservable is set, disposable becomes null and only the immediate check above
        // applies.
        disposable =
            ViewsWrapper.cartObservable?.invoke(mediaId)?.subscribeOn(Schedulers.io())?.observeOn(
                AndroidSchedulers.mainThread()
            )?.subscribe {
                checkItem()
            }
        disposable?.addToDisposer(rxDisposer)
    }

    fun unBind() {
        mediaId = ""
        disposable?.dispose()
        isVisible = false
    }

    //endregion

    //region Private Methods
    private fun checkItem() {
        val isItemInCart = ViewsWrapper.isItemInCart
        // An empty mediaId, as after unBind, or a missing isItemInCart lookup falls back to the
        // play-button background.
        background = if (mediaId.isNotEmpty() && isItemInCart?.invoke(mediaId) == true) {
            R.drawable.bt_app_secondary_round.idToDrawable(context)
        } else {
            R.drawable.bt_play_button.idToDrawable(context)
        }
    }
//endregion
}
