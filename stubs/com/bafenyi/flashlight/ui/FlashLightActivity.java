// Stand-in for the outside flashlight module: asks the app for the camera permission through its
// callback, then opens a plain screen; the torch is a device and is not rebuilt.
package com.bafenyi.flashlight.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

public class FlashLightActivity extends Activity {
    public interface OpenCallback {
        void a();
    }

    public interface PermissionCallback {
        void a(BFYBaseActivity activity, String permissionStart, String permissionSuccess, String permissionError, OpenCallback callback);
    }

    public static void startActivity(BFYBaseActivity activity, String key, PermissionCallback permissionCallback) {
        permissionCallback.a(activity, "手电筒需要相机权限", "相机权限已开启", "相机权限被拒绝",
                () -> activity.startActivity(new Intent(activity, FlashLightActivity.class)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("手电筒");
        setContentView(text);
    }
}
