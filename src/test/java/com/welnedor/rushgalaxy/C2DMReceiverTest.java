/*
 * Drives one C2DMReceiver through registration, a message and an error, then checks that the
 * Unity-tagged log lines (written by the UnityPlayer stub as "object.method message") arrive in
 * call order with quoted payloads.
 */
package com.welnedor.rushgalaxy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class C2DMReceiverTest {
    @Test
    public void sendsEachEventToUnity() {
        Context context = RuntimeEnvironment.getApplication();
        C2DMReceiver receiver = new C2DMReceiver();
        receiver.onRegistered(context, "APA91b");
        // This extra is expected to reach Unity as the JSON {"score":7}, quoted and escaped.
        receiver.onMessage(context, new Intent().putExtra("score", 7));
        receiver.onError(context, "SERVICE_NOT_AVAILABLE");
        assertEquals("GreeReceiver.OnRegistered \"APA91b\"", unityLog(0));
        assertEquals("GreeReceiver.OnMessage \"{\\\"score\\\":7}\"", unityLog(1));
        assertEquals("GreeReceiver.OnError \"SERVICE_NOT_AVAILABLE\"", unityLog(2));
    }

    private static String unityLog(int index) {
        // Indexes count only Unity-tagged entries, so the call order above fixes each assertion's
        // index.
        return ShadowLog.getLogsForTag("Unity").get(index).msg;
    }
}
