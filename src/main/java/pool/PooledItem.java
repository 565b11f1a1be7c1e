/*
 * Holds two untyped, mutable values, first and second.
 */
package pool;

public class PooledItem {
    public Object first;
    public Object second;
}
