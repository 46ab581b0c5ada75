package com.kear.mvp.view.photoview.log;

import android.util.Log;

/**
 * The library's logger, writing to android.util.Log.
 */
public class LogManager {

    private static final Logger logger = Log::i;

    public static Logger getLogger() {
        return logger;
    }
}
