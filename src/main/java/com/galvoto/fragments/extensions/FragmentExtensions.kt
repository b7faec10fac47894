package com.galvoto.fragments.extensions

import android.content.res.Configuration
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Adds [provider] to the host activity's menu for as long as this fragment's view lives.
 */
fun Fragment.addMenuProvider(provider: MenuProvider) =
    requireActivity().addMenuProvider(provider, viewLifecycleOwner)

/**
 * Adds [provider] to the host activity's menu while this fragment's view is at least in [state].
 */
fun Fragment.addMenuProvider(provider: MenuProvider, state: Lifecycle.State) =
    requireActivity().addMenuProvider(provider, viewLifecycleOwner, state)

/**
 * Adds [provider] to the host activity's menu while [owner] is resumed (its screen shown, not one pushed over it).
 */
fun Fragment.addMenuProvider(provider: MenuProvider, owner: LifecycleOwner) =
    requireActivity().addMenuProvider(provider, owner, Lifecycle.State.RESUMED)

/**
 * Whether the fragment's resources are the night (dark theme) ones.
 */
fun Fragment.isUsingNightModeResources(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

@get:JvmName("getIsUsingNightModeResources")
val Fragment.isUsingNightModeResources: Boolean
    get() = isUsingNightModeResources()
