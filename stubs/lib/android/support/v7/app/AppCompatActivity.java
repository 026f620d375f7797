// Stand-in for the old support library's AppCompatActivity (android.support, not served from Maven Central), which
// jzvd 6.2.12 looks for around its full-screen mode: this app's screens are AndroidX ones, so none is one of these.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
