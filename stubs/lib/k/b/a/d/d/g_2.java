// Stand-in for a cling type (k.b.a.d.d.g_2, not served) the app only declares a field of.
package k.b.a.d.d;

public class g_2 {
}
