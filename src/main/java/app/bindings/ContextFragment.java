/*
 * Base fragment whose getContext and onAttach follow one of two modes fixed by the constructor.
 * The layout-id constructor sets mode 0: onAttach keeps the attached Context and getContext
 * returns it. The no-argument constructor sets mode 1, which leaves both to Fragment. It also
 * forwards the two-argument onViewCreated to a one-argument hook.
 */
package app.bindings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import g3.a_2;

import java.util.LinkedHashSet;

public abstract class ContextFragment extends Fragment {

    // 0: backed by the context received in onAttach, 1: holds a set instead
    public final int mode;

    private Object context;

    public ContextFragment() {
        super();
        mode = 1;
        context = new LinkedHashSet<>();
    }

    @NonNull
    @Override
    public final Context getContext() {
        switch (mode) {
            case 0: {
                Context attachedContext = (Context) context;
                // In mode 0 the field stays null until onAttach has run, so a call made before
                // attachment ends in an exception rather than returning null.
                if (attachedContext == null) {
                    a_2.Z1("_context");
                    throw null;
                }
                return attachedContext;
            }
        }
        return super.getContext();
    }

    @Override
    public final void onAttach(Context context) {
        switch (mode) {
            case 0: {
                a_2.z(context, "context");
                super.onAttach(context);
                this.context = context;
                return;
            }
        }
        super.onAttach(context);
    }

    /**
     * Hands the new view on to the one-argument hook that each screen overrides to bind it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    public ContextFragment(int argument) {
        super(argument);
        mode = 0;
    }
}
