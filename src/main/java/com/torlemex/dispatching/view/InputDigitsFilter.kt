/*
 * Keeps only characters found in mAllowedDigits; LoginFilter drops every other input character.
 */
package com.torlemex.dispatching.view

import android.text.LoginFilter

/**
 * 输入框过滤
 */
class InputDigitsFilter(private val mAllowedDigits:String) : LoginFilter.UsernameFilterGeneric() {
    override fun isAllowed(c: Char): Boolean {
        return mAllowedDigits.indexOf(c) != -1
    }
}
