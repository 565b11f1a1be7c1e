/*
 * Builds one Loader from the LoaderRegistry passed to it.
 */
package loader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
