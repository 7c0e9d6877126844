/*
 * Asks for the camera permission through the activity's result registry and hands the boolean
 * grant result to the caller's Callback.
 */
package f.l.a.a.i;

import android.Manifest;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Camera permission: an already granted permission calls back true at once, otherwise the user is
 * asked and the answer is called back.
 */
public class PermissionUtil {
    public interface Callback {
        void onResult(boolean isSuccess);
    }

    /**
     * The registry key is built from requestCode, so 5 gives "permission_5". launch asks for
     * CAMERA at once, and the registered callback receives the contract's boolean, which is true
     * when granted.
     */
    public static void requestCamera(ComponentActivity activity, String permissionStart, int requestCode, String permissionSuccess, String permissionError, Callback callback) {
        // Registering the same key again replaces the earlier callback.
        activity.getActivityResultRegistry().register("permission_" + requestCode,
                new ActivityResultContracts.RequestPermission(), callback::onResult).launch(Manifest.permission.CAMERA);
    }
}
