package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public final Map a = new HashMap();
}
