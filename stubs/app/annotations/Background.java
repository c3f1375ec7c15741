// Stand-in for firebase-common's @Background executor qualifier (not served).
package app.annotations;

public @interface Background {
}
