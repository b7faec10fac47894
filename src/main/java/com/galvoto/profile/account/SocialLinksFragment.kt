/*
 * Shows an editable form with one social media link field per network that the account store
 * offers. Loading fetches the saved links, builds a field for every available network (an empty
 * link where nothing is saved), and hands the map to the form base. Saving reads each field's
 * model back, in the same network order, and sends the list to the store. Both requests are Rx
 * subscriptions added to the fragment's composite disposable, and their results are observed on
 * the main thread.
 */
package com.galvoto.profile.account

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.holders.SocialFieldHolder
import com.galvoto.forms.models.DataSocialMediaForm
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.models.social.SocialLink
import com.galvoto.profile.ProfileWrapper
import com.galvoto.translations.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SocialLinksFragment : FormFragment() {
    /**
     * Source of availableSocialMediaNetworks, which is read both when building the fields and when
     * collecting them on save. Each network's label resource is the key that links the two passes.
     */
    private val accountStore = AccountStore()
    /**
     * Set in onCreateOptionsMenu. Until then it is null, and the load-error path's clear does
     * nothing.
     */
    private var menu: Menu? = null

    override var topActionLabelToolbar = R.string.lb_save

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val hasLoadableFormData: Boolean
        get() = true

    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    override var placeholder : Placeholder = Placeholder().apply {
        drawableRes = com.galvoto.global.R.drawable.ic_placeholder_error_64
        title = R.string.lb_something_went_wrong
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(R.string.lb_social_media_links.idToString(context))

        // Padding the top and bottom with clipToPadding off lets rows scroll through the padded
        // area instead of being cut off at its edge.
        val dp = com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context)
        fragmentRecyclerView?.let {
            it.setPadding(0, dp, 0, dp)
            it.clipToPadding = false
        }

        prepareToolbarClose()
    }

    /**
     * Shows the loader and fetches the saved links. On success it builds the fields, removes the
     * loader and passes the fields on. On failure it logs the error, calls showMessage, clears the
     * captured menu items and shows an error toast.
     */
    override fun requestFormData() {
        addLoader()

        onCreateCompositeDisposable?.add(
            accountStore
                .fetchSocialLinks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val fieldMap = loadSocialLinks(it)

                    removeLoader()

                    handleNewFormData(fieldMap)
                }, {
                    Log.e(TAG, "Error: ${it.message}")

                    showMessage()
                    menu?.clear()

                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper
                            .getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
        )
    }

    /**
     * Looks up each available network's field by its label resource. mapNotNull drops networks
     * whose holder is missing or has a null model. Returns true at once while the save runs
     * asynchronously. On success it shows a toast, stops the spinner and pops back. On failure it
     * shows an error toast and stops the spinner, leaving the form in place.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        val listSocialMedia = accountStore.availableSocialMediaNetworks.mapNotNull {
            (fieldsMap.getFieldHolder(it.labelRes) as SocialFieldHolder?)?.model
        }

        onTopActionAsyncButtonView?.showLoading()

        onCreateCompositeDisposable?.add(
            accountStore
                .saveSocialLinks(listSocialMedia)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper
                            .getSuccessMessageBuilder()
                            .setTitle(R.string.lb_saved_successfully)
                    )

                    onTopActionAsyncButtonView?.hideLoading()

                    popToPreviousFragment()
                }, {
                    Log.d(TAG, "Error: ${it.message}")

                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper
                            .getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )

                    onTopActionAsyncButtonView?.hideLoading()
                })
        )

        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
    }

    /**
     * Fields are keyed by network label resource, matching the lookup in onTopActionPressed; if
     * two networks share a label, the later one overwrites the earlier. Saved links are matched to
     * networks by reference identity (===), so a network with no identical instance gets an empty
     * link. With three networks, indices 0 and 1 get IME_ACTION_NEXT and index 2 gets
     * IME_ACTION_DONE. An empty network list gives lastIndex -1 and an empty map.
     */
    private fun loadSocialLinks(socialLinks: List<SocialLink>): Map<Int, FormField<*>> {
        val lastIndex = accountStore.availableSocialMediaNetworks.size - 1

        return buildMap {
            accountStore.availableSocialMediaNetworks.forEachIndexed { index, it ->
                put(it.labelRes, FormField.SocialField(DataSocialMediaForm(
                    socialLinks.firstOrNull { link ->
                        link.mediaNetwork === it
                    } ?: SocialLink(link = null, profileName = null, mediaNetwork = it),
                    ProfileWrapper.getHasSocialNetworkIcon(),
                    if (index == lastIndex) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
                )))
            }
        }
    }

    companion object {
        private val TAG = "SOCIAL_LINKS_FRAG"
        private val NAME = "SocialLinksScreen"

        fun newInstance(): SocialLinksFragment {
            return SocialLinksFragment()
        }
    }
}
