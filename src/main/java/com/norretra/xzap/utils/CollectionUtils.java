/*
 * Null-safe emptiness check: null and zero-size collections both count as empty.
 */
package com.norretra.xzap.utils;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty( Collection c ){
        return c==null || c.size()==0 ;
    }
}
