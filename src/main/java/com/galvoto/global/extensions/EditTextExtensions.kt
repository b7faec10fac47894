/*
 * Turns EditText focus and text events into RxJava streams that call back on the main thread.
 * Focus changes show or hide the soft keyboard through the given activity, and that stream ends at
 * the fragment's view-destroyed event. Every text stream comes from the private observeText. It
 * attaches a TextWatcher on subscribe and removes it when the returned Disposable is disposed. The
 * three public text variants differ only in how they normalise text before a 500 ms debounce.
 */
package com.galvoto.global.extensions

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.galvoto.global.GlobalConfig
import com.galvoto.global.helpers.LifecycleBinder
import com.galvoto.global.helpers.LifecycleEvent
import com.galvoto.translations.Language
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

val EditText.TAG_EXTENSIONS: String
    get() = "EDIT_TEXT_EXTENSION"


/**
 * This replaces any focus listener already set on the field. The debounce passes on only the last
 * focus state once changes pause, so a quick lose-then-gain pair becomes one gain and the keyboard
 * is shown once. With a null activity, events still flow but the keyboard is left alone.
 */
fun EditText.observeFocusToOpenKeyboard(activity: Activity?, fragment: Fragment?): Disposable {
    return Observable
            .create<Pair<EditText, Boolean>> { subscriber ->
                onFocusChangeListener = View.OnFocusChangeListener { view, b ->
                    if (view is EditText && view.id == id) {
                        subscriber.onNext(Pair(view, b))
                    }
                }
            }
            .debounce(GlobalConfig.Timers.focusDebounce, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleBinder.subscribeUtilEvent(fragment, LifecycleEvent.ON_VIEW_DESTROYED))
            .subscribe { pair ->
                if (!pair.second) {
                    logD(TAG_EXTENSIONS, "searchEditText: Lost Focus ")
                    activity?.hideKeyboard(pair.first)
                } else {
                    logD(TAG_EXTENSIONS, "searchEditText: Gain Focus ")
                    activity?.showKeyboard(pair.first)
                }
            }
}

fun EditText.observeTextChange(initCallback: ((ObservableEmitter<String>) -> (Unit))? = null, subscribeCallback: ((String) -> (Unit))?): Disposable {

    return observeText(this, initCallback)
            .map {
                // Text is lower-cased with the app's language locale and trimmed, so " Milk" and
                // "milk" reach the callback as the same string.
                it.lowercase(Language.locale).trim()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                logD(TAG_EXTENSIONS, "Subscriber: $text")
                subscribeCallback?.invoke(text)
            }
}

fun EditText.observeTextChangeExactMatch(initCallback: ((ObservableEmitter<String>) -> (Unit))? = null, subscribeCallback: ((String) -> (Unit))?): Disposable {

    return observeText(this, initCallback)
            .map {
                // This trims only and keeps letter case.
                it.trim()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                logD(TAG_EXTENSIONS, "Subscriber: $text")
                subscribeCallback?.invoke(text)
            }
}

fun EditText.observeTextChangeWithoutTrim(initCallback: ((ObservableEmitter<String>) -> (Unit))? = null, subscribeCallback: ((String) -> (Unit))?): Disposable {

    // The text is passed on raw, so leading and trailing spaces reach the callback.
    return observeText(this, initCallback)
            .subscribeOn(AndroidSchedulers.mainThread())
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                logD(TAG_EXTENSIONS, "Subscriber: $text")
                subscribeCallback?.invoke(text)
            }
}

/**
 * Each subscription adds its own watcher. initCallback runs after the watcher is attached and gets
 * the emitter, so a value it pushes goes through the same mapping and debounce as typed text.
 */
private fun observeText(editText: EditText, initCallback: ((ObservableEmitter<String>) -> (Unit))? = null): Observable<String> {

    return Observable.create<String> { subscriber ->

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This emits the whole current text on each change, not just the changed range, and
            // skips a null sequence.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.let {
                    subscriber.onNext(it)
                }
            }
        }
        editText.addTextChangedListener(watcher)
        subscriber.setCancellable { editText.removeTextChangedListener(watcher) }

        initCallback?.invoke(subscriber)
    }
}
