/*
 * Shows a paged, filterable list of promotion campaigns, with a stats card row, a keyword search
 * bar in the toolbar, and a presentation view that replaces the list when no campaign exists yet.
 * Data flows from PromoteStore through getData into PromoteCampaignItemHolder rows. After each
 * fetch, the success action picks either the presentation view or the collapse container and
 * invalidates the options menu so onCreateMenu can redraw. Sheet option picks, campaign creation
 * and status changes from the details screen arrive on observables; they either patch a holder in
 * place or trigger a refresh. Payment state is re-checked on every resume and on each
 * payment-source callback, which toggles a warning banner whose action opens a payments portal
 * session.
 */
package com.galvoto.promote.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton

import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.PromoteAnalyticsManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.filters.CollapsingFilterFragment
import com.galvoto.filters.models.filters.models.FilterSingleSelection
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.models.FragmentState
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessListResponseWithAction
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.Placeholder
import com.galvoto.models.extensions.isAnyFilterSelected
import com.galvoto.models.filters.DataContentGenericFilter
import com.galvoto.models.forms.LabelData
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.promote.PromoteWrapper
import com.galvoto.promote.create.fragments.CreateCampaignNavDialogFragment
import com.galvoto.promote.create.fragments.ReviewPromoteFragment
import com.galvoto.promote.create.models.PromoteConfig
import com.galvoto.promote.databinding.FragmentPromoteListBinding
import com.galvoto.promote.holders.PromoteCampaignItemHolder
import com.galvoto.promote.models.CampaignMoreOptionsType
import com.galvoto.promote.models.PromoteCampaignItem
import com.galvoto.promote.models.PromoteParams
import com.galvoto.promote.models.PromoteStatusType
import com.galvoto.promote.sheets.CampaignItemMoreOptionsSheetFragment
import com.galvoto.promote.store.PromoteStore
import com.galvoto.promote.utils.GlobalListFilter
import com.galvoto.views.decorations.ItemLineBetweenDecorator
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.models.InformationModel
import com.galvoto.views.models.MaterialAlertData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.reflect.KClass

/**
 * Extends the collapsing-filter base with campaign items and PromoteParams, receives row clicks as
 * the holder's Actions, and supplies its own toolbar menu as a MenuProvider.
 */
