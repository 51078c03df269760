package com.rallalor.whatsappstatus;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
