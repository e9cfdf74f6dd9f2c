package com.yt.vid.eo;

public final class BuildConfig {
    public static final String FLAVOR = "promotion";
}
