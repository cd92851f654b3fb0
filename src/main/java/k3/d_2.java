package k3;

import kotlin.random.Random;

/** The app's random numbers, drawn from Kotlin's default random source. */
public class d_2 {
    /** Any int. */
    public int a() {
        return Random.Default.nextInt();
    }

    /** An int from 0 up to, not including, until. */
    public int b(int until) {
        return Random.Default.nextInt(until);
    }
}
