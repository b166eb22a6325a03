package com.alnenia.swingers.threefun.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.alnenia.swingers.threefun.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The layouts in res agree with the generated binding classes that inflate them. */
// App and the data binding mapper are not in the build yet: a plain Application hosts the views.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    @Test
    fun viewBindingFindsEveryChildOfItsLayout() {
        val binding = ChatPopupLayoutBinding.inflate(inflater)
        assertSame(binding.root, binding.btnCopy.parent)
        assertEquals(R.id.btnUnsend, binding.btnUnsend.id)
    }

    @Test
    fun dataBindingLayoutCarriesTheTagsThatItsBindingMaps() {
        val root = inflater.inflate(R.layout.fragment_report, null, false)
        assertEquals("layout/fragment_report_0", root.tag)
        val binding = FragmentReportBindingImpl(null, root)
        assertNotNull(binding.recyclerView)
        assertNotNull(binding.tvReportUser)
        // the binding takes the tags off once it has read them, and keeps itself on the root
        assertNull(root.tag)
        binding.executePendingBindings()
        assertSame(binding.root, root)
    }
}
