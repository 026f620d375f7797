// Stand-in for cling's UPnP service configuration (k.b.a.j_2, not served): the app only passes it on.
package k.b.a;

public class j_2 {
}
