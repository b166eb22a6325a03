/*
 * Shows a selectable list of gender options in a bottom sheet and reports the chosen one through
 * saveAction. setItems supplies the options and the initial selection before the dialog is built.
 * onCreateView wraps them in an adapter that highlights the entry whose key matches selectGender,
 * and a tap changes that selection and redraws the list. The footer holds a couple notice, which
 * is visible only while the selected key counts as a couple, plus cancel and save buttons. Save
 * passes the current selection to saveAction.
 */
package com.alnenia.swingers.threefun.view.bottomsheet

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavimex.base.ext.invisible
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.chat.ui.CheckImageView
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.common.util.MustacheModel

class KGenderBottomSheetBuilder(context: Context, private val saveAction: (MustacheModel) -> Unit) : BaseRecyclerBottomSheetBuilder<KGenderBottomSheetBuilder>(context) {

    /**
     * The adapter captures this list in onCreateView, so setItems must be called before the dialog
     * is built for its items to appear.
     */
    private var mItems: List<MustacheModel> = arrayListOf()
    private lateinit var genderAdapter: CommonAdapter<MustacheModel>
    private var selectGender: MustacheModel? = null
    private var coupleTips: TextView? = null

    override fun onCreateView(dialog: BottomSheetDialog, view: View) {
        genderAdapter = object : CommonAdapter<MustacheModel>(mContext, R.layout.item_select_gender, mItems) {
            override fun convert(holder: ViewHolder, data: MustacheModel, position: Int) {
                // Selection is matched by key, so every item sharing the selected key is
                // highlighted.
                val isSelect = data.key == selectGender?.key
                val genderTv = holder.getView<TextView>(R.id.gender_text)
                genderTv.text = data.value
                if (isSelect){
                    genderTv.setTextColor(ContextCompat.getColor(genderTv.context, R.color.colorAccent))
                }else{
                    genderTv.setTextColor(ContextCompat.getColor(genderTv.context, R.color.color_textcolor_333333))
                }
                val checkImageView = holder.getView<CheckImageView>(R.id.gender_check_image)
                checkImageView.setChecked(isSelect)
            }
        }
        genderAdapter.setOnItemClickListener(object : SimpleOnItemClickListener(false) {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                val gender = genderAdapter.getItem(position)
                // Tapping the already selected key does nothing. Otherwise the key must parse as
                // an Int for the couple check, or toInt throws.
                if (gender.key != selectGender?.key) {
                    selectGender = gender
                    if (gender.key.toInt().isCouple()) {
                        coupleTips?.visible()
                    } else {
                        coupleTips?.invisible()
                    }
                    genderAdapter.notifyDataSetChanged()
                }
            }
        })
        // setAdapter only stores the adapter, and the base content hook attaches it, so this hook
        // must run before that one for the list to use it.
        setAdapter(genderAdapter)
    }


    /**
     * This does not call super, so the cancel button from BaseRecyclerBottomSheetBuilder is not
     * added; the inflated footer supplies its own cancel and save buttons.
     */
    override fun onCreteBottomView(dialog: BottomSheetDialog, view: View) {
        val footer = LayoutInflater.from(mContext).inflate(R.layout.layout_select_gender_footer, null)
        val coupleTipsTv = footer.findViewById<QMUISpanTouchFixTextView>(R.id.couple_gender_tips)
        // LinkMovementMethod lets the ClickableSpan in the tip text receive taps.
        coupleTipsTv.movementMethod = LinkMovementMethod.getInstance()
        coupleTips = footer.findViewById(R.id.couple_gender_tips)
        coupleTips!!.text = mContext.getString(R.string.change_gender_share_couple_tips_format).applySpanV2 { _, _ ->
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_link_couple_faq)!!
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val align = QMUIAlignMiddleImageSpan(drawable, -100)
            align.setAvoidSuperChangeFontMetrics(true)
            arrayOf(align, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Navigator.openWebUrl(mContext, "https://faq.example/faq.html?app_type=2&target=24&is_text_page=1")
                }
            })
        }
        // This is null when nothing is selected, which falls to the hidden branch.
        val isCouple = selectGender?.key?.toInt()?.isCouple()
        if (isCouple == true) {
            coupleTips?.visible()
        } else {
            coupleTips?.invisible()
        }
        val dialogBtn = footer.findViewById<QMUIButton>(R.id.dialog_cancel_btn)
        dialogBtn.setOnFastClickListener {
            dialog.dismiss()
        }
        val saveBtn = footer.findViewById<QMUIButton>(R.id.dialog_save_btn)
        saveBtn.setOnFastClickListener {
            // The dialog closes before the callback runs; with no selection nothing is reported.
            dialog.dismiss()
            selectGender?.let { saveAction.invoke(it) }
        }
        mBottomLayout.addView(footer)
    }

    override fun build(): BottomSheetDialog {
        val dialog = super.build()
        // A missing window or bottom sheet container is caught and logged, and the dialog is still
        // returned with its default background.
        try {
            val window = dialog.window
            window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialog
    }

    fun setItems(items: List<MustacheModel>, gender: MustacheModel): KGenderBottomSheetBuilder{
        mItems = items
        selectGender = gender
        return this
    }

}