class PromoteListFragment : CollapsingFilterFragment<PromoteCampaignItem, PromoteParams>(),
    PromoteCampaignItemHolder.Actions, MenuProvider {
  companion object {
    /**
     * Compared against callbackId of SuperMainUser.asyncFnStateObserver events in
     * onSubscribeToPaymentUpdateUpdate; a match re-runs verifyPaymentStatus.
     */
    const val PAYMENT_SOURCE_UPDATED_CALLBACK = "PAYMENT_SOURCE_UPDATED"
    fun newInstance() = PromoteListFragment()
    private const val NAME = "Promote Landing"
    private const val TAG = "PROMOTE_LIST_FRAG"
  }

  /**
   * Assigned in onCreateView and null before that, so every access goes through ?. or let.
   */
  private var binding: FragmentPromoteListBinding? = null
  override val propertyName = NAME
  override val tagName = TAG
  override val mainLayout = Layouts.CUSTOM
  /**
   * Row type counted by hideMessage and addEmptyPlaceholder to tell real campaign rows from the
   * placeholder row.
   */
  override val mainLayoutIDs = arrayOf(PromoteCampaignItemHolder.LAYOUT_ID)
  /**
   * Paging starts at page 0 with 20 items per page; this same params object is handed to
   * PromoteStore below.
   */
  override val superParams = PromoteParams {
    page = 0
    size = 20
  }
  /**
   * Recomputed after each fetch. Together with PromoteWrapper's shown flag, it chooses between the
   * presentation view and the list, and whether onCreateMenu draws any menu at all.
   */
  private var isToShowPresentation = false
  /**
   * Empty state used when no filter is selected and the keyword is empty; its action button runs
   * createCampaignAction.
   */
  private var placeholderCreate = Placeholder(
      com.galvoto.designsystem.R.drawable.ic_promote_arrow_line_24,
      com.galvoto.translations.R.string.lb_no_campaigns_created,

      message = com.galvoto.translations.R.string.txt_no_campaigns_created,

      actionLabelData = LabelData(com.galvoto.translations.R.string.lb_create_campaign),
      action = ::createCampaignAction
  )
  private val promoteStore = PromoteStore(superParams)
  /**
   * LIST or SEARCH. onCreateMenu draws the search bar only in SEARCH, and clearSearchToolbar sets
   * it back to LIST.
   */
  private var state = FragmentState.LIST
  /**
   * Kept from onCreateMenu, together with inflater, so the draw and clear helpers can rebuild the
   * toolbar outside the menu callback; menu?.clear and findItem do nothing while it is null.
   */
  private var menu: Menu? = null
  private var inflater: MenuInflater? = null
  /**
   * Filled by checkIfIsPossibleToCreateCampaign. While it stays null, createCampaign proceeds,
   * because only an explicit false blocks creation.
   */
  private var promoteConfig: PromoteConfig? = null
  /**
   * Holder classes between which ItemLineBetweenDecorator draws divider lines.
   */
  private val holders = listOf<KClass<out RecyclerView.ViewHolder>>(PromoteCampaignItemHolder.ViewHolder::class)

  override val dataStore: StoreCallbacks<PromoteCampaignItem, PromoteParams>
    get() = promoteStore

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Chooses the empty-state placeholder from the current filters before any data has arrived.
    updatePlaceholder()
    messagePlaceholder = MessagePlaceHolder(placeholder, com.galvoto.global.R.dimen.placeholderMediumHeight)
    addCampaignCreatedObserver()
    onSubscribeToPaymentUpdateUpdate()
    // The first config request happens here; onViewCreated skips its own call on the first pass,
    // so the config is not fetched twice.
    checkIfIsPossibleToCreateCampaign()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
      FragmentPromoteListBinding.inflate(inflater, container, false).let {
        // Kept so later callbacks can reach the views. The banner is filled with payment-warning
        // text, its primary action opens the payments portal via addPaymentMethod, and
        // verifyPaymentStatus alone toggles its visibility.
        binding = it
        it.fragmentInformationView.setData(
            InformationModel(
                type = InformationModel.Type.WARNING,
                title = com.galvoto.translations.R.string.lb_please_update_payment_details,
                description = com.galvoto.translations.R.string.txt_please_update_payment_details,
                primaryAction = com.galvoto.translations.R.string.lb_update_payment_method

            ),
            { addPaymentMethod() }
        )
        it.root
      }

  /**
   * Read and cleared by onViewCreated; only view creations after the first one re-request the
   * promote config.
   */
  private var itsFirstTimeRequestingPromoteConfig = true

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    if (itsFirstTimeRequestingPromoteConfig) {
      itsFirstTimeRequestingPromoteConfig = false
    } else {
      checkIfIsPossibleToCreateCampaign()
    }

    binding?.let {
      //============START: SETUP PRESENTATION VIEW===========
      with(it.fragmentPromotePresentationView) {
        // An empty listener makes the presentation view clickable, so it consumes taps itself.
        setOnClickListener { }
        // Records that the presentation was shown, logs which slider page was visible, then goes
        // through the same budget check as every other create entry.
        addAction {
          PromoteWrapper.setIsPromotePresentationShown()
          PromoteAnalyticsManager.logFirstTimePromoteCreateNewCampaignButtonClicked(it.fragmentPromotePresentationView.getSliderVisiblePosition())
          createCampaign()
        }
      }
      //============END: SETUP PRESENTATION VIEW===========

      // ===========START: Setup recyclerview  ===========
      with(it.fragmentRecyclerView) {
        addItemDecoration(ItemLineBetweenDecorator(this.context, holders, 0))
      }
      // ===========END: Setup recyclerview  ===========

      // ===========START: Setup collapsable view  ===========
      it.fragmentRecyclerCollapseHeaderView.handleTitleVisibility(false)
      // ===========END: Setup collapsable view  ===========

      it.fragmentPromotePresentationView.changeVisibility(isToShowPresentation || PromoteWrapper.getIsPromotePresentationShown())
      it.fragmentCollapseContainer.changeVisibility(!isToShowPresentation && !PromoteWrapper.getIsPromotePresentationShown())
    }

    mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_promote_campaigns.idToString(context))

    fragmentPullRefresh?.enablePullToRefresh(this)

    // Registers this fragment as its own menu provider, so onCreateMenu and onMenuItemSelected
    // below serve the toolbar.
    addMenuProvider(this, this)
    // Tied to the view-scoped disposable, so sheet option picks are handled only while the view
    // exists.
    addOnCampaignMoreOptionClickObservable()
    getGlobalPromoteStats()

    addOnCampaignStatusChangedObserver()
  }

  /**
   * On failure the error is only logged and promoteConfig keeps its previous value, which may
   * still be null.
   */
  private fun checkIfIsPossibleToCreateCampaign() {
    promoteStore.getPromoteConfig()
        .addSubscribe(
            onCreateCompositeDisposable,
            { promoteConfig = it },
            { logD(TAG, it.getLocalizedMessage(context)) }
        )
  }

  /**
   * Posts to the UI thread; addEmptyPlaceholder adds the placeholder only when no rows of any kind
   * exist.
   */
  override fun showMessage() {
    activity?.runOnUiThread {
      addEmptyPlaceholder()
    }
  }

  /**
   * Removes the placeholder only when at least one campaign row is present, so an empty list keeps
   * its placeholder.
   */
  override fun hideMessage() {
    activity?.runOnUiThread {
      adapter?.let {
        if (it.getItemCountOfTypes(*mainLayoutIDs) > 0) {
          it.removeItemsOfType(MessagePlaceHolder.LAYOUT_ID)
        }
      }
    }
  }

  /**
   * The spinner is stopped as soon as the base refresh has been started, without waiting for the
   * fetch to finish.
   */
  override fun onRefresh() {
    super.onRefresh()
    fragmentPullRefresh.stopRefreshing()
  }

  override fun onResume() {
    super.onResume()
    // Re-checks the payment banner on every resume, so a change made outside the app is picked up
    // on return.
    verifyPaymentStatus()

    binding?.fragmentPromotePresentationView?.requestLayout()
  }

  /**
   * Priority order: any selected filter gives clearFiltersPlaceholder; otherwise a non-empty
   * keyword gives emptyDataPlaceholder; otherwise placeholderCreate. For example, the keyword
   * "abc" with no filter selected yields emptyDataPlaceholder.
   */
  override fun updatePlaceholder() {
    emptyPlaceholder = when {
      contentFilters.dataSelectors.isAnyFilterSelected() -> clearFiltersPlaceholder
      !contentFilters.keywordIsEmpty() -> emptyDataPlaceholder
      else -> placeholderCreate
    }

    // Rebuilds the message row around the chosen placeholder at medium height.
    messagePlaceholder = MessagePlaceHolder(emptyPlaceholder, com.galvoto.global.R.dimen.placeholderMediumHeight, false)
  }

  private fun addEmptyPlaceholder() {
    if (mainLayoutIDs.isNotEmpty()) {
      activity?.let {
        it.runOnUiThread {
          adapter?.let {
            // Needs zero campaign rows and zero placeholder rows, so repeated calls never stack
            // more than one placeholder.
            if (it.getItemCountOfTypes(*mainLayoutIDs) <= 0 &&
                it.getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID).let { (it <= 0) }
            ) {
              messagePlaceholder?.let { holder ->
                it.addItem(holder)
              }
            }
          }
        }
      }
    }
  }

  /**
   * Each fetched item becomes a holder with this fragment as its Actions. The success wrapper
   * receives the adapter, the refresh view and dataIds, and then runs the trailing block. Errors
   * go to OnErrorResponse along with the loader.
   */
  override fun getData() {
    promoteStore.fetchDataAsyncSingle()
        .addSubscribe(
            onCreateCompositeDisposable,
            OnSuccessListResponseWithAction(
                adapter,
                fragmentPullRefresh,
                dataIds,
                this,
                { it.map { item -> PromoteCampaignItemHolder(item, this) } },
                {
                  // True only when the filter list is empty and the store reports zero total
                  // elements. For example, with no filters and numberTotalElements 0 the
                  // presentation shows; with 3 campaigns it shows only if PromoteWrapper already
                  // marked it shown.
                  isToShowPresentation = contentFilters.filters.isEmpty() && promoteStore.pagination?.numberTotalElements == 0
                  binding?.let {
                    it.fragmentPromotePresentationView.changeVisibility(isToShowPresentation || PromoteWrapper.getIsPromotePresentationShown())
                    it.fragmentCollapseContainer.changeVisibility(!(isToShowPresentation || PromoteWrapper.getIsPromotePresentationShown()))
                  }

                  // Forces onCreateMenu to run again, so the search icon is hidden or shown to
                  // match the new presentation flag.
                  requireActivity().invalidateOptionsMenu()
                }
            ),
            OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, this))
  }

  /**
   * Builds a single single-selection filter on content type, with options supplied by
   * GlobalListFilter for the current context.
   */
  override fun setContentFiltersData() {
    contentFilters = DataContentGenericFilter(
        listOf(
            FilterSingleSelection(
                com.galvoto.translations.R.string.lb_content_type,
                LabelData(com.galvoto.translations.R.string.lb_content_type),
                GlobalListFilter.fetchCampaignTypeFilters(requireContext())
            )
        )
    )
  }

  override fun onMoreOptionsClick(data: PromoteCampaignItem) {
    // Opens the options sheet; the option picked there comes back through
    // onCampaignMoreOptionClick.
    mainCallbacks?.showBottomSheet(CampaignItemMoreOptionsSheetFragment.newInstance(data))
  }

  override fun openCampaignDetails(campaignId: Int, name: String) {
    mainCallbacks?.pushFragment(CampaignDetailsFragment.newInstance(campaignId, name))
  }

  /**
   * Stores menu and inflater for later redraws and clears old items. Nothing is drawn while the
   * presentation view is up; otherwise the search bar or the search icon is drawn, depending on
   * state.
   */
  override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
    this.menu = menu
    this.inflater = inflater

    menu.clear()

    if (!isToShowPresentation && !PromoteWrapper.getIsPromotePresentationShown()) {
      when (state) {
        FragmentState.SEARCH -> drawSearchMenu()
        else -> drawMenu()
      }
    }
  }

  /**
   * Handles only the search icon, switching to SEARCH state; any other item returns false, leaving
   * it unhandled here.
   */
  override fun onMenuItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      com.galvoto.fragments.R.id.actionSearch -> {
        state = FragmentState.SEARCH

        drawSearchMenu()

        true
      }
      else -> false
    }
  }

  /**
   * Returns false while PromoteWrapper reports the presentation as shown; otherwise logs the
   * click, starts creation and reports the button as handled.
   */
  override fun handleCreateNavigationButton(): Boolean {
    return if (PromoteWrapper.getIsPromotePresentationShown()) false
    else {
      PromoteAnalyticsManager.logAndCreateNewCampaignTextClicked()
      createCampaign()

      true
    }
  }

  /**
   * Inflates the search menu and pulls the edit text and clear button from the search bar's action
   * view.
   */
  private fun drawSearchMenu() {
    // =========START: SET ACTION BAR================
    menu?.clear()

    com.galvoto.fragments.R.menu.menu_search.idToMenu(inflater, menu)

    val actionView = menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar)?.actionView
    val editText = actionView?.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText)
    val clearButton = actionView?.findViewById<ImageButton>(com.galvoto.fragments.R.id.searchClearTextButton)

    clearButton?.visibility = View.VISIBLE

    // Pre-fills the current keyword, so reopening the search shows the last term.
    editText?.setText(contentFilters.keyword)
    editText?.observeFocusToOpenKeyboard(activity, this)
        ?.let { onCreateViewCompositeDisposable?.add(it) }

    // Each text change stores the keyword and reloads with filters; both subscriptions join the
    // view-scoped disposable and end with the view.
    editText?.observeTextChange {
      contentFilters.keyword = it
      updateDataWithFilters()
    }?.let { onCreateViewCompositeDisposable?.add(it) }

    // Resets the keyword in the filter before clearSearchToolbar empties the field and returns to
    // the icon menu.
    clearButton?.setOnClickListener {
      contentFilters.keyword = ""
      clearSearchToolbar()
    }
  }

  private fun drawMenu() {
    menu?.clear()

    com.galvoto.fragments.R.menu.menu_search_icon.idToMenu(inflater, menu)
  }

  /**
   * When the search bar is not in the menu, nothing happens and state stays SEARCH.
   */
  private fun clearSearchToolbar() {
    menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar)?.actionView
        ?.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText)
        ?.let {
          it.setText("".toSpannableString())

          state = FragmentState.LIST

          drawMenu()
        }
  }

  private fun addOnCampaignMoreOptionClickObservable() {
    CampaignItemMoreOptionsSheetFragment.onCampaignMoreOptionClick
        .addObservable(onCreateViewCompositeDisposable) {
          // Each event pairs the campaign with the chosen option. Resume sends "RESUME" and stop
          // sends "PAUSE"; both cancel-payment and end send "END". Other option types are ignored.
          when (it.second) {
            CampaignMoreOptionsType.VIEW_DETAILS -> openCampaignDetails(it.first.id, it.first.name)
            CampaignMoreOptionsType.RESUME_CAMPAIGN -> {
              MaterialAlertDialogBuilderHelper.showDefaultDialog(
                  context,
                  MaterialAlertData(
                      title = com.galvoto.translations.R.string.lb_resume_x.idToString(context).format(it.first.name),
                      message = com.galvoto.translations.R.string.txt_resume_campaign_description.idToString(context),
                      positiveLabelString = com.galvoto.translations.R.string.lb_yes_resume_campaign.idToString(context).uppercase(),
                      positiveAction = { _, _ ->
                        updateCampaignStatus(it.first, "RESUME")
                      }
                  )
              )
            }
            CampaignMoreOptionsType.STOP_CAMPAIGN -> {
              MaterialAlertDialogBuilderHelper.showDefaultDialog(
                  context,
                  MaterialAlertData(
                      title = com.galvoto.translations.R.string.lb_pause_x.idToString(context).format(it.first.name),
                      message = com.galvoto.translations.R.string.txt_pause_campaign_description.idToString(context),
                      positiveLabelString = com.galvoto.translations.R.string.lb_yes_stop_campaign.idToString(context).uppercase(),
                      positiveAction = { _, _ ->
                        updateCampaignStatus(it.first, "PAUSE")
                      }
                  )
              )
            }
            CampaignMoreOptionsType.CANCEL_PAYMENT -> {
              MaterialAlertDialogBuilderHelper.showCustomDefaultDeleteDialog(
                  context,
                  com.galvoto.translations.R.string.lb_cancel_x.idToString(context).format(it.first.name),
                  com.galvoto.translations.R.string.txt_cancel_campaign_description.idToString(context),
                  com.galvoto.translations.R.string.lb_yes_cancel_campaign.idToString(context).uppercase(),
                  com.galvoto.translations.R.string.lb_cancel.idToString(context)
              ) { _, _ ->
                updateCampaignStatus(it.first, "END")
              }
            }
            CampaignMoreOptionsType.END_CAMPAIGN -> {
              MaterialAlertDialogBuilderHelper.showCustomDefaultDeleteDialog(
                  context,
                  com.galvoto.translations.R.string.lb_end_x.idToString(context).format(it.first.name),
                  com.galvoto.translations.R.string.txt_end_campaign_description.idToString(context),
                  com.galvoto.translations.R.string.lb_yes_end_campaign.idToString(context).uppercase(),
                  com.galvoto.translations.R.string.lb_cancel.idToString(context)
              ) { _, _ ->
                updateCampaignStatus(it.first, "END")
              }
            }
            CampaignMoreOptionsType.UPDATE_PAYMENT -> addPaymentMethod()
            else -> {

            }
          }
        }
  }

  /**
   * Serves as the empty placeholder's action: logs the click, then runs the same creation path.
   */
  internal fun createCampaignAction() {
    PromoteAnalyticsManager.logAndCreateNewCampaignTextClicked()
    createCampaign()
  }


  internal fun createCampaign() {
    // Blocks creation only on an explicit false. The toast subtitle contains a clickable span that
    // opens a help page, and a config that never loaded leaves the create dialog reachable.
    if (promoteConfig?.isPossibleToCreateCampaign == false) {
      ToastMessageManager.instance.showMessage(
          context,
          view,
          ToastMessageBuilderHelper.errorMessageBuilder
              .setTitle(com.galvoto.translations.R.string.lb_no_budget_for_promotions_remaining)
              .setSubtitle(
                  com.galvoto.translations.R.string.txt_no_budget_for_promotions_remaining_x
                      .setSpannableStringWithClick(context, com.galvoto.translations.R.string.lb_click_here, com.galvoto.global.R.color.appNegativeColor) {
                        activity?.openWebPage("https://help.vendor.example/articles/campaign-budget-promotion-limit")
                      }
              )
      )
    } else {
      mainCallbacks?.showFragment(CreateCampaignNavDialogFragment.newInstance())
    }
  }

  /**
   * The stats card is only filled and shown after a successful load; failures are only logged,
   * leaving the card as it was.
   */
  private fun getGlobalPromoteStats() {
    promoteStore.getGlobalDashboardStats()
        .addSubscribe(
            onCreateCompositeDisposable,
            { stats ->
              binding?.fragmentCardStatsView?.let {
                it.addCards(stats)
                it.changeVisibility(true)
              }
            },
            { logD(TAG, it.getLocalizedMessage(context)) }
        )
  }

  // =========START: HANDLE CAMPAIGN CREATION OBSERVABLE================
  private fun addCampaignCreatedObserver() {
    // After a campaign is created, the list replaces the presentation view, the search icon is
    // redrawn, and a refresh loads the new campaign.
    ReviewPromoteFragment.onCampaignCreation
        .addObservable(onCreateViewCompositeDisposable) {
          // PROCESS: If user create campaign then update list
          logD(TAG, "addCampaignCreatedObserver")

          binding?.let {
            // SET: Collapse container visible instead of presentation view
            it.fragmentPromotePresentationView.changeVisibility(false)
            it.fragmentCollapseContainer.changeVisibility(true)
          }

          drawMenu()
          onRefresh()
        }
  }
  // =========END: HANDLE CAMPAIGN CREATION OBSERVABLE================

  // =========START: HANDLE UPDATE CAMPAIGN STATUS================
  private fun updateCampaignStatus(item: PromoteCampaignItem, status: String) {
    val itemId = item.id
    // Sends the status to the server first; the local row changes only after success, and a
    // failure shows the error as a toast.
    promoteStore.updateCampaignStatus(itemId, status)
        .addSubscribe(
            onCreateViewCompositeDisposable,
            {
              logD(TAG, "updateCampaignStatus::item$itemId::status$status")

              updateLocalItemStatus(item, status)
            },
            {
              val msg = it.getLocalizedMessage(context)
              logD(TAG, msg)

              ToastMessageManager.instance
                  .showMessage(
                      context,
                      view,
                      ToastMessageBuilderHelper.errorMessageBuilder
                          .setTitle(msg)
                  )
            }
        )
  }

  private fun updateLocalItemStatus(item: PromoteCampaignItem, status: String) {
    // Maps the request string to a display status: "RESUME" becomes ACTIVE, "PAUSE" becomes
    // PAUSED, and anything else, including "END", becomes FINALIZED.
    val promoteStatusType: PromoteStatusType = when (status) {
      "RESUME" -> PromoteStatusType.ACTIVE
      "PAUSE" -> PromoteStatusType.PAUSED
      else -> PromoteStatusType.FINALIZED
    }

    // Sets the status on the item passed in, then finds the matching holder by id and redraws its
    // row.
    item.status = promoteStatusType
    updateHolderStatus(item.id, promoteStatusType)
  }
  // =========END: HANDLE UPDATE CAMPAIGN STATUS================

  // =========START: HANDLE STATUS CHANGED IN CAMPAIGN DETAILS ================
  private fun addOnCampaignStatusChangedObserver() {
    // Heard event when user changed status campaign details screen
    CampaignDetailsFragment.onCampaignStatusUpdated
        .addObservable(onCreateCompositeDisposable) {
          // Each event pairs a campaign id with its new status, as set on the details screen.
          updateHolderStatus(it.first, it.second)
        }
  }

  /**
   * Takes the first holder whose model id matches, sets its status and notifies only that row's
   * global position; when no holder matches, it returns without touching the adapter.
   */
  private fun updateHolderStatus(itemId: Int, status: PromoteStatusType) {
    adapter?.let {
      (it.currentItems.filterIsInstance<PromoteCampaignItemHolder>()
          .find { it.model.id == itemId }
          ?.apply {
            model.status = status

            it.notifyItemChanged(it.getGlobalPositionOf(this))
          }
          ?: return)
    }
  }
  // =========END: HANDLE STATUS CHANGED IN CAMPAIGN DETAILS ================

  // =========START: HANDLE PAYMENT UPDATE CALLBACK ================
  @SuppressLint("CheckResult")
  private fun onSubscribeToPaymentUpdateUpdate() {
    // Subscribes on the io scheduler and observes on the main thread. The disposable joins the
    // onCreate-scoped set, so the subscription outlives view recreation. Only events carrying the
    // payment-source callback id trigger a check.
    SuperMainUser.asyncFnStateObserver
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          if (it.callbackId == PAYMENT_SOURCE_UPDATED_CALLBACK) {
            verifyPaymentStatus()
          }
        }?.let {
          onCreateCompositeDisposable?.add(it)
        }
  }

  private fun verifyPaymentStatus() {
    // The banner is visible exactly when the store emits true; errors are logged and shown as a
    // toast.
    promoteStore.isToShowPaymentUpdateBanner()
        .addSubscribe(
            onCreateViewCompositeDisposable,
            {
              binding?.fragmentInformationView?.changeVisibility(it)
            },
            {
              val msg = it.getLocalizedMessage(context)
              logD(TAG, msg)
              ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder
                  .setTitle(msg)
              )
            }
        )
  }
  // =========END: HANDLE PAYMENT UPDATE CALLBACK ================

  private fun addPaymentMethod() {
    // Opens the returned session's string form as a web page and hides the loader on both paths.
    // The error toast is anchored to the parent fragment's view.
    promoteStore.getPaymentsPortalSession()
        .addSubscribe(
            onCreateCompositeDisposable,
            {
              activity?.let { activity -> activity.openWebPage(it.toString()) }
              hideFragmentLoader()
            },
            {
              hideFragmentLoader()
              ToastMessageManager.instance.showMessage(
                  context,
                  parentFragment?.view,
                  ToastMessageBuilderHelper.errorMessageBuilder
                      .setTitle(it.getLocalizedMessage(context)))
            }
        )
  }
}
