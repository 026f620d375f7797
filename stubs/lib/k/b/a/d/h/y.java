// Stand-in for cling's service type (k.b.a.d.h.y, not served).
package k.b.a.d.h;

public class y {
}
