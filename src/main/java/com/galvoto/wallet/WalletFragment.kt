/*
 * Shows the wallet screen: it loads the wallet and its recent transactions from WalletStore and
 * fills a list with a withdraw card, a balances row and a transactions card. Row and card events
 * arrive through static observable streams, and each one opens a sheet, a dialog or another
 * screen. A withdraw press rebinds the withdraw card and then asks the store for the Garsavex
 * status. Depending on that status, the screen opens the withdraw dialog, shows a notice, or
 * starts the terms flow, which registers acceptance, fetches a URL and launches the Garsavex SDK.
 * The `wallet` field is set by each successful load and is read by the balances sheet and the
 * withdraw dialog.
 */
package com.galvoto.wallet

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.DoneFragment
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.views.decorations.DefaultDrawDividerItemDecoration
import com.galvoto.wallet.holders.WalletAllBalancesHolder
import com.galvoto.wallet.holders.WalletTransactionItemHolder
import com.galvoto.wallet.holders.WalletTransactionsCardHolder
import com.galvoto.wallet.holders.WalletWithdrawCardHolder
import com.galvoto.wallet.models.Wallet
import com.galvoto.wallet.models.WalletTransaction
import com.galvoto.wallet.sheets.WalletAllBalancesSheetFragment
import com.galvoto.wallet.sheets.WalletTransactionDetailsSheetFragment
import com.galvoto.wallet.store.WalletParams
import com.galvoto.wallet.store.WalletStore
import com.galvoto.wallet.views.WalletCardView
import com.galvoto.wallet.withdraw.WalletWithdrawNavDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garsavex.Result
import com.garsavex.Sdk
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class WalletFragment : StaticListFragment() {

   override val isPrivate: Boolean = false

   override val tagName: String
      get() = TAG

   override val propertyName: String
      get() = NAME

   override val mainLayout: Layouts
      get() = Layouts.SIMPLE

   /**
    * Null until the first successful load and replaced on every refresh; the balances sheet and
    * the withdraw dialog do nothing while it is null.
    */
   private var wallet: Wallet? = null

   /**
    * Asks for the first page of five transactions, which matches the five-item cap applied in
    * handleWalletListAPISuccess.
    */
   private var store = WalletStore(params = WalletParams.build {
      page = 0
      size = 5
   })

   /**
    * registerForActivityResult has to be called while the fragment is being created, so it is done
    * in a property initializer. If the result intent holds no Garsavex result, an error toast is
    * shown. The withdraw card is re-bound whatever the outcome.
    */
   private val resultLauncher =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
         Result.fromResultIntent(result.data)?.let {
            handleGarsavexResult(it)
         } ?: ToastMessageManager.instance.showMessage(
            context,
            view,
            ToastMessageBuilderHelper.errorMessageBuilder
               .setTitle(TranslationsR.string.lb_something_went_wrong),
         )
         // Redraw the withdraw card
         (adapter as? FlexibleAdapter<*>)?.let { adapter ->
            adapter.currentItems
               ?.filterIsInstance<WalletWithdrawCardHolder>()
               ?.firstOrNull()?.let {
                  // getGlobalPositionOf finds the card's current position, and notifyItemChanged
                  // rebinds only that row; if no WalletWithdrawCardHolder is in the list, nothing
                  // happens.
                  adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
               }
         }
      }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // These two observers go into onCreateCompositeDisposable, while the ones added in
      // onViewCreated use onCreateViewCompositeDisposable.
      addOnDoneButtonPressedObserver()
      addAcceptGarsavexObserver()
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      messageMainContainer = fragmentPullRefresh
      super.onViewCreated(view, savedInstanceState)
      mainCallbacks?.setNavigationTitle(TranslationsR.string.lb_wallet.idToString(context))
      fragmentRecyclerView?.apply {
         layoutManager = LinearLayoutManager(context)
         // Only bottom padding is set, from walletScreenBottomPadding; the other three sides are
         // zero.
         setPadding(
            0,
            0,
            0,
            R.dimen.walletScreenBottomPadding.idToDimen(context),
         )
         setBackgroundColor(
            GlobalR.color.appMainBackgroundColor.idToColor(context),
         )
         adapter = this@WalletFragment.adapter
         // Dividers are drawn only under transaction item rows, inset from the left by
         // walletLeftDecoration; the cards get none.
         addItemDecoration(
            DefaultDrawDividerItemDecoration(
               context,
               left = R.dimen.walletLeftDecoration.idToDimen(context),
               holdersToDraw = listOf(WalletTransactionItemHolder.ViewHolder::class),
            ),
         )
      }

      // These four observers use onCreateViewCompositeDisposable, and getData runs last, after the
      // recycler already has its adapter.
      addOnWalletTransactionClickObserver()
      addOnWithdrawButtonClickObserver()
      addOnOpenBalancesSheetObserver()
      addOnOpenTransactionsScreenObserver()
      getData()
   }

   private fun getData() {
      // The loader is hidden either by handleWalletListAPISuccess or by the error branch below.
      showFragmentLoader()
      val disposable = store.getAllWalletListData()
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe({ (wallet, list) ->
            handleWalletDefaultsAPISuccess(wallet)
            // Stored after the cards are built, so the balances sheet and withdraw flows see the
            // wallet that is on screen.
            this.wallet = wallet
            handleWalletListAPISuccess(list)
         }, {
            // On failure the recycler is stretched to full height and the current rows stay as
            // they were, because nothing here clears the adapter.
            fragmentRecyclerView?.layoutParams?.updateHeightToMatchParent()
            ToastMessageManager.instance.showMessage(
               context,
               view,
               ToastMessageBuilderHelper.errorMessageBuilder
                  .setTitle(it.getLocalizedMessage(context)),
            )
            hideFragmentLoader()
         })
      // The load is bound to onCreateCompositeDisposable, not to the view-scoped one.
      onCreateCompositeDisposable?.add(disposable)
   }

   override fun onRefresh() {
      // Both pull-to-refresh and the Done button come here; since handleWalletDefaultsAPISuccess
      // clears the adapter first, a repeated refresh does not duplicate rows.
      getData()
   }

   private fun handleWalletDefaultsAPISuccess(wallet: Wallet) {
      adapter.apply {
         // Clearing here removes the previous load's rows, including the transactions card, before
         // the withdraw card (showing revenueBalance) and the balances row are put at 0 and 1.
         clear()
         addItem(0, WalletWithdrawCardHolder(wallet.revenueBalance))
         addItem(1, WalletAllBalancesHolder(wallet))
      }
   }

   private fun handleWalletListAPISuccess(list: List<WalletTransaction>) {
      // Caps the card at five rows: a list of 8 gives subList(0, 5), the first five; a list of 3
      // is used whole.
      val wallet: List<WalletTransaction> = if (list.size >= 5) {
         list.subList(0, 5)
      } else {
         list
      }
      adapter.apply {
         addItem(3, WalletTransactionsCardHolder(wallet))
         onLoadMoreComplete(null)
         // The success path hides the loader here; the error path hides it in getData.
         hideFragmentLoader()
      }
   }

   private fun addOnWithdrawButtonClickObserver() {
      // A withdraw press first rebinds the card, then hands the decision to checkGarsavexStatus.
      WalletCardView.onWithdrawPressed.addObservable(
         onCreateViewCompositeDisposable,
      ) {
         (adapter as? FlexibleAdapter<*>)?.let { adapter ->
            adapter.currentItems
               ?.filterIsInstance<WalletWithdrawCardHolder>()
               ?.firstOrNull()?.let {
                  adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
               }
         }
         // The card is re-bound first, then the Garsavex status decides what the withdraw button
         // leads to.
         this@WalletFragment.checkGarsavexStatus()
      }
   }

   private fun addOnOpenBalancesSheetObserver() {
      WalletAllBalancesHolder.onOpenBalancesSheet.addObservable(
         onCreateViewCompositeDisposable,
      ) {
         // Presses that arrive before the first successful load are ignored.
         wallet?.let { wallet ->
            mainCallbacks?.showBottomSheet(WalletAllBalancesSheetFragment.newInstance(wallet))
         }
      }
   }

   private fun addAcceptGarsavexObserver() {
      // Fired when the user accepts the Garsavex terms; it leads to registerGarsavexTerms and from
      // there to getGarsavexUrl.
      WalletGarsavexVerificationFragment.onAcceptGarsavexTerms.addObservable(
         onCreateCompositeDisposable,
      ) {
         this@WalletFragment.registerGarsavexTerms()
      }
   }

   private fun addOnDoneButtonPressedObserver() {
      // A Done press from DoneFragment reloads the whole wallet.
      DoneFragment.onDoneButtonPressed.addObservable(
         onCreateCompositeDisposable,
      ) {
         this@WalletFragment.onRefresh()
      }
   }

   private fun addOnWalletTransactionClickObserver() {
      // `it` is the tapped transaction, passed on to the details sheet.
      WalletTransactionItemHolder.onTransactionClick.addObservable(
         onCreateViewCompositeDisposable,
      ) {
         mainCallbacks?.showBottomSheet(
            WalletTransactionDetailsSheetFragment.newInstance(it),
         )
      }
   }

   private fun addOnOpenTransactionsScreenObserver() {
      WalletTransactionsCardHolder.onOpenTransactionsScreen.addObservable(
         onCreateViewCompositeDisposable,
      ) {
         // Opens the full transactions list on top of this screen.
         mainCallbacks?.pushFragment(WalletTransactionsFragment.newInstance())
      }
   }

   /**
    * Branches on the store's Garsavex status; every branch, and the error path, rebinds the
    * withdraw card, and only APPROVED continues toward the withdraw dialog.
    */
   private fun checkGarsavexStatus() {
      // If garsavexStatus is null, nothing is subscribed, so no dialog, toast or card redraw
      // happens.
      store.getGarsavexStatus()?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ status ->
         when (status) {
            // Approved users go on to fetch the primary account, which getPrimaryAccount needs
            // before it opens the withdraw dialog.
            GarsavexStatusType.APPROVED -> {
               (adapter as? FlexibleAdapter<*>)?.let { adapter ->
                  adapter.currentItems
                     ?.filterIsInstance<WalletWithdrawCardHolder>()
                     ?.firstOrNull()?.let {
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                     }
               }
               getPrimaryAccount()
            }

            // Pending and submitted share one notice. Its OK button does nothing more, and since
            // it cannot be cancelled, the user has to tap OK to close it.
            GarsavexStatusType.PENDING, GarsavexStatusType.SUBMITTED -> {
               (adapter as? FlexibleAdapter<*>)?.let { adapter ->
                  adapter.currentItems
                     ?.filterIsInstance<WalletWithdrawCardHolder>()
                     ?.firstOrNull()?.let {
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                     }
               }
               // The dialog is shown only while the fragment has a context.
               context?.let { context ->
                  MaterialAlertDialogBuilder(
                     context,
                     GlobalR.style.appMaterialAlertDialog,
                  )
                     .setTitle(TranslationsR.string.lb_verify.idToString(this@WalletFragment.context))
                     .setMessage(
                        TranslationsR.string.txt_identity_verification_pending.idToString(
                           this@WalletFragment.context,
                        ),
                     )
                     .setPositiveButton(
                        TranslationsR.string.lb_ok.idToString(
                           this@WalletFragment.context,
                        ),
                     ) { _, _ -> }
                     .setCancelable(false)
                     .show()
               }
            }

            // Same dialog shape as the pending case, but with the declined message.
            GarsavexStatusType.DECLINED -> {
               (adapter as? FlexibleAdapter<*>)?.let { adapter ->
                  adapter.currentItems
                     ?.filterIsInstance<WalletWithdrawCardHolder>()
                     ?.firstOrNull()?.let {
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                     }
               }
               context?.let { context ->
                  MaterialAlertDialogBuilder(
                     context,
                     GlobalR.style.appMaterialAlertDialog,
                  )
                     .setTitle(TranslationsR.string.lb_verify.idToString(this@WalletFragment.context))
                     .setMessage(
                        TranslationsR.string.txt_verify_withdraw_declined.idToString(
                           this@WalletFragment.context,
                        ),
                     )
                     .setPositiveButton(
                        TranslationsR.string.lb_ok.idToString(
                           this@WalletFragment.context,
                        ),
                     ) { _, _ -> }
                     .setCancelable(false)
                     .show()
               }
            }

            else -> {
               // Any other status starts the terms flow. Accepting the terms fires
               // onAcceptGarsavexTerms, then registerGarsavexTerms, then getGarsavexUrl. That launches
               // the Garsavex SDK, whose result comes back through resultLauncher.
               mainCallbacks?.showFragment(WalletNavGarsavexTermsFragment.newInstance())
            }
         }
      }, {
         // A failed status lookup shows the error as a toast and rebinds the card so it leaves any
         // pressed state.
         ToastMessageManager.instance.showMessage(
            context,
            view,
            ToastMessageBuilderHelper.errorMessageBuilder
               .setTitle(it.getLocalizedMessage(context)),
         )
         (adapter as? FlexibleAdapter<*>)?.let { adapter ->
            adapter.currentItems
               ?.filterIsInstance<WalletWithdrawCardHolder>()
               ?.firstOrNull()?.let {
                  adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
               }
         }
      })?.let { onCreateViewCompositeDisposable?.add(it) }
   }

   /**
    * Only observeOn is applied here, so the thread the request runs on is left to what the store
    * returns.
    */
   private fun getGarsavexUrl() {
      val disposable = store.getGarsavexUrl()
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe({ url ->
            (adapter as? FlexibleAdapter<*>)?.let { adapter ->
               adapter.currentItems
                  ?.filterIsInstance<WalletWithdrawCardHolder>()
                  ?.firstOrNull()?.let {
                     adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                  }
            }
            // An empty URL is treated as a failure: an error toast is shown and the SDK is not
            // launched.
            if (url.isEmpty()) {
               ToastMessageManager.instance.showMessage(
                  context,
                  view,
                  ToastMessageBuilderHelper.errorMessageBuilder
                     .setTitle(TranslationsR.string.lb_something_went_wrong),
               )
            } else {
               (activity as? Activity)?.also { activity ->
                  val intent = Sdk.createLaunchIntent(
                     activity,
                     url,
                  )
                  // Launching through resultLauncher sends the SDK's outcome back to the launcher
                  // callback, which calls handleGarsavexResult.
                  resultLauncher.launch(intent)
               }
            }
         }, {
            ToastMessageManager.instance.showMessage(
               context,
               view,
               ToastMessageBuilderHelper.errorMessageBuilder
                  .setTitle(it.getLocalizedMessage(context)),
            )
            (adapter as? FlexibleAdapter<*>)?.let { adapter ->
               adapter.currentItems
                  ?.filterIsInstance<WalletWithdrawCardHolder>()
                  ?.firstOrNull()?.let {
                     adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                  }
            }
         })
      onCreateViewCompositeDisposable?.add(disposable)
   }

   /**
    * Maps the SDK outcome to feedback: DONE gives a success toast, CANCELED an information toast,
    * and ERROR only a debug log, with no toast.
    */
   private fun handleGarsavexResult(result: Result) {
      when (result.status) {
         Result.Status.DONE -> {
            ToastMessageManager.instance.showMessage(
               context,
               view,
               ToastMessageBuilderHelper.successMessageBuilder
                  .setTitle(TranslationsR.string.txt_verify_withdraw_summited),
            )
            logD(TAG, "Verification done")
         }

         Result.Status.CANCELED -> {
            ToastMessageManager.instance.showMessage(
               context,
               view,
               ToastMessageBuilderHelper.informationMessageBuilder
                  .setTitle(TranslationsR.string.txt_verify_withdraw_cancelled),
            )
            logD(TAG, "Verification canceled")
         }

         Result.Status.ERROR -> {
            logD(TAG, "Verification error occurred: ${result.error}")
         }
      }
   }

   private fun getPrimaryAccount() {
      val disposable = store.getPrimaryAccount()
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe({ account ->
            (adapter as? FlexibleAdapter<*>)?.let { adapter ->
               adapter.currentItems
                  ?.filterIsInstance<WalletWithdrawCardHolder>()
                  ?.firstOrNull()?.let {
                     adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                  }
            }
            // The withdraw dialog opens only when both the wallet and a non-null primary account
            // are present; otherwise the only effect is the card rebind.
            wallet?.let {
               account?.let {
                  mainCallbacks?.showFragment(
                     WalletWithdrawNavDialogFragment.newInstance(
                        wallet!!,
                        account,
                     ),
                  )
               }
            }
         }, {
            (adapter as? FlexibleAdapter<*>)?.let { adapter ->
               adapter.currentItems
                  ?.filterIsInstance<WalletWithdrawCardHolder>()
                  ?.firstOrNull()?.let {
                     adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                  }
            }
            ToastMessageManager.instance.showMessage(
               context,
               view,
               ToastMessageBuilderHelper.errorMessageBuilder
                  .setTitle(it.getLocalizedMessage(context)),
            )
         })
      // Unlike the other Garsavex calls, this one is bound to onCreateCompositeDisposable.
      onCreateCompositeDisposable?.add(disposable)
   }

   private fun registerGarsavexTerms() {
      // Posts the terms acceptance. Only a successful post moves on to fetching the Garsavex URL;
      // a failure ends the flow with a toast.
      addSubscribe(
         resource = store.postRegisterAcceptanceGarsavexTermsAndConditions(),
         disposable = onCreateCompositeDisposable,
         onSuccess = {
            getGarsavexUrl()
         },
         onError = {
            ToastMessageManager.instance.showMessage(
               context,
               view,
               ToastMessageBuilderHelper.errorMessageBuilder
                  .setTitle(it.getLocalizedMessage(context)),
            )
         },
      )
   }

   companion object {
      /**
       * TAG is used both as tagName and for the debug logs; NAME is returned as propertyName.
       */
      private const val TAG = "WALLET_TRANS_LIST_FRAG"
      private const val NAME = "WalletTransactionsScreen"

      /**
       * Gives the fragment an empty argument bundle; the bundle getter builds a new Bundle on each
       * access.
       */
      fun newInstance() = WalletFragment().apply {
         arguments = bundle
      }

      val bundle: Bundle
         get() = Bundle()
   }
}
