package app.calendar3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p_2;
import androidx.fragment.app.u_2;

import java.util.LinkedHashMap;

/**
 * Base for fragments whose view is a binding root; subclasses supply the binding, the back-press
 * action and setupViews.
 */
public abstract class BaseBindingFragment<B extends androidx.viewbinding.ViewBinding> extends p_2 {
    @Override
    public View T(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Back presses go to onBackPressedAction while this callback is registered.
        this.n0().B.a(K(), new androidx.activity.d_2(true) {
            @Override
            public final void a() {
                BaseBindingFragment.this.onBackPressedAction();
            }
        });
        // getBinding must already return a binding here, because its root becomes the fragment's
        // view.
        final View view = getBinding().b();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    public BaseBindingFragment() {
        new LinkedHashMap<>();
    }

    public abstract B getBinding();

    public abstract void onBackPressedAction();

    @Override
    public final void R(final Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.R(context);
        if (context instanceof Activity) {
            final u_2 activity = (u_2)context;
        }
    }

    @Override
    public void V() {
        this.a0 = true;
        this.setupViews();
    }

    public abstract void setupViews();
}
