package com.privino.tmpc;

import com.privino.testing.AppDriver;
import com.privino.testing.StubServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** Scratch (developer C): the start with logs; removed before the end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpcTrace {
    @Rule public final StubServer server = new StubServer();
    @Test public void run() throws Exception {
        ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        new AppDriver().run();
    }
}
