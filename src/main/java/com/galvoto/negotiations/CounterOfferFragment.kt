/*
 * Builds a counter-offer form from a negotiation deal, keeps that deal object up to date as the
 * user edits fields, and posts a counter request when the send menu action is tapped. newInstance
 * packs the deal and offer id into arguments, and onCreate unpacks them. initForm turns the deal
 * into form fields, and the selection-sheet subscription and the price validator write the user's
 * choices back onto the same deal. sendCounterOffer then reads the deal, the expiration value and
 * the offer id to build the request. A single isCounterOn flag keeps a second request from
 * starting while one is still pending.
 */
package com.galvoto.negotiations

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.negotiations.NegotiationsRequests
import com.galvoto.api.negotiations.requests.CounterRequest
import com.galvoto.api.negotiations.requests.TrackRequest
import com.galvoto.designsystem.R as overDesignSystemR
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.global.R as appearanceR
import com.galvoto.global.extensions.toDateTimeFullFormat
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.moneyToDouble
import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.models.SectionOld
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.negotiations.holders.OfferTrackHolder
import com.galvoto.negotiations.models.DateSelectable
import com.galvoto.negotiations.models.NegotiationDeal
import com.galvoto.negotiations.models.PublishingPercentage
import com.galvoto.negotiations.store.NegotiationFiltersStore
import com.galvoto.negotiations.store.NegotiationStore
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R as translationsR

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CounterOfferFragment : FormFragment(), MenuProvider {

    override val tagName = TAG
    override val propertyName = NAME
    override val formType = FormType.CUSTOM

    /**
     * Set to true just before the counter request is subscribed and cleared in both the success
     * and the error callback, so repeated taps on send are ignored while a request is running.
     */
    private var isCounterOn = false
    private var deal: NegotiationDeal? = null
    private var offerId: Int? = null
    /**
     * Starts at 3 and is replaced by the expiration value of whichever date option the user picks.
     * It is sent as-is when no date is picked.
     */
    private var expiration = 3
    private var store = NegotiationStore()

    companion object {
        private const val TAG = "COUNTER_OFFER_FRAG"
        private const val NAME = "NegotiationCounterOfferScreen"
        private const val KEY_DEAL = "DEAL_KEY"
        private const val KEY_OFFER_ID = "OFFER_ID_KEY"

        // The deal is stored as a Parcelable and the offer id as an Int, under keys that onCreate
        // reads back.
        fun newInstance(deal: NegotiationDeal, offerId: Int) = CounterOfferFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_DEAL, deal)
                putInt(KEY_OFFER_ID, offerId)
            }
        }
    }

    /**
     * The arguments are read before delegating to the superclass, so deal and offerId are already
     * set when the base class's creation runs. Without arguments both stay null, so initForm
     * builds nothing and sendCounterOffer returns early.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            deal = it.getParcelable(KEY_DEAL)
            offerId = it.getInt(KEY_OFFER_ID)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu, so only the entries from menu_send are shown.
        menu.clear()
        R.menu.menu_send.idToMenu(inflater, menu)
    }

    /**
     * Consumes only the send action and reports every other item as unhandled.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.actionSend -> {
            sendCounterOffer()
            true
        }
        else -> false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(
            translationsR.string.lb_counter_offer.idToString(context)
        )
        // The fragment registers itself as the menu provider and then starts listening for sheet
        // selections. Both are set up per view.
        addMenuProvider(this, this)
        addSelectorObservable()
    }

    override fun initForm() {
        val percentageList = NegotiationFiltersStore.fetchPublishingPercentage()
        val dateList = NegotiationFiltersStore.fetchOfferExpirationDates()
        // Without a deal the fields map is left untouched.
        val currentDeal = deal ?: return
        fieldsMap.apply {
            // Items without a track get no fields, but they still use up an index. For items [A,
            // no track, C] the section titles read "1." and "3.", and the selectors are keyed 0
            // and 2.
            currentDeal.items.forEachIndexed { index, item ->
                val trackIndex = index + 1
                item.track?.let {
                    // Prefers the license whose idV2 matches the item's licenseId and falls back
                    // to the track's first license, which is used only for display here.
                    val license = it.licenses?.firstOrNull { it.idV2 == item.licenseId }
                        ?: it.licenses?.firstOrNull()

                    val selectedPercentage = PublishingPercentage.getPercentage(item.publishingPercent)
                    // Compared by identity, so a match needs the same instance the filters store
                    // lists. If nothing matches, -1 is placed into selectedIndexes.
                    val selectedPercentageIndex = percentageList.indexOfFirst { selectedPercentage === it }

                    // All fields share one map with three kinds of keys: the lb_x_track resource
                    // id plus the index, the item's own id, and the bare index. An entry put later
                    // replaces an earlier one with the same key.
                    put(
                        translationsR.string.lb_x_track + index, FormField.SectionField(
                            translationsR.string.lb_x_track + index,
                            SectionOld(title = String.format(translationsR.string.lb_x_track.idToString(context), "$trackIndex.")))
                    )
                    put(
                        item.id, FormField.StaticField(
                            OfferTrackHolder(
                                track = it,
                                licenseId = license?.idV2
                            )
                        )
                    )
                    // The sheet is opened with the item's index as its id, so the selection event
                    // comes back with that index and is handled by the else branch of
                    // addSelectorObservable.
                    put(
                        index, FormField.SelectBoxField(
                            context, DataSelectItemForm(
                                id = index,
                                titleMessage = LabelData(translationsR.string.lb_publishing_percent),
                                hint = LabelData(translationsR.string.ph_tap_to_choose),
                                values = percentageList.map { Selectable(data = it, name = it.value) },
                                selectedIndexes = mutableListOf(selectedPercentageIndex),
                                isSingleSelection = true
                            ), { selectedIndexes: List<Int>, options: List<Selectable<PublishingPercentage>> ->
                                mainCallbacks?.showBottomSheet(
                                    SelectBoxOptionsSheetFragment.newInstance(
                                        index,
                                        translationsR.string.lb_publishing_percent,
                                        options,
                                        selectedIndexes
                                    )
                                )
                            }
                        )
                    )
                }
            }

            put(
                translationsR.string.lb_offer_details, FormField.SectionField(
                    translationsR.string.lb_offer_details,
                    section = SectionOld(id = translationsR.string.lb_offer_details)
                )
            )

            // Every edit is passed to onPriceTypeCheck, which both validates the text and copies a
            // valid amount onto the deal. The field starts from the deal's current amount.
            put(
                translationsR.string.lb_price, FormField.InputField( DataInputForm(
                    id = translationsR.string.lb_price,
                    dataInputEditForm = DataInputEditForm(
                        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                        drawableIcon = overDesignSystemR.drawable.ic_currency_dollar_line_24,
                        drawableIconRes = appearanceR.color.appSecondaryColor,
                        value = currentDeal.amount.toString(),
                    ),
                    titleMessage = LabelData(translationsR.string.lb_price),
                    isRequired = true,
                ), ::onPriceTypeCheck)
            )

            // Matches the preselected option at index 0, so the deal carries that date even if the
            // user never opens the sheet. An empty date list would throw here.
            currentDeal.timeStamp = dateList[0].date.time

            // The sheet id is this field's resource id, which the subscription matches in its
            // first branch.
            put(
                translationsR.string.lb_offer_expiration_date, FormField.SelectBoxField(
                    context, DataSelectItemForm(
                        id = translationsR.string.lb_offer_expiration_date,
                        titleMessage = LabelData(translationsR.string.lb_offer_expiration_date),
                        values = dateList.map { Selectable(data = it, name = it.date.toDateTimeFullFormat()) },
                        selectedIndexes = mutableListOf(0)
                    ), { selectedIndexes: List<Int>, options: List<Selectable<DateSelectable>> ->
                        mainCallbacks?.showBottomSheet(
                            SelectBoxOptionsSheetFragment.newInstance(
                                translationsR.string.lb_offer_expiration_date,
                                translationsR.string.lb_offer_expiration_date,
                                options,
                                selectedIndexes
                            )
                        )
                    }
                )
            )
        }
    }

    private fun addSelectorObservable() {

        // The sheet stream is reached through the class, not an instance. Each event pairs the id
        // the sheet was opened with and the index the user chose. The subscription is added to the
        // view-scoped disposable.
        SelectBoxOptionsSheetFragment.onOptionSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair ->

                when (pair.first) {
                    translationsR.string.lb_offer_expiration_date -> {
                        val newSelected = fieldsMap.updateFormSelector(
                            adapter,
                            pair.first,
                            mutableListOf(pair.second)
                        )

                        // When the selector yields no data, this falls back to the first
                        // expiration date from the store.
                        val selectedDate = (newSelected?.firstOrNull() as DateSelectable?) ?: NegotiationFiltersStore.fetchOfferExpirationDates()[0]
                        deal?.timeStamp = selectedDate.date.time
                        // This value is later sent as the request's expiration.
                        expiration = selectedDate.expiration
                    }
                    // A publishing percentage sheet carries its item's index.
                    else -> deal?.items?.getOrNull(pair.first)?.let { item ->
                        (fieldsMap.updateFormSelector(adapter, pair.first, mutableListOf(pair.second))
                            ?.firstOrNull() as PublishingPercentage?)?.let { item.publishingPercent = it.percent }
                    }
                }

            }.also { onCreateViewCompositeDisposable?.add(it) }
    }

    /**
     * Runs only when no request is pending and both the deal and the offer id are present.
     */
    private fun sendCounterOffer() {
        if (isCounterOn) return
        val currentDeal = deal ?: return
        val currentOfferId = offerId ?: return

        // An item is sent only if its track has an id and a license whose idV2 equals licenseId
        // with a non-null type. The first-license fallback used in initForm is not applied here,
        // so items shown through that fallback are left out of the request.
        val tracks = currentDeal.items.mapNotNull { item ->
            item.track?.id?.let { id ->
                item.track?.licenses?.firstOrNull { it.idV2 == item.licenseId }?.type?.let { type ->
                    TrackRequest(
                        id = id,
                        licenseId = item.licenseId,
                        licenseType = type.value,
                        percentage = item.publishingPercent
                    )
                }
            }
        }

        // Amount and track percentages come from the deal as edited in the form, and expiration
        // comes from the last date picked.
        val params = NegotiationsRequests.Params.build {
            this.counterRequest = CounterRequest(
                amount = currentDeal.amount,
                expiration = expiration,
                tracks = tracks,
                offerId = currentOfferId
            )
        }

        isCounterOn = true
        // The network call runs on the io scheduler, and its result is delivered on the main
        // thread, where the flag and the UI are touched.
        store.counter(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isCounterOn = false
                // On success the screen closes. On failure it stays open with the user's edits, so
                // they can send again.
                mainCallbacks?.popFragment()
            }, {
                isCounterOn = false
                ToastMessageManager.getInstance()
                    .showMessage(
                        context = context,
                        view = view,
                        messageBuilder = ToastMessageBuilderHelper
                            .errorMessageBuilder
                            .setTitle(it.getLocalizedMessage(context))
                    )
            })
            .also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * The text is converted to a number and back to a string, and that normalised string is what
     * gets validated and parsed. An invalid value leaves the deal's amount unchanged, and the
     * boolean result is returned to the form.
     */
    private fun onPriceTypeCheck(value: String): Boolean {
        val valueDouble = value.moneyToDouble().toString()
        val result = valueDouble.isMoneyValid()
        if (result) {
            deal?.amount = valueDouble.toDouble()
        }
        return result
    }
}
