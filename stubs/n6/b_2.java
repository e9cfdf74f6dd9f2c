// Stands in for the Qingnang SDK's (n6.*) listener: it hears the device id once init made it.
package n6;

public interface b_2 {
    default void a(String id) {
    }
}
