// Stand-in for the old support library's ContextThemeWrapper (android.support, not served from Maven Central), which
// jzvd 6.2.12 unwraps while looking for a support AppCompatActivity; this app's contexts are never one of these.
package android.support.v7.view;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
}
