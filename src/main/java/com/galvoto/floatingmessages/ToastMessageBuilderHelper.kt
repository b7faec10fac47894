package com.galvoto.floatingmessages

import android.view.Gravity
import com.galvoto.models.floatingmessages.ToastMessageType
import com.google.android.material.snackbar.BaseTransientBottomBar

/*********************************************************************************************
 * Short-hand builder helper in order to provide commonly used settings in the builder in a part
 * of the application rather than having to set it up everywhere it is called
 *
 *********************************************************************************************/
object ToastMessageBuilderHelper {

    /*********************************************************************************************
     * Preset builders by:
     *
     * - type
     * - position
     * - duration
     *
     *********************************************************************************************/
    fun getSuccessMessageBuilder() = ToastMessage.Builder()
        .setType(ToastMessageType.SUCCESS)

    /**
     * Each preset creates a fresh Builder, so later setters on one result never affect another.
     */
    fun getSuccessFromTop() = getSuccessMessageBuilder()
        .setPosition(Gravity.TOP)

    /**
     * An indefinite toast only closes through its close button or action, so callers should add a
     * close callback or an action.
     */
    fun getSuccessIndefinite() = getSuccessMessageBuilder()
        .setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)



    /**
     * Error presets mirror the success ones, differing only in type.
     */
    fun getErrorMessageBuilder() = ToastMessage.Builder()
        .setType(ToastMessageType.ERROR)

    fun getErrorFromTop() = getErrorMessageBuilder()
        .setPosition(Gravity.TOP)

    fun getErrorIndefinite() = getErrorMessageBuilder()
        .setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)



    /**
     * Information presets match the default type, so only position and duration differ from a
     * plain Builder.
     */
    fun getInformationMessageBuilder() = ToastMessage.Builder()
        .setType(ToastMessageType.INFO)

    fun getInformationFromTop() = getInformationMessageBuilder()
        .setPosition(Gravity.TOP)

    fun getInformationIndefinite() = getInformationMessageBuilder()
        .setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)



    /**
     * Warning presets follow the same pattern; any setter can still be chained after these calls.
     */
    fun getWarningMessageBuilder() = ToastMessage.Builder()
        .setType(ToastMessageType.WARNING)

    fun getWarningFromTop() = getWarningMessageBuilder()
        .setPosition(Gravity.TOP)

    fun getWarningIndefinite() = getWarningMessageBuilder()
        .setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)

    /**
     * Property forms of the preset builders, each a fresh Builder like the functions above.
     */
    val successMessageBuilder @JvmName("successMessageBuilder") get() = getSuccessMessageBuilder()
    val errorMessageBuilder @JvmName("errorMessageBuilder") get() = getErrorMessageBuilder()
    val informationMessageBuilder @JvmName("informationMessageBuilder") get() = getInformationMessageBuilder()
    val warningMessageBuilder @JvmName("warningMessageBuilder") get() = getWarningMessageBuilder()

}
