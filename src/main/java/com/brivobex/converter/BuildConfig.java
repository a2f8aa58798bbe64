package com.brivobex.converter;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
