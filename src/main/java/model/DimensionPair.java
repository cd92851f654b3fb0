/*
 * Pairs two untyped values, so readers must cast a and b.
 */
package model;

/** A widget's width (a) and height (b). */
public final class DimensionPair {
    public final Object a;
    public final Object b;

    public DimensionPair(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
