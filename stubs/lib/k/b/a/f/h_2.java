// Stand-in for cling's device registry (k.b.a.f.h_2, not served).
package k.b.a.f;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k.b.a.d.d.c_2;
import k.b.a.d.h.C;
import k.b.a.d.h.m;

/**
 * The TV is a host: the stand-in network holds one media renderer, which the registry has found; a listener that is
 * added is told of it.
 */
public class h_2 {
    private final List<c_2> devices = List.of(new c_2(new C("MediaRenderer"), "客厅的电视"));

    /** The devices of the given type found so far. */
    public Collection<c_2> a(m deviceType) {
        List<c_2> found = new ArrayList<>();
        for (c_2 device : devices) if (device.getType().equals(deviceType)) found.add(device);
        return found;
    }

    public void addListener(RegistryListener listener) {
        for (c_2 device : devices) listener.remoteDeviceAdded(this, device);
    }
}
