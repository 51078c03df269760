/*
 * Holds the ad unit IDs each status activity reads for its banner and interstitial.
 */
package com.rallalor.whatsappstatus;

import android.app.Application;

public class Global extends Application {

    public static String interid = "ca-app-pub-0000000000000000/0000000000";
    public static String bannerid = "ca-app-pub-0000000000000000/0000000000";

}
