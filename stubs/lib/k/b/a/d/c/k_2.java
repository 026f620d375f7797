// Stand-in for cling's UPnP response (k.b.a.d.c.k_2, not served): handed to failed action callbacks.
package k.b.a.d.c;

public class k_2 {
}
