// Stand-in for a com.zzh.loading LoadingView under its minified name d.j.a.b_2 (not served): the overlay over a given parent.
package d.j.a;

import android.view.ViewGroup;

import com.zzh.loading.LoadingView;

public class b_2 extends LoadingView {
    public b_2(ViewGroup parent) {
        super(parent);
    }
}
