// Stand-in for cling's device type (k.b.a.d.h.m, not served).
package k.b.a.d.h;

public class m {
}
