// Stands in for the Turing risk SDK's (a7.*) device-token result: code a (0 = success) and token b.
package a7;

public class e_2 {
    public final int a;
    public final String b;

    public e_2(int a) {
        this(a, "");
    }

    public e_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
