package k3;

/** The shared random source. */
public final class e_2 {
    public static final d_2 a = new d_2();

    private e_2() {
    }
}
