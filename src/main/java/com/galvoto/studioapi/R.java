package com.galvoto.studioapi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
