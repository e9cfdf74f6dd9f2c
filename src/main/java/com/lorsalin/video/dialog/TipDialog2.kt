/*
 * A general full-screen tip dialog that callers configure through setters after building it. Its
 * content area takes a title, HTML body text and optional secondary text. Its buttons use either a
 * left/right pair or a single centre button. Until a setter replaces them, the close icon and both
 * pair buttons only dismiss the dialog. Each setter's click handler calls the caller's listener
 * first and then dismisses, so a null listener still closes the dialog.
 */
package com.lorsalin.video.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.base.databinding.DialogTipBinding

class TipDialog2(context: Context) : BaseDialog(context) {
    private val binding = DialogTipBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // These default handlers are replaced by setLeftButton and setRightButton. If those
        // setters are never called, the buttons keep their layout visibility and only close the
        // dialog.
        binding.tvDialogBtnLeft.setOnClickListener {
            dismiss()
        }
        binding.tvDialogBtnRight.setOnClickListener {
            dismiss()
        }

        window?.apply {
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun setDialogTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setCloseVisible(visible: Boolean) {
        binding.ivClose.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * textSize is in dp, and the default of 0 keeps the size from the layout; for example, passing
     * 14f sets 14dp, while passing 0f or a negative value leaves the size unchanged.
     */
    fun setContent(content: String, gravity: Int = Gravity.CENTER, textSize: Float = 0.0f) {
        binding.tvContent.gravity = gravity
        // Newlines are turned into HTML line breaks before parsing, because the HTML parser would
        // otherwise collapse them into spaces. "a\nb" therefore renders on two lines.
        binding.tvContent.text = Html.fromHtml(content.replace("\n", "<br />"))
        if (textSize > 0) {
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        }
    }

    /**
     * The secondary text view becomes visible only when this is called.
     */
    fun setSecondaryContent(content: String) {
        binding.tvContent2.visibility = View.VISIBLE
        binding.tvContent2.text = content
    }

    /**
     * Showing the left button hides the single button, so the pair and single layouts don't appear
     * together.
     */
    fun setLeftButton(buttonText: String, listener: View.OnClickListener?) {
        binding.tvDialogBtnLeft.visibility = View.VISIBLE
        binding.tvDialogBtnOne.visibility = View.GONE
        binding.tvDialogBtnLeft.text = buttonText
        binding.tvDialogBtnLeft.setOnClickListener {
            listener?.onClick(it)
            dismiss()
        }
    }

    /**
     * Hides both pair buttons. Calling setLeftButton or setRightButton afterwards brings that
     * button back and hides the single button again.
     */
    fun setSingleButton(buttonText: String, listener: View.OnClickListener?) {
        binding.tvDialogBtnLeft.visibility = View.GONE
        binding.tvDialogBtnRight.visibility = View.GONE
        binding.tvDialogBtnOne.visibility = View.VISIBLE
        binding.tvDialogBtnOne.text = buttonText
        binding.tvDialogBtnOne.setOnClickListener {
            listener?.onClick(it)
            dismiss()
        }
    }

    fun setRightButton(buttonText: String, listener: View.OnClickListener? = null) {
        binding.tvDialogBtnRight.visibility = View.VISIBLE
        binding.tvDialogBtnOne.visibility = View.GONE
        binding.tvDialogBtnRight.text = buttonText
        binding.tvDialogBtnRight.setOnClickListener {
            listener?.onClick(it)
            dismiss()
        }
    }
}
