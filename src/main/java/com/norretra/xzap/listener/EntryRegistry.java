/*
 * Keeps one lazily created registry holding a collection of listener entries, each wrapping a
 * holder object. findEntry scans in insertion order and returns the first entry whose held value
 * equals the given holder, or null.
 */
package com.norretra.xzap.listener;

import androidx.annotation.Nullable;

import com.norretra.xzap.utils.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 注册商
 */
public class EntryRegistry {
    private Collection<ListenerEntry> entries = new ArrayList<ListenerEntry>();

    private static EntryRegistry instance;

    private EntryRegistry() {
    }

    public static EntryRegistry getInstance() {
        if (TimeFormatUtil.isNull(instance)) {
            instance = new EntryRegistry();
        }
        return instance;
    }


    public void add(ListenerEntry ListenerEntry) {
        this.entries.add(ListenerEntry);
    }

    public void remove(ListenerEntry ListenerEntry) {
        this.entries.remove(ListenerEntry);
    }

    @Nullable
    public ListenerEntry findEntry(k.b.a.d.d.c_2 holder) {
        ListenerEntry entry;
        k.b.a.d.d.c_2 item;

        Iterator<ListenerEntry> it = entries.iterator();
        while (it.hasNext()) {
            entry = it.next();
            item = entry.getValue();
            // Entries holding null are skipped, and a non-null item never equals a null argument,
            // so a null holder always yields null.
            if (item != null && item.equals(holder)) {
                return entry;
            }
        }
        return null;
    }

    @Nullable
    public Collection<ListenerEntry> getEntries() {
        return entries;
    }

    public void setEntries(Collection<ListenerEntry> entries) {
        this.entries = entries;
    }

    /**
     * Drops both the list and the singleton; the next getInstance creates a fresh registry with an
     * empty list, while an old reference keeps a null list.
     */
    public void clear() {
        entries = null;
        instance = null;
    }
}
