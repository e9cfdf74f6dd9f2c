// Stands in for the Turing risk SDK's (a7.*) permission check: whether the SDK may run (e.g. the
// user has agreed to the privacy policy).
package a7;

public interface i1_2 {
    boolean a();
}
