package n3;

import kotlin.reflect.KProperty;

/** A property of a screen that a delegate serves, such as its view binding. */
public interface e_2 extends KProperty {
}
