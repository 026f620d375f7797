// Stand-in for Umeng push's message: the custom payload the app reads.
package com.umeng.message.entity;

public class UMessage {
    public String custom;
}
