// Stand-in for FancyShowCaseView's FocusShape under its minified name r (not served).
package me.toptas.fancyshowcase;

public enum r { CIRCLE, ROUNDED_RECTANGLE }
