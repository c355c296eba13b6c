/*
 * Sends errors and exceptions to Timber at error level, with optional format arguments passed
 * straight through to Timber's formatting.
 */
package com.privino.infra.sdk;

import timber.log.Timber;

public final class ErrorLogger {

    public static void logException(Throwable e, String msg) {
        Timber.e(e, msg);
    }

    public static void logExceptionFormat(Throwable e, String msg, Object... objArr) {
        Timber.e(e, msg, objArr);
    }

    public static void logError(String msg) {
        Timber.e(msg);
    }

    public static void logErrorFormat(String msg, Object... objArr) {
        Timber.e(msg, objArr);
    }

}
