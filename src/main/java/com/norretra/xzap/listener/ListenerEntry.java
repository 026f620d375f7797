/*
 * Pairs one holder object with a boolean flag and exposes the holder as its value, which
 * EntryRegistry.findEntry compares during lookup.
 */
package com.norretra.xzap.listener;

/**
 * 监听条目
 */
public class ListenerEntry implements ValueProvider<k.b.a.d.d.c_2> {
    private k.b.a.d.d.c_2 holder;

    private boolean flag;

    public ListenerEntry(k.b.a.d.d.c_2 holder) {
        this.holder = holder;
    }

    @Override
    public k.b.a.d.d.c_2 getValue() {
        return holder;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
