/*
 * Makes a text view that enables or disables itself, and changes its text color, when a value is
 * pushed on a subject shared across the app. A caller pushes a boolean into
 * onChangeVisibilityButton. Every instance that has called setButtonObservable then updates on the
 * main thread. The subscription is handed to an RxDisposer so that it ends with its owner's
 * lifecycle.
 */
package com.galvoto.studio.globalsearch.views

import android.content.Context
import android.util.AttributeSet
import com.galvoto.global.R
import com.galvoto.global.extensions.idToColor
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.addToDisposer
import com.galvoto.views.components.basic.GalvoToTextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class ClearAllTextView : GalvoToTextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    companion object {
        private const val TAG = "CLEAR_ALL_TEXT_VIEW"
        // One subject is shared by every instance, so a single emission updates all subscribed
        // views. A PublishSubject does not replay values, so a view that subscribes after an
        // emission keeps its state until the next one.
        val onChangeVisibilityButton: PublishSubject<Boolean> = PublishSubject.create()
    }

    /**
     * Holds the current subscription so that a repeat call can end it.
     */
    private var disposable: Disposable? = null

    fun setButtonObservable(rxDisposer: RxDisposer) {
        // Disposing first stops repeated calls from stacking subscriptions that would each run
        // updateView.
        disposable?.dispose()
        // Results are observed on the main thread because updateView changes view state.
        disposable = onChangeVisibilityButton.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::updateView)

        disposable?.addToDisposer(rxDisposer)
    }

    /**
     * Enabled and clickable always change together, so a disabled view ignores taps.
     */
    private fun updateView(isButtonEnable: Boolean) {
        isEnabled = isButtonEnable
        isClickable = isButtonEnable
        // The enabled color comes from the global resources, and the disabled color comes from the
        // studio module's resources.
        setTextColor((if(isButtonEnable) R.color.textview_secondary_text_color else com.galvoto.studio.R.color.appDisabledColor).idToColor(context))
    }
}
