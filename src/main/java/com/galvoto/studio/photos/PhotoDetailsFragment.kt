/*
 * Shows a single photo full screen with its caption and stats, and lets the user delete it through
 * a more-options bottom sheet. newInstance passes the photo in through arguments, and onCreate
 * reads it back. onCreate also subscribes to the sheet's delete signal. onCreateView binds the
 * layout, then onViewCreated restyles the shared toolbar and draws the content. onDestroyView
 * restores the bottom bars that setupToolbar hid. A successful delete request emits on
 * onPhotoDeleted and dismisses the fragment.
 */
package com.galvoto.studio.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.photos.PhotosRequestsV2
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toDateServer
import com.galvoto.models.images.ImageFormat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.FragmentPhotoDetailsBinding
import com.galvoto.studio.photos.models.Photo
import com.galvoto.studio.photos.sheets.PhotoMoreOptionsSheetFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class PhotoDetailsFragment : SuperFragment(), MenuItem.OnMenuItemClickListener {

    override val propertyName: String = NAME
    override val tagName: String = TAG

    private var photo: Photo? = null

    private var binding: FragmentPhotoDetailsBinding? = null

    companion object {
        /**
         * Emits true after the server confirms a deletion. It lives in the companion, so it is one
         * subject shared by every instance, and subscribers hear deletions from any details
         * screen.
         */
        val onPhotoDeleted = PublishSubject.create<Boolean>()

        private const val NAME: String = "PhotoDetailsPopup"
        private const val TAG: String = "PHOTO_DETAILS_FRAG"
        private const val KEY_PHOTO = "PHOTO_KEY"

        fun newInstance(photo: Photo?) : PhotoDetailsFragment {
            return PhotoDetailsFragment().apply {
                val args = Bundle()
                // A null photo leaves the bundle empty. onCreate then reads null, the screen draws
                // placeholders, and the menu and delete actions do nothing.
                photo?.let {
                    args.putParcelable(KEY_PHOTO, it)
                }
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            photo = it.getParcelable(KEY_PHOTO)
        }
        // Subscribed in onCreate rather than per view, so the subscription is held by
        // onCreateCompositeDisposable instead of the view-scoped one.
        onDeletePhotoObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        drawContent()
    }

    override fun onDestroyView() {
        // Undoes the hideBottomBars call from setupToolbar. Clearing the binding stops the
        // fragment from holding the destroyed view.
        mainCallbacks?.showBottomBars(true)
        binding = null
        super.onDestroyView()
    }

    private fun setupToolbar() {
        mainCallbacks?.hideBottomBars(true)
        navigationCallbacks?.apply {
            showToolbarLine(View.GONE)
            toolbar?.apply {
                setBackgroundResource(R.drawable.bg_toolbar_black)
                setNavigationIcon(R.drawable.btn_close_white)

                val menu = menu
                // Clearing first stops repeated view creation from stacking duplicate items on the
                // shared toolbar menu.
                menu.clear()
                inflateMenu(R.menu.menu_photos_more_options)
                menu.findItem(R.id.actionMoreOptions)?.setOnMenuItemClickListener(this@PhotoDetailsFragment)
            }
        }
    }

    private fun drawContent() {
        val stats = photo?.stats
        binding?.also {
            it.photoImageView
                .updateAvatar(photo?.squareUrl,
                        R.drawable.ic_placeholder_photo_88,
                        R.dimen.photoImageHeight,
                        ImageFormat.BIG_SQUARE)

            it.photoCaptionTextView.text = photo?.caption

            // The timestamp is parsed from server format and then reformatted. Any null along the
            // chain passes null to updateInfos.
            it.photoInfoView.updateInfos(stats?.likes, stats?.reposts, stats?.comments, photo?.timestamp?.toDateServer()?.toDateMediumFormat())
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // With no photo there is nothing to act on, so the click is reported as unhandled.
        val photo = photo ?: return false

        return when(menuItem.itemId) {
            R.id.actionMoreOptions -> {
                mainCallbacks?.showBottomSheet(PhotoMoreOptionsSheetFragment.newInstance(photo))
                true
            }
            else -> false
        }
    }

    private fun onDeletePhotoObserver() {
        PhotoMoreOptionsSheetFragment.onDeletePhoto.addObservable(onCreateCompositeDisposable) {
            handlePhotoDelete()
        }
    }

    private fun handlePhotoDelete() {
        val photo = photo ?: return

        val params = PhotosRequestsV2.Params.build {
            id = photo.id
        }
        val disposable = PhotosRequestsV2.deletePhoto(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    onPhotoDeleted.onNext(true)
                    navigationCallbacks?.dismissNavFragment()

                }, { error ->
                    ToastMessageManager.instance
                            .showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context)))
                })

        // The request goes on the view-scoped disposable because its callbacks touch the view and
        // navigation. If that disposable is null, the subscription is not tracked at all.
        onCreateViewCompositeDisposable?.add(disposable)
    }
}
