// Stand-in for the support-v4 ViewCompat (com.android.support:support-v4 is not served): only the
// two static calls android-iconify 2.2.2 makes, passed on to the framework View methods.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() {
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
