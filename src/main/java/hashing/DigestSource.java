/*
 * Gives access to the DigestBuffer holding the bytes gathered for a digest.
 */
package hashing;

public interface DigestSource {
    DigestBuffer getBuffer();
}
