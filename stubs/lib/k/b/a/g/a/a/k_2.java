// Stand-in for a cling AV-transport action callback taking two strings (k.b.a.g.a.a.k_2, not served).
package k.b.a.g.a.a;

import k.b.a.d.a.g_2;
import k.b.a.d.d.o;

/**
 * The app overrides its success {@code a(g_2)} and failure {@code a(g_2, k_2, String)}. The TV is a host: nothing
 * runs these actions.
 */
public class k_2 {
    public k_2(o service, String first, String second) {
    }

    public void a(g_2 invocation) {
    }

    public void a(g_2 invocation, k.b.a.d.c.k_2 response, String message) {
    }
}
