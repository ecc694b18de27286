package com.selsalix.ui.edit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input for a numeric verification code of CODE_LENGTH digits. Typing, pasting or key events that
 * fill the last digit report the whole code to the OnEditCompleteListener.
 */
class CodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface OnEditCompleteListener {
        fun onEditComplete(text: String)
    }

    private var listener: OnEditCompleteListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        isSingleLine = true
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == CODE_LENGTH) listener?.onEditComplete(s.toString())
            }
        })
    }

    fun setOnEditCompleteListener(listener: OnEditCompleteListener) {
        this.listener = listener
    }

    /** Empties the field for a new code. */
    fun clear() {
        setText("")
    }

    private companion object {
        const val CODE_LENGTH = 4
    }
}
