/*
 * Hosts either the photo upload dialog or the photo details screen inside a navigation dialog,
 * chosen by a state string that newInstance stores in the arguments. onCreate decodes the state
 * and builds the matching child fragment, and onViewCreated passes it to the base initFragment.
 */
package com.galvoto.studio.photos.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.studio.R
import com.galvoto.studio.photos.PhotoDetailsFragment
import com.galvoto.studio.photos.models.Photo

class PhotosNavDialogFragment : NavigationDialogFragment() {

    private var fragment : Fragment? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME

    enum class State(val value : String) {
        UPLOAD("UPLOAD"), DETAILS("DETAILS");

        companion object {
            /**
             * Reverse lookup from the stored string: "DETAILS" gives DETAILS, while null or an
             * unknown string gives null.
             */
            fun initWith(state : String?): State? = when(state){
                UPLOAD.value -> UPLOAD
                DETAILS.value -> DETAILS
                else -> null
            }
        }
    }

    override fun getTheme(): Int {
        // Uses the details theme only when the photo key exists and the state is DETAILS; every
        // other case, including UPLOAD, uses the base theme.
        val state = arguments
            ?.takeIf { it.containsKey(KEY_PHOTO) && it.getString(KEY_STATE) == State.DETAILS.value }
            ?.run { R.style.photoDetailsTheme } ?: super.getTheme()

        return state
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val state = State.initWith(arguments?.getString(KEY_STATE))

        super.onCreate(savedInstanceState)
        arguments?.apply {
            val photo = getParcelable<Photo>(KEY_PHOTO)
            fragment = when(state) {
                State.UPLOAD -> UploadPhotoDialogFragment.newInstance()
                State.DETAILS -> PhotoDetailsFragment.newInstance(photo)
                else -> null
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An unknown state leaves fragment null, so no child is attached.
        fragment?.let { initFragment(it) }
    }

    companion object {

        private const val NAME = ""

        private const val TAG = "PHOTOS_NAV_FRAG"
        private const val KEY_STATE = "STATE_KEY"
        private const val KEY_PHOTO = "PHOTO_KEY"
        fun newInstance(state : State, photo : Photo? = null) : PhotosNavDialogFragment {
            return PhotosNavDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_STATE, state.value)
                    // The photo key is written only when a photo is given, and that is what
                    // getTheme's containsKey check tests.
                    photo?.let { putParcelable(KEY_PHOTO, photo) }
                }
            }
        }
    }
}
