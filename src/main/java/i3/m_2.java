package i3;

import kotlin.jvm.internal.ReflectionFactory;

/** Kotlin's reflection factory, which property references pass through. */
public final class m_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private m_2() {
    }
}
