/*
 * Checks how ViewAdapter.onClickCommand joins a view's click to a BindingCommand. The view model's
 * command passes the clicked view's id to its click event. With the throttle flag set, a second
 * click right after the first runs nothing.
 */
package com.quavimex.mvvm

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.quavimex.mvvm.binding.command.BindingAction
import com.quavimex.mvvm.binding.command.BindingCommand
import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Clicks on views bound to commands, joined as the generated bindings join them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingCommandTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun clickOnABoundViewReachesTheViewModelWithTheViewId() {
        val viewModel = MvxViewModel(RuntimeEnvironment.getApplication())
        val clicked = mutableListOf<Int>()
        // observeForever needs no lifecycle owner, so every event the view model sends lands in
        // the list.
        viewModel.uc.clickViewEvent.observeForever { clicked += it.viewId }
        // A distinct id lets the assertion prove that the view's own id reached the event.
        val button = View(context).apply { id = 42 }
        // The flag is false here, so the single click goes through with no throttling.
        ViewAdapter.onClickCommand(button, viewModel.viewClickedCommand, false)

        button.performClick()

        assertEquals(listOf(42), clicked)
    }

    @Test
    fun throttledCommandRunsOnceForQuickRepeatedClicks() {
        var runs = 0
        val button = View(context)
        // Both clicks follow each other with no time passing, so the throttled command is expected
        // to run its action once.
        ViewAdapter.onClickCommand(button, BindingCommand<Any>(BindingAction { runs++ }), true)

        button.performClick()
        button.performClick()

        assertEquals(1, runs)
    }
}
