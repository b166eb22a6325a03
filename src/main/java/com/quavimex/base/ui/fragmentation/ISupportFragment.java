package com.quavimex.base.ui.fragmentation;

import android.os.Bundle;

import com.quavimex.base.ui.fragmentation.anim.FragmentAnimator;

/**
 * A fragment that the navigation layer can push, pop, show, hide and hand results to.
 */
public interface ISupportFragment {
    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    /** @return true when the fragment consumed the back press */
    boolean onBackPressedSupport();

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    FragmentAnimator onCreateFragmentAnimator();
}
