// Stands in for the Turing risk SDK's (a7.*) channel holder.
package a7;

public class o0_2 {
    public static int a;
}
