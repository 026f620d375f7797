// Stand-in for cling's control point (k.b.a.b.b_2, not served). The TV is a host: a search finds nothing.
package k.b.a.b;

public class b_2 {
    /** Searches the network for devices; the stand-in network has none. */
    public void a() {
    }
}
