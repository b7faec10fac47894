/*
 * Shows a user's profile as one vertical list, built from a permalink or a numeric user id passed
 * to one of the two factories. onViewCreated attaches the shared adapter and calls getData, which
 * puts a loader row at the top and asks ProfileStore for the profile on the main thread. On
 * success populateScreen clears the adapter and appends header, social links, stats and action
 * rows; either way hideLoader then drops any loader row. The subscription is added to
 * onCreateViewCompositeDisposable.
 */
package com.galvoto.studio.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.messages.MessageThreadFragment
import com.galvoto.models.menus.Option
import com.galvoto.models.musician.Profile
import com.galvoto.profile.ProfileStore
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.R
import com.galvoto.studio.common.decorations.GenericListItemDecoration
import com.galvoto.studio.common.extensions.showGalvoToProfileOnMarketplace
import com.galvoto.studio.common.fragments.StudioSuperFragment
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.profile.holders.ProfileHeaderHolder
import com.galvoto.studio.profile.holders.ProfileSocialNetworksHolder
import com.galvoto.studio.profile.holders.ProfileStatsHolder
import com.galvoto.translations.R.string as T
import com.galvoto.views.holders.LoaderHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class UserProfileFragment : StudioSuperFragment() {
 override val tagName: String = TAG
 override val propertyName: String = NAME
 //Views
 var container: CoordinatorLayout? = null
 var recyclerView: RecyclerView? = null

 //Profile Data
 private var userId: String? = null
 private var permalink: String? = null

 private var _adapter: FlexibleAdapter<IFlexible<*>> =
  FlexibleAdapter(emptyList())
 private var _store: ProfileStore = ProfileStore()


 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  arguments?.let {
   permalink = it.getString(KEY_PERMALINK)
   // Bundle.getInt returns 0 for a missing key, so a fragment made with a permalink leaves userId
   // null. Only a positive id is used, and it gets a prefix: 42 becomes "MR42".
   if (it.getInt(KEY_USER) > 0) {
    userId = String.format("MR%s", it.getInt(KEY_USER))
   }
  }
  // Replaces the adapter from the field initializer with one backed by a mutable ArrayList. This
  // must happen before onViewCreated attaches it to the list.
  _adapter = FlexibleAdapter(ArrayList())
 }

 override fun onCreateView(
  inflater: LayoutInflater,
  container: ViewGroup?,
  savedInstanceState: Bundle?,
 ): View? = com.galvoto.fragments.R.layout.fragment_recycler_view.idToLayout(inflater, container, false)


 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  //Set References
  container = view.findViewById(R.id.fragmentRecyclerViewContainer)
  recyclerView = view.findViewById(R.id.fragmentRecyclerView)
  //Super it
  super.onViewCreated(view, savedInstanceState)

  mainCallbacks?.setNavigationTitle(T.lb_profile.idToString(context))
  // The toolbar line is set to 4 here and set back to 0 in onDestroyView.
  studioMainActivityCallbacks?.showToolbarLine(4)
  container?.setBackgroundResource(R.color.appFill01BackgroundColor)

  recyclerView?.let { recyclerView ->
   recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
   recyclerView.adapter = _adapter
   recyclerView.addItemDecoration(
    GenericListItemDecoration(
     recyclerView.context,
     R.dimen.media_list_divider_left_margin.idToDimen(recyclerView.context)
    )
   )
  }

  getData()




 }

 override fun onDestroyView() {
  studioMainActivityCallbacks?.showToolbarLine(0)
  super.onDestroyView()
 }

 private fun getData() {
  showLoader()

  // Goes on only when at least one identifier is set. The store receives both values, and either
  // may be null.
  permalink?: userId ?: return

  _store.getProfileDetails(userId, permalink)
   .observeOn(AndroidSchedulers.mainThread())
   .subscribe(
    {
     // populateScreen clears the adapter, which also removes the loader. hideLoader then finds
     // nothing to remove and only re-notifies the rows.
     populateScreen(it)
     hideLoader()
    },
    {
     // On failure a toast shows the error's localized message and the loader is removed. The list
     // is otherwise left as it was.
     ToastMessageManager.getInstance().showMessage(
      context,
      view,
      ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
     )
     hideLoader()
    }
   ).also { onCreateViewCompositeDisposable?.add(it) }
 }

 private fun showLoader() {
  // Inserting at index 0 puts the loader above any rows already shown.
  _adapter.addItem(
   0, LoaderHolder(R.color.appFill01BackgroundColor)
  )
  _adapter.notifyItemChanged(0)
 }

 private fun hideLoader() {
  // Removal is by layout type, so every loader row goes, even if showLoader ran more than once.
  _adapter.removeItemsOfType(LoaderHolder.LAYOUT_ID)
  _adapter.notifyItemRangeChanged(0, _adapter.currentItems.size)
 }

 private fun populateScreen(newProfile: Profile?) {
  // A null profile leaves the current rows untouched.
  newProfile ?: return
  val socialLinks = newProfile.socialLinks
  val stats = newProfile.stats
  val mainUserId = MainUser.id()

  _adapter.apply {
   clear()
   addItem(ProfileHeaderHolder(newProfile))
   addItem(ProfileSocialNetworksHolder(activity, socialLinks))
   addItem(ProfileStatsHolder(stats))
   addItem(
    OptionSheetHolder(
     Option(
      icon = com.galvoto.designsystem.R.drawable.ic_galvoto_24,
      color = R.color.appNegativeColor,
      title = T.lb_show_on_galvoto,
      onClick = {
       activity?.showGalvoToProfileOnMarketplace(context, newProfile.id)
      }
     ),
     mainCallbacks
    )
   )
   // The pro page row is added only for a non-blank URI. The later !! relies on this check made
   // while the row is built.
   if (!newProfile.propageURI.isNullOrBlank()) {
    addItem(
     OptionSheetHolder(
      Option(
       icon = R.drawable.ic_sheet_show_propage,
       color = R.color.appInteractiveColor,
       title = T.lb_show_pro_page,
       onClick = {
        activity?.openWebPage(newProfile.propageURI!!)
       }
      ),
      mainCallbacks
     )
    )
   }

   // The chat row appears only when a signed-in id is known and it differs from the profile's
   // idV2. Viewing your own profile therefore offers no chat. This compares idV2, while the
   // marketplace row uses id.
   if (mainUserId != null && mainUserId != newProfile.idV2) {
    addItem(
     OptionSheetHolder(
      Option(
       icon = com.galvoto.designsystem.R.drawable.ic_message_text_square_02_line_24,
       color = R.color.appInteractiveColor,
       title = T.lb_open_chat,
       onClick = {
        mainCallbacks?.pushFragment(
         MessageThreadFragment.newInstance(
          profile = newProfile,
          isNewThread = true
         )
        )
       }
      ),
      mainCallbacks
     )
    )
   }
   // Refreshes every row now in the adapter, from 0 to the current item count.
   notifyItemRangeChanged(0, currentItems.size)
  }
 }

 companion object {
  private const val TAG = "USER_PROFILE_FRAG"
  private const val NAME = "UserProfileScreen"
  private const val KEY_USER = "USER_KEY"
  private const val KEY_PERMALINK = "PERMALINK_KEY"


  /**
   * Stores only the permalink, so onCreate leaves userId null.
   */
  fun newInstance(
   permalink: String?,
  ) = UserProfileFragment().apply {
   arguments = Bundle().apply {
    putString(KEY_PERMALINK, permalink)
   }
  }

  /**
   * Stores only the int id. onCreate prefixes it when it is positive and ignores it otherwise.
   */
  fun newInstance(
   userId: Int,
  ) = UserProfileFragment().apply {
   arguments = Bundle().apply {
    putInt(KEY_USER, userId)
   }
  }
 }
}
