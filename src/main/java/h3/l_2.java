package h3;

import app.functions.ViewBindingFunction;

/** A function of one argument; c calls it, and so does invoke. */
public interface l_2 extends ViewBindingFunction {
    Object c(Object argument);

    @Override
    default Object invoke(Object argument) {
        return c(argument);
    }
}
