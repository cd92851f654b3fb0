package h3;

/** A function of no arguments; a calls it. */
public interface a_2 {
    Object a();
}
