/*
 * Runs the fragment transactions for the navigation helpers. start adds the new fragment into the
 * container of `from`, hides the fragment it covers, and uses the fragment's class name as both
 * its tag and its back-stack name. When a result is requested, start stores a ResultRecord in the
 * new fragment's arguments along with a saved reference to the requester; handleResult later reads
 * both back and calls onFragmentResult. top finds the shown fragment, which dispatchBack walks
 * through child managers. popTo schedules its callback on a main-thread handler.
 */
package com.quavimex.base.ui.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavimex.base.ui.fragmentation.anim.FragmentAnimator;
import com.quavimex.base.ui.fragmentation.helper.internal.ResultRecord;

import java.util.List;

/**
 * The fragment transactions behind SupportActivity and SupportFragment. A pushed fragment is added
 * over the one it was started from (which is hidden) and put on the back stack under its class
 * name, so that pop, popTo and the back key bring the one below back.
 */
final class TransactionDelegate {
    /**
     * A single handler on the main looper serves every popTo call; posting to it defers afterPop
     * to a later message.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private TransactionDelegate() {
    }

    /**
     * Every instance of a class gets the same tag and back-stack name, which lets popTo and find
     * work by class alone.
     */
    static String tag(Object fragment) {
        return fragment.getClass().getName();
    }

    /** The fragment on top of fm: the last one added that is shown. */
    static Fragment top(FragmentManager fm, Fragment except) {
        List<Fragment> list = fm.getFragments();
        // Walks the list backward and skips `except`, non-ISupportFragment entries, and hidden or
        // removing fragments; an empty manager or no match gives null.
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f != except && f instanceof ISupportFragment && f.isAdded() && !f.isHidden() && !f.isRemoving()) {
                return f;
            }
        }
        return null;
    }

    /**
     * A requestCode below 0 means no result is wanted; for example, 5 stores ResultRecord(5, 0,
     * null) and the requester reference in the new fragment's arguments, which are created first
     * if absent.
     */
    static void start(Fragment from, ISupportFragment toFragment, int requestCode, boolean withPop) {
        Fragment to = (Fragment) toFragment;
        FragmentManager fm = from.getParentFragmentManager();
        Bundle args = to.getArguments();
        if (args == null) {
            args = new Bundle();
            to.setArguments(args);
        }
        if (requestCode >= 0) {
            args.putParcelable(Fragmentation.ARG_RESULT_RECORD, new ResultRecord(requestCode, 0, null));
            fm.putFragment(args, Fragmentation.STATE_SAVE_RESULT, from);
        }
        // Without withPop, `from` itself is covered and hidden.
        Fragment hide = from;
        if (withPop) {
            // The one under from: hidden now, the pop shows it again, and it stays under toFragment.
            List<Fragment> list = fm.getFragments();
            hide = null;
            // Scans back from `from`'s index; if `from` is not in the list, indexOf gives -1, the
            // loop never runs and nothing is hidden.
            for (int i = list.indexOf(from) - 1; i >= 0 && hide == null; i--) {
                if (list.get(i) instanceof ISupportFragment) {
                    hide = list.get(i);
                }
            }
            // The pop is queued before the transaction committed below, so it runs first and
            // removes `from`'s entry.
            fm.popBackStack();
        }
        FragmentTransaction ft = fm.beginTransaction();
        FragmentAnimator animator = toFragment.onCreateFragmentAnimator();
        // The OR of the four ids is 0 only when all are 0, as with DefaultNoAnimator, so custom
        // animations are set only when at least one is given.
        if (animator != null && (animator.getEnter() | animator.getExit() | animator.getPopEnter() | animator.getPopExit()) != 0) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
        ft.add(from.getId(), to, tag(to));
        if (hide != null) {
            ft.hide(hide);
        }
        ft.addToBackStack(tag(to)).commitAllowingStateLoss();
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        // The root also gets a back-stack entry under its class name, so an inclusive popTo can
        // remove it.
        fm.beginTransaction().add(containerId, to, tag(to)).addToBackStack(tag(to)).commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        // Every fragment is added and all but showPosition are hidden; a position out of range
        // hides them all. No back-stack entry is made, so pop does not undo this.
        for (int i = 0; i < fragments.length; i++) {
            Fragment f = (Fragment) fragments[i];
            ft.add(containerId, f, tag(f));
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        // The same fragment on both sides leaves nothing to do.
        if (show == hide) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide != null) {
            ft.hide((Fragment) hide);
        } else {
            // With no fragment named to hide, every other fragment in the manager is hidden.
            for (Fragment f : fm.getFragments()) {
                if (f != show) {
                    ft.hide(f);
                }
            }
        }
        ft.commitAllowingStateLoss();
    }

    static void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    static void popTo(FragmentManager fm, Class<?> target, boolean includeTarget, Runnable afterPop) {
        fm.popBackStack(target.getName(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        if (afterPop != null) {
            // the pop above runs from the host's queue first
            HANDLER.post(afterPop);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        // Tag lookup comes first; the scan then accepts any instance, including subclasses,
        // registered under another tag.
        Fragment f = fm.findFragmentByTag(cls.getName());
        if (cls.isInstance(f)) {
            return (T) f;
        }
        for (Fragment each : fm.getFragments()) {
            if (cls.isInstance(each)) {
                return (T) each;
            }
        }
        return null;
    }

    /** Hands the result of a fragment that is leaving to the one that started it for result. */
    static void handleResult(Fragment leaving) {
        // Each missing piece ends the call quietly: no arguments, no record, or a requester that
        // getFragment cannot restore and so throws IllegalStateException.
        Bundle args = leaving.getArguments();
        if (args == null) {
            return;
        }
        ResultRecord record = args.getParcelable(Fragmentation.ARG_RESULT_RECORD);
        if (record == null) {
            return;
        }
        Fragment target;
        try {
            target = leaving.getParentFragmentManager().getFragment(args, Fragmentation.STATE_SAVE_RESULT);
        } catch (IllegalStateException e) {
            return;
        }
        // start stores result code 0 and a null bundle, so unless something changes the record,
        // those are what arrive.
        if (target instanceof ISupportFragment) {
            ((ISupportFragment) target).onFragmentResult(record.getRequestCode(), record.getResultCode(), record.getResultBundle());
        }
    }

    /** Offers the back press to the shown fragments, innermost first. */
    static boolean dispatchBack(FragmentManager fm) {
        // The top fragment's children get the back press before the top fragment itself, and the
        // first level that consumes it ends the walk.
        Fragment top = top(fm, null);
        if (top == null) {
            return false;
        }
        if (dispatchBack(top.getChildFragmentManager())) {
            return true;
        }
        return ((ISupportFragment) top).onBackPressedSupport();
    }
}
