/*
 * Holds permission-name constants, each prefixed with the application id, in a nested class so
 * callers can use them as compile-time strings.
 */
package com.norretra.xzap;

/**
 * Custom permission strings scoped under the application id com.norretra.xzap.
 */
public final class PermissionNames
{
  public static final class Permissions
  {
    public static final String MIPUSH_RECEIVE_PERMISSION = "com.norretra.xzap.permission.MIPUSH_RECEIVE";
    public static final String MESSAGE_PERMISSION = "com.norretra.xzap.push.permission.MESSAGE";
    public static final String C2D_MESSAGE_PERMISSION = "com.norretra.xzap.permission.C2D_MESSAGE";
  }
}
