// Stand-in for cling's registry listener (not served; no app code names it): what the registry tells of a device found.
package k.b.a.f;

import k.b.a.d.d.c_2;

public interface RegistryListener {
    void remoteDeviceAdded(h_2 registry, c_2 device);
}
