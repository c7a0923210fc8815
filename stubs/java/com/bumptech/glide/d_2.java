// Stand-in for androidx arch TaskExecutor under a Glide name (copied library internal, no members used).
package com.bumptech.glide;

public abstract class d_2 {
}
