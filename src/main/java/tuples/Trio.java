/*
 * Holds three untyped values, fixed at construction, so they can be returned together.
 */
package tuples;

public final class Trio {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
