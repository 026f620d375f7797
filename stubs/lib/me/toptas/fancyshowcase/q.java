// Stand-in for FancyShowCaseView under its minified name q (not served); only its Builder is named.
package me.toptas.fancyshowcase;

import android.app.Activity;

public final class q {
    private q() {
    }

    public static class a_2 extends FancyShowCaseView.Builder {
        public a_2(Activity activity) {
            super(activity);
        }
    }
}
