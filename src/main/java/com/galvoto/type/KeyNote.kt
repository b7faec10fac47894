package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the exact server string; safeValueOf matches on it, so changing one alters which
 * server value it decodes.
 */
enum class KeyNote(val rawValue: String) {

    /**
     * Key of A flat Major
     */
    A_FLAT_MAJOR("A_FLAT_MAJOR"),
    /**
     * Key of A flat Minor
     */
    A_FLAT_MINOR("A_FLAT_MINOR"),
    /**
     * Key of A Major
     */
    A_MAJOR("A_MAJOR"),
    /**
     * Key of A Minor
     */
    A_MINOR("A_MINOR"),
    /**
     * Key of A sharp Major
     */
    A_SHARP_MAJOR("A_SHARP_MAJOR"),
    /**
     * Key of A sharp Minor
     */
    A_SHARP_MINOR("A_SHARP_MINOR"),
    /**
     * Key of B flat Major
     */
    B_FLAT_MAJOR("B_FLAT_MAJOR"),
    /**
     * Key of B flat Minor
     */
    B_FLAT_MINOR("B_FLAT_MINOR"),
    /**
     * Key of B Major
     */
    B_MAJOR("B_MAJOR"),
    /**
     * Key of B Minor
     */
    B_MINOR("B_MINOR"),
    /**
     * Key of C flat Major
     */
    C_FLAT_MAJOR("C_FLAT_MAJOR"),
    /**
     * Key of C Major
     */
    C_MAJOR("C_MAJOR"),
    /**
     * Key of C Minor
     */
    C_MINOR("C_MINOR"),
    /**
     * Key of C sharp Major
     */
    C_SHARP_MAJOR("C_SHARP_MAJOR"),
    /**
     * Key of C sharp Minor
     */
    C_SHARP_MINOR("C_SHARP_MINOR"),
    /**
     * Key of D flat Major
     */
    D_FLAT_MAJOR("D_FLAT_MAJOR"),
    /**
     * Key of D flat Minor
     */
    D_FLAT_MINOR("D_FLAT_MINOR"),
    /**
     * Key of D Major
     */
    D_MAJOR("D_MAJOR"),
    /**
     * Key of D Minor
     */
    D_MINOR("D_MINOR"),
    /**
     * Key of D sharp Major
     */
    D_SHARP_MAJOR("D_SHARP_MAJOR"),
    /**
     * Key of D sharp Minor
     */
    D_SHARP_MINOR("D_SHARP_MINOR"),
    /**
     * Key of E flat Major
     */
    E_FLAT_MAJOR("E_FLAT_MAJOR"),
    /**
     * Key of E flat Minor
     */
    E_FLAT_MINOR("E_FLAT_MINOR"),
    /**
     * Key of E Major
     */
    E_MAJOR("E_MAJOR"),
    /**
     * Key of E Minor
     */
    E_MINOR("E_MINOR"),
    /**
     * Key of F Major
     */
    F_MAJOR("F_MAJOR"),
    /**
     * Key of F Minor
     */
    F_MINOR("F_MINOR"),
    /**
     * Key of F sharp Major
     */
    F_SHARP_MAJOR("F_SHARP_MAJOR"),
    /**
     * Key of F sharp Minor
     */
    F_SHARP_MINOR("F_SHARP_MINOR"),
    /**
     * Key of G flat Major
     */
    G_FLAT_MAJOR("G_FLAT_MAJOR"),
    /**
     * Key of G Major
     */
    G_MAJOR("G_MAJOR"),
    /**
     * Key of G Minor
     */
    G_MINOR("G_MINOR"),
    /**
     * Key of G sharp Major
     */
    G_SHARP_MAJOR("G_SHARP_MAJOR"),
    /**
     * Key of G sharp Minor
     */
    G_SHARP_MINOR("G_SHARP_MINOR"),
    /**
     * When no key is specified
     */
    NONE("NONE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

  /**
   * NONE is a real server value meaning no key, while UNKNOWN__ only stands for strings this enum
   * does not list. safeValueOf never throws: any unmatched or differently cased string, such as
   * "a_major", yields UNKNOWN__. knownValues returns the 35 constants other than UNKNOWN__.
   */
  companion object {
      /**
       * Lists exactly the 35 server values, NONE included and UNKNOWN__ left out. A constant added
       * to the enum must be added here too, or this type will not list it.
       */
      val type: EnumType = EnumType(
          "KeyNote",
          listOf(
            "A_FLAT_MAJOR",
            "A_FLAT_MINOR",
            "A_MAJOR",
            "A_MINOR",
            "A_SHARP_MAJOR",
            "A_SHARP_MINOR",
            "B_FLAT_MAJOR",
            "B_FLAT_MINOR",
            "B_MAJOR",
            "B_MINOR",
            "C_FLAT_MAJOR",
            "C_MAJOR",
            "C_MINOR",
            "C_SHARP_MAJOR",
            "C_SHARP_MINOR",
            "D_FLAT_MAJOR",
            "D_FLAT_MINOR",
            "D_MAJOR",
            "D_MINOR",
            "D_SHARP_MAJOR",
            "D_SHARP_MINOR",
            "E_FLAT_MAJOR",
            "E_FLAT_MINOR",
            "E_MAJOR",
            "E_MINOR",
            "F_MAJOR",
            "F_MINOR",
            "F_SHARP_MAJOR",
            "F_SHARP_MINOR",
            "G_FLAT_MAJOR",
            "G_MAJOR",
            "G_MINOR",
            "G_SHARP_MAJOR",
            "G_SHARP_MINOR",
            "NONE"
          )
        )
      /**
       * Safely converts the raw value of this enum to a value of type [KeyNote].
       */
      fun safeValueOf(rawValue: String): KeyNote = values().find { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * Returns an array containing all enum constants of type [KeyNote] excluding [UNKNOWN__].
       */
      fun knownValues(): Array<KeyNote> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
