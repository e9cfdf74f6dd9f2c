/*
 * A BaseDialog subclass with a null context. Reading callback always throws NullPointerException.
 */
package com.lorsalin.video.dialog

import com.lorsalin.video.base.BaseDialog

class StubDialog protected constructor() : BaseDialog(null) {

	val callback: ((Boolean) -> Unit)?
		get() = throw NullPointerException()

}
