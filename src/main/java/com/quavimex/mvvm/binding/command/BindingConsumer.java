package com.quavimex.mvvm.binding.command;

/** What a command runs with the value the view hands it. */
public interface BindingConsumer<T> {
    void call(T t);
}
