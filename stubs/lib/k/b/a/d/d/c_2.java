// Stand-in for cling's device (k.b.a.d.d.c_2, not served); the stand-in registry never finds one.
package k.b.a.d.d;

import k.b.a.d.h.y;

public class c_2 {
    /** The device's service of the given type: a stand-in device offers none. */
    public o b(y serviceType) {
        return null;
    }
}
