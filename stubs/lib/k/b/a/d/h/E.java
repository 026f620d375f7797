// Stand-in for cling's UPnP-forum service type (k.b.a.d.h.E, not served), named like "AVTransport".
package k.b.a.d.h;

public class E extends y {
    private final String type;

    public E(String type) {
        this.type = type;
    }
}
