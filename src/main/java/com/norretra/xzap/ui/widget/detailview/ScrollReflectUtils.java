/*
 * Reads a view's vertical scroll extent, offset and range by calling View's protected compute
 * methods through reflection. Lookup walks the class chain from the view's runtime class upward.
 * If no class declares the method, the helper returns null and the invoke call throws a
 * NullPointerException, which reaches the caller through throws Exception.
 */
package com.norretra.xzap.ui.widget.detailview;

import android.view.View;

import java.lang.reflect.Method;

public class ScrollReflectUtils {
    public static int getVerticalScrollExtent(View view) throws Exception {
        return (int) findDeclaredMethod(view.getClass(), "computeVerticalScrollExtent")
                .invoke(view);
    }


    public static int getVerticalScrollOffset(View view) throws Exception {
        return (int) findDeclaredMethod(view.getClass(), "computeVerticalScrollOffset")
                .invoke(view);
    }


    public static int getVerticalScrollRange(View view) throws Exception {
        Method method = findDeclaredMethod(view.getClass(), "computeVerticalScrollRange");
        method.setAccessible(true);
        return (int) method.invoke(view);
    }


    // 沿父类链向上查找声明的方法
    private static Method findDeclaredMethod(Class clazz, String methodName, Class<?>... paramTypes) {
        Method method = null;

        try {
            method = clazz.getDeclaredMethod(methodName, paramTypes);
        } catch (NoSuchMethodException ignored) {
        }

        // getDeclaredMethod only sees methods declared on that exact class, so lookup climbs one
        // superclass at a time until Object and returns null if none declares the name.
        if (method == null && clazz.getSuperclass() != null) {
            return findDeclaredMethod(clazz.getSuperclass(), methodName, paramTypes);
        } else {
            if (method != null) {
                // Needed because the compute methods are protected on View and cannot be invoked
                // from here without it.
                method.setAccessible(true);
            }
            return method;
        }
    }
}
