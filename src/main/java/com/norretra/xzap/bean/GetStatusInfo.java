/*
 * Stores three integer status values behind getters and setters with no validation.
 */
package com.norretra.xzap.bean;

public class GetStatusInfo {

    private int hits;
    /**
     * is_collect and is_hits are ints, so what counts as set depends on the values callers assign;
     * unset they read 0.
     */
    private int is_collect;
    private int is_hits;

    public int getHits() {
        return hits;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_hits() {
        return is_hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_hits(int is_hits) {
        this.is_hits = is_hits;
    }
}
