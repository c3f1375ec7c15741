// Stand-in for firebase-common's @Blocking executor qualifier (not served).
package app.annotations;

public @interface Blocking {
}
