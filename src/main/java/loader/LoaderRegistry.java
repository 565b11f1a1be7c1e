/*
 * Empty class with no members, passed to each LoaderFactory build.
 */
package loader;

public class LoaderRegistry {}
