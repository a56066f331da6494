// Stand-in for Play Core's connection to the store's review service.
// The Play Store is not served here: it exists only when a test makes the review service
// available, and then runs each request at once, in-process.
package c.c.b.c.a.e;

public class o {
    public void a(Runnable request) {
        request.run();
    }
}
