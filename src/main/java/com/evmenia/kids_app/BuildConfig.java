package com.evmenia.kids_app;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
