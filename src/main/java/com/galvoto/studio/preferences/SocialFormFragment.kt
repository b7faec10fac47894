/*
 * Base form screen for social-network preferences. It subscribes to a stream of connected networks
 * shared by all instances and copies each emission onto two checkbox rows and the optional
 * socialConnections model. It also adds spacing decorations to the form list and can rebuild the
 * label of the form's note row. The subscription is made in onCreate and disposed in onDestroy,
 * where the tab service is also unbound, so subclasses that override these methods must call
 * super.
 */
package com.galvoto.studio.preferences

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.FormFragment
import com.galvoto.forms.decorations.SectionSpaceItemDecoration
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.sections.NoteHolder
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.span.SpanBeat
import com.galvoto.global.span.image
import com.galvoto.global.span.spanBeat
import com.galvoto.models.social.SocialConnections
import com.galvoto.oauth.GalvoToTab
import com.galvoto.oauth.models.Network
import com.galvoto.studio.common.decorations.GenericListItemDecoration
import com.galvoto.studio.common.holders.SocialCheckboxOldHolder
import com.galvoto.views.decorations.CustomItemSingleLineDecoration

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

private const val TAG = "SOCIAL_FORM_FRAG"

abstract class SocialFormFragment : FormFragment() {

    /**
     * Optional model that the network subscription updates through hasTwitter and hasSoundCloud;
     * when it is null, only the checkbox rows change.
     */
    var socialConnections: SocialConnections? = null
    /**
     * Released in onDestroy by unbinding its service and clearing the reference.
     */
    var galvoToTab: GalvoToTab? = null

    companion object {
        /**
         * Shared by every fragment instance, so one emission reaches every live subscriber. A
         * PublishSubject does not replay, so a list emitted before a fragment's onCreate
         * subscription is never seen by that fragment.
         */
        val networksConnected = PublishSubject.create<List<Network>>()
    }

    /**
     * Read in onViewCreated and passed to the section spacing decoration, so an override must hold
     * its final value by then.
     */
    open var hasInfoHeader = false

    /**
     * Holds the subscription made by addNetworksObservable; it is disposed and cleared in
     * onDestroy.
     */
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes before the view exists; an emission that arrives when the field lookups yield
        // no holder is skipped.
        addNetworksObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is decorated when the fragment has no list. Otherwise three decorations are
        // added, each sized from dimension resources resolved against the list's context.
        fragmentRecyclerView?.let { recyclerView ->
            recyclerView.addItemDecoration(CustomItemSingleLineDecoration(recyclerView.context,
                    listOf(SectionHolder.ViewHolder::class),
                    R.dimen.discountItemSectionBottomMargin.idToDimen(recyclerView.context)))

            recyclerView.addItemDecoration(
                    SectionSpaceItemDecoration(
                            R.dimen.defaultFormSectionTopMargin.idToDimen(recyclerView.context),
                            R.dimen.discountItemSectionBottomMargin.idToDimen(recyclerView.context), hasInfoHeader))

            recyclerView.addItemDecoration(GenericListItemDecoration(
                    recyclerView.context,
                    R.dimen.appDefaultMargins.idToDimen(recyclerView.context)))
        }
    }

    override fun onDestroy() {
        galvoToTab?.unBindService()
        galvoToTab = null
        // Disposing before super.onDestroy stops the shared subject from calling back into, and
        // keeping a reference to, a destroyed fragment.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    // Marks the Twitter and SoundCloud checkboxes as connected once those networks are linked
    private fun addNetworksObservable() {
        // Drops any earlier subscription so that repeated calls leave only one subscriber.
        disposable?.dispose()

        // Results are delivered on the main thread because the handler mutates holders and
        // notifies the adapter.
        disposable = networksConnected
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { networks ->
                    val twitter: SocialCheckboxOldHolder =
                            fieldsMap.getFieldHolder(com.galvoto.translations.R.string.lb_twitter) as SocialCheckboxOldHolder? ?: return@subscribe
                    // Row looked up by the lb_sound_cloud label; the SoundCloud state below is
                    // applied to it.
                    val twitterHolder: SocialCheckboxOldHolder =
                            fieldsMap.getFieldHolder(com.galvoto.translations.R.string.lb_sound_cloud) as SocialCheckboxOldHolder? ?: return@subscribe

                    // State only moves one way: a row already connected stays connected even when
                    // the list lacks its network. For example, an emission of [SOUND_CLOUD] keeps
                    // an already connected first row at true and sets the second row to true.
                    val isTwitterConnected = networks.contains(Network.TWITTER) || twitter.isConnected
                    socialConnections?.hasTwitter = isTwitterConnected
                    twitter.isChecked = isTwitterConnected
                    twitter.isConnected = isTwitterConnected

                    val isSoundCloudConnected = networks.contains(Network.SOUND_CLOUD) || twitterHolder.isConnected
                    socialConnections?.hasSoundCloud = isSoundCloudConnected
                    twitterHolder.isChecked = isSoundCloudConnected
                    twitterHolder.isConnected = isSoundCloudConnected

                    // Both rows are rebound at their global adapter positions so the new checked
                    // state is drawn.
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(twitter))
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(twitterHolder))
                }
    }

    /**
     * Builds the note text as a leading icon, a space, the enabled or disabled message chosen by
     * isFreeOn, a space, and an info icon tinted with appSecondaryColor. Either icon is left out
     * when idToDrawable returns null.
     */
    fun getVolocoFreeLabel(isFreeOn: Boolean): SpanBeat = spanBeat {
        val stringId = if (isFreeOn)
            com.galvoto.translations.R.string.txt_your_content_presented_voloco_enabled
        else com.galvoto.translations.R.string.txt_your_content_presented_voloco_disable_contract
        com.galvoto.designsystem.R.drawable.ic_special_voloco_padding.idToDrawable(context)?.let {
            image(it)
        }
        spanBeat(" ")
        spanBeat(stringId.idToString(context))
        spanBeat(" ")
        com.galvoto.designsystem.R.drawable.ic_info_line_padding
                .idToDrawable(context)?.tintColor(
                context,
                R.color.appSecondaryColor
        )?.let {
            image(it)
        }
    }

    fun updateNoteHolder(isFreeOn: Boolean) {
        // Posts to the UI thread so callers on any thread can use it. Nothing happens once the
        // fragment has no activity, when the adapter is null, or when the list holds no
        // NoteHolder.
        activity?.runOnUiThread {
            (adapter as FlexibleAdapter<*>?)?.let { adapter ->

                adapter.currentItems?.filterIsInstance<NoteHolder>()?.firstOrNull()?.let {
                    // Only the first NoteHolder among the current items is changed; its label is
                    // replaced with a fresh span built for isFreeOn.
                    it.model?.labelSpan = getVolocoFreeLabel(isFreeOn)
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                }
            }

        }
    }
}
