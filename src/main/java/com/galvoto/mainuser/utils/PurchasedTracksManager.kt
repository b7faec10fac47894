/*
 * Keeps the set of item ids the user has purchased in the shared listItemAdded variable. Ids
 * requested while the user is not connected are queued in disabledPurchasedItemsIds. A
 * login-status subscription clears the state on Disconnected. On Connected it fetches the queued
 * ids, plus the current playable list, through PurchasedTracksStore. init must run before any
 * companion call, because instance and store are lateinit.
 */
package com.galvoto.mainuser.utils

import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logW
import com.galvoto.global.helpers.Variable
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.mainuser.MainUserWrapper
import com.galvoto.models.auth.AbFeature
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class PurchasedTracksManager {

    /**
     * Holds only the login-status subscription. dispose(false) leaves it running, so the manager
     * still reacts to later logins.
     */
    private val purchasedTracksManagerDisposable = CompositeDisposable()

    // Ids requested while not connected; fetched once the user is connected again
    private var disabledPurchasedItemsIds: MutableSet<String> = mutableSetOf()
    private lateinit var store: PurchasedTracksStore

    companion object {
        private const val TAG = "PURCHASED_TRACKS_MAN"
        /**
         * Each merge adds ids to this set in place and then reassigns it. Ids are removed only by
         * dispose.
         */
        val listItemAdded: Variable<MutableSet<String>> = Variable(mutableSetOf())
        lateinit var instance: PurchasedTracksManager

        /**
         * Calling this again only logs a warning, then builds a new instance with its own store
         * and login observer.
         */
        fun init() {
            if (this::instance.isInitialized)
                logW(TAG, "PURCHASED_TRACKS_MAN was already created")
            instance = PurchasedTracksManager()

            instance.store = PurchasedTracksStore()
            instance.addLogoutObserver()
        }

        fun isItemPurchased(id: String): Boolean {
            return instance.isItemPurchased(
                id
            )
        }

        fun getNewItems(ids: List<String>) {
            return instance.getNewItems(
                ids
            )
        }

        fun dispose() {
            return instance.dispose()
        }
    }

    /**
     * With false, only the id set and the queue are reset; the logout path uses this.
     */
    private fun dispose(clearPurchasedManager: Boolean = true) {
        if (clearPurchasedManager) {
            purchasedTracksManagerDisposable.clear()
            purchasedTracksManagerDisposable.dispose()
        }
        listItemAdded.value = mutableSetOf()
        this.disabledPurchasedItemsIds = mutableSetOf()
    }

    private fun isItemPurchased(id: String): Boolean {
        // Ids count as purchased only when the user has this A/B feature; otherwise every id
        // reports false even if it is in the set.
        if (MainUserWrapper.mainUser.hasAnyAbFeature(AbFeature.VOLOCO_P2)) {
            return listItemAdded.value.any { id == it }
        } else {
            return false
        }
    }

    private fun getNewItems(ids: List<String>) {
        // Any status other than Connected just queues the ids, with no request until the next
        // Connected event.
        if (MainUserWrapper.mainUser.loginStatus.value != LoginStatus.Connected) {
            disabledPurchasedItemsIds.addAll(ids)
        } else {
            store
                .getPurchasedTracks(
                    ids
                )
                .subscribe(
                    SuccessAndDisposeSingleObserver(
                        TAG,
                        "getNewItems",
                        onSuccess = {
                            val newList = listItemAdded.value.apply {
                                // The keys of idsMap are taken as the purchased ids and are added
                                // to the existing set.
                                this.addAll(it.idsMap.keys)
                            }
                            listItemAdded.value = newList
                        },
                        onError = {
                            logD(TAG, it.message ?: "")
                        }

                    )
                )
        }
    }

    private fun addLogoutObserver() {
        val disposable = MainUserWrapper.mainUser
            .loginStatus
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Statuses other than these two are ignored.
                when (it) {
                    LoginStatus.Disconnected -> {
                        dispose(false)
                    }
                    LoginStatus.Connected -> {
                        updateOfflineList()
                    }
                    else -> {
                    }
                }
            }
        purchasedTracksManagerDisposable.add(
            disposable
        )
    }

    private fun updateOfflineList() {
        disabledPurchasedItemsIds.addAll(
            MainUserWrapper.getCurrentPlayableList()
        )

        // For example, 45 queued ids give chunks of 20, 20 and 5, one request each. toList waits
        // for all of them, so one failed request sends the whole batch to onError.
        Observable.fromIterable(
            disabledPurchasedItemsIds.toList().splitIds(
                20
            )
        ).flatMapSingle {
            store.getPurchasedTracks(
                it
            )
        }.toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG,
                    "getNewItems",
                    onSuccess = {
                        val list = it.map {
                            it.idsMap.keys
                        }.flatten()
                        val newList = listItemAdded.value.apply {
                            this.addAll(list)
                        }
                        listItemAdded.value = newList
                    },
                    onError = {
                        logD(TAG, it.message ?: "")
                    }
                )
            )
        // The queue is cleared right after subscribing, not on success; the requests use the list
        // copy made above.
        disabledPurchasedItemsIds.clear()
    }

    /**
     * The last chunk may be shorter than size, and an empty input gives no chunks and so no
     * requests.
     */
    fun <T> Iterable<T>.splitIds(size: Int): List<List<T>> {
        return this.chunked(size) { it.toList() }
    }
}
