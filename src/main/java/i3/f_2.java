package i3;

import app.functions.reference.FunctionReferenceBase;

/** A function reference; see FunctionReferenceBase. */
public abstract class f_2 extends FunctionReferenceBase {
    public f_2(Class owner, String signature) {
        super(owner, signature);
    }
}
