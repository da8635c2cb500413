package com.pellemex.bwz.tb.utlis;

import android.os.Build;

public class RomUtil {

    /**
     * True when the device maker is vivo, in any letter case.
     */
    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
