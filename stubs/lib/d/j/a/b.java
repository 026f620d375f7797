// Stand-in for a com.zzh.loading LoadingView under its minified name d.j.a.b (not served): the overlay over a given parent.
package d.j.a;

import android.view.ViewGroup;

import com.zzh.loading.LoadingView;

public class b extends LoadingView {
    public b(ViewGroup parent) {
        super(parent);
    }
}
