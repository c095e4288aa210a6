package com.obroto.iliferobot.utils;

import com.obroto.iliferobot.BuildConfig;

public class Utils {

    /**
     * True when this build is of the ILIFE brand.
     */
    public static boolean isIlife() {
        // The constant comes first, so a null BRAND gives false, not a NullPointerException.
        return "ILIFE".equals(BuildConfig.BRAND);
    }
}
