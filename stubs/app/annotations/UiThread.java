// Stand-in for firebase-common's @UiThread executor qualifier (not served).
package app.annotations;

public @interface UiThread {
}
