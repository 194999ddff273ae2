/*
 * Routes process lifecycle events to AppOpenManager: only an ON_START event without onAny calls
 * onStart(). When a MethodCallsLogger is supplied, approveCall lets onStart run at most once for
 * that event, even if dispatch reaches this adapter more than once.
 */
package com.lantaro.helper;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager receiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    this.receiver.onStart();
                }

                return;
            }
        }

    }

}
