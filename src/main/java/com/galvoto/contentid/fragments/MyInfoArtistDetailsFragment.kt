/*
 * Fetches the member's information from a ContentIdTracksStore and shows it as a static list.
 * onViewCreated pads the list, sets the title, shows the toolbar line and starts the fetch.
 * onDestroyView hides that line again. On success the result is kept in a field and setScreen
 * appends three rows: the info card, a notice with a tappable support email, and a notice with two
 * tappable "here" links. On failure a toast shows the localized error and the fragment is popped.
 */
package com.galvoto.contentid.fragments

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.contentid.holders.ContentIdMyInfoContainerHolder
import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.contentid.store.ContentIdTracksStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.holders.InfoHeaderHolder
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openEmail
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.setSpannableDoubleStringWithClick
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.translations.R

class MyInfoArtistDetailsFragment : StaticListFragment() {
    companion object {
        private const val NAME = "SubmitContentScreen"
        private const val TAG = "SUBMIT_CONTENT_FRAG"

        fun newInstance(): MyInfoArtistDetailsFragment {
            return MyInfoArtistDetailsFragment()
        }
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    private var studioMainActivityCallbacks: StudioMainActivityCallbacks? = null
    private var contentIdMemberInformation: ContentIdMemberInformation? = null

    override val mainLayout: Layouts = Layouts.BUTTONS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app's default margin is used for both top and bottom padding, with no horizontal
        // padding.
        fragmentRecyclerView?.let { rv ->
            com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(rv.context).apply {
                rv.setPadding(0, this, 0, this)
            }
        }

        mainCallbacks?.let {
            (it as ActionBarCallbacks).setNavigationTitle(
                    R.string.lb_content_id_and_more_info.idToString(context))
        }

        studioMainActivityCallbacks = activity as? StudioMainActivityCallbacks

        // This VISIBLE call is undone by the GONE call in onDestroyView. Both are skipped if the
        // activity lacks the callbacks interface.
        studioMainActivityCallbacks?.showToolbarLine(View.VISIBLE);

        getContentIdForm()
    }

    override fun onDestroyView() {
        studioMainActivityCallbacks?.showToolbarLine(View.GONE);
        super.onDestroyView()
    }

    /**
     * Each fragment instance gets its own store, so every new fragment fetches again.
     */
    private var store = ContentIdTracksStore()

    /**
     * The subscription is added to onCreateCompositeDisposable. removeLoader runs only in the
     * success branch; the error branch pops the fragment instead.
     */
    private fun getContentIdForm() {
        addLoader()
        store.getContentIdUserInformation()
                .addSubscribe(onCreateCompositeDisposable, consumer = {
                    this@MyInfoArtistDetailsFragment.contentIdMemberInformation = it
                    removeLoader()
                    setScreen()
                }, error = {
                    ToastMessageManager.instance.showMessage(
                            context, activity?.getCoordinatorLayout(),
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                    .setTitle(it.getLocalizedMessage(context)))
                    mainCallbacks?.popFragment()
                })
    }

    fun setScreen() {
        // Without fetched info, nothing is added and the list stays empty.
        val info = contentIdMemberInformation ?: return
        // Rows are appended, not replaced. Each call with info present adds three more items in a
        // fixed order.
        adapter.let { adapter ->

            adapter.addItem(ContentIdMyInfoContainerHolder(info, true, R.string.lb_artist_information))
            // The linked text and the mail recipient both come from txt_support_galvoto_email.
            adapter.addItem(InfoHeaderHolder(DataInfoHeaderForm(LabelDataSpan(null, null, null,
                    R.string.txt_artist_update_info_x.idToString(context).setSpannableStringWithClick(
                            context, R.string.txt_support_galvoto_email, com.galvoto.global.R.color.appInteractiveColor,
                            onClick = {
                                activity?.let {
                                    it.openEmail(R.string.txt_support_galvoto_email.idToString(context))
                                }

                            })),
                    DataInfoHeaderForm.Style.WHITE)))

            // Both tappable spans use the lb_here text. onClick1 and onClick2 each open a
            // different web page through the activity, and nothing happens if the fragment is
            // detached.
            adapter.addItem(InfoHeaderHolder(DataInfoHeaderForm(LabelDataSpan(null, null, null,
                    R.string.txt_find_content_agreement_x.idToString(context).setSpannableDoubleStringWithClick(
                            context, R.string.lb_here, R.string.lb_here,
                            com.galvoto.global.R.color.appInteractiveColor,
                            onClick1 = {
                                activity?.let {
                                    it.openWebPage(
                                            "https://musicstore.example/policies/youtube-content-id-and-fingerprinting-terms-of-service",
                                    )
                                }
                            }, onClick2 = {
                        activity?.let {
                            it.openWebPage(
                                    "https://www.musicstore.example/terms-of-service",
                            )
                        }
                    })),
                    DataInfoHeaderForm.Style.WHITE)))


        }
    }
}
