/*
 * Empty marker interface; it declares no methods for implementers.
 */
package manager;

public interface TreeNode {}
