/*
 * Passes each personalization event to PersonalizationEventRequestsApollo.postActionMutation and
 * subscribes once, holding no state between calls; the only use of the result is a debug log line.
 */
package com.galvoto.studio.creation.views

import android.util.Log
import com.galvoto.api.app.enums.AlgoliaPersonalizationEventData
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.studioapi.event.PersonalizationEventRequestsApollo
import com.galvoto.views.store.AlgoliaEventStoreCallbacks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AlgoliaEventStoreImplementation: AlgoliaEventStoreCallbacks {
    companion object {
        const val TAG = "AlgoliaEventStoreImplementation"
    }

    override fun generatePersonalizationEvent(data: AlgoliaPersonalizationEventData) {
        data ?: return

        // The mutation is subscribed on the IO scheduler, and the observer's callback, which logs
        // the returned value, runs on the Android main thread.
        PersonalizationEventRequestsApollo
            .postActionMutation(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessAndDisposeSingleObserver(TAG, "generatePersonalizationEvent", {
                Log.d(TAG, "state: $it")
            }))
    }
}
