package com.quavimex.mvvm.binding.command

/**
 * A view-model action that a layout binds to a view event (see the view adapters): runs its
 * [BindingAction], or its [BindingConsumer] with the event's value.
 */
class BindingCommand<T> private constructor(
    private val action: BindingAction?,
    private val consumer: BindingConsumer<T>?
) {
    constructor(action: BindingAction) : this(action, null)
    constructor(consumer: BindingConsumer<T>) : this(null, consumer)

    fun execute() {
        action?.call()
    }

    /** The consumer gets [parameter]; a command with an action only runs the action. */
    fun execute(parameter: T) {
        if (consumer != null) consumer.call(parameter) else action?.call()
    }
}
