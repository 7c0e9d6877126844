// Stand-in for the outside status-bar library: lays content under a transparent status bar.
package f.e.a;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class h_2 {
    public static void b(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
