package com.galvoto.mainuser.store

/**
 * Currency requests the app may supply to this module (optional).
 */
interface CurrencyRequestCallbacks
