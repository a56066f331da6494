// Stand-in for Google Mobile Ads' InitializationStatus, under the shrunk name the app calls.
// Ads are not served here: the status has no adapters to describe.
package c.c.b.a.a.x;

public interface a_2 {
}
