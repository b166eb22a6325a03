package com.quavimex.base.ui.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base activity of the navigation layer: loads the root fragment and routes start/pop and the
 * back key to the fragment on top.
 */
public class SupportActivity extends AppCompatActivity {
    private int defaultFragmentBackground;

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    private SupportFragment topFragment() {
        Fragment top = TransactionDelegate.top(getSupportFragmentManager(), null);
        if (top == null) {
            throw new IllegalStateException("no fragment loaded");
        }
        return (SupportFragment) top;
    }

    public SupportFragment getTopFragment() {
        return topFragment();
    }

    public void start(ISupportFragment toFragment) {
        topFragment().start(toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        topFragment().startForResult(toFragment, requestCode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        topFragment().startWithPop(toFragment);
    }

    public void pop() {
        TransactionDelegate.pop(getSupportFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        TransactionDelegate.popTo(getSupportFragmentManager(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return TransactionDelegate.find(getSupportFragmentManager(), fragmentClass);
    }

    /** Background (a drawable or colour resource) given to each fragment view that has none. */
    public void setDefaultFragmentBackground(int backgroundRes) {
        defaultFragmentBackground = backgroundRes;
    }

    public int getDefaultFragmentBackground() {
        return defaultFragmentBackground;
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * The shown fragments get the back press first; else the top fragment is popped, and the
     * activity finishes when only the root is left.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (TransactionDelegate.dispatchBack(fm)) {
            return;
        }
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
