// Stand-in for a cling AV-transport action callback (k.b.a.g.a.a.m, not served).
package k.b.a.g.a.a;

import k.b.a.d.a.g_2;
import k.b.a.d.c.k_2;
import k.b.a.d.d.o;

/**
 * The app overrides its success {@code a(g_2)} and failure {@code a(g_2, k_2, String)}. The TV is a host: nothing
 * runs these actions.
 */
public class m {
    public m(o service) {
    }

    public void a(g_2 invocation) {
    }

    public void a(g_2 invocation, k_2 response, String message) {
    }
}
