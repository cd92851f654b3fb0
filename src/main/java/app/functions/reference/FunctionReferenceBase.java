/*
 * Builds a Kotlin function reference of arity 1 whose name is cut from its JVM signature.
 */
package app.functions.reference;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a one-argument function of owner, named by its JVM signature, such as
 * "bind(Landroid/view/View;)...".
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(Class owner, String signature) {
        // "bind(Landroid/view/View;)..." gives the name bind. A signature without '(' makes
        // substring throw.
        super(1, owner, signature.substring(0, signature.indexOf('(')), signature, 0);
    }
}
