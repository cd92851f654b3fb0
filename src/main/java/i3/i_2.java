/*
 * Builds a Kotlin property reference whose name comes from its getter's signature.
 */
package i3;

import kotlin.jvm.internal.PropertyReference1Impl;

/** A reference to a property of owner, named by its getter's JVM signature, such as "getBinding()...". */
public final class i_2 extends PropertyReference1Impl implements n3.e_2 {
    public i_2(Class owner, String getterSignature) {
        // "getBinding()..." gives B lowered to b plus inding, so the name is binding. The
        // signature must start with a three-letter prefix and contain '('.
        super(owner, Character.toLowerCase(getterSignature.charAt(3)) + getterSignature.substring(4, getterSignature.indexOf('(')), getterSignature, 0);
    }
}
