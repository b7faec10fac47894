/*
 * Holds the same 232 three-letter currency strings as Currency, under the schema enum name
 * "CurrencyCode", with UNKNOWN__ catching any string not declared. Strings become constants
 * through safeValueOf, which compares the input with each constant's rawValue in declaration order
 * and returns the first match. Currency and CurrencyCode are unrelated types whose constants have
 * identical names. A change to one list is therefore not reflected in the other and has to be
 * repeated by hand if the two are to stay aligned.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue carries the exact string used on the wire and equals the constant name, e.g.
 * CurrencyCode.USD.rawValue is "USD"; lookups are case-sensitive, so "usd" maps to UNKNOWN__.
 */
enum class CurrencyCode(
  val rawValue: String,
) {
  /**
   * values() returns constants in this alphabetical order, so ADP is compared first, and an
   * unmatched string is checked against all 233 constants, UNKNOWN__ included, before the fallback
   * applies.
   */
  ADP("ADP"),

  AED("AED"),

  AFA("AFA"),

  AFN("AFN"),

  ALL("ALL"),

  AMD("AMD"),

  ANG("ANG"),

  AOA("AOA"),

  ARS("ARS"),

  ATS("ATS"),

  AUD("AUD"),

  AWG("AWG"),

  AYM("AYM"),

  AZM("AZM"),

  AZN("AZN"),

  BAM("BAM"),

  BBD("BBD"),

  BDT("BDT"),

  BEF("BEF"),

  BGL("BGL"),

  BGN("BGN"),

  BHD("BHD"),

  BIF("BIF"),

  BMD("BMD"),

  BND("BND"),

  BOB("BOB"),

  BOV("BOV"),

  BRL("BRL"),

  BSD("BSD"),

  BTN("BTN"),

  BWP("BWP"),

  BYB("BYB"),

  BYN("BYN"),

  BYR("BYR"),

  BZD("BZD"),

  CAD("CAD"),

  CDF("CDF"),

  CHE("CHE"),

  CHF("CHF"),

  CHW("CHW"),

  CLF("CLF"),

  CLP("CLP"),

  CNY("CNY"),

  COP("COP"),

  COU("COU"),

  CRC("CRC"),

  CSD("CSD"),

  CUC("CUC"),

  CUP("CUP"),

  CVE("CVE"),

  CYP("CYP"),

  CZK("CZK"),

  DEM("DEM"),

  DJF("DJF"),

  DKK("DKK"),

  DOP("DOP"),

  DZD("DZD"),

  EEK("EEK"),

  EGP("EGP"),

  ERN("ERN"),

  ESP("ESP"),

  ETB("ETB"),

  /**
   * Matching on rawValue rather than on the name means that renaming this constant alone would
   * still let safeValueOf("EUR") return it, as long as rawValue stays "EUR".
   */
  EUR("EUR"),

  FIM("FIM"),

  FJD("FJD"),

  FKP("FKP"),

  FRF("FRF"),

  GBP("GBP"),

  GEL("GEL"),

  GHC("GHC"),

  GHS("GHS"),

  GIP("GIP"),

  GMD("GMD"),

  GNF("GNF"),

  GRD("GRD"),

  GTQ("GTQ"),

  GWP("GWP"),

  GYD("GYD"),

  HKD("HKD"),

  HNL("HNL"),

  HRK("HRK"),

  HTG("HTG"),

  HUF("HUF"),

  IDR("IDR"),

  IEP("IEP"),

  ILS("ILS"),

  INR("INR"),

  IQD("IQD"),

  IRR("IRR"),

  ISK("ISK"),

  ITL("ITL"),

  JMD("JMD"),

  JOD("JOD"),

  JPY("JPY"),

  KES("KES"),

  KGS("KGS"),

  KHR("KHR"),

  KMF("KMF"),

  KPW("KPW"),

  KRW("KRW"),

  KWD("KWD"),

  KYD("KYD"),

  KZT("KZT"),

  LAK("LAK"),

  LBP("LBP"),

  LKR("LKR"),

  LRD("LRD"),

  LSL("LSL"),

  LTL("LTL"),

  LUF("LUF"),

  LVL("LVL"),

  LYD("LYD"),

  MAD("MAD"),

  MDL("MDL"),

  MGA("MGA"),

  MGF("MGF"),

  MKD("MKD"),

  MMK("MMK"),

  MNT("MNT"),

  MOP("MOP"),

  MRO("MRO"),

  MRU("MRU"),

  MTL("MTL"),

  MUR("MUR"),

  MVR("MVR"),

  MWK("MWK"),

  MXN("MXN"),

  MXV("MXV"),

  MYR("MYR"),

  MZM("MZM"),

  MZN("MZN"),

  NAD("NAD"),

  NGN("NGN"),

  NIO("NIO"),

  NLG("NLG"),

  NOK("NOK"),

  NPR("NPR"),

  NZD("NZD"),

  OMR("OMR"),

  PAB("PAB"),

  PEN("PEN"),

  PGK("PGK"),

  PHP("PHP"),

  PKR("PKR"),

  PLN("PLN"),

  PTE("PTE"),

  PYG("PYG"),

  QAR("QAR"),

  ROL("ROL"),

  RON("RON"),

  RSD("RSD"),

  RUB("RUB"),

  RUR("RUR"),

  RWF("RWF"),

  SAR("SAR"),

  SBD("SBD"),

  SCR("SCR"),

  SDD("SDD"),

  SDG("SDG"),

  SEK("SEK"),

  SGD("SGD"),

  SHP("SHP"),

  SIT("SIT"),

  SKK("SKK"),

  SLE("SLE"),

  SLL("SLL"),

  SOS("SOS"),

  SRD("SRD"),

  SRG("SRG"),

  SSP("SSP"),

  STD("STD"),

  STN("STN"),

  SVC("SVC"),

  SYP("SYP"),

  SZL("SZL"),

  THB("THB"),

  TJS("TJS"),

  TMM("TMM"),

  TMT("TMT"),

  TND("TND"),

  TOP("TOP"),

  TPE("TPE"),

  TRL("TRL"),

  TRY("TRY"),

  TTD("TTD"),

  TWD("TWD"),

  TZS("TZS"),

  UAH("UAH"),

  UGX("UGX"),

  USD("USD"),

  USN("USN"),

  USS("USS"),

  UYI("UYI"),

  UYU("UYU"),

  UZS("UZS"),

  VEB("VEB"),

  VED("VED"),

  VEF("VEF"),

  VES("VES"),

  VND("VND"),

  VUV("VUV"),

  WST("WST"),

  XAF("XAF"),

  XAG("XAG"),

  XAU("XAU"),

  XBA("XBA"),

  XBB("XBB"),

  XBC("XBC"),

  XBD("XBD"),

  XCD("XCD"),

  XCG("XCG"),

  XDR("XDR"),

  XFO("XFO"),

  XFU("XFU"),

  XOF("XOF"),

  XPD("XPD"),

  XPF("XPF"),

  XPT("XPT"),

  XSU("XSU"),

  XTS("XTS"),

  XUA("XUA"),

  XXX("XXX"),

  YER("YER"),

  YUM("YUM"),

  ZAR("ZAR"),

  ZMK("ZMK"),

  ZMW("ZMW"),

  ZWD("ZWD"),

  ZWG("ZWG"),

  ZWL("ZWL"),

  ZWN("ZWN"),

  /**
   * ZWR is the last code before UNKNOWN__, whose rawValue "UNKNOWN__" lets safeValueOf return it
   * either by direct match or by fallback.
   */
  ZWR("ZWR"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Companion members work without an instance, as in CurrencyCode.safeValueOf("GBP"), which
   * returns GBP.
   */
  companion object {
    /**
     * Names the schema enum and its known values in declaration order, without UNKNOWN__; it is a
     * plain list built at companion initialisation and is not consulted by safeValueOf, which
     * reads values() instead.
     */
    val type: EnumType = EnumType("CurrencyCode", listOf("ADP", "AED", "AFA", "AFN", "ALL", "AMD", "ANG", "AOA", "ARS", "ATS", "AUD", "AWG", "AYM", "AZM", "AZN", "BAM", "BBD", "BDT", "BEF", "BGL", "BGN", "BHD", "BIF", "BMD", "BND", "BOB", "BOV", "BRL", "BSD", "BTN", "BWP", "BYB", "BYN", "BYR", "BZD", "CAD", "CDF", "CHE", "CHF", "CHW", "CLF", "CLP", "CNY", "COP", "COU", "CRC", "CSD", "CUC", "CUP", "CVE", "CYP", "CZK", "DEM", "DJF", "DKK", "DOP", "DZD", "EEK", "EGP", "ERN", "ESP", "ETB", "EUR", "FIM", "FJD", "FKP", "FRF", "GBP", "GEL", "GHC", "GHS", "GIP", "GMD", "GNF", "GRD", "GTQ", "GWP", "GYD", "HKD", "HNL", "HRK", "HTG", "HUF", "IDR", "IEP", "ILS", "INR", "IQD", "IRR", "ISK", "ITL", "JMD", "JOD", "JPY", "KES", "KGS", "KHR", "KMF", "KPW", "KRW", "KWD", "KYD", "KZT", "LAK", "LBP", "LKR", "LRD", "LSL", "LTL", "LUF", "LVL", "LYD", "MAD", "MDL", "MGA", "MGF", "MKD", "MMK", "MNT", "MOP", "MRO", "MRU", "MTL", "MUR", "MVR", "MWK", "MXN", "MXV", "MYR", "MZM", "MZN", "NAD", "NGN", "NIO", "NLG", "NOK", "NPR", "NZD", "OMR", "PAB", "PEN", "PGK", "PHP", "PKR", "PLN", "PTE", "PYG", "QAR", "ROL", "RON", "RSD", "RUB", "RUR", "RWF", "SAR", "SBD", "SCR", "SDD", "SDG", "SEK", "SGD", "SHP", "SIT", "SKK", "SLE", "SLL", "SOS", "SRD", "SRG", "SSP", "STD", "STN", "SVC", "SYP", "SZL", "THB", "TJS", "TMM", "TMT", "TND", "TOP", "TPE", "TRL", "TRY", "TTD", "TWD", "TZS", "UAH", "UGX", "USD", "USN", "USS", "UYI", "UYU", "UZS", "VEB", "VED", "VEF", "VES", "VND", "VUV", "WST", "XAF", "XAG", "XAU", "XBA", "XBB", "XBC", "XBD", "XCD", "XCG", "XDR", "XFO", "XFU", "XOF", "XPD", "XPF", "XPT", "XSU", "XTS", "XUA", "XXX", "YER", "YUM", "ZAR", "ZMK", "ZMW", "ZWD", "ZWG", "ZWL", "ZWN", "ZWR"))

    /**
     * Returns the [CurrencyCode] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): CurrencyCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
