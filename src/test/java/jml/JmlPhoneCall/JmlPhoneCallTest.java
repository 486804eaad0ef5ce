/*
 * Runs JmlPhoneCall's EndCall and AcceptRingingCall blocks on a Robolectric Form, with and without
 * ANSWER_PHONE_CALLS, and compares what they log under the JML tag. One helper builds the screen,
 * optionally grants the permission, calls both blocks in order and returns the messages.
 */
package jml.JmlPhoneCall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import com.google.appinventor.components.runtime.Form;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JmlPhoneCallTest {
    private List<String> blocksLog(boolean granted) {
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        if (granted) {
            // Granted before the component is built, so both block calls see it.
            shadowOf(form.getApplication()).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS);
        }
        JmlPhoneCall phoneCall = new JmlPhoneCall(form);
        phoneCall.EndCall();
        phoneCall.AcceptRingingCall();
        return ShadowLog.getLogsForTag("JML").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void blocksReachTelecomOnceGranted() {
        assertEquals(List.of("Raccroché  **false", "acceptRingingCall   **"), blocksLog(true));
    }

    @Test
    public void blocksDoNothingWithoutPermission() {
        // An empty list means neither block logged anything.
        assertEquals(List.of(), blocksLog(false));
    }
}
