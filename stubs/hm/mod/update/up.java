// Stand-in for outside code that the project does not hold: CarRacing calls it first in onCreate; it does nothing.
package hm.mod.update;

import android.app.Activity;

public class up {
    public static void process(Activity activity) {
    }
}
