/*
 * Pairs a caller-supplied MessageDigest with a new DigestBuffer and exposes that buffer through
 * DigestSource.
 */
package app.util;

import hashing.DigestBuffer;
import hashing.DigestSource;

import java.security.MessageDigest;

public final class MessageDigestHasher implements DigestSource {
    public final DigestBuffer buffer;
    public final MessageDigest digest;


    /**
     * Each instance gets its own buffer, while the digest reference is stored as given.
     */
    public MessageDigestHasher(MessageDigest md) {
        this.buffer = new DigestBuffer();
        this.digest = md;
    }

    @Override
    public final DigestBuffer getBuffer() {
        return this.buffer;
    }
}
