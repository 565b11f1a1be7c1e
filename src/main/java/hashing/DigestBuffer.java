package hashing;

import java.io.ByteArrayOutputStream;

// Bytes gathered for a digest.
public class DigestBuffer extends ByteArrayOutputStream {}
