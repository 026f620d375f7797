// Stand-in for cling's device (k.b.a.d.d.c_2, not served): a device of the stand-in network, with its type and name.
package k.b.a.d.d;

import k.b.a.d.h.m;
import k.b.a.d.h.y;

public class c_2 {
    private final m type;
    private final String name;

    public c_2(m type, String name) {
        this.type = type;
        this.name = name;
    }

    public m getType() {
        return type;
    }

    /** The device's service of the given type: a stand-in device offers none. */
    public o b(y serviceType) {
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
