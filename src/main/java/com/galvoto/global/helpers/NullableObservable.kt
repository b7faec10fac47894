package com.galvoto.global.helpers

/**
 * Holds one possibly null value inside a non-null object.
 */
class NullableObservable<T>(val value: T?)
