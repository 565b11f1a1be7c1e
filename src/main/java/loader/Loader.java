/*
 * Empty marker interface; it declares no methods for implementers.
 */
package loader;

public interface Loader {}
