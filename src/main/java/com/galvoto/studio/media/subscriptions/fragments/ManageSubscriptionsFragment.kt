/*
 * Shows the signed-in user's subscriptions as a pull-to-refresh list of form fields. On view
 * creation and on every refresh, requestData fetches subscriptions grouped by origin, then loads
 * store product data so Android plans carry store prices before anything is rendered. loadSections
 * turns the result into an Int-keyed map of fields for handleNewFormData: an optional downgrade
 * banner, default Android and upgrade cards when no valid producer subscription exists, and one
 * section per origin built by getSection. A user observer repeats the request after later user
 * changes, and every stream is held in onCreateViewCompositeDisposable.
 */
package com.galvoto.studio.media.subscriptions.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.enums.FormField
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.Section
import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.studio.account.extensions.getDowngradeBannerPrimaryAction
import com.galvoto.studio.account.extensions.getDowngradeBannerSecondaryAction
import com.galvoto.studio.account.extensions.getDowngradeData
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.media.holders.MyMediaSectionHolder
import com.galvoto.studio.media.subscriptions.extensions.getPrice
import com.galvoto.studio.media.subscriptions.extensions.getPriceCurrency
import com.galvoto.studio.media.subscriptions.extensions.hasValidGroupSubscription
import com.galvoto.studio.media.subscriptions.holders.SubscriptionCardHolder
import com.galvoto.studio.media.subscriptions.holders.UpgradeCardHolder
import com.galvoto.studio.media.subscriptions.models.CurrentSubscription
import com.galvoto.studio.media.subscriptions.models.SubscriptionGroup
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.holders.InformationWithActionHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ManageSubscriptionsFragment : FormFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.NORMAL
    override val mainLayout: Layouts = Layouts.PULL_REFRESH

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add navigation title and set background color
        mainCallbacks?.setNavigationTitle(R.string.lb_subscription.idToString(context))
        fragmentRecyclerView?.let {
            it.setBackgroundColor(
                com.galvoto.studio.R.color.appMainBackgroundColor.idToColor(it.context)
            )
        }

        // Enables pull refresh
        fragmentPullRefresh.enablePullToRefresh(this)

        // Request subscriptions data
        requestData()

        // Adds User Observer for events
        addUserUpdateObserver()
    }

    /**
     * Both the pull gesture and the user observer end up here, so each refresh rebuilds the whole
     * list from scratch.
     */
    override fun onRefresh() {
        requestData()
    }

    /**
     * Sends request for all subscriptions made into this user account
     */
    private fun requestData() {
        // Clears UI data
        removeFormFields(*fieldsMap.keys.toIntArray())
        // All current field keys were just removed, so a refresh never mixes stale cards with new
        // ones; the loader stays up until the subscriptions request answers.
        showFragmentLoader()
        // The two requests are chained: loadData starts only after subscriptions arrive. The
        // loader hides on the first answer, but the pull spinner stops only when loadData succeeds
        // or fails.
        val subscriptionsDisposable = GalvoToSubscriptionsStore.getInstance()
            .getSubscribedSubscriptions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subscriptions ->
                hideFragmentLoader()
                val dataDisposable = GalvoToSubscriptionsStore.getInstance().loadData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        fragmentPullRefresh?.stopRefreshing()
                        // Check products that updated for their details
                        // before rendering the sections with proper labels
                        subscriptions.forEach {
                            // Each plan's details are looked up by its id. Only ANDROID-origin
                            // plans with found details get their price and currency overwritten;
                            // plans from other origins keep the values they arrived with.
                            it.value.forEach { sub ->
                                val prod = sub.plan
                                val productDetails =
                                    GalvoToSubscriptionsStore.getInstance().getProductDetails(prod.id)
                                val price = productDetails?.getPrice()
                                if (productDetails != null && sub.origin == SubscriptionOrigin.ANDROID) {
                                    prod.setPrices(price)
                                    prod.setCurrency(productDetails.getPriceCurrency())
                                }
                            }
                        }
                        // Sections are built only after prices are set, so the cards read the
                        // updated plan values.
                        val map = loadSections(subscriptions)
                        handleNewFormData(map)
                    }, {
                        hideFragmentLoader()
                        logD(TAG, it.getLocalizedMessage(context))
                        fragmentPullRefresh?.stopRefreshing()
                        // If loadData fails, the subscriptions already fetched are dropped and an
                        // empty map is passed, so only what loadSections adds for no subscriptions
                        // (banner or default cards) is shown.
                        val map = loadSections(emptyMap())
                        handleNewFormData(map)
                    })
                // The inner stream joins the same composite, so it is disposed together with the
                // outer one.
                onCreateViewCompositeDisposable?.add(dataDisposable)
            }, {
                // On a subscriptions failure nothing is rendered and the fields removed earlier
                // stay gone; the user sees only the error toast with the localized message.
                logE(TAG, it.getLocalizedMessage(context))
                removeLoader()
                fragmentPullRefresh?.stopRefreshing()
                ToastMessageManager.instance.showMessage(
                    context, view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            })
        onCreateViewCompositeDisposable?.add(subscriptionsDisposable)
    }

    /**
     * Generates all sections for this fragment recyclerview in order to have them
     * all sorted and use the existing logic for rendering sections
     * @param subscriptions All subscribed subscriptions for this user
     * @return Map of all sections sorted already to be iterated when rendering them
     */
    private fun loadSections(subscriptions: Map<SubscriptionOrigin, List<CurrentSubscription>>): Map<Int, FormField<*>> {
        // mutableMapOf keeps insertion order, and writing an existing key replaces its field. Keys
        // here mix fixed numbers (-1, 0, 1), string resource ids and title hash codes.
        val map = mutableMapOf<Int, FormField<*>>()

        // Add downgrade banner if needed
        val account = MainUser.user?.account
        val downgradeData = account?.getDowngradeData(context, true)
        // The banner is added only when both parts of the downgrade pair are non-null; it uses key
        // -1.
        if (downgradeData?.first != null) {
            val callbacks = activity as? MainActivityCallbacks
            val primaryAction = account.getDowngradeBannerPrimaryAction(callbacks, true)
            val secondaryAction = account.getDowngradeBannerSecondaryAction(callbacks)
            downgradeData.second?.let {
                map[-1] = FormField.StaticField(
                    InformationWithActionHolder(
                        it,
                        primaryAction,
                        secondaryAction
                    )
                )
            }
        }

        // Without a valid producer subscription, show the Android subscription and upgrade cards
        if(!subscriptions.hasValidGroupSubscription(SubscriptionGroup.PRODUCER)){
            // The section header is keyed by its own resource id. A SubscriptionCardHolder with no
            // origin and no subscription goes at key 0 and the upgrade card at key 1.
            map[R.string.lb_your_subscription_via_android]= FormField.StaticField(MyMediaSectionHolder(
                R.string.lb_your_subscription_via_android,
                SectionOld(R.string.lb_your_subscription_via_android)
            ))

            map[0]= FormField.StaticField(SubscriptionCardHolder(
                mainCallbacks, null, null))
            map[1]= FormField.StaticField(UpgradeCardHolder(
                mainCallbacks))
        }


        // Origins with empty lists add nothing. putAll merges each origin's map, so a key repeated
        // across origins (same footer note id, same title hash) keeps only the later origin's
        // field.
        if (subscriptions.isNotEmpty()){
            subscriptions.forEach {
                if (it.value.isNotEmpty()) {
                    map.putAll(getSection(it))
                }
            }         
        }

        return map
    }

    /**
     * Creates a section of subscription cards for a subscription origin
     * @param entry Origin information and the list of subscriptions from that origin
     * @return Map of all sections sorted already to be iterated when rendering them
     */
    private fun getSection(
        entry: Map.Entry<SubscriptionOrigin, List<CurrentSubscription>>
    ): Map<Int, FormField<*>> {
        // groups holds the origin's subscriptions, not grouped data; each item carries its own
        // group.
        val (subscriptionOrigin, groups) = entry
        val title = subscriptionOrigin.cardTitle
        val cancelBy = subscriptionOrigin.cardFooterNote
        val map = mutableMapOf<Int, FormField<*>>()

        // An origin whose only subscription is PUBLISHING returns an empty map, so it gets no
        // header. With two or more subscriptions, the header is shown and PUBLISHING items are
        // filtered out below, even if every one is PUBLISHING.
        if (
            groups.size == 1 && groups.firstOrNull {
                it.group == SubscriptionGroup.PUBLISHING
            } != null
        ){
            // Publishing should not be managed by Android apps
            return map
        }

        map[title] = FormField.StaticField(MyMediaSectionHolder(title, SectionOld(title)))
        groups.forEach {
            if (it.group != SubscriptionGroup.PUBLISHING) {
                // Keying by title hash means two subscriptions with the same title in one origin
                // collapse into the last card.
                map[it.title.hashCode()] = FormField.StaticField(SubscriptionCardHolder(
                    mainCallbacks,
                    subscriptionOrigin,
                    it
                ))
            }
        }

        // An origin with a footer note shows that note. Without one, it gets a manage button whose
        // confirm action opens the store page below.
        if (cancelBy != null) {
            map[cancelBy] = FormField.FootNoteField(cancelBy, Section(LabelData(cancelBy), false))
        } else {
            map[R.string.lb_manage_subscriptions] = FormField.ConfirmField(
                DataButtonForm(
                    R.string.lb_manage_subscriptions,
                    marginBottom = com.galvoto.studio.R.dimen.subscriptionCardManageButtonBottomMargin
                ),
                ::manageSubscription
            )
        }
        return map
    }

    /**
     * Redirects the user to the Google Play Store to manage
     * a recurrent subscription.
     * @param loadingButtonView Button that triggered the action
     */
    private fun manageSubscription(loadingButtonView: LoadingButtonView) {
        // The intent is a plain ACTION_VIEW on the store's subscriptions web address, started as a
        // new task.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("http://play.google.com/store/account/subscriptions")
        startActivity(intent)
    }

    /**
     * Add an observer to the main user so that all user changes/updates
     * trigger a new request and this screen always shows the latest
     * subscription information.
     */
    private fun addUserUpdateObserver() {
        // skip(1L) drops the observer's first emission, so that value does not trigger a second
        // request alongside the one in onViewCreated. debounce then turns a burst of updates
        // within one second into a single refresh, fired one second after the last update.
        val userDisposable = ContentWrapper.mainUser.userObserver
            .skip(1L)
            .debounce(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onRefresh()
            })
        onCreateViewCompositeDisposable?.add(userDisposable)
    }

    companion object {

        private val TAG = "MANAGE_SUBSCRIPTION_FRAG"
        private val NAME: String = "ManageSubscriptionsScreen"

        /**
         * Plain factory with no arguments; the fragment needs no bundle because it loads
         * everything from the stores.
         */
        fun newInstance() = ManageSubscriptionsFragment()
    }

}
