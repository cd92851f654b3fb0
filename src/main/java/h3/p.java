package h3;

/** A function of two arguments; b calls it. */
public interface p {
    Object b(Object first, Object second);
}
