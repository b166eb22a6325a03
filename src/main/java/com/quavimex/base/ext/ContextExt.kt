package com.quavimex.base.ext

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.facebook.drawee.view.SimpleDraweeView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.quavimex.base.BaseApp
import com.quavimex.base.Constant
import com.quavimex.base.bus.EventBusManager
import es.dmoral.toasty.Toasty

/** A short toast of the given kind; blank messages are not shown. */
fun Context.toast(message: CharSequence?, type: Constant.ToastType = Constant.ToastType.Normal) {
    if (message.isNullOrBlank()) return
    when (type) {
        Constant.ToastType.Normal -> Toasty.normal(this, message, Toast.LENGTH_SHORT)
        Constant.ToastType.WAINING -> Toasty.warning(this, message, Toast.LENGTH_SHORT)
        Constant.ToastType.Error -> Toasty.error(this, message, Toast.LENGTH_SHORT)
    }.show()
}

fun Context.toast(@StringRes res: Int, type: Constant.ToastType = Constant.ToastType.Normal) = toast(getString(res), type)

@JvmName("toastIn")
fun toast(context: Context, message: CharSequence?, type: Constant.ToastType = Constant.ToastType.Normal) = context.toast(message, type)

@JvmName("toastResIn")
fun toast(context: Context, @StringRes res: Int, type: Constant.ToastType = Constant.ToastType.Normal) = context.toast(res, type)

fun Fragment.toast(@StringRes res: Int) {
    context?.toast(res)
}

/** An action that closes the dialog, then runs [listener]; the label is [text], else [textRes]. */
fun <T : QMUIDialogBuilder<*>> T.addAutoDismissAction(
    text: CharSequence? = null,
    @StringRes textRes: Int = 0,
    listener: ((QMUIDialog) -> Unit)? = null
): T {
    val label = text ?: baseContext.getString(textRes)
    addAction(label) { dialog, _ ->
        dialog.dismiss()
        listener?.invoke(dialog)
    }
    return this
}

/** Shows the dialog, unless its activity is finishing (null then). */
fun QMUIDialogBuilder<*>.showDialog(): QMUIDialog? {
    val activity = baseContext as? Activity
    if (activity != null && (activity.isFinishing || activity.isDestroyed)) return null
    return show()
}

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

fun View.show() = visible()

fun View.hide() = gone()

fun View.setVisibleIf(visible: Boolean) = setVisible(visible)

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)

fun SimpleDraweeView.loadImage(url: String?, placeholder: Drawable? = null) = setImageEx(url, placeholder)

fun resString(@StringRes res: Int): String = BaseApp.instance.getString(res)

fun Int.getStringFormat(vararg args: Any?): String = BaseApp.instance.getString(this, *args)

/** Posts this object on the app's event bus. */
fun Any.postEvent() = EventBusManager.getInstance().post(this)

/** Puts into [into] (by position) the fragment of each class of [classes] that this manager holds. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> FragmentManager.findSupportFragments(classes: List<Class<out T>>, into: Array<T?>) {
    classes.forEachIndexed { i, cls ->
        if (i < into.size) into[i] = fragments.firstOrNull { cls.isInstance(it) } as T?
    }
}

fun SimpleDraweeView.loadUrl(url: String?) = setImageEx(url)

/** A launcher asking for several permissions at once; [callback] gets each one's grant. */
fun Fragment.registerMultiplePermissions(callback: (Map<String, Boolean>) -> Unit): ActivityResultLauncher<Array<String>> =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { callback(it) }
