/*
 * Gives fragments a base for stack navigation, all through TransactionDelegate. start, pop and
 * popTo act on the fragment manager that holds this fragment, while root loading, show/hide and
 * child lookup use its child manager. Results travel in a ResultRecord kept in the arguments:
 * setFragmentResult fills it, and TransactionDelegate hands it on when the fragment is removed.
 * Visibility is kept in supportVisible, which resume, pause and hide changes update and which is
 * passed down to visible child fragments.
 */
package com.quavimex.base.ui.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quavimex.base.ui.fragmentation.anim.FragmentAnimator;
import com.quavimex.base.ui.fragmentation.helper.internal.ResultRecord;

import java.util.List;

/**
 * Base fragment of the navigation layer: start/pop/popTo over its own fragment manager, child
 * roots, results, and onSupportVisible/onSupportInvisible when it becomes the one the user sees.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    private boolean supportVisible;

    // ---- navigation -------------------------------------------------------------------------

    public void start(ISupportFragment toFragment) {
        // A request code of −1 starts the fragment without expecting a result. The last argument
        // says whether this fragment is popped to make way for the new one.
        TransactionDelegate.start(this, toFragment, -1, false);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.start(this, toFragment, requestCode, false);
    }

    /** Starts toFragment in place of this one. */
    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.start(this, toFragment, -1, true);
    }

    /** Pops back to targetFragmentClass (and it too, with includeTargetFragment), then starts toFragment. */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // The manager is read before popping, because the pop may remove this fragment too, and
        // getParentFragmentManager throws once the fragment is detached.
        FragmentManager fm = getParentFragmentManager();
        popTo(targetFragmentClass, includeTargetFragment, () -> {
            // After the pop, the new top of that stack starts toFragment; if no fragment is left,
            // nothing is started.
            Fragment top = TransactionDelegate.top(fm, null);
            if (top != null) {
                TransactionDelegate.start(top, toFragment, -1, false);
            }
        });
    }

    /** The fragment started before this one in the same stack, or null at the bottom. */
    public ISupportFragment getPreFragment() {
        List<Fragment> list = getParentFragmentManager().getFragments();
        // Walks back from this fragment's place in the manager's list and skips fragments outside
        // the navigation layer. If this fragment is not in the list, indexOf gives −1 and the loop
        // does not run.
        for (int i = list.indexOf(this) - 1; i >= 0; i--) {
            if (list.get(i) instanceof ISupportFragment) {
                return (ISupportFragment) list.get(i);
            }
        }
        return null;
    }

    public void pop() {
        TransactionDelegate.pop(getParentFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        TransactionDelegate.popTo(getParentFragmentManager(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    /** A fragment of this class in the same fragment manager as this one. */
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return TransactionDelegate.find(getParentFragmentManager(), fragmentClass);
    }

    public <T extends Fragment> T findChildFragment(Class<T> fragmentClass) {
        return TransactionDelegate.find(getChildFragmentManager(), fragmentClass);
    }

    // ---- results ----------------------------------------------------------------------------

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = getArguments();
        ResultRecord record = args == null ? null : args.getParcelable(Fragmentation.ARG_RESULT_RECORD);
        // A fragment that was not started for a result has no record, and the result is then
        // dropped.
        if (record != null) {
            record.setResultCode(resultCode);
            record.setResultBundle(bundle);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return null;
    }

    // ---- soft input -------------------------------------------------------------------------

    public void hideSoftInput() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // The focused view's window token is used when there is one, otherwise the fragment's root
        // view; with neither, the keyboard is left as it is.
        View view = focus != null ? focus : getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        // Focus is requested first so the input method has a view to attach to.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    // ---- visibility -------------------------------------------------------------------------

    @Override
    public boolean isSupportVisible() {
        return supportVisible;
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        // A parent outside the navigation layer, or no parent at all, counts as visible.
        return !(parent instanceof ISupportFragment) || ((ISupportFragment) parent).isSupportVisible();
    }

    void dispatchSupportVisible(boolean visible) {
        // Repeated calls with the same state do nothing, so each callback fires once per change.
        if (visible == supportVisible) {
            return;
        }
        // Becoming visible needs the fragment to be resumed, shown and under a visible parent. For
        // example, a child that resumes inside a hidden parent stays invisible until the parent
        // becomes visible and passes the change down. Becoming invisible always goes through.
        if (visible && (!isResumed() || isHidden() || !parentVisible())) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        // Children are reached only while this fragment is added, because the child manager cannot
        // be used before attach. Hidden children keep their own state.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && !child.isHidden()) {
                    ((SupportFragment) child).dispatchSupportVisible(visible);
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view with its own background keeps it; otherwise the activity's default is used when
        // one is set, with 0 meaning none.
        if (view.getBackground() == null && getActivity() instanceof SupportActivity) {
            int background = ((SupportActivity) getActivity()).getDefaultFragmentBackground();
            if (background != 0) {
                view.setBackgroundResource(background);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing this fragment in a show/hide switch changes its visibility without any
        // pause or resume.
        dispatchSupportVisible(!hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Results are handed on only when the fragment is really leaving, not when it is destroyed
        // to be recreated, as on a configuration change.
        if (isRemoving()) {
            TransactionDelegate.handleResult(this);
        }
    }
}
