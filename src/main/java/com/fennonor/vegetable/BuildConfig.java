package com.fennonor.vegetable;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
