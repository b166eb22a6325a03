/*
 * Declares the binding type for the fragment_delete layout. It holds final references to five
 * views and the bindable DeleteViewModel, which only a subclass's setViewModel assigns. Each
 * static factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_delete,
 * and the shorter forms pass DataBindingUtil's default component.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel;

public abstract class FragmentDeleteBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnDelete;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final com.alnenia.swingers.threefun.view.KeyboardScrollView scrollView;

  @NonNull
  public final TextView tips;

  /**
   * Stays null until setViewModel runs; getViewModel just returns it.
   */
  @Bindable
  protected DeleteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The views come from the
   * subclass's bindings array.
   */
  protected FragmentDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnDelete, EditText etOther, RecyclerView recycler,
      com.alnenia.swingers.threefun.view.KeyboardScrollView scrollView, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etOther = etOther;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.tips = tips;
  }

  public abstract void setViewModel(@Nullable DeleteViewModel viewModel);

  @Nullable
  public DeleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteBinding>inflateInternal(inflater, R.layout.fragment_delete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentDeleteBinding>inflateInternal(inflater, R.layout.fragment_delete, null, false, component);
  }

  @NonNull
  public static FragmentDeleteBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_delete root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeleteBinding)bind(component, view, R.layout.fragment_delete);
  }
}
