/*
 * An axis-aligned rectangle carrying an id and a pos value, tested for whether a point lies
 * strictly inside it.
 */
package com.solsatra.android.GloftASCR;

class SensibleRectangle {

    public int ID;
    public int h;
    public int w;
    public int x;
    public int y;
    public int pos;

    SensibleRectangle(int x, int y, int w, int h, int id) {
        this.x = x;
        this.y = y;
        this.h = h;
        this.w = w;
        ID = id;
        pos = 0;

    }

    SensibleRectangle(int x, int y, int w, int h, int id, int pos) {
        this.x = x;
        this.y = y;
        this.h = h;
        this.w = w;
        ID = id;
        this.pos = pos;
    }

    public boolean PointBelongsHere(int px, int py) {
        // The strict comparisons exclude the edges: with x = 10 and w = 20, only px from 11 to 29
        // passes.
        return px > x && px < x + w && py > y && py < y + h;
    }
}
