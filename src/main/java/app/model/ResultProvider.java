package app.model;

import app.core.Result;

/**
 * Single-method source of a Result, so a lambda can implement it.
 */
public interface ResultProvider {
    Result getResult();
}
