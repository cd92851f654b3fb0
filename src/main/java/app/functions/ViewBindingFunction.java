package app.functions;

import kotlin.jvm.functions.Function1;

/** A function from a layout's root view to its binding. */
public interface ViewBindingFunction extends Function1 {
}
