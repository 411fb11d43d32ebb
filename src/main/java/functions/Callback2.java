/*
 * Untyped two-argument callback; callers must cast both arguments and the result.
 */
package functions;

public interface Callback2 {
    Object onResult(Object first, Object second);
}
