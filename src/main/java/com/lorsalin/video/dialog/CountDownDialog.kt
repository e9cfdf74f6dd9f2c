/*
 * Declares a BaseDialog subclass built with a null context. Every read of its binding getter
 * throws NullPointerException.
 */
package com.lorsalin.video.dialog

import com.lorsalin.video.base.BaseDialog
import com.lorsalin.video.databinding.LayoutDialogCountDownBinding

class CountDownDialog protected constructor() : BaseDialog(null) {

	val binding: LayoutDialogCountDownBinding
		get() = throw NullPointerException()

}
