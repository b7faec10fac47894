/*
 * Builds and drives an editable form of a user's default beat selling preferences and saves it
 * back. requestFormData loads social connections and preferences together, then loadFormFields
 * turns them into a map of form fields, which the base class's handleNewFormData shows. The map is
 * keyed by string resource ids for fixed fields and by license index for price inputs. The
 * not-for-sale checkbox and the payment-status subscription add or remove the license price
 * inputs, the licenses info row and a payout-accounts message in the adapter at runtime, finding
 * holders through fieldsMap and their adapter positions. The save button reads the holders back
 * from the map, validates them and sends one request; every subscription goes into
 * onCreateViewCompositeDisposable.
 */
package com.galvoto.studio.preferences

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.preferences.DefaultSellingPreferencesAPI
import com.galvoto.api.preferences.SellingPreferencesRequestsV2
import com.galvoto.api.preferences.models.ComplimentaryDownloads
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.holders.CheckboxHolder
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.radioselectors.OptionGroupForm
import com.galvoto.global.extensions.idToClickableSpanArea
import com.galvoto.global.extensions.idToString
import com.galvoto.global.span.style
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.models.social.SocialConnections
import com.galvoto.oauth.OAuth
import com.galvoto.social.SocialWrapper
import com.galvoto.studio.common.enums.StudioFormField
import com.galvoto.studio.common.forms.RequireDownloaderForm
import com.galvoto.studio.common.holders.SimpleTextFieldHolder
import com.galvoto.studio.common.holders.SocialCheckboxOldHolder
import com.galvoto.studio.extensions.openPaymentAccount
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.licenses.LicensesFragment
import com.galvoto.studio.preferences.api.response.TrackSellingPreferencesResponse
import com.galvoto.studio.preferences.holders.InfoLicensesHolder
import com.galvoto.studio.preferences.models.TrackSellingPreferences
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.SelectableAdapter.Mode
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Field keys share one integer space: string resource ids for fixed rows and 0 to n-1 for the n
 * license price inputs.
 */
class DefaultBeatFragment : SocialFormFragment() {
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val hasLoadableFormData: Boolean = true

    /**
     * Source of the combined response that requestFormData unpacks by the keys "SOCIAL_CONN_KEY"
     * and "KEY_PREFERENCES".
     */
    private val preferencesStore: PreferencesStore = PreferencesStore()
    /**
     * Beat preferences from the last successful load; null until then, and the payment-status
     * subscription ignores every value while it is null.
     */
    private var preferences: TrackSellingPreferences? = null

    /**
     * Kept so the save action can read its selectedId; its groupAction also shows or hides the
     * downloader section.
     */
    private var freeDownloadOption: OptionGroupForm? = null
    /**
     * Kept so the save action can read its selectedId and so freeDownloadOption can add or remove
     * its section.
     */
    private var requireDownloaderForm: RequireDownloaderForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate; with FlexibleAdapter, Mode.IDLE turns off item selection.
        adapter.mode = Mode.IDLE
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(R.string.lb_default_pref_beats.idToString(context))
        fragmentRecyclerView?.setBackgroundResource(com.galvoto.studio.R.color.appFill01BackgroundColor)

