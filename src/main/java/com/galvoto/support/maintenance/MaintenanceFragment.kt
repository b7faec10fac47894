/*
 * Shows a maintenance title and subtitle taken from a MaintenanceMessage kept in the fragment
 * arguments. A caller packs the message through newInstance, onCreateView inflates and stores the
 * binding, onViewCreated fills the two text views, and onDestroyView drops the binding. Filling
 * must follow inflation because it reads the stored binding.
 */
package com.galvoto.support.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.fragments.SuperFragment
import com.galvoto.support.databinding.FragmentMaintenanceBinding

class MaintenanceFragment : SuperFragment() {
    companion object {
        /*
         * [ constants ]
         */

        private const val TAG = "MAINTENANCE_FRAGMENT"
        private const val NAME = "MaintenanceScreen"

        /*
         * [ companion object ]
         */

        fun newInstance(bundle: Bundle? = null) = MaintenanceFragment().apply {
            // A null bundle leaves no arguments, and both text views are later set to null.
            arguments = bundle
        }

        /**
         * Packs the message under the same key that initWithMaintenanceMessage reads back.
         */
        fun newInstance(maintenanceMessage: MaintenanceMessage) =
            newInstance(Bundle().apply {
                putParcelable(MaintenanceNavDialogFragment.KEY_MAINTENANCE_MESSAGE, maintenanceMessage)
            })
    }

    /*
    [ override fields ]
     */

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val isPrivate: Boolean = false

    /*
    [ fields ]
     */

    private var fragmentMaintenanceBinding: FragmentMaintenanceBinding? = null

    /*
    [ methods ]
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FragmentMaintenanceBinding.inflate(inflater, container, false).also {
                fragmentMaintenanceBinding = it
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWithMaintenanceMessage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment, which can outlive its view, keeps no reference to
        // destroyed views.
        fragmentMaintenanceBinding = null
    }

    private fun initWithMaintenanceMessage() {
        // Null if there are no arguments or the key is absent; the safe calls below then put null
        // in both text views.
        val maintenanceMessage: MaintenanceMessage? = arguments?.getParcelable(MaintenanceNavDialogFragment.KEY_MAINTENANCE_MESSAGE)

        // Skips filling if the binding is already cleared.
        fragmentMaintenanceBinding?.run {
            val context = root.context

            maintenanceTitleTextView.text = maintenanceMessage?.getTitle(context)
            maintenanceSubtitleTextView.text = maintenanceMessage?.getMessage(context)
        }
    }
}
