// Stand-in for the outside utility library's size converter.
package f.b.a.a;

import android.content.res.Resources;

public class o {
    /** dp to px by the display density. */
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
