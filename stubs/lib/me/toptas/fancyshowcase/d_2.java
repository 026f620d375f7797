// Stand-in for FancyShowCaseView's DismissListener under its minified name d_2 (not served).
package me.toptas.fancyshowcase;

public interface d_2 {
    /** onDismiss */
    void a(String id);

    /** onSkipped: the show-once guide was already shown. */
    void b(String id);
}
