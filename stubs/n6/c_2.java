// Stands in for the Qingnang SDK's (n6.*) configuration.
package n6;

public class c_2 {
    public String a;
    public int b;
    public b_2 c;
}
