/*
 * An empty interface declaring no methods, so implementing it requires nothing.
 */
package activity;

public interface ActivityCallback {}
