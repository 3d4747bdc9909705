package com.norrovio.lic_bima_bachat;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
