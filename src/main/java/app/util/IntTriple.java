/*
 * Mutable holder for three public int values, with no behaviour of its own.
 */
package app.util;

public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
