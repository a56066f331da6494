// Stand-in for Google Mobile Ads' OnInitializationCompleteListener, under the shrunk name the app calls.
// Ads are not served here: it is called once initialisation finishes in-process.
package c.c.b.a.a.x;

public interface b_2 {
    void a(a_2 initializationStatus);
}
