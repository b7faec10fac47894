/*
 * Shows one negotiation offer as a pull-to-refresh list of message cards, with an overflow menu
 * whose presence depends on the offer's status. onCreate copies the offer id from the arguments
 * into superParams. onViewCreated styles the views, registers the menu provider, subscribes to
 * three action streams and calls getData. getData loads the offer through NegotiationStore on an
 * io thread and, back on the main thread, keeps it in `offer` and rebuilds the menu and cards in
 * populateScreen. Actions from the card views, the options sheet or the cancel dialog pass through
 * handleAction, and accepting or cancelling ends with a reload of the same offer.
 */
package com.galvoto.negotiations

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.negotiations.NegotiationsRequests
import com.galvoto.api.negotiations.requests.AcceptRequest
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.models.negotiations.Action
import com.galvoto.models.negotiations.Status
import com.galvoto.negotiations.decorations.MessageCardArrowDecoration
import com.galvoto.negotiations.dialogs.CancelOfferDialogFragment
import com.galvoto.negotiations.holders.CancelledMessageCardHolder
import com.galvoto.negotiations.holders.ExpiredMessageCardHolder
import com.galvoto.negotiations.holders.PaidMessageCardHolder
import com.galvoto.negotiations.holders.StandardMessageCardHolder
import com.galvoto.negotiations.holders.WaitingMessageCardHolder
import com.galvoto.negotiations.models.NegotiationOffer
import com.galvoto.negotiations.models.OfferMessageType
import com.galvoto.negotiations.sheets.NegotiationOptionsSheetFragment
import com.galvoto.negotiations.store.NegotiationStore
import com.galvoto.negotiations.views.OfferActionsView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class NegotiationFragment : FilteredFragment<NegotiationOffer, NegotiationsRequests.Params>(), MenuProvider {

    companion object {
        private const val TAG = "NEGOTIATION_FRAG"
        private const val NAME = "CurrentNegotiationScreen"
        private const val KEY_OFFER_ID = "OFFER_ID_KEY"

        /**
         * The id is read back in onCreate under the same key.
         */
        fun newInstance(offerID: Int): NegotiationFragment {
            val fragment = NegotiationFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_OFFER_ID, offerID)
            }
            return fragment
        }
    }

    /**
     * Captured in onCreateMenu so drawMenu can redraw the menu when an offer loads after the menu
     * was created; while null, drawMenu changes nothing.
     */
    private var inflater: MenuInflater? = null
    private var menu: Menu? = null
    /**
     * Last offer loaded by getData; null until the first success, and every action handler returns
     * early while it is null.
     */
    private var offer: NegotiationOffer? = null

    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayoutIDs: Array<Int?> = arrayOf(
        StandardMessageCardHolder.LAYOUT_ID,
        CancelledMessageCardHolder.LAYOUT_ID,
        ExpiredMessageCardHolder.LAYOUT_ID,
        PaidMessageCardHolder.LAYOUT_ID
    )

    override val mainLayout: Layouts = Layouts.PULL_REFRESH

    /**
     * The id is overwritten in onCreate; -1 remains only when the fragment has no arguments
     * bundle.
     */
    override val superParams: NegotiationsRequests.Params = NegotiationsRequests.Params.build {
        id = -1
    }

    private var store: NegotiationStore = NegotiationStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so a bundle without OFFER_ID_KEY gives id 0,
        // while a null bundle gives -1.
        superParams.id = arguments?.getInt(KEY_OFFER_ID) ?: -1
        adapter = GalvoToAdapter(listOf())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created once in onCreate and can outlive a view, so items from an earlier
        // view are dropped before reloading.
        adapter?.clear()

        // set up actionbar title
        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_deal_offer.idToString(context))
        // set up all panel views / set listeners
        fragmentPullRefresh?.enablePullToRefresh(this)

        fragmentRecyclerView?.apply {
            setBackgroundColor(com.galvoto.global.R.color.appMainBackgroundColor.idToColor(context))
            addItemDecoration(MessageCardArrowDecoration(context))
        }

        fragmentContainer?.setBackgroundColor(com.galvoto.global.R.color.appMainBackgroundColor.idToColor(context))

        // Subscriptions made from here go into onCreateViewCompositeDisposable, while the network
        // loads use onCreateCompositeDisposable.
        addMenuProvider(this)

        addOfferCancelledObservable()

        addOfferActionsFromViewObservable()

        addOfferActionsFromSheetObservable()

        getData()
    }

    override fun onRefresh() {
        // Pull-to-refresh clears the current data before fetching the same offer again.
        clearData()
        getData()
    }

    override fun getData() {
        // superParams is a non-null val, so this block always runs.
        superParams?.let {
            val disposable: Disposable = store.getOffer(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    offer = data
                    // Rebuilding the screen also redraws the menu for the new status.
                    populateScreen()
                    // The spinner is stopped in both the success and the error branch so a failed
                    // load does not leave it running.
                    fragmentPullRefresh?.stopRefreshing()
                }, {
                    // error
                    ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                    fragmentPullRefresh?.stopRefreshing()
                })
            onCreateCompositeDisposable?.add(disposable)
        }
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        this.inflater = inflater
        // The menu starts empty; if the offer is not loaded yet it stays empty until
        // populateScreen calls drawMenu.
        menu.clear()

        // draw the Menu, based on the Offer state
        offer?.let {
            drawMenu(it)
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        val offer = this.offer ?: return false
        if (item.itemId == com.galvoto.designsystem.R.id.actionMore) {
            // A paid offer only offers the PAID action; otherwise the sheet gets the actions of
            // the last conversation entry, or an empty list when there are none.
            val actions = when (offer.status) {
                Status.PAID -> listOf(Action.PAID)
                else -> this.offer?.conversations?.lastOrNull()?.actions ?: listOf()
            }
            mainCallbacks?.showBottomSheet(NegotiationOptionsSheetFragment.newInstance(offer.id, actions))
            return true
        }
        return false
    }

    private fun populateScreen() {
        val offer = this.offer ?: return
        drawMenu(offer)
        adapter?.apply {
            clear()
            val items = offer
                .conversations
                ?.map {
                    // Each conversation entry picks a card by type; all but EXPIRED get a display
                    // form built from the offer id and its local expiry timestamp, and unlisted
                    // types fall back to the standard card.
                    when(it.type) {
                        OfferMessageType.CANCELED -> CancelledMessageCardHolder(it.getDisplayNegotiation(context, offer.id, offer.localExpiresTimestamp))
                        OfferMessageType.WAITING -> WaitingMessageCardHolder(it.getDisplayNegotiation(context, offer.id, offer.localExpiresTimestamp))
                        OfferMessageType.PAID -> PaidMessageCardHolder(it.getDisplayNegotiation(context, offer.id, offer.localExpiresTimestamp))
                        OfferMessageType.EXPIRED -> ExpiredMessageCardHolder(it)
                        else -> StandardMessageCardHolder(this@NegotiationFragment, it.getDisplayNegotiation(context, offer.id, offer.localExpiresTimestamp))
                    }
                }

            items?.let {
                // A null or empty conversation list leaves the adapter empty after the clear
                // above.
                if (!it.isNullOrEmpty()) {
                    // Items are inserted from position 0 into the just-cleared adapter, then the
                    // whole range is re-notified.
                    addItems(0, items)
                    notifyItemRangeChanged(0, currentItems.size)
                }
            }
        }
    }

    private fun addOfferCancelledObservable() {
        val disposable: Disposable = CancelOfferDialogFragment.onOfferCancelled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The pair's second value says whether the cancel went through; only then is the
                // first value passed to the remove-from-cart handler and the offer reloaded.
                if (it.second) {
                    // the Offer was cancelled, remove from cart if there
                    NegotiationsWrapper.getHandleRemoveFromCart()?.invoke(it.first)
                    // refresh this screen
                    getData()
                }
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addOfferActionsFromViewObservable() {
        val disposable: Disposable = OfferActionsView.onOfferActionPerformedFromView
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Actions from the card views and from the options sheet share handleAction, so
                // both sources behave the same.
                handleAction(it)
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addOfferActionsFromSheetObservable() {
        val disposable: Disposable = NegotiationOptionsSheetFragment.onOfferActionPerformedFromSheet
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleAction(it)
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    // all possible actions
    private fun handleAction(action: Action) {
        // Any action not listed here is ignored.
        when(action) {
            Action.PAID -> handlePaidOfferAction()
            Action.CANCEL -> handleCancelOfferAction()
            Action.COUNTER -> handleCounterOfferAction()
            Action.ACCEPT -> handleAcceptOfferAction()
            Action.PAY -> handlePayOfferAction()
            else -> {}
        }
    }

    private fun handlePaidOfferAction() {
        // Without an encrypted invoice number nothing is pushed.
        val invoice = offer?.encryptedInvoiceNumber ?: return

        mainCallbacks?.pushFragment(NegotiationsWrapper.getHandleTransaction().invoke(invoice))
    }

    private fun handleAcceptOfferAction() {
        val params = superParams ?: return
        val offerID = offer?.id ?: return
        // The accept request is attached to the same params object that getData uses for loading.
        params.acceptRequest = AcceptRequest(negotiationId = offerID)
        val disposable: Disposable = store.accept(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success a toast is shown and the offer is reloaded so the cards and menu
                // reflect the new state.
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.successMessageBuilder.setTitle(com.galvoto.translations.R.string.lb_successful))

                // refresh the screen
                getData()
            }, {
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun handleCancelOfferAction() {
        val offerID = offer?.id ?: return
        // The cancellation result comes back through CancelOfferDialogFragment.onOfferCancelled,
        // handled in addOfferCancelledObservable.
        mainCallbacks?.showFragment(CancelOfferDialogFragment.newInstance(offerID))
    }

    private fun handleCounterOfferAction() {
        Log.d(TAG, "handleCounterOfferAction")
        val offer = this.offer ?: return
        // The counter-offer screen gets the current deal and the offer id.
        mainCallbacks?.pushFragment(CounterOfferFragment.newInstance(offer.currentDeal, offer.id))
    }

    private fun handlePayOfferAction() {
        Log.d(TAG, "handlePayOfferAction")
        val offer = this.offer ?: return
        // An offer already in the cart only shows a toast; otherwise the add-to-cart handler runs,
        // skipped when that handler or the activity is null.
        if (NegotiationsWrapper.isItemInCart(offer.id)) {
            ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(com.galvoto.translations.R.string.lb_item_added_to_cart))
        } else {
            NegotiationsWrapper.getHandleAddToCart()?.invoke(offer, activity ?: return)
        }
    }

    private fun drawMenu(offer: NegotiationOffer) {
        // Expired and cancelled offers get no menu; any other status clears and re-inflates the
        // more-options menu, so repeated calls do not duplicate its items.
        when(offer.status) {
            Status.EXPIRED, Status.CANCELED -> {
                // hide the Menu
                menu?.clear()
            }
            else -> {
                menu?.clear()
                this.inflater?.inflate(com.galvoto.designsystem.R.menu.menu_more_options, menu)
            }
        }
    }
}
