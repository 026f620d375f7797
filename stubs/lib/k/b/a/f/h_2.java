// Stand-in for cling's device registry (k.b.a.f.h_2, not served): it never holds a device.
package k.b.a.f;

import java.util.Collection;
import java.util.Collections;

import k.b.a.d.d.c_2;
import k.b.a.d.h.m;

/**
 * The TV is a host: the registry never holds a device, so it never has a device to tell a listener of.
 */
public class h_2 {
    /** The devices of the given type found so far: none. */
    public Collection<c_2> a(m deviceType) {
        return Collections.emptyList();
    }

    public void addListener(Object listener) {
    }
}
