/*
 * Checks that MyLog writes under the tag INDIA and picks the Android log level from its state
 * argument, with the one-argument call and DEBUG both logging at debug level.
 */
package com.sylerio.pythonapp;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyLogTest {
    @Test
    public void logsUnderIndiaAtTheLevelNamed() {
        MyLog.p("plain");
        int[] states = {MyLog.DEBUG, MyLog.ERROR, MyLog.WARN, MyLog.INFO};
        for (int state : states) {
            MyLog.p("state", state);
        }
        // Index 0 is the one-argument call; the rest follow the states in order, so entries are
        // matched by position.
        int[] levels = {Log.DEBUG, Log.DEBUG, Log.ERROR, Log.WARN, Log.INFO};
        for (int i = 0; i < levels.length; i++) {
            assertEquals(levels[i], ShadowLog.getLogsForTag("INDIA").get(i).type);
        }
    }
}
