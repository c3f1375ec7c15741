// Stand-in for firebase-common's @Lightweight executor qualifier (not served).
package app.annotations;

public @interface Lightweight {
}
