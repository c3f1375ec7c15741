/*
 * Extracts the Throwable from a result when it is a Failure; any other value, including null,
 * yields null.
 */
package app.util;

import java.io.Serializable;

public abstract class ResultKt implements Serializable {
    public static final Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return null;
    }
}
