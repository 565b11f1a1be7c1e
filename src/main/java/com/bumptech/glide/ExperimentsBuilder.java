package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

// Glide's experiments as they are being set; TaggedDelegate keeps a read-only copy.
public class ExperimentsBuilder {
    /**
     * Raw map, so keys and values are not typed.
     */
    public final Map experiments = new HashMap();
}
