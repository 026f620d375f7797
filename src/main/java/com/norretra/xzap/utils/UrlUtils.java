/*
 * Percent-encodes and decodes strings as UTF-8 form data, returning the input unchanged when the
 * call throws, for example on a malformed escape.
 */
package com.norretra.xzap.utils;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class UrlUtils {
    public static String decode( String url ){
        try {
            return URLDecoder.decode(url, "utf-8");
        }catch (Exception e){}
        return url ;
    }

    public static String encode( String url ){
        try {
            return URLEncoder.encode(url,"utf-8");
        }catch (Exception e ){}
        return url ;
    }
}
