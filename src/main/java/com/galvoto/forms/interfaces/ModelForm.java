package com.galvoto.forms.interfaces;

import android.content.Context;

/**
 * A form model shown by a field holder. Every member has a default, so a form overrides only what it
 * tracks: the number of required fields it still misses, its errors, its label and whether it can be
 * edited.
 */
public interface ModelForm {

    /** Required fields still empty: 1 when {@link #isMissingDataField()} holds, else 0. */
    default int missingRequiredFields() {
        return isMissingDataField() ? 1 : 0;
    }

    default boolean isMissingDataField() {
        return false;
    }

    default boolean hasErrors() {
        return false;
    }

    /**
     * The label text; none unless the form overrides it. (No getLabelRes() here: forms keep their
     * own labelRes property, of whatever type, and a Java getter would clash with it.)
     */
    default String getLabel(Context context) {
        return null;
    }

    default boolean isEnabled() {
        return true;
    }

    default void setEnabled(boolean isEnabled) {
    }
}
