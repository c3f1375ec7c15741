/*
 * Declares a single accessor that returns a Google Play services Result.
 */
package app.model;

import com.google.android.gms.common.api.Result;

public interface ResultProvider {
    Result getResult();
}
