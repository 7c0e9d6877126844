// Stand-in for the outside notch library (the cutout is a device): reads the window's
// DisplayCutout.
package f.j.a;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class b {
    private static final b INSTANCE = new b();

    public static class Result {
        /** Whether a cutout exists. */
        public boolean a;
        /** The cutout's rects. */
        public List<Rect> b = new ArrayList<>();
    }

    public interface Callback {
        void a(Result result);
    }

    public static b b() {
        return INSTANCE;
    }

    /** Lets the content use the cutout area. */
    public void a(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    /** Calls back once the window is laid out and its insets are known. */
    public void a(Activity activity, Callback callback) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            Result result = new Result();
            WindowInsets insets = decor.getRootWindowInsets();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    result.b = cutout.getBoundingRects();
                }
            }
            result.a = !result.b.isEmpty();
            callback.a(result);
        });
    }
}
