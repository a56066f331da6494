// Stand-in for the shrunk Play Core helper class the app calls for its update component holder,
// builder checks, component enabling and failed tasks. The Play Store is not served here: these
// are plain local helpers.
package c.c.b.b;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import c.c.b.c.a.a.u;
import c.c.b.c.a.i.p;

public class a_2 {
    /** The app-wide update component, built once by the first activity that needs it. */
    public static u a;

    /** Fails when a module the component is built from was not supplied. */
    public static void v(Object instance, Class<?> type) {
        if (instance == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** Sets a component's enabled state without killing the app. */
    public static void u(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }

    /** Returns a task that has already failed with the exception. */
    public static <T> p<T> b(Exception exception) {
        p<T> task = new p<>();
        task.a(exception);
        return task;
    }
}