        // Subscribed here so the disposable lands in the view-scoped composite, like the form-data
        // request.
        addPaymentsStatusObservable()
    }

    override fun requestFormData() {
        addLoader()
        val disposable = preferencesStore.getSocialAndPreferences()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val connections = response["SOCIAL_CONN_KEY"] as? SocialConnections ?: return@subscribe
                val preferences = response["KEY_PREFERENCES"] as? TrackSellingPreferencesResponse
                val beatsSellingPreferences = preferences?.beatsSellingPreferences ?: return@subscribe
                // Both are stored before the form is built because the form's actions and the
                // payment-status subscription read them later.
                socialConnections = connections
                this.preferences = beatsSellingPreferences
                val formFieldsData = loadFormFields(connections, beatsSellingPreferences)
                handleNewFormData(formFieldsData)
                removeLoader()
            }, { error ->
                ToastMessageManager.instance.showMessage(
                    view = view,
                    context = context,
                    messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(error.getLocalizedMessage(context))
                )
                removeLoader()
            })
        // Tied to the view's composite, so a response arriving after the view is gone is not
        // delivered.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun loadFormFields(
        socialConnections: SocialConnections,
        preferences: TrackSellingPreferences
    ): Map<Int, FormField<*>> {
        // Clickable span: tapping the lb_payout_accounts part of the message text opens payment
        // accounts.
        val missingPayments = R.string.txt_missing_payments_accounts.idToClickableSpanArea(
            context,
            null,
            style { textDecorationLine = "underline" },
            R.string.lb_payout_accounts
        ) {
            pushPaymentAccounts()
        }

        // Filled in display order and returned to requestFormData; the save action and
        // OptionGroupForm also read this same map later.
        val formFields = mutableMapOf<Int, FormField<*>>()
        val sellingPreferences = SectionOld(titleRes = R.string.lb_selling_preferences)
        formFields[R.string.lb_selling_preferences] = FormField.SectionField(
            id = R.string.lb_selling_preferences,
            section = sellingPreferences
        )

        //is private form
        val isPrivateForm = DataCheckboxForm(
            id = R.string.lb_private,
            title = LabelData(R.string.lb_private),
            isChecked = preferences.isPrivate
        )
        formFields[R.string.lb_private] = FormField.CheckboxField(
            dataCheckboxForm = isPrivateForm
        )

        //not for sale form
        val notForSaleForm = DataCheckboxForm(
            id = R.string.lb_not_for_sale,
            title = LabelData(R.string.lb_not_for_sale),
            isChecked = preferences.isNotForSale2 ?: false
        )
        // The action receives the new checked state. With payments enabled, checking hides the
        // price inputs and unchecking shows them; without payments, it always hides them and adds
        // the payout-accounts message.
        formFields[R.string.lb_not_for_sale] = FormField.CheckboxField(
            dataCheckboxForm = notForSaleForm,
            action = { notForSale ->
                //There is access to payment accounts
                if (MainUser.instance.paymentStatusObserver.value == true) {
                    if (notForSale) {
                        hideLicensesPriceInput(preferences)
                    } else {
                        showLicensesPriceInput(preferences)
                    }
                } else {
                    hideLicensesPriceInput(preferences)
                    showPaymentAccountsMessage()
                }
            }
        )

        //There is access to payment accounts
        if (MainUser.instance.paymentStatusObserver.value == true) {
            //add license fields
            preferences.licenses?.forEachIndexed { index, licence ->
                //input licence final price form
                val inputDataForm = DataInputForm(
                    id = index,
                    dataInputEditForm = DataInputEditForm(
                        value = licence.defaultAmount.toString(),
                        hint = LabelData(R.string.placeholder_number),
                        inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                or InputType.TYPE_NUMBER_FLAG_SIGNED),
                        drawableIcon = com.galvoto.designsystem.R.drawable.ic_currency_dollar_line_24,
                        drawableIconRes = com.galvoto.studio.R.color.appSecondaryColor
                    ),
                    titleMessage = LabelData(label = licence.inputTitle),
                    footMessage = LabelData(
                        label = String.format(
                            R.string.lb_including_x_license.idToString(context),
                            licence.inputFootNote
                        )
                    )
                )
                //register to forms map
                formFields[index] = FormField.InputField(
                    dataInputForm = inputDataForm,
                    isInitiallyLoaded = !(preferences.isNotForSale2 ?: false)
                )
            }
            //selling preferences info static form
            formFields[R.string.txt_selling_preferences_licenses_info] = FormField.StaticField(
                data = InfoLicensesHolder {
                    mainCallbacks?.pushFragment(
                        LicensesFragment.newInstance()
                    )
                },
                isInitiallyLoaded = !(preferences.isNotForSale2 ?: false)
            )
        } else {
            // Without payment accounts there are no price inputs; a clickable warning appears in
            // their place, and the text and the row both open payment accounts.
            formFields[R.string.txt_need_payments_accounts_enabled] = StudioFormField.SimpleTextField(
                label = "",
                labelSpan = missingPayments,
                textColorRes = com.galvoto.studio.R.color.appNegativeColor,
                bgColorRes = com.galvoto.studio.R.color.appFill01BackgroundColor,
                alignment = Gravity.START,
                textSizeSp = 13f,
                action = { pushPaymentAccounts() }
            )
        }

        //procedure how to download beat form
        val adapter = adapter
        // initFields is the map being built here, while formFields is the base class's fieldsMap.
        // The preselected option comes from allowComplimentaryDownloads.getId().
        freeDownloadOption = OptionGroupForm(
            adapter = adapter,
            initFields = formFields,
            formFields = fieldsMap,
            sectionNameRes = R.string.lb_free_download_options,
            options = listOf(R.string.lb_no, R.string.lb_yes_voice_tag, R.string.lb_yes_untagged),
            selectedId = preferences.allowComplimentaryDownloads.getId(),
            groupAction = { option ->
                if (option == R.string.lb_no) {
                    requireDownloaderForm?.removeSection()
                } else {
                    requireDownloaderForm?.addSection(R.string.lb_yes_untagged)
                }
            }
        )

        //download options form
        val downloadOptionsSelected = when {
            preferences.allowAnonymousDownloads -> R.string.lb_allow_anonymous_guest_downloads
            preferences.isEmailCapture -> R.string.lb_capture_email_only
            else -> R.string.lb_social_follow
        }

        // Its section starts visible only when complimentary downloads are not NO, which matches
        // the option group's initial selection.
        requireDownloaderForm = RequireDownloaderForm(
            context = context,
            adapter = this@DefaultBeatFragment.adapter,
            initFields = formFields,
            formFields = fieldsMap,
            selectedId = downloadOptionsSelected,
            socialFollowFields = mapOf(
                R.string.lb_twitter to (preferences.allowTwitter ?: false),
                R.string.lb_sound_cloud to (preferences.allowSoundCloud ?: false),
                R.string.lb_galvoto to (preferences.allowGalvoTo ?: false)
            ),
            socialConnections = socialConnections,
            isInitiallyLoaded = preferences.allowComplimentaryDownloads != ComplimentaryDownloads.NO,
            { network ->
                galvoToTab?.unBindService()
                // Any existing social-connect tab is unbound before a new one is opened for the
                // tapped network.
                galvoToTab = null
                galvoToTab = OAuth.socialConnect(
                    activity = activity,
                    callbackUrl = SocialWrapper.getSocialNetworksCallback(),
                    accessToken = MainUser.instance.accessToken,
                    networks = listOf(network),
                    isToSetManuallyTheme = true
                )
            }
        )

        //save button form
        val saveForm = DataButtonForm(titleRes = R.string.lb_save_changes)
        // On tap, holders are looked up from formFields. A missing private or not-for-sale holder
        // ends the action without feedback.
        formFields[R.string.lb_save_changes] = FormField.ConfirmField(
            dataButtonForm = saveForm,
            action = onSaveClicked@{ confirmButton ->
                Log.d(TAG, "Executed ...")

                //save button holder
                val saveChangesHolder = formFields.getFieldHolder<ConfirmButtonHolder>(
                    R.string.lb_save_changes
                )

                //private checkbox form
                val privateFormHolder = formFields.getFieldHolder<CheckboxHolder>(
                    R.string.lb_private
                ) ?: return@onSaveClicked

                //not for sale checkbox form
                val notForSaleFormHolder = formFields.getFieldHolder<CheckboxHolder>(
                    R.string.lb_not_for_sale
                ) ?: return@onSaveClicked

                //free downloads form field
                val optionSelected = freeDownloadOption?.selectedId
                val requireDownloaderSelected = requireDownloaderForm?.selectedId
                // If either selection is null, the tap does nothing: no validation, no request.
                if (optionSelected != null && requireDownloaderSelected != null) {
                    // Maps the option's string id to the API value; any id other than the two
                    // "Yes" options is sent as NO.
                    val allowComplimentaryDownload = when (optionSelected) {
                        R.string.lb_yes_voice_tag -> ComplimentaryDownloads.YES_WITH_VOICE_TAG
                        R.string.lb_yes_untagged -> ComplimentaryDownloads.YES_UNTAGGED
                        else -> ComplimentaryDownloads.NO
                    }
                    // All flags start false and at most one of the three mode flags is set, so the
                    // mode not selected is always sent as false.
                    var selectAnonymous = false
                    var captureEmails = false
                    var selectSocialFollow = false
                    var twitter = false
                    var soundCloud = false
                    var galvoTo = false
                    when (requireDownloaderSelected) {
                        R.string.lb_allow_anonymous_guest_downloads -> {
                            selectAnonymous = true
                        }
                        R.string.lb_capture_email_only -> {
                            captureEmails = true
                        }
                        R.string.lb_social_follow -> {
                            selectSocialFollow = true
                            // Social checkboxes are read only when complimentary downloads are
                            // enabled; otherwise twitter, soundCloud and galvoTo stay false.
                            if (allowComplimentaryDownload != ComplimentaryDownloads.NO) {
                                val twitterHolder = formFields.getFieldHolder<SocialCheckboxOldHolder>(
                                    R.string.lb_twitter
                                ) ?: return@onSaveClicked
                                val soundCloudHolder = formFields.getFieldHolder<SocialCheckboxOldHolder>(
                                    R.string.lb_sound_cloud
                                ) ?: return@onSaveClicked
                                val galvoToHolder = formFields.getFieldHolder<CheckboxHolder>(
                                    R.string.lb_galvoto
                                ) ?: return@onSaveClicked
                                // Twitter and SoundCloud count only when they are both checked and
                                // connected. GalvoTo only needs to be checked.
                                twitter = twitterHolder.isChecked && twitterHolder.isConnected
                                soundCloud = soundCloudHolder.isChecked && soundCloudHolder.isConnected
                                galvoTo = galvoToHolder.model.isChecked
                                // With social follow selected and downloads enabled, at least one
                                // network must count, or an error is shown and nothing is sent.
                                if (!twitter && !soundCloud && !galvoTo) {
                                    ToastMessageManager.instance.showMessage(
                                        view = view,
                                        context = context,
                                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder
                                            .setTitle(R.string.txt_missing_fields)
                                    )
                                    return@onSaveClicked
                                }
                            }
                        }
                    }
                    // Each price is parsed from its input holder: "12.5" becomes 12.5, while "" or
                    // "abc" becomes null. A null price blocks the save only when the item is for
                    // sale and payments are enabled; otherwise the amount is stored as 0.0.
                    preferences.licenses?.forEachIndexed { index, licence ->
                        val price = formFields.getFieldHolder<InputFieldHolder>(index)
                            ?.model?.dataInputEditForm?.value?.toDoubleOrNull()
                        //validate price value
                        if (
                            !notForSaleFormHolder.model.isChecked
                            && price == null
                            && MainUser.instance.paymentStatusObserver.value == true
                        ) {
                            ToastMessageManager.instance.showMessage(
                                view = view,
                                context = context,
                                messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(R.string.lb_invalid_money_value)
                            )
                            // Amounts are written into the cached licenses as the loop runs, so
                            // licenses before a failing one keep their new values in memory.
                            return@onSaveClicked
                        }
                        // Written back into the cached preferences so the request below, built
                        // from preferences.licenses, carries the edited amounts.
                        licence.defaultAmount = price ?: 0.0
                    }
                    // Both isNotForSale and isNotForSale2 come from the same checkbox. The token
                    // is taken from the loaded preferences.
                    val requestParams = SellingPreferencesRequestsV2.Params.build {
                        this.sellingPreferences = DefaultSellingPreferencesAPI(
                            isPrivate = privateFormHolder.model.isChecked,
                            isNotForSale = notForSaleFormHolder.model.isChecked,
                            allowComplimentaryDownloads = allowComplimentaryDownload,
                            isEmailCapture = captureEmails,
                            allowAnonymousDownloads = selectAnonymous,
                            licenses = preferences.licenses?.map { licence ->
                                licence.toLicenceAPI()
                            },
                            isNotForSale2 = notForSaleFormHolder.model.isChecked,
                            allowTwitter = twitter,
                            allowSoundCloud = soundCloud,
                            allowGalvoTo = galvoTo,
                            token = preferences.token,
                        )
                    }
                    // The button shows loading until the request succeeds or fails; both paths
                    // hide it again.
                    confirmButton?.showLoading()
                    val disposable = SellingPreferencesRequestsV2.setBeatSellingPreferences(requestParams)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            ToastMessageManager.instance.showMessage(
                                view = view,
                                context = context,
                                messageBuilder = ToastMessageBuilderHelper.successMessageBuilder
                                    .setTitle(R.string.lb_saved_successfully)
                            )
                            confirmButton?.hideLoading()
                        }, { error ->
                            ToastMessageManager.instance.showMessage(
                                view = view,
                                context = context,
                                messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(error.getLocalizedMessage(context))
                            )
                            confirmButton?.hideLoading()
                        })
                    onCreateViewCompositeDisposable?.add(disposable)
                }
            }
        )
        return formFields
    }

    /**
     * Removes each license input and the info row from the adapter by their current position. The
     * holders stay in fieldsMap, so showLicensesPriceInput can add the same instances back. Fields
     * that were never bound to a holder are skipped.
     */
    private fun hideLicensesPriceInput(preferences: TrackSellingPreferences) {
        preferences.licenses?.forEachIndexed { index, _ ->
            val licenseForm = fieldsMap[index]
            val licenseHolder = licenseForm?.holder
            if (licenseHolder != null) {
                val holderPosition = adapter.getGlobalPositionOf(licenseHolder)
                adapter.removeItem(holderPosition)
            }
        }
        val infoHolder = fieldsMap[R.string.txt_selling_preferences_licenses_info]?.holder
        if (infoHolder != null) {
            val holderPosition = adapter.getGlobalPositionOf(infoHolder)
            adapter.removeItem(holderPosition)
        }
    }

    /**
     * Reinserts missing inputs directly below the not-for-sale row, or creates them if no holder
     * exists yet. If the not-for-sale holder is missing, nothing happens.
     */
    private fun showLicensesPriceInput(preferences: TrackSellingPreferences) {
        //not for sale checkbox form
        val notForSaleFormHolder = fieldsMap.getFieldHolder<CheckboxHolder>(
            R.string.lb_not_for_sale
        ) ?: return
        // The insertion cursor moves forward only when a holder is actually inserted. Example:
        // not-for-sale at 3 with licenses 0 and 1 missing puts them at 4 and 5, and the info row
        // at 6.
        var formPosition = adapter.getGlobalPositionOf(notForSaleFormHolder)
        preferences.licenses?.forEachIndexed { index, licence ->
            val licenseForm = fieldsMap[index]
            val licenseHolder = licenseForm?.holder
            //holder already created, add it back if it is missing
            if (licenseHolder != null) {
                // A holder already in the adapter is left in place, and the cursor does not move
                // for it.
                if (!adapter.contains(licenseHolder)) {
                    formPosition++
                    adapter.addItem(formPosition, licenseHolder)
                }
                return@forEachIndexed
            }
            //Empty holder
            val afterFieldId = if (index == 0) R.string.lb_not_for_sale else index - 1
            //Licences title
            val rawTitle = licence.title.split("[")
            val footNote = rawTitle[1].replace("]", "")
            //input licence final price form
            val inputDataForm = DataInputForm(
                id = index,
                dataInputEditForm = DataInputEditForm(
                    value = licence.defaultAmount.toString(),
                    hint = LabelData(R.string.ph_type),
                ),
                titleMessage = LabelData(label = rawTitle[0].trim()),
                footMessage = LabelData(
                    label = String.format(
                        R.string.lb_including_x_license.idToString(context),
                        footNote
                    )
                )
            )
            //register to forms map
            addNewFormField(
                previousItemKey = afterFieldId,
                key = index,
                field = FormField.InputField(
                    dataInputForm = inputDataForm,
                    isInitiallyLoaded = !(preferences.isNotForSale2 ?: false)
                )
            )
        }
        // An existing info holder is reinserted right after the last inserted input. Creating a
        // new one is skipped in that case.
        val infoLicensesHolder = fieldsMap[R.string.txt_selling_preferences_licenses_info]?.holder
        if (infoLicensesHolder != null) {
            if (!adapter.contains(infoLicensesHolder)) {
                adapter.addItem(formPosition + 1, infoLicensesHolder)
            }
            return
        }
        //add it to the last field
        val licenses = preferences.licenses
        // A new info row goes after the last license key. For example, 3 licenses put it after key
        // 2; with no license list, it goes after not-for-sale.
        val afterFieldId =
            if (licenses != null) licenses.size - 1 else R.string.lb_not_for_sale
        addNewFormField(
            previousItemKey = afterFieldId,
            key = R.string.txt_selling_preferences_licenses_info,
            field = FormField.StaticField(
                data = InfoLicensesHolder {
                    mainCallbacks?.pushFragment(
                        LicensesFragment.newInstance()
                    )
                },
                isInitiallyLoaded = !(preferences.isNotForSale2 ?: false)
            )
        )
    }

    /**
     * Adds the payout-accounts message at most once: only when no SimpleTextFieldHolder row is in
     * the adapter, and only directly below the not-for-sale row.
     */
    private fun showPaymentAccountsMessage() {
        if (adapter.getItemCountOfTypes(SimpleTextFieldHolder.LAYOUT_ID) == 0) {
            //not for sale checkbox form
            val notForSaleFormHolder = fieldsMap.getFieldHolder<CheckboxHolder>(
                R.string.lb_not_for_sale
            ) ?: return
            val formPosition = adapter.getGlobalPositionOf(notForSaleFormHolder)

            val missingPayments = R.string.txt_missing_payments_accounts.idToClickableSpanArea(
                context,
                null,
                style { textDecorationLine = "underline" },
                R.string.lb_payout_accounts
            ) {
                pushPaymentAccounts()
            }
            // Built directly as a holder, not through fieldsMap, so it is removed only by layout
            // type in addPaymentsStatusObservable.
            val simpleHolder = SimpleTextFieldHolder(
                label = "",
                labelSpan = missingPayments,
                textColorRes = com.galvoto.studio.R.color.appInteractiveColor,
                bgColorRes = com.galvoto.studio.R.color.appFill01BackgroundColor,
                alignment = Gravity.START,
                textSizeSp = 13f,
            ) {
                pushPaymentAccounts()
            }
            adapter.addItem(formPosition + 1, simpleHolder)
        }
    }

    private fun pushPaymentAccounts() {
        mainCallbacks?.let { callbacks ->
            callbacks.openPaymentAccount()
        }
    }

    /**
     * Reacts to each payment-status value. A false value with no message present hides the price
     * inputs and adds the message. A true value removes every message row and shows the inputs. A
     * false value while a message is already present changes nothing.
     */
    private fun addPaymentsStatusObservable() {
        val disposable = MainUser.instance.paymentStatusObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val preferences = preferences ?: return@subscribe
                if (
                    !it &&
                    adapter.getItemCountOfTypes(SimpleTextFieldHolder.LAYOUT_ID) == 0
                ) {
                    hideLicensesPriceInput(preferences)
                    showPaymentAccountsMessage()
                } else if (it) {
                    adapter.removeItemsOfType(SimpleTextFieldHolder.LAYOUT_ID)
                    showLicensesPriceInput(preferences)
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * NAME supplies propertyName, and TAG supplies tagName and the save log tag.
     */
    companion object {
        private const val NAME = "DefaultBeatScreen"
        private const val TAG = "DEFAULT_BEAT_FRAG"

        fun newInstance(): DefaultBeatFragment {
            return DefaultBeatFragment()
        }
    }
}
