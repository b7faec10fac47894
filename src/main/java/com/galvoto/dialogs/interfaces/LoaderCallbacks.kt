package com.galvoto.dialogs.interfaces

/*
 * Interface used to communicate
 * hide and show loader actions
 */
interface LoaderCallbacks {
    /**
     * Both actions take no arguments, so the implementer chooses which loader to show and where.
     */
    fun showLoader()
    fun hideLoader()
}
