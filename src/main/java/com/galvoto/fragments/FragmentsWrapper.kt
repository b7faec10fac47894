/*
 * Holds the fragments module's settings, namely the main user, optional analytics callbacks and
 * the selectable row layouts, in one process-wide instance. A Builder collects them, build()
 * checks that a main user was given, and the companion's init stores the result; the companion
 * getters then read from that instance. init has to run before any getter, because reading the
 * lateinit instance earlier throws.
 */
package com.galvoto.fragments

import android.util.Log
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.interfaces.AnalyticsCallbacks
import com.galvoto.mainuser.SuperMainUser

/**
 * The constructor is private, so instances come only from Builder.build().
 */
class FragmentsWrapper private constructor(
    private val mainUser: SuperMainUser,
    private val analyticsCallbacks: AnalyticsCallbacks?,
    private val selectableHolderLayouts: Array<Int>,
) {
    class Builder {
        lateinit var mainUser: SuperMainUser
            private set
        var analyticsCallbacks: AnalyticsCallbacks? = null
            private set
        var selectableHolderLayouts: Array<Int> = emptyArray()
            private set

        fun setMainUser(mainUser: SuperMainUser) = apply { this.mainUser = mainUser }

        fun setAnalyticsCallbacks(analyticsCallbacks: AnalyticsCallbacks?) = apply { this.analyticsCallbacks = analyticsCallbacks }

        /**
         * Layouts of the list rows that the section selector can select.
         */
        fun setSelectableHolderLayouts(vararg layouts: Int) = apply { selectableHolderLayouts = layouts.toTypedArray() }

        fun build(): FragmentsWrapper {
            // mainUser is lateinit, so this check turns a forgotten setMainUser into an
            // AppExceptions with the module-not-initialized code instead of a later
            // UninitializedPropertyAccessException.
            if (!this::mainUser.isInitialized) {
                throw AppExceptions(GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED, "FragmentsWrapper.Builder.build()", message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED)
            }
            return FragmentsWrapper(mainUser, analyticsCallbacks, selectableHolderLayouts)
        }
    }

    companion object {
        private const val TAG = "FRAGMENTS_WRAPPER"

        lateinit var instance: FragmentsWrapper

        /**
         * Only the first call takes effect.
         */
        fun init(builder: Builder) {
            // A repeated call only logs a warning; a second builder's values are dropped, not
            // merged.
            if (this::instance.isInitialized) {
                Log.w(TAG, "$TAG was already created.")
                return
            }
            instance = builder.build()
        }

        /**
         * Each getter reads instance, so calling one before init throws
         * UninitializedPropertyAccessException.
         */
        val mainUser: SuperMainUser
            get() = instance.mainUser

        val analyticsCallbacks: AnalyticsCallbacks?
            get() = instance.analyticsCallbacks

        val selectableHolderLayouts: Array<Int>
            get() = instance.selectableHolderLayouts
    }
}
