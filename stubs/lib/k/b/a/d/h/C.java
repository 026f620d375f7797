// Stand-in for cling's UPnP-forum device type (k.b.a.d.h.C, not served), named like "MediaRenderer".
package k.b.a.d.h;

public class C extends m {
    private final String type;

    public C(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof C && ((C) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
