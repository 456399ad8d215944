// Stand-in for outside code that the project does not hold: CarRacing calls it last in onCreate; it does nothing.
package com.android.unitmdf;

import android.app.Activity;

public class UnityPlayerNative {
    public static void Init(Activity activity) {
    }
}
