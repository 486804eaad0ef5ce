/*
 * Gives App Inventor blocks a way to hang up the current phone call or answer a ringing one
 * through Android's TelecomManager. The constructor keeps the container and its context, and both
 * blocks use that context. Each block looks up the telecom service, checks the ANSWER_PHONE_CALLS
 * runtime permission, and only then calls the telecom method, logging under tag "JML".
 */
package jml.JmlPhoneCall;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telecom.TelecomManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

/**
 * Declaring the permission only puts it in the manifest; it is a runtime permission, so the user
 * must still grant it before either block acts.
 */
@DesignerComponent(version = 1, description = "gestion appel telephoniquespd Dupont",
        category = ComponentCategory.EXTENSION, nonVisible = true, iconName = "/icone/music.png")

@UsesPermissions(permissionNames = "android.permission.ANSWER_PHONE_CALLS")
@SimpleObject(external = true)
public class JmlPhoneCall extends AndroidNonvisibleComponent implements Component {
    private ComponentContainer container;
    public Context context;

    public JmlPhoneCall(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        // Read once here, this context serves both the service lookup and the permission checks.
        context = this.container.$context();
    }

    @SimpleFunction(description = "EndCall")
    public void EndCall() {
        TelecomManager tm = (TelecomManager) this.context.getSystemService(Context.TELECOM_SERVICE);
        // Silently does nothing when the permission has not been granted
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if(tm != null)
        {
            // The boolean that endCall() returns is written only to the log, since the block
            // itself returns nothing.
            Log.d("JML", "Raccroché  **" + tm.endCall());
        }
    }

    @SimpleFunction(description = "AcceptRingingCall")
    public void AcceptRingingCall() {
        TelecomManager tm = (TelecomManager) this.context.getSystemService(Context.TELECOM_SERVICE);
        if(tm != null)
        {
            // Silently does nothing when the permission has not been granted
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // acceptRingingCall() returns nothing, so the following log line runs without
            // confirming that a call was answered.
            tm.acceptRingingCall();
            Log.d("JML", "acceptRingingCall   **");
        }
    }

}
