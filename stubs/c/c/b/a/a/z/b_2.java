// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback, under the shrunk name the app calls.
// Ads are not served here: no load ever finishes, so it has no callbacks to override.
package c.c.b.a.a.z;

public abstract class b_2 {
}
