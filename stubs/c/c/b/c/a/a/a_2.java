// Stand-in for Play Core's AppUpdateInfo, under the shrunk name the app calls.
// The Play Store is not served here: b_2 builds it from the update state a test has set.
package c.c.b.c.a.a;

public class a_2 {
    private final int availability;
    private final int installStatus;
    private final boolean flexibleAllowed;

    public a_2(int availability, int installStatus, boolean flexibleAllowed) {
        this.availability = availability;
        this.installStatus = installStatus;
        this.flexibleAllowed = flexibleAllowed;
    }

    /** Whether an update of this type (0 = FLEXIBLE, 1 = IMMEDIATE) may be started. */
    public boolean a(int updateType) {
        return updateType == 0 && flexibleAllowed;
    }

    /** Install status: 0 UNKNOWN, 2 DOWNLOADING, 11 DOWNLOADED, 4 INSTALLED. */
    public int b() {
        return installStatus;
    }

    /** Update availability: 1 UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE. */
    public int c() {
        return availability;
    }
}
