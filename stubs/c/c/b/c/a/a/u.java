// Stand-in for Play Core's app-update component, under the shrunk name the app calls.
// The Play Store is not served here: the component only hands out the local update manager b_2.
package c.c.b.c.a.a;

public class u {
    public final Provider f;

    public u(g module) {
        f = new Provider();
    }

    /** Builds the update manager on first use and returns the same one after that. */
    public static final class Provider {
        private b_2 manager;

        public synchronized b_2 a() {
            if (manager == null) {
                manager = new b_2();
            }
            return manager;
        }
    }
}
