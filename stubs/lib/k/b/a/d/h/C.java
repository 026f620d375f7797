// Stand-in for cling's UPnP-forum device type (k.b.a.d.h.C, not served), named like "MediaRenderer".
package k.b.a.d.h;

public class C extends m {
    private final String type;

    public C(String type) {
        this.type = type;
    }
}
