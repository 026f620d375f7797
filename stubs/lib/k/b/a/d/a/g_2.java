// Stand-in for cling's action invocation (k.b.a.d.a.g_2, not served): handed to action callbacks.
package k.b.a.d.a;

public class g_2 {
}
