package com.quavimex.mvvm.binding.command;

/** What a command runs when it takes no value. */
public interface BindingAction {
    void call();
}
