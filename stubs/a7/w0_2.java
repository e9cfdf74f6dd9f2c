// Stands in for the Turing risk SDK's (a7.*) holder of the parameters in force.
package a7;

public class w0_2 {
    public static final w0_2 b = new w0_2();

    public a2_2 a;
}
